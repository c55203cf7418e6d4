/*
 * Binding type for progress_overlay: a FrameLayout overlay holding a ContentLoadingProgressBar. It
 * adds two bindable properties, an int tint and a boolean visibility. The inflate and bind
 * overloads all route to ViewDataBinding with R.layout.progress_overlay; those without a component
 * supply DataBindingUtil.getDefaultComponent(). The setters are abstract, while the getters return
 * the protected fields that setters store into.
 */
package com.fenrotra.equiemandroid.module.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.presentation.R;

public abstract class ProgressOverlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final ContentLoadingProgressBar progressOverlayBar;

  /**
   * An int field defaults to 0, so getCustomTint returns 0 until a setter assigns a value.
   */
  @Bindable
  protected int mCustomTint;

  /**
   * Defaults to false, so getVisible reports false before setVisible is first called.
   */
  @Bindable
  protected boolean mVisible;

  protected ProgressOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout progressOverlay, ContentLoadingProgressBar progressOverlayBar) {
    // Views are handed in from the superclass caller; the two properties are not set here and keep
    // their defaults.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressOverlay = progressOverlay;
    this.progressOverlayBar = progressOverlayBar;
  }

  public abstract void setCustomTint(int customTint);

  public int getCustomTint() {
    return mCustomTint;
  }

  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this layout goes through inflateInternal with the layout ID, and root and
    // attachToRoot are passed through unchanged.
    return ViewDataBinding.<ProgressOverlayBinding>inflateInternal(inflater, R.layout.progress_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached overlay with no parent, which the caller must add to a container itself.
    return ViewDataBinding.<ProgressOverlayBinding>inflateInternal(inflater, R.layout.progress_overlay, null, false, component);
  }

  @NonNull
  public static ProgressOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing overlay view through the library, which picks the binding by layout ID;
    // the cast assumes that view came from progress_overlay.
    return (ProgressOverlayBinding)bind(component, view, R.layout.progress_overlay);
  }
}
