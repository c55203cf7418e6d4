/*
 * Inflates or attaches the list_item_vendor_promotions layout and gives callers its one
 * RecyclerView; it has no data variables. The two-argument inflate, the one-argument inflate and
 * the one-argument bind pass DataBindingUtil's default component on to the @Deprecated overloads,
 * which do the work through ViewDataBinding. ListItemVendorPromotionsBindingImpl supplies the view
 * through the protected constructor.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenrotra.equiemandroid.R;

/**
 * Row of a vendor's discount promotions: a list of promotion cards, which the adapter fills.
 */
public abstract class ListItemVendorPromotionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView discountPromotionListView;

  protected ListItemVendorPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView discountPromotionListView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, from the view that the subclass found in the inflated layout.
    this.discountPromotionListView = discountPromotionListView;
  }

  @NonNull
  public static ListItemVendorPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the row is added to
    // root at once, which RecyclerView adapters must not do.
    return ViewDataBinding.<ListItemVendorPromotionsBinding>inflateInternal(inflater, R.layout.list_item_vendor_promotions, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVendorPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVendorPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemVendorPromotionsBinding>inflateInternal(inflater, R.layout.list_item_vendor_promotions, null, false, component);
  }

  public static ListItemVendorPromotionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVendorPromotionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a list_item_vendor_promotions layout. The layout id tells the
    // base method which binding class to build.
    return (ListItemVendorPromotionsBinding)bind(component, view, R.layout.list_item_vendor_promotions);
  }
}
