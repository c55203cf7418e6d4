/*
 * Holds typed references to the views of the list_item_product_v2 layout and the
 * ReOrderableVendorProduct they display, with static inflate and bind factories for that layout.
 * Usage follows the same order as the first product row: inflate or bind, then pass a product to
 * the subclass's setProduct, which records it and schedules a rebind. Unlike that row, this layout
 * has no unavailable text view, and attributesTextView receives bound content.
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
import com.fenrotra.equiemandroid.module.persistence.model.shop.ReOrderableVendorProduct;
import com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionContent;
import com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionLayout;

public abstract class ListItemProductV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView attributesTextView;

  @NonNull
  public final ImageView closedImageView;

  @NonNull
  public final ImageView heroImageView;

  @NonNull
  public final FloatingActionLayout orderButton;

  @NonNull
  public final FloatingActionContent orderButtonContent;

  @NonNull
  public final TextView outOfStockTextView;

  @NonNull
  public final ImageView productRestrictedImageView;

  @NonNull
  public final TextView supplierTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Set only through the subclass's setProduct and returned unchanged by getProduct; it stays null
   * until a product is given.
   */
  @Bindable
  protected ReOrderableVendorProduct mProduct;

  /**
   * Nine views arrive in the order the subclass pulls them from its mapped array; arguments of the
   * same type can be swapped without a compile error, so the order matters.
   */
  protected ListItemProductV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attributesTextView, ImageView closedImageView, ImageView heroImageView,
      FloatingActionLayout orderButton, FloatingActionContent orderButtonContent,
      TextView outOfStockTextView, ImageView productRestrictedImageView, TextView supplierTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributesTextView = attributesTextView;
    this.closedImageView = closedImageView;
    this.heroImageView = heroImageView;
    this.orderButton = orderButton;
    this.orderButtonContent = orderButtonContent;
    this.outOfStockTextView = outOfStockTextView;
    this.productRestrictedImageView = productRestrictedImageView;
    this.supplierTextView = supplierTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * The call only records the product and requests a rebind; the views pick up its values on the
   * next binding pass.
   */
  public abstract void setProduct(@Nullable ReOrderableVendorProduct product);

  @Nullable
  public ReOrderableVendorProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ListItemProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; when attachToRoot is false the root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_item_product_v2 and binds the new view in one step.
    return ViewDataBinding.<ListItemProductV2Binding>inflateInternal(inflater, R.layout.list_item_product_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProductV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no parent layout params until it is attached
    // somewhere.
    return ViewDataBinding.<ListItemProductV2Binding>inflateInternal(inflater, R.layout.list_item_product_v2, null, false, component);
  }

  public static ListItemProductV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_product_v2.
    return (ListItemProductV2Binding)bind(component, view, R.layout.list_item_product_v2);
  }
}
