/*
 * Declares the binding for a card row that shows a HiDMobileKey: four public view references
 * (avatar, background image, card number and mobile id label), the bindable item and static
 * factories for this row's layout. Overloads without a component forward to ones that pass
 * DataBindingUtil's default component, and the concrete subclass implements setItem.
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
import com.fenrotra.equiemandroid.hid.repository.HiDMobileKey;

public abstract class ListItemHidCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final TextView keyItemNumber;

  @NonNull
  public final TextView mobileIdLabel;

  /**
   * Returned by getItem; the subclass assigns it in setItem and then requests a rebind.
   */
  @Bindable
  protected HiDMobileKey mItem;

  /**
   * The views arrive already located by the subclass and are stored unchanged in the final fields.
   * The field count goes to the base class.
   */
  protected ListItemHidCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImageView, ImageView bgImageView, TextView keyItemNumber,
      TextView mobileIdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.bgImageView = bgImageView;
    this.keyItemNumber = keyItemNumber;
    this.mobileIdLabel = mobileIdLabel;
  }

  public abstract void setItem(@Nullable HiDMobileKey item);

  @Nullable
  public HiDMobileKey getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemHidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this row's layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ListItemHidCardBinding>inflateInternal(inflater, R.layout.list_item_hid_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the row is returned detached.
    return ViewDataBinding.<ListItemHidCardBinding>inflateInternal(inflater, R.layout.list_item_hid_card, null, false, component);
  }

  public static ListItemHidCardBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHidCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for this layout's view to this type.
    return (ListItemHidCardBinding)bind(component, view, R.layout.list_item_hid_card);
  }
}
