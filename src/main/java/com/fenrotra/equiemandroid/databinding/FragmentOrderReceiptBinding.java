/*
 * Declares the views of the order receipt layout as public final fields, together with the
 * bindable Order they show. setOrder is left to a concrete subclass, which pushes order values
 * into those views. The static inflate and bind methods all lead to
 * ViewDataBinding.inflateInternal or bind with layout fragment_order_receipt, and use
 * DataBindingUtil's default component when none is given. A subclass builds an instance by passing
 * the located views to the protected constructor, which only stores them.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.persistence.model.order.Order;

public abstract class FragmentOrderReceiptBinding extends ViewDataBinding {

    public final TextView closeButton;
    public final TextView deliveryFeeLabel;
    public final TextView deliveryFeeTextView;
    public final TextView discountTotalLabel;
    public final TextView discountTotalTextView;
    public final RecyclerView fieldListView;
    public final RecyclerView itemListView;
    public final TextView orderAdditionalTextView;
    public final TextView orderNoTextView;
    public final TextView originalTotalLabel;
    public final TextView originalTotalTextView;
    public final TextView subTotalLabel;
    public final TextView subTotalTextView;
    public final TextView taxLabel;
    public final TextView taxTextView;
    public final TextView tipLabel;
    public final TextView tipTextView;
    public final TextView totalLabel;
    public final TextView totalTextView;
    public final TextView vendorNameTextView;
    public final ConstraintLayout amountCalcLayout;
    /**
     * Holds the order that getOrder returns. It is null until one is set.
     */
    @Bindable
    protected Order mOrder;

    /**
     * The views arrive in this parameter order, which puts amountCalcLayout first and differs from
     * the field order, so callers must match the signature rather than the field list.
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected FragmentOrderReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout amountCalcLayout, TextView closeButton, TextView deliveryFeeLabel,
        TextView deliveryFeeTextView, TextView discountTotalLabel, TextView discountTotalTextView,
        RecyclerView fieldListView, RecyclerView itemListView, TextView orderAdditionalTextView,
        TextView orderNoTextView, TextView originalTotalLabel, TextView originalTotalTextView,
        TextView subTotalLabel, TextView subTotalTextView, TextView taxLabel, TextView taxTextView,
        TextView tipLabel, TextView tipTextView, TextView totalLabel, TextView totalTextView,
        TextView vendorNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.deliveryFeeLabel = deliveryFeeLabel;
        this.deliveryFeeTextView = deliveryFeeTextView;
        this.discountTotalLabel = discountTotalLabel;
        this.discountTotalTextView = discountTotalTextView;
        this.fieldListView = fieldListView;
        this.itemListView = itemListView;
        this.orderAdditionalTextView = orderAdditionalTextView;
        this.orderNoTextView = orderNoTextView;
        this.originalTotalLabel = originalTotalLabel;
        this.originalTotalTextView = originalTotalTextView;
        this.subTotalLabel = subTotalLabel;
        this.subTotalTextView = subTotalTextView;
        this.taxLabel = taxLabel;
        this.taxTextView = taxTextView;
        this.tipLabel = tipLabel;
        this.tipTextView = tipTextView;
        this.totalLabel = totalLabel;
        this.totalTextView = totalTextView;
        this.vendorNameTextView = vendorNameTextView;
        this.amountCalcLayout = amountCalcLayout;
    }

    /**
     * The subclass applies the order to the views. The annotation allows null.
     */
    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    @NonNull
    public static FragmentOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. With attachToRoot false, the root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static FragmentOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // These deprecated overloads take the component as a plain Object. The layout id is fixed,
        // so every inflate path yields this binding type.
        return ViewDataBinding.<FragmentOrderReceiptBinding>inflateInternal(inflater, R.layout.fragment_order_receipt, root, attachToRoot, component);
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static FragmentOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false makes this the parentless form of the four-argument inflate.
        return ViewDataBinding.<FragmentOrderReceiptBinding>inflateInternal(inflater, R.layout.fragment_order_receipt, null, false, component);
    }

    @NonNull
    public static FragmentOrderReceiptBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as an Object.
     */
    @Deprecated
    public static FragmentOrderReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of fragment_order_receipt.
        return (FragmentOrderReceiptBinding)bind(component, view, R.layout.fragment_order_receipt);
    }
}
