/*
 * Declares the abstract binding for the e-mail verification layout: five views fixed at
 * construction and two int variables, text and title, which the generated subclass turns into
 * strings. Callers get an instance through inflate or bind and then call setText and setTitle. The
 * getters only return what the subclass stored in mText and mTitle.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

/**
 * Binding for fragment_email_verification: why the e-mail address must be verified, with a button that sends a new confirmation e-mail.
 */
public abstract class FragmentEmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  public final android.widget.TextView descriptionTextView;

  @NonNull
  public final android.widget.Button positiveButton;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;

  @NonNull
  public final android.widget.TextView titleTextView;

  /**
   * Holds a string resource id. It stays 0 until setText is called, and the subclass renders 0 as
   * an empty description.
   */
  @Bindable
  protected int mText;

  /**
   * Also a string resource id. At 0 the subclass falls back to its default title string.
   */
  @Bindable
  protected int mTitle;

  protected FragmentEmailVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button closeButton,
      android.widget.TextView descriptionTextView,
      android.widget.Button positiveButton,
      androidx.core.widget.ContentLoadingProgressBar progressBar,
      android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descriptionTextView = descriptionTextView;
    this.positiveButton = positiveButton;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind. The
   * view changes on the next binding pass, not at once.
   */
  public abstract void setText(int text);

  public int getText() {
    return mText;
  }

  public abstract void setTitle(int title);

  public int getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailVerificationBinding>inflateInternal(inflater, R.layout.fragment_email_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, which leaves attaching the view to the
    // caller.
    return ViewDataBinding.<FragmentEmailVerificationBinding>inflateInternal(inflater, R.layout.fragment_email_verification, null, false, component);
  }

  public static FragmentEmailVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated. The cast assumes the view came from
    // fragment_email_verification.
    return (FragmentEmailVerificationBinding)bind(component, view, R.layout.fragment_email_verification);
  }
}
