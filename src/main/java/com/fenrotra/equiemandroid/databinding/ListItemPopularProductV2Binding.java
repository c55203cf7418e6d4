/*
 * Exposes the six views of the popular-product row and the VendorPopularProductFeed they show, and
 * creates that binding from the list_item_popular_product_v2 layout. Every inflate and bind
 * overload ends in one ViewDataBinding call for this single layout, and the shorter overloads fill
 * in the default binding component. The view fields are set once in the constructor and never
 * change afterwards. A product goes in through setProduct, which a subclass supplies, and comes
 * back out through getProduct.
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
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorPopularProductFeed;

public abstract class ListItemPopularProductV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView closedImageView;

  @NonNull
  public final ImageView heroImageView;

  @NonNull
  public final TextView outOfStockTextView;

  @NonNull
  public final ImageView productRestrictedImageView;

  @NonNull
  public final TextView supplierTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Holds the last product given to setProduct, which may be null; getProduct returns it as it is.
   */
  @Bindable
  protected VendorPopularProductFeed mProduct;

  /**
   * The six views are found in the inflated layout before this constructor runs, and
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  protected ListItemPopularProductV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closedImageView, ImageView heroImageView, TextView outOfStockTextView,
      ImageView productRestrictedImageView, TextView supplierTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closedImageView = closedImageView;
    this.heroImageView = heroImageView;
    this.outOfStockTextView = outOfStockTextView;
    this.productRestrictedImageView = productRestrictedImageView;
    this.supplierTextView = supplierTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setProduct(@Nullable VendorPopularProductFeed product);

  @Nullable
  public VendorPopularProductFeed getProduct() {
    return mProduct;
  }

  /**
   * Uses the default component; if attachToRoot is false, the row takes root's layout parameters
   * but is not added to root.
   */
  @NonNull
  public static ListItemPopularProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPopularProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPopularProductV2Binding>inflateInternal(inflater, R.layout.list_item_popular_product_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given layout parameters from one.
   */
  @NonNull
  public static ListItemPopularProductV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPopularProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPopularProductV2Binding>inflateInternal(inflater, R.layout.list_item_popular_product_v2, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * list_item_popular_product_v2.
   */
  public static ListItemPopularProductV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPopularProductV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPopularProductV2Binding)bind(component, view, R.layout.list_item_popular_product_v2);
  }
}
