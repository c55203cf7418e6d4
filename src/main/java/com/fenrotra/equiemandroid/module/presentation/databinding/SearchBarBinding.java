package com.fenrotra.equiemandroid.module.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.presentation.R;
import com.fenrotra.equiemandroid.module.presentation.views.components.SearchHeader;

/**
 * Binding for R.layout.search_bar. The view fields are fixed at construction. The three bindable
 * values change only through the abstract setters, which a subclass implements.
 */
public abstract class SearchBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView profileButton;

  @NonNull
  public final Group searchBarGroup;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final View searchButtonBackground;

  @NonNull
  public final SearchHeader searchTextView;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected String mProfileUrl;

  @Bindable
  protected String mToolbarTitle;

  /**
   * Packed ARGB color int. It reads as 0 until setCustomTint is called.
   */
  @Bindable
  protected int mCustomTint;

  /**
   * The view arguments are annotated non-null and are stored as given.
   */
  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileButton, Group searchBarGroup, ImageView searchButton,
      View searchButtonBackground, SearchHeader searchTextView, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileButton = profileButton;
    this.searchBarGroup = searchBarGroup;
    this.searchButton = searchButton;
    this.searchButtonBackground = searchButtonBackground;
    this.searchTextView = searchTextView;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setProfileUrl(@Nullable String profileUrl);

  @Nullable
  public String getProfileUrl() {
    return mProfileUrl;
  }

  public abstract void setToolbarTitle(@Nullable String toolbarTitle);

  @Nullable
  public String getToolbarTitle() {
    return mToolbarTitle;
  }

  public abstract void setCustomTint(@ColorInt int customTint);

  public int getCustomTint() {
    return mCustomTint;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. When attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This is done to provide backwards compatibility for
   * apps compiled with Data Binding v1.0, or teams who want more freedom to choose
   * their own Data Binding Library version in their apps.
   */
  @Deprecated
  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchBarBinding>inflateInternal(inflater, R.layout.search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This is done to provide backwards compatibility for
   * apps compiled with Data Binding v1.0, or teams who want more freedom to choose
   * their own Data Binding Library version in their apps.
   */
  @Deprecated
  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied and the view is not attached anywhere.
    return ViewDataBinding.<SearchBarBinding>inflateInternal(inflater, R.layout.search_bar, null, false, component);
  }

  public static SearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This is done to provide backwards compatibility for
   * apps compiled with Data Binding v1.0, or teams who want more freedom to choose
   * their own Data Binding Library version in their apps.
   */
  @Deprecated
  public static SearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated search_bar layout, because the result is cast to
    // this type.
    return (SearchBarBinding)bind(component, view, R.layout.search_bar);
  }
}
