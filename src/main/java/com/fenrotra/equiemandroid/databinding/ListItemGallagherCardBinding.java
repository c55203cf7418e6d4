/*
 * Declares the binding for a list row that shows a MobileCredential: public references to a
 * background image and a status label, the bindable item and static factories. Each inflate or
 * bind overload without a component forwards to one that takes DataBindingUtil's default
 * component. That overload inflates or binds this row's layout, and setItem is left to the
 * concrete subclass.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.mellarel.security.mobileaccess.MobileCredential;

public abstract class ListItemGallagherCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final TextView statusLabel;

  /**
   * Backing field for getItem. The subclass writes it in setItem before requesting a rebind.
   */
  @Bindable
  protected MobileCredential mItem;

  /**
   * The local field count tells the base class how many observable fields the subclass tracks.
   */
  protected ListItemGallagherCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImageView, TextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageView = bgImageView;
    this.statusLabel = statusLabel;
  }

  public abstract void setItem(@Nullable MobileCredential item);

  @Nullable
  public MobileCredential getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemGallagherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGallagherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated row to root.
    return ViewDataBinding.<ListItemGallagherCardBinding>inflateInternal(inflater, R.layout.list_item_gallagher_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGallagherCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGallagherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is created detached.
    return ViewDataBinding.<ListItemGallagherCardBinding>inflateInternal(inflater, R.layout.list_item_gallagher_card, null, false, component);
  }

  public static ListItemGallagherCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGallagherCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ListItemGallagherCardBinding)bind(component, view, R.layout.list_item_gallagher_card);
  }
}
