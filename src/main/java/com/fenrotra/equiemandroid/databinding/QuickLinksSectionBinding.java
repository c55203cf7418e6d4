/*
 * Typed access to the quick_links_section layout: a header TextView, a Button and a RecyclerView,
 * plus a title string bound into the header. setTitle is abstract, and
 * QuickLinksSectionBindingImpl overrides it to store the title, mark it dirty and schedule a
 * rebind; getTitle only returns the stored value. The inflate and bind overloads end in
 * ViewDataBinding with this layout id, using DataBindingUtil's default component when none is
 * passed.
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
 * Binding for quick_links_section: the home section that lists the first quick links, with a button that opens them all.
 */
public abstract class QuickLinksSectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView quickLinksHeaderTextView;

  /**
   * No variable drives this button or the list; the fields are plain view references for callers
   * to configure.
   */
  @NonNull
  public final android.widget.Button quickLinksViewAllButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView quickLinkList;

  /**
   * Null until setTitle runs. The Impl then writes it into quickLinksHeaderTextView.
   */
  @Bindable
  protected String mTitle;

  protected QuickLinksSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView quickLinksHeaderTextView,
      android.widget.Button quickLinksViewAllButton,
      androidx.recyclerview.widget.RecyclerView quickLinkList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickLinksHeaderTextView = quickLinksHeaderTextView;
    this.quickLinksViewAllButton = quickLinksViewAllButton;
    this.quickLinkList = quickLinkList;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static QuickLinksSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickLinksSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the section to root at once. false uses root only for layout params.
    return ViewDataBinding.<QuickLinksSectionBinding>inflateInternal(inflater, R.layout.quick_links_section, root, attachToRoot, component);
  }

  @NonNull
  public static QuickLinksSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickLinksSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuickLinksSectionBinding>inflateInternal(inflater, R.layout.quick_links_section, null, false, component);
  }

  public static QuickLinksSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickLinksSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a quick_links_section root; the layout id picks the binding class the base
    // method builds.
    return (QuickLinksSectionBinding)bind(component, view, R.layout.quick_links_section);
  }
}
