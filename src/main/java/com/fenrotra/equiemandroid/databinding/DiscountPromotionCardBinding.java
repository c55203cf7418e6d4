/*
 * Declares the discount promotion card's views and the bindable promotion they show, leaving the
 * binding logic to a subclass that implements setDiscountPromotion. Instances come from the
 * inflate and bind factories, which all pass this card's layout id to the data binding runtime.
 * The overloads without a component use the default component from DataBindingUtil.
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
 * Binding for discount_promotion_card: a promoted discount code on the home feed, with its terms button.
 */
public abstract class DiscountPromotionCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView copyImageView;

  @NonNull
  public final android.widget.TextView discountCodeTextView;

  @NonNull
  public final android.widget.ImageView promotionImageView;

  @NonNull
  public final android.widget.TextView subtitleTextView;

  @NonNull
  public final android.widget.Button termsConditionButton;

  @NonNull
  public final android.widget.TextView titleTextView;

  /**
   * The value last stored by setDiscountPromotion; getDiscountPromotion returns it as it is, so it
   * stays null until a promotion is set.
   */
  @Bindable
  protected com.fenrotra.equiemandroid.model.DiscountPromotion mDiscountPromotion;

  /**
   * The subclass passes the views in the order it pulls them from its slot array;
   * DiscountPromotionCardBindingImpl passes 0 for _localFieldCount because it observes no fields.
   */
  protected DiscountPromotionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView copyImageView,
      android.widget.TextView discountCodeTextView,
      android.widget.ImageView promotionImageView,
      android.widget.TextView subtitleTextView,
      android.widget.Button termsConditionButton,
      android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyImageView = copyImageView;
    this.discountCodeTextView = discountCodeTextView;
    this.promotionImageView = promotionImageView;
    this.subtitleTextView = subtitleTextView;
    this.termsConditionButton = termsConditionButton;
    this.titleTextView = titleTextView;
  }

  /**
   * getDiscountPromotion reads mDiscountPromotion, so an implementation that does not store the
   * value there leaves the getter returning the previous one.
   */
  public abstract void setDiscountPromotion(@Nullable com.fenrotra.equiemandroid.model.DiscountPromotion discountPromotion);

  @Nullable
  public com.fenrotra.equiemandroid.model.DiscountPromotion getDiscountPromotion() {
    return mDiscountPromotion;
  }

  @NonNull
  public static DiscountPromotionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountPromotionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout and returns its binding; with attachToRoot true the
    // card is also added to root.
    return ViewDataBinding.<DiscountPromotionCardBinding>inflateInternal(inflater, R.layout.discount_promotion_card, root, attachToRoot, component);
  }

  @NonNull
  public static DiscountPromotionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountPromotionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DiscountPromotionCardBinding>inflateInternal(inflater, R.layout.discount_promotion_card, null, false, component);
  }

  public static DiscountPromotionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountPromotionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this card's layout on a view that is already inflated; the cast
    // holds only when that binding is a DiscountPromotionCardBinding.
    return (DiscountPromotionCardBinding)bind(component, view, R.layout.discount_promotion_card);
  }
}
