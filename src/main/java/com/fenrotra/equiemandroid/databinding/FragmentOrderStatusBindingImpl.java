/*
 * Binds an order's status screen to an OrderStatusViewModel and a showToolbar flag: setters and
 * LiveData changes set bits in mDirtyFlags and request a rebind, and executeBindings later reads
 * and clears those bits to decide which views to refresh. The order arrives through
 * viewModel.getOrder() as LiveData of a Resource; its fields fill the booking number, status,
 * delivery, ETA and detail texts and switch between bookable and non-bookable panels. An included
 * progress overlay binding is kept in step for invalidation, pending checks, lifecycle owner and
 * execution.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fenrotra.equiemandroid.BR;
import com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt;
import com.fenrotra.equiemandroid.module.persistence.model.order.Order;
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderDeliveryMethod;
import com.fenrotra.equiemandroid.module.persistence.model.order.OrderStatus;
import com.fenrotra.equiemandroid.module.presentation.R;
import com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt;
import com.fenrotra.equiemandroid.module.utils.Resource;
import com.fenrotra.equiemandroid.viewmodel.OrderStatusViewModel;

import java.util.Date;

public class FragmentOrderStatusBindingImpl extends FragmentOrderStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match the count passed to mapBindings; slot 0, the root, holds the
        // progress_overlay include, whose binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"progress_overlay"},
            new int[] {12},
            new int[] {com.fenrotra.equiemandroid.module.presentation.R.layout.progress_overlay});
        // These views have ids but no bound expressions, so they are found by id and placed in
        // slots 13 to 17 for the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.appBarLayout, 13);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.headerLayout, 14);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.toolbarTitle, 15);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.scrollView, 16);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.orderStepper, 17);
    }
    // views
    @NonNull
    private final android.widget.Space mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    public FragmentOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array of views and include bindings
        // indexed by slot, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is the progress overlay and field 1 is the
        // viewModel.order LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.UnderlineTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.stepper.VerticalStepper) bindings[17]
            , (com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Tags are cleared on every view that was located through its layout tag.
        this.bookingNumberTextView.setTag(null);
        this.bookingReceiptInfoLabel.setTag(null);
        this.bookingStatusTextView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.deliveringToTextView.setTag(null);
        this.deliveryTimeLabel.setTag(null);
        this.deliveryTimeTextView.setTag(null);
        this.mainToolbar.setTag(null);
        this.mboundView1 = (android.widget.Space) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.orderDetailTextView.setTag(null);
        // Registers the included binding so its changes reach this binding through onFieldChange
        // field 0.
        setContainedBinding(this.progressOverlay);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, which every mask in executeBindings
        // includes, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are only touched under this lock, because executeBindings reads and clears them
        // under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        progressOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included overlay counts as pending work here too.
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller can tell the variable does not belong to
        // this layout.
        if (80 == variableId) {
            setShowToolbar((Boolean) variable);
        }
        else if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.OrderStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowToolbar(boolean ShowToolbar) {
        this.mShowToolbar = ShowToolbar;
        synchronized(this) {
            // Only the toolbar branch (mask 0x14) tests this bit, so changing showToolbar alone
            // redraws just the toolbar and the spacer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.OrderStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1a and 0x18, so a new view model refreshes the order texts,
            // the receipt text and the overlay tint.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its own LiveData is observed along with this
        // binding's.
        progressOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressOverlay((com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOrder((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.order.Order>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressOverlay(com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding ProgressOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Returns true only for a whole-object change (BR._all), which tells the base
                    // class a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrder(androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.order.Order>> ViewModelOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A new value in the order LiveData sets bit 0x2, which is part of mask 0x1a,
                    // so all order-derived views are refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so any change made while binding
        // runs sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showToolbar = mShowToolbar;
        OrderStatusViewModel viewModel = mViewModel;
        boolean viewModelOrderIsEtaToday = false;
        String viewModelOrderFulfilmentLocation = null;
        String viewModelOrderVendorName = null;
        String bookingNumberText = null;
        boolean viewModelOrderIsDelivery = false;
        String orderDetailText = null;
        boolean viewModelOrderIsNotBookable = false;
        boolean viewModelOrderIsBookableProduct = false;
        int viewModelThemeColor = 0;
        Date viewModelOrderEta = null;
        OrderDeliveryMethod viewModelOrderDeliveryMethod = null;
        OrderStatus viewModelOrderStatus = null;
        String receiptInfoText = null;

        // Mask 0x1a covers order data, view model and full invalidation. With a null view model
        // every order value stays null or false, so the non-bookable panel is shown and the
        // bookable one is hidden.
        if ((dirtyFlags & 0x1aL) != 0) {
            // Theme color and email depend only on the view model, so the narrower mask 0x18 skips
            // them when only the order changed.
            if ((dirtyFlags & 0x18L) != 0) {
                String viewModelEmail = null;
                if (viewModel != null) {
                    viewModelThemeColor = viewModel.getThemeColor();
                    viewModelEmail = viewModel.getEmail();
                }
                receiptInfoText = bookingReceiptInfoLabel.getResources().getString(com.fenrotra.equiemandroid.R.string.booking_status_receipt_info_text, viewModelEmail);
            }

            LiveData<Resource<Order>> viewModelOrder = null;
            if (viewModel != null) {
                viewModelOrder = viewModel.getOrder();
            }
            // Rebinds observation to the current LiveData, so swapping view models stops updates
            // from the old one; LiveData is only observed while a lifecycle owner is set.
            updateLiveDataRegistration(1, viewModelOrder);
            Resource<Order> viewModelOrderValue = null;
            if (viewModelOrder != null) {
                viewModelOrderValue = viewModelOrder.getValue();
            }
            Order order = null;
            if (viewModelOrderValue != null) {
                order = viewModelOrderValue.getData();
            }
            String viewModelOrderReferenceId = null;
            boolean viewModelOrderBookableProduct = false;
            boolean viewModelOrderDelivery = false;
            Date viewModelOrderCreatedAt = null;
            if (order != null) {
                viewModelOrderReferenceId = order.getReferenceId();
                viewModelOrderFulfilmentLocation = order.getFulfilmentLocation();
                viewModelOrderIsEtaToday = order.isEtaToday();
                viewModelOrderVendorName = order.getVendorName();
                viewModelOrderBookableProduct = order.isBookableProduct();
                viewModelOrderEta = order.getEta();
                viewModelOrderDelivery = order.isDelivery();
                viewModelOrderStatus = order.getStatus();
                viewModelOrderDeliveryMethod = order.getDeliveryMethod();
                viewModelOrderCreatedAt = order.getCreatedAt();
            }
            bookingNumberText = bookingNumberTextView.getResources().getString(com.fenrotra.equiemandroid.R.string.booking_status_number_text, viewModelOrderReferenceId);
            viewModelOrderIsEtaToday = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelOrderIsEtaToday));
            viewModelOrderIsBookableProduct = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelOrderBookableProduct));
            viewModelOrderIsDelivery = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelOrderDelivery));
            // The order's reference id and creation date are passed as arguments to the format
            // string.
            orderDetailText = orderDetailTextView.getResources().getString(com.fenrotra.equiemandroid.R.string.order_status_detail_text, viewModelOrderReferenceId, viewModelOrderCreatedAt);
            // 0x40 selects the time format for today's ETA, 0x20 the date format otherwise
            if (viewModelOrderIsEtaToday) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // Kept as a separate value so the two panels below always get opposite visibility.
            viewModelOrderIsNotBookable = !viewModelOrderIsBookableProduct;
        }
        String deliveryTimeDate = null;
        // The 0x20 and 0x40 bits are only set inside the order branch above, so an ETA is
        // formatted only when order data was rebound; each pass formats with just one of the two
        // resources.
        if ((dirtyFlags & 0x20L) != 0) {
            deliveryTimeDate = deliveryTimeTextView.getResources().getString(R.string.date_format, viewModelOrderEta);
        }
        String deliveryTimeTime = null;
        if ((dirtyFlags & 0x40L) != 0) {
            deliveryTimeTime = deliveryTimeTextView.getResources().getString(R.string.date_format_time, viewModelOrderEta);
        }
        String deliveryTimeText = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            // For example, an ETA that is today sets 0x40, so only deliveryTimeTime is built and
            // chosen here, while deliveryTimeDate stays null.
            deliveryTimeText = viewModelOrderIsEtaToday ? deliveryTimeTime : deliveryTimeDate;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.bookingNumberTextView, bookingNumberText);
            TextViewBindingAdapterKt.bookingStatus(this.bookingStatusTextView, viewModelOrderVendorName, viewModelOrderStatus);
            TextViewBindingAdapterKt.fulfilmentDescription(this.deliveringToTextView, viewModelOrderDeliveryMethod, viewModelOrderFulfilmentLocation);
            // The label takes the raw ETA and the delivery flag rather than the formatted text
            // used for deliveryTimeTextView.
            com.fenrotra.equiemandroid.module.presentation.binding.TextViewBindingAdapterKt.orderEtaAndDeliveryToString(this.deliveryTimeLabel, viewModelOrderEta, viewModelOrderIsDelivery);
            TextViewBindingAdapter.setText(this.deliveryTimeTextView, deliveryTimeText);
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.mboundView2, viewModelOrderIsNotBookable);
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.mboundView7, viewModelOrderIsBookableProduct);
            TextViewBindingAdapter.setText(this.orderDetailTextView, orderDetailText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.bookingReceiptInfoLabel, receiptInfoText);
            // The overlay tint follows the view model's theme color, which is 0 when there is no
            // view model.
            this.progressOverlay.setCustomTint(viewModelThemeColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The toolbar and the spacer in slot 1 are shown or hidden together from the same
            // flag.
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.mainToolbar, showToolbar);
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.mboundView1, showToolbar);
        }
        // Runs the included overlay's own pending bindings after this layout's values, including
        // the tint, are applied.
        executeBindingsOn(progressOverlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressOverlay
        flag 1 (0x2L): viewModel.order
        flag 2 (0x4L): showToolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): eta not today, date format
        flag 6 (0x40L): eta today, time format
    flag mapping end*/
}
