/*
 * Declares typed view handles and bindable state for the order-status layout, for a concrete
 * subclass to fill and bind. The constructor receives each view already found in the layout and
 * keeps it in a public final field. setViewModel and setShowToolbar are left abstract, while the
 * getters return mViewModel and mShowToolbar. The static inflate and bind methods build an
 * instance from the fragment_order_status layout, either by inflating it or by wrapping a view
 * that already exists.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding;
import com.fenrotra.equiemandroid.module.presentation.views.components.UnderlineTextView;
import com.fenrotra.equiemandroid.module.presentation.views.components.stepper.VerticalStepper;
import com.fenrotra.equiemandroid.viewmodel.OrderStatusViewModel;

public abstract class FragmentOrderStatusBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final TextView bookingNumberTextView;

    @NonNull
    public final TextView bookingReceiptInfoLabel;

    @NonNull
    public final TextView bookingStatusTextView;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    @NonNull
    public final UnderlineTextView deliveringToTextView;

    @NonNull
    public final TextView deliveryTimeLabel;

    @NonNull
    public final TextView deliveryTimeTextView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final Toolbar mainToolbar;

    @NonNull
    public final TextView orderDetailTextView;

    @NonNull
    public final VerticalStepper orderStepper;

    /**
     * Binding of an included overlay layout rather than a plain view, so the overlay's own views
     * are reached through this object.
     */
    @NonNull
    public final ProgressOverlayBinding progressOverlay;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Returned by getViewModel; null until a subclass assigns it.
     */
    @Bindable
    protected OrderStatusViewModel mViewModel;

    /**
     * Returned by getShowToolbar; false until a subclass assigns it.
     */
    @Bindable
    protected boolean mShowToolbar;

    /**
     * Keeps each view passed in. The arguments must come in this exact order: several share the
     * TextView type, so a swap would still compile but bind the wrong views. _localFieldCount goes
     * to the parent unchanged.
     */
    protected FragmentOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBarLayout, TextView bookingNumberTextView,
        TextView bookingReceiptInfoLabel, TextView bookingStatusTextView,
        androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
        UnderlineTextView deliveringToTextView, TextView deliveryTimeLabel,
        TextView deliveryTimeTextView, LinearLayout headerLayout, Toolbar mainToolbar,
        TextView orderDetailTextView, VerticalStepper orderStepper,
        ProgressOverlayBinding progressOverlay, androidx.core.widget.NestedScrollView scrollView,
        TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bookingNumberTextView = bookingNumberTextView;
        this.bookingReceiptInfoLabel = bookingReceiptInfoLabel;
        this.bookingStatusTextView = bookingStatusTextView;
        this.coordinatorLayout = coordinatorLayout;
        this.deliveringToTextView = deliveringToTextView;
        this.deliveryTimeLabel = deliveryTimeLabel;
        this.deliveryTimeTextView = deliveryTimeTextView;
        this.headerLayout = headerLayout;
        this.mainToolbar = mainToolbar;
        this.orderDetailTextView = orderDetailTextView;
        this.orderStepper = orderStepper;
        this.progressOverlay = progressOverlay;
        this.scrollView = scrollView;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Abstract; the subclass decides how the new model reaches the views.
     */
    public abstract void setViewModel(@Nullable OrderStatusViewModel viewModel);
    @Nullable
    public OrderStatusViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setShowToolbar(boolean showToolbar);
    public boolean getShowToolbar() {
        return mShowToolbar;
    }

    /**
     * Inflates with the default binding component; when attachToRoot is true, the new views are
     * added to root.
     */
    @NonNull
    public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above but with a caller-chosen component; both paths load
     * R.layout.fragment_order_status.
     */
    @NonNull
    @Deprecated
    public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderStatusBinding>inflateInternal(inflater, R.layout.fragment_order_status, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * tree itself.
     */
    @NonNull
    public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderStatusBinding>inflateInternal(inflater, R.layout.fragment_order_status, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_order_status, using the default component.
     */
    public static FragmentOrderStatusBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from fragment_order_status; the layout id is passed so the
     * matching binding is built.
     */
    @Deprecated
    public static FragmentOrderStatusBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentOrderStatusBinding)bind(component, view, R.layout.fragment_order_status);
    }
}
