/*
 * Holds typed references to the views of the list_item_product layout and the Product shown in
 * them, and offers static inflate and bind factories that return a concrete binding for that
 * layout. A caller either inflates the layout or binds an already inflated view, then passes a
 * Product to setProduct, which the subclass implements to record the change and schedule a rebind.
 * The view fields are fixed at construction and shared with the subclass, which reads mProduct
 * when it refreshes the views.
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
import com.fenrotra.equiemandroid.module.persistence.model.product.Product;
import com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionContent;
import com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionLayout;

public abstract class ListItemProductBinding extends ViewDataBinding {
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
  public final ImageView productrestrictedImageView;

  @NonNull
  public final TextView supplierTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView unavailableTextView;

  /**
   * Written only through the subclass's setProduct; getProduct returns it as is, so it is null
   * until a product is set or after null is passed.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Views arrive in the order the subclass pulls them from its mapped array; several share a type,
   * so swapping two TextView or ImageView arguments would still compile and wire the wrong view.
   */
  protected ListItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attributesTextView, ImageView closedImageView, ImageView heroImageView,
      FloatingActionLayout orderButton, FloatingActionContent orderButtonContent,
      TextView outOfStockTextView, ImageView productrestrictedImageView, TextView supplierTextView,
      TextView titleTextView, TextView unavailableTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributesTextView = attributesTextView;
    this.closedImageView = closedImageView;
    this.heroImageView = heroImageView;
    this.orderButton = orderButton;
    this.orderButtonContent = orderButtonContent;
    this.outOfStockTextView = outOfStockTextView;
    this.productrestrictedImageView = productrestrictedImageView;
    this.supplierTextView = supplierTextView;
    this.titleTextView = titleTextView;
    this.unavailableTextView = unavailableTextView;
  }

  /**
   * The views do not change inside this call; the implementation marks the product dirty and
   * requests a rebind, and the new values appear on the next binding pass.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with attachToRoot false the
    // root only lends its layout params to the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_item_product and binds the resulting view in one
    // step.
    return ViewDataBinding.<ListItemProductBinding>inflateInternal(inflater, R.layout.list_item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row carries no parent layout params until it is added to
    // a container.
    return ViewDataBinding.<ListItemProductBinding>inflateInternal(inflater, R.layout.list_item_product, null, false, component);
  }

  public static ListItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_product.
    return (ListItemProductBinding)bind(component, view, R.layout.list_item_product);
  }
}
