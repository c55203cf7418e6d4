/*
 * Declares the binding type for the fragment_terms_condition layout, holding its views as final
 * fields and four bindable inputs: two Boolean flags and two LiveData streams of Resource<String>
 * for the terms and the privacy policy. A concrete subclass supplies the setters and the binding
 * logic, while the getters here only return the stored fields. Callers get an instance through the
 * static inflate overloads, which inflate the layout, or bind, which attaches to an existing view.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.utils.Resource;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentTermsConditionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final WebView bodyWebView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * These four inputs are null until their setters run, so every getter can return null and
   * callers must check for it.
   */
  @Bindable
  protected Boolean mIsAcceptable;

  @Bindable
  protected LiveData<Resource<String>> mPrivacyPolicy;

  @Bindable
  protected Boolean mShowPrivacyPolicy;

  @Bindable
  protected LiveData<Resource<String>> mTermsConditions;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable fields
   * the subclass will register. The views come from the subclass, which looks them up in the
   * inflated layout.
   */
  protected FragmentTermsConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, WebView bodyWebView, NestedScrollView content, Button doneButton,
      Toolbar mainToolbar, ContentLoadingProgressBar progressBar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bodyWebView = bodyWebView;
    this.content = content;
    this.doneButton = doneButton;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implemented by the subclass, which stores the value in mIsAcceptable and schedules a rebind.
   */
  public abstract void setIsAcceptable(@Nullable Boolean isAcceptable);

  @Nullable
  public Boolean getIsAcceptable() {
    return mIsAcceptable;
  }

  public abstract void setPrivacyPolicy(
      @Nullable LiveData<Resource<String>> privacyPolicy);

  @Nullable
  public LiveData<Resource<String>> getPrivacyPolicy() {
    return mPrivacyPolicy;
  }

  public abstract void setShowPrivacyPolicy(@Nullable Boolean showPrivacyPolicy);

  @Nullable
  public Boolean getShowPrivacyPolicy() {
    return mShowPrivacyPolicy;
  }

  public abstract void setTermsConditions(@Nullable LiveData<Resource<String>> termsConditions);

  @Nullable
  public LiveData<Resource<String>> getTermsConditions() {
    return mTermsConditions;
  }

  /**
   * Uses the app-wide default binding component from DataBindingUtil. When attachToRoot is true,
   * the inflated layout is added to root.
   */
  @NonNull
  public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which inflates fragment_terms_condition and returns
   * its binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsConditionBinding>inflateInternal(inflater, R.layout.fragment_terms_condition, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsConditionBinding>inflateInternal(inflater, R.layout.fragment_terms_condition, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_terms_condition, using the default binding
   * component.
   */
  public static FragmentTermsConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind call for this layout id to this binding type.
   */
  @Deprecated
  public static FragmentTermsConditionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTermsConditionBinding)bind(component, view, R.layout.fragment_terms_condition);
  }
}
