/*
 * Keeps the booking checkout screen's views in step with a BookingCheckoutViewModel, a
 * SelectPaymentMethodViewModel and two click callbacks, and pushes values into two included item
 * bindings. Setters and LiveData change handlers only set bits in mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings later takes a snapshot of those bits, clears them,
 * reads only the sources whose bits are set, and writes the results to the views. Text typed into
 * the comments and discount fields flows back into the view model's LiveData through two inverse
 * listeners. The constructor calls invalidateAll, so the first pass sets every view before any
 * data has changed.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrotra.equiemandroid.BR;
import com.fenrotra.equiemandroid.R;

/**
 * Binds the checkout layout. Each observable source owns one bit of mDirtyFlags, as the flag
 * mapping at the end of the class lists. Every executeBindings block tests a mask of those bits.
 * That mask always includes bit 0x40000, which invalidateAll sets, and usually includes the owning
 * object's bit as well, so replacing an object or invalidating everything re-reads all the values
 * that depend on it.
 */
public class FragmentBookingCheckoutBindingImpl extends FragmentBookingCheckoutBinding {

    /**
     * Describes the two layout slots that embed another layout, and says at which index of the
     * bindings array each embedded binding is placed.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array, for indexes 20 through 42. These views
     * carry no expressions and are reached by id only so that the parent class can expose them as
     * fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses 43 slots to cover indexes 0 through 42. Slots 0 to 17 are tagged views that take
        // part in expressions, slots 18 and 19 hold the included bindings, and slots 20 to 42 are
        // the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // Places the select_payment_method_item layout inside the view at index 1. Its
        // SelectPaymentMethodItemBinding lands at index 19 and is cast to that type in the private
        // constructor.
        sIncludes.setIncludes(1, 
            new String[] {"select_payment_method_item"},
            new int[] {19},
            new int[] {com.fenrotra.equiemandroid.R.layout.select_payment_method_item});
        // Places the custom_right_detail_item layout inside the view at index 3. Its
        // CustomRightDetailItemBinding lands at index 18.
        sIncludes.setIncludes(3, 
            new String[] {"custom_right_detail_item"},
            new int[] {18},
            new int[] {com.fenrotra.equiemandroid.R.layout.custom_right_detail_item});
        // Views listed here but missing from the inflated layout leave a null in their slot, which
        // the constructor then passes on as-is.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.coordinatorLayout, 20);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.appBarLayout, 21);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.mainToolbar, 22);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.toolbarTitle, 23);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.scrollView, 24);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.orderFromTextView, 25);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.fieldListView, 26);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.sessionListView, 27);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.bookingCheckoutTitleTextView, 28);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.bookingDiscountTitleTextView, 29);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.bookingDiscountProgressBar, 30);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.amountCalcLayout, 31);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.subTotalLabel, 32);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.deliveryFeeLabel, 33);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.deliveryFeeTextView, 34);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.taxLabel, 35);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.tipLabel, 36);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.tipTextView, 37);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.subTotalProgressBar, 38);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.taxProgressBar, 39);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.totalLabel, 40);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.totalAmountProgressBar, 41);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.progressBar, 42);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the containers of the two included layouts. Like the root at index 0, they carry no
     * expressions. They are kept only so that the constructor can clear their tags.
     */
    private final android.widget.LinearLayout mboundView1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Holds an adapter that wraps the current payment callback. executeBindings creates it on
     * first need and refills it on later passes instead of allocating a new one.
     */
    private OnDeliveryLocationCallbackImpl paymentCallbackImpl;
    /**
     * Does the same for the mobile number callback, using the second adapter class.
     */
    private OnDeliveryLocationCallbackImpl1 mobileNumberCallbackImpl;
    /**
     * Implements the reverse half of the two-way binding on the comments field. Each text change
     * reported by the watcher installed in executeBindings reads the EditText's text and stores it
     * in viewModel.customerComments. When either the view model or that LiveData is null, the
     * typed text is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener bookingCheckoutEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerComments.getValue()
            java.lang.String viewModelCustomerCommentsGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingCheckoutEditText);
            // viewModel
            com.fenrotra.equiemandroid.viewmodel.BookingCheckoutViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerComments != null
            boolean viewModelCustomerCommentsJavaLangObjectNull = false;
            // viewModel.customerComments
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerComments = null;



            // Checks the view model for null first, because the listener can fire before
            // setViewModel is called or after it is set to null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerComments = viewModel.getCustomerComments();

                viewModelCustomerCommentsJavaLangObjectNull = (viewModelCustomerComments) != (null);
                if (viewModelCustomerCommentsJavaLangObjectNull) {




                    // Writing here notifies the observer in slot 3, which sets bit 0x8 and rebinds
                    // the same EditText. The androidx TextViewBindingAdapter.setText used for that
                    // leaves the view alone when the text is unchanged, so this round trip does
                    // not loop.
                    viewModelCustomerComments.setValue(((java.lang.String) (viewModelCustomerCommentsGetValue)));
                }
            }
        }
    };
    /**
     * Mirrors the listener above for the discount code field. It writes the EditText text into
     * viewModel.discountCode, and the edit is dropped when the view model or the LiveData is null.
     */
    private androidx.databinding.InverseBindingListener bookingDiscountEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.discountCode.getValue()
            java.lang.String viewModelDiscountCodeGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingDiscountEditText);
            // viewModel
            com.fenrotra.equiemandroid.viewmodel.BookingCheckoutViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.discountCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscountCode = null;
            // viewModel.discountCode != null
            boolean viewModelDiscountCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDiscountCode = viewModel.getDiscountCode();

                viewModelDiscountCodeJavaLangObjectNull = (viewModelDiscountCode) != (null);
                if (viewModelDiscountCodeJavaLangObjectNull) {




                    // The observer in slot 8 then sets bit 0x100. On the next pass, both the
                    // discount field and the formatted discount total label are refreshed from the
                    // new code.
                    viewModelDiscountCode.setValue(((java.lang.String) (viewModelDiscountCodeGetValue)));
                }
            }
        }
    };

    /**
     * Walks the inflated view tree once with mapBindings and fills the 43-slot array, using tags
     * for slots 0 to 17, the include table for 18 and 19, and view ids for the rest. It then hands
     * the array to the private constructor.
     */
    public FragmentBookingCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentBookingCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 14 local observable slots. That is the range of ids 0 to 13 that
        // updateLiveDataRegistration and onFieldChange use. The argument order fixes which array
        // index backs each field declared in the parent binding, so it must change together with
        // the layout's tags.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.UnderlineTextView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.DisocuntCodeEditText) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.UnderlineTextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (com.fenrotra.equiemandroid.databinding.CustomRightDetailItemBinding) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (com.fenrotra.equiemandroid.databinding.SelectPaymentMethodItemBinding) bindings[19]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.ButtonWithPrice) bindings[17]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[23]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings relied on to locate views, so they no longer
        // occupy the views' tag slot.
        this.additionalInfoTextView.setTag(null);
        this.bookingApplyDiscountButton.setTag(null);
        this.bookingCheckoutEditText.setTag(null);
        this.bookingDiscountEditText.setTag(null);
        this.bookingDiscountTotalLabel.setTag(null);
        this.bookingDiscountTotalTextView.setTag(null);
        this.bookingOriginalTotalLabel.setTag(null);
        this.bookingOriginalTotalTextView.setTag(null);
        this.bookingRemoveDiscountButton.setTag(null);
        this.discountErrorTextView.setTag(null);
        // Reads the root, the payment container and the detail container from slots 0, 1 and 3,
        // which the parent class does not expose.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Links each included binding to this one. A rebind request raised inside either child is
        // then forwarded here, and its bindings run from the executeBindingsOn calls at the end of
        // executeBindings.
        setContainedBinding(this.mobileNumberOption);
        setContainedBinding(this.paymentOption);
        this.placeOrderButton.setTag(null);
        this.subTotalTextView.setTag(null);
        this.taxTextView.setTag(null);
        this.totalAmountTextView.setTag(null);
        this.vendorNameTextView.setTag(null);
        // Attaches this binding to the root view, so it can be looked up again from that view.
        setRootTag(root);
        // mDirtyFlags starts at -1L. This call replaces it with 0x40000 and schedules the first
        // pass, which fills every view and registers every LiveData observer.
        invalidateAll();
    }

    /**
     * Invalidates this binding and both included bindings. Callers use it when everything must be
     * redrawn from the current sources.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than OR-ing it in, which discards any pending bits.
                // Nothing is lost, because every block mask in executeBindings except 0x200000
                // contains 0x40000. For example, a pending 0x8 becomes 0x40000, and that still
                // passes the 0x60008 test.
                mDirtyFlags = 0x40000L;
        }
        // The included bindings keep their own dirty flags, so they have to be invalidated
        // separately.
        mobileNumberOption.invalidateAll();
        paymentOption.invalidateAll();
        // Schedules a pass instead of running executeBindings immediately.
        requestRebind();
    }

    /**
     * Reports pending work when this binding or either included binding still has unexecuted bits.
     * The binding's own flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mobileNumberOption.hasPendingBindings()) {
            return true;
        }
        if (paymentOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets generic code set a variable by its BR id. The ids here are the same ones each setter
     * passes to notifyPropertyChanged. A value of the wrong type fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sets the payment method view model.
        if (58 == variableId) {
            setPaymentMethodViewModel((com.fenrotra.equiemandroid.viewmodel.SelectPaymentMethodViewModel) variable);
        }
        else if (57 == variableId) {
            setPaymentCallback((com.fenrotra.equiemandroid.common.OnCreditCardCallback) variable);
        }
        else if (51 == variableId) {
            setMobileNumberCallback((com.fenrotra.equiemandroid.common.OnMobileNumberCallback) variable);
        }
        else if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.BookingCheckoutViewModel) variable);
        }
        else {
            // Returns false for an unknown id, and nothing is stored or invalidated.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new payment method view model and sets bit 0x4000. That bit selects the blocks
     * under masks 0x44000 and 0x44040, which re-read its plain getters and move the Google Pay
     * text observer to the new object's LiveData.
     */
    @Override
    public void setPaymentMethodViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.SelectPaymentMethodViewModel PaymentMethodViewModel) {
        this.mPaymentMethodViewModel = PaymentMethodViewModel;
        synchronized(this) {
            // The field is written before the lock is taken. Only the flag update is synchronized
            // with executeBindings.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies property observers first, then schedules the pass that will read the new value.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8000, which drives the blocks under mask 0x48000. Those blocks rewrap the
     * callback and hand it to the payment item. A null callback ends up as a null listener on that
     * item.
     */
    @Override
    public void setPaymentCallback(@Nullable com.fenrotra.equiemandroid.common.OnCreditCardCallback PaymentCallback) {
        this.mPaymentCallback = PaymentCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10000, which drives the blocks under mask 0x50000. Those blocks rewrap the
     * callback for the mobile number item.
     */
    @Override
    public void setMobileNumberCallback(@Nullable com.fenrotra.equiemandroid.common.OnMobileNumberCallback MobileNumberCallback) {
        this.mMobileNumberCallback = MobileNumberCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20000. Every view-model mask in executeBindings (the 0x60xxx values and 0x62000)
     * contains it, so replacing the view model re-reads every value and re-registers every
     * LiveData observer against the new object.
     */
    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.BookingCheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to both included bindings, so that their own LiveData
     * observers follow this screen's lifecycle. Without the owner, LiveData bound inside the
     * children would not be observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mobileNumberOption.setLifecycleOwner(lifecycleOwner);
        paymentOption.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification to its handler. localFieldId is the slot given to
     * updateLiveDataRegistration (0 to 8, 10, 11 and 13), or one of the included bindings (9 and
     * 12). Returning true tells the base class that a rebind is needed. An unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequiresPaymentMethod((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDiscountError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPlacingOrderInProgress((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCustomerComments((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile>>) object, fieldId);
            case 5 :
                return onChangeViewModelVendor((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor>>) object, fieldId);
            case 6 :
                return onChangePaymentMethodViewModelShouldShowGooglePayNotAvailableText((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelValidateIfCanPlaceOrder((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelDiscountCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePaymentOption((com.fenrotra.equiemandroid.databinding.SelectPaymentMethodItemBinding) object, fieldId);
            case 10 :
                return onChangeViewModelHasDiscountApplied((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelValidateCart((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.mapping.model.ValidateBookingResponse>>) object, fieldId);
            case 12 :
                return onChangeMobileNumberOption((com.fenrotra.equiemandroid.databinding.CustomRightDetailItemBinding) object, fieldId);
            case 13 :
                return onChangeViewModelCreditCard((androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows this pattern. Only BR._all, which is what a LiveData change reports,
     * sets the handler's bit, and any other field id is ignored. For example, when discountError
     * emits, slot 1 sets 0x2, and the next pass runs the 0x60002 blocks, which show or hide the
     * error text.
     */
    private boolean onChangeViewModelRequiresPaymentMethod(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelRequiresPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlacingOrderInProgress(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsPlacingOrderInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerComments(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerComments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile>> ViewModelProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVendor(androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor>> ViewModelVendor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentMethodViewModelShouldShowGooglePayNotAvailableText(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> paymentMethodViewModelShouldShowGooglePayNotAvailableText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidateIfCanPlaceOrder(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelValidateIfCanPlaceOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentOption(com.fenrotra.equiemandroid.databinding.SelectPaymentMethodItemBinding PaymentOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasDiscountApplied(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelHasDiscountApplied, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidateCart(androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.mapping.model.ValidateBookingResponse>> ViewModelValidateCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileNumberOption(com.fenrotra.equiemandroid.databinding.CustomRightDetailItemBinding MobileNumberOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditCard(androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard> ViewModelCreditCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread once a rebind has been scheduled. It first computes every needed value
     * into locals, grouped by mask, and then writes the views in a second group of masked blocks.
     * Values whose bits are clear keep the defaults declared below, but no view is written for
     * them, because the same mask guards both halves.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. A change that arrives during this
        // pass sets fresh bits in mDirtyFlags for the next pass. The bits from 0x80000 upward are
        // added only to this local copy and never written back.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals, so that a setter running meanwhile cannot mix an old
        // value and a new one within one pass.
        com.fenrotra.equiemandroid.viewmodel.SelectPaymentMethodViewModel paymentMethodViewModel = mPaymentMethodViewModel;
        com.fenrotra.equiemandroid.common.OnCreditCardCallback paymentCallback = mPaymentCallback;
        com.fenrotra.equiemandroid.common.OnMobileNumberCallback mobileNumberCallback = mMobileNumberCallback;
        com.fenrotra.equiemandroid.viewmodel.BookingCheckoutViewModel viewModel = mViewModel;
        // These defaults stand for null sources. Booleans fall back to false, strings to null,
        // amounts to 0 and alpha to 0.
        boolean shouldShowGooglePayIcon = false;
        boolean shouldShowTitle = false;
        java.lang.Boolean paymentMethodViewModelShouldShowGooglePayNotAvailableTextGetValue = null;
        OnDeliveryLocationCallbackImpl paymentOptionCallback = null;
        OnDeliveryLocationCallbackImpl1 mobileNumberOptionCallback = null;
        boolean paymentOptionGone = false;
        java.lang.String viewModelDiscountErrorValue = null;
        boolean discountErrorVisible = false;
        java.lang.String placeOrderButtonText = null;
        java.lang.String viewModelCustomerCommentsValue = null;
        java.lang.String viewModelProfileDataMobile = null;
        boolean mobileNumberOptionShowChangeIndicator = false;
        boolean mobileNumberOptionErrorEnabled = false;
        boolean viewModelBookableProductHasOutputFields = false;
        java.lang.String viewModelVendorDataName = null;
        boolean viewModelValidateIfCanPlaceOrderGetValue = false;
        float placeOrderButtonAlpha = 0f;
        java.lang.String viewModelDiscountCodeValue = null;
        java.lang.String bookingDiscountTotalLabelText = null;
        boolean viewModelHasDiscountAppliedGetValue = false;
        boolean bookingApplyDiscountButtonVisible = false;
        java.lang.String viewModelCurrencyCode = null;
        boolean pricesInvisible = false;
        int validateCartTotal = 0;
        int validateCartSubTotal = 0;
        int validateCartDiscountTotal = 0;
        int validateCartTax = 0;
        int validateCartPreDiscountTotal = 0;
        com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard viewModelCreditCardValue = null;
        boolean creditCardMissing = false;
        boolean hasCreditCard = false;
        java.lang.String viewModelCreditCardValueDescription = null;
        java.lang.String paymentOptionSubtitle = null;

        // This block runs on a full invalidation, a new payment method view model (0x4000), or a
        // change to its Google Pay text LiveData (0x40).
        if ((dirtyFlags & 0x44040L) != 0) {


            // The two plain getters are not observable. They are re-read only when the view model
            // object is replaced or on a full invalidation, so a change inside the object shows
            // only after setPaymentMethodViewModel is called again.
            if ((dirtyFlags & 0x44000L) != 0) {

                    if (paymentMethodViewModel != null) {
                        // read paymentMethodViewModel.shouldShowGooglePayIcon
                        shouldShowGooglePayIcon = paymentMethodViewModel.getShouldShowGooglePayIcon();
                        // read paymentMethodViewModel.shouldShowTitle
                        shouldShowTitle = paymentMethodViewModel.getShouldShowTitle();
                    }
            }
            // read paymentMethodViewModel.shouldShowGooglePayNotAvailableText
            androidx.lifecycle.MediatorLiveData<java.lang.Boolean> paymentMethodViewModelShouldShowGooglePayNotAvailableText = null;
                // With no payment method view model, the LiveData stays null. The registration
                // below then drops any old observer, and the text flag stays null.
                if (paymentMethodViewModel != null) {
                    paymentMethodViewModelShouldShowGooglePayNotAvailableText = paymentMethodViewModel.getShouldShowGooglePayNotAvailableText();
                }
                // Moves slot 6's observer to the current LiveData, or removes it when null. Later
                // emissions arrive through onFieldChange case 6.
                updateLiveDataRegistration(6, paymentMethodViewModelShouldShowGooglePayNotAvailableText);


                // The boxed Boolean is kept, null included, and handed unchanged to
                // setShowGooglePayNotAvailableText.
                if (paymentMethodViewModelShouldShowGooglePayNotAvailableText != null) {
                    // read paymentMethodViewModel.shouldShowGooglePayNotAvailableText.getValue()
                    paymentMethodViewModelShouldShowGooglePayNotAvailableTextGetValue = paymentMethodViewModelShouldShowGooglePayNotAvailableText.getValue();
                }
        }
        // Wraps the callback only when it is non-null. Otherwise paymentOptionCallback stays null,
        // and the 0x48000 block below clears the item's listener.
        if ((dirtyFlags & 0x48000L) != 0 && paymentCallback != null) {
                // the stub instance is reused between bindings
                if (paymentCallbackImpl == null) {
                    paymentCallbackImpl = new OnDeliveryLocationCallbackImpl();
                }
                // setValue returns the adapter itself for a non-null callback, so the same
                // instance is handed to the item on every pass.
                paymentOptionCallback = paymentCallbackImpl.setValue(paymentCallback);
        }
        // Follows the same pattern for the mobile number callback under mask 0x50000, with its own
        // reusable adapter.
        if ((dirtyFlags & 0x50000L) != 0 && mobileNumberCallback != null) {
                if (mobileNumberCallbackImpl == null) {
                    mobileNumberCallbackImpl = new OnDeliveryLocationCallbackImpl1();
                }
                mobileNumberOptionCallback = mobileNumberCallbackImpl.setValue(mobileNumberCallback);
        }
        // 0x62dbf is the union of all the view-model masks below: bit 0x40000, bit 0x20000, and
        // the LiveData bits 0, 1, 2, 3, 4, 5, 7, 8, 10, 11 and 13. For example, when only 0x4000
        // is set, this whole section is skipped.
        if ((dirtyFlags & 0x62dbfL) != 0) {


            // A null view model, a null LiveData or a null value all unbox to false here, which
            // makes paymentOptionGone true and hides the payment item.
            if ((dirtyFlags & 0x60001L) != 0) {

                // read viewModel.requiresPaymentMethod
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelRequiresPaymentMethod = null;
                if (viewModel != null) {
                    viewModelRequiresPaymentMethod = viewModel.getRequiresPaymentMethod();
                }
                // Moves slot 0's observer to the current LiveData, or removes it when the view
                // model is null.
                updateLiveDataRegistration(0, viewModelRequiresPaymentMethod);

                // read !(android.databinding.ViewDataBinding.safeUnbox(viewModel.requiresPaymentMethod.getValue()))
                paymentOptionGone = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequiresPaymentMethod != null ? viewModelRequiresPaymentMethod.getValue() : null);
            }
            // Both null and the empty string hide the error. Any other message is shown and made
            // visible.
            if ((dirtyFlags & 0x60002L) != 0) {

                // read viewModel.discountError
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscountError = null;
                if (viewModel != null) {

                    viewModelDiscountError = viewModel.getDiscountError();
                }
                // Registers slot 1, so that a new error message triggers this block again.
                updateLiveDataRegistration(1, viewModelDiscountError);
                if (viewModelDiscountError != null) {
                    // read viewModel.discountError.getValue()
                    viewModelDiscountErrorValue = viewModelDiscountError.getValue();
                }

                // read !android.text.TextUtils.isEmpty(viewModel.discountError.getValue())
                discountErrorVisible = !android.text.TextUtils.isEmpty(viewModelDiscountErrorValue);
            }
            // While an order is being placed, the button text is emptied. When the flag is false
            // or null, the button text is the place_booking_button_text resource.
            if ((dirtyFlags & 0x60004L) != 0) {


                // read viewModel.isPlacingOrderInProgress
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsPlacingOrderInProgress = null;
                if (viewModel != null) {

                    viewModelIsPlacingOrderInProgress = viewModel.isPlacingOrderInProgress();
                }
                // Registers slot 2. Each emission of isPlacingOrderInProgress reruns this block
                // and the button text write under the same mask.
                updateLiveDataRegistration(2, viewModelIsPlacingOrderInProgress);


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isPlacingOrderInProgress.getValue())
                boolean viewModelIsPlacingOrderInProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlacingOrderInProgress != null ? viewModelIsPlacingOrderInProgress.getValue() : null);
            // Records which branch of the conditional was taken, in local-only bits 0x1000000 and
            // 0x800000. Nothing later in the pass tests those bits.
            if((dirtyFlags & 0x60004L) != 0) {
                if(viewModelIsPlacingOrderInProgressGetValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isPlacingOrderInProgress.getValue()) ? "" : @string/place_booking_button_text
                placeOrderButtonText = viewModelIsPlacingOrderInProgressGetValue ? "" : placeOrderButton.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.place_booking_button_text);
            }
            // Reads the comment text that is pushed into the comments EditText. The same LiveData
            // is written back by the inverse listener.
            if ((dirtyFlags & 0x60008L) != 0) {


                // read viewModel.customerComments
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerComments = null;
                if (viewModel != null) {

                    viewModelCustomerComments = viewModel.getCustomerComments();
                }
                // Registers slot 3, which closes the two-way loop with
                // bookingCheckoutEditTextandroidTextAttrChanged.
                updateLiveDataRegistration(3, viewModelCustomerComments);


                if (viewModelCustomerComments != null) {
                    // read viewModel.customerComments.getValue()
                    viewModelCustomerCommentsValue = viewModelCustomerComments.getValue();
                }
            }
            // Follows the chain profile, then Resource, then data, then mobile and
            // hasMobileNumber. A null at any link leaves hasMobileNumber false, which enables the
            // required error and hides the change indicator, and leaves the subtitle null.
            if ((dirtyFlags & 0x60010L) != 0) {


                // read viewModel.profile
                androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile>> viewModelProfile = null;
                if (viewModel != null) {

                    viewModelProfile = viewModel.getProfile();
                }
                // Registers slot 4, so that a reloaded profile refreshes the mobile number item.
                updateLiveDataRegistration(4, viewModelProfile);


                com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile> viewModelProfileValue = null;
                if (viewModelProfile != null) {
                    // read viewModel.profile.getValue()
                    viewModelProfileValue = viewModelProfile.getValue();
                }


                com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile viewModelProfileData = null;
                if (viewModelProfileValue != null) {
                    // read viewModel.profile.getValue().data
                    viewModelProfileData = viewModelProfileValue.getData();
                }


                boolean viewModelProfileDataHasMobileNumber = false;
                if (viewModelProfileData != null) {
                    // read viewModel.profile.getValue().data.mobile
                    viewModelProfileDataMobile = viewModelProfileData.getMobile();
                    // read viewModel.profile.getValue().data.hasMobileNumber
                    viewModelProfileDataHasMobileNumber = viewModelProfileData.getHasMobileNumber();
                }


                // The change indicator and the error are always opposites. For example, a profile
                // with a mobile number shows the indicator and disables the error.
                mobileNumberOptionShowChangeIndicator = viewModelProfileDataHasMobileNumber;
                // read !(viewModel.profile.getValue().data.hasMobileNumber)
                mobileNumberOptionErrorEnabled = !viewModelProfileDataHasMobileNumber;
            }
            // bookableProduct is a plain getter and is never observed. It is re-read only when the
            // view model is replaced or on a full invalidation, and the block at 861 uses the
            // result to show or hide the additional info text.
            if ((dirtyFlags & 0x60000L) != 0) {


                // read viewModel.bookableProduct
                com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct viewModelBookableProduct = null;
                if (viewModel != null) {

                    viewModelBookableProduct = viewModel.getBookableProduct();
                }


                if (viewModelBookableProduct != null) {
                    // read viewModel.bookableProduct.hasOutputFields
                    viewModelBookableProductHasOutputFields = viewModelBookableProduct.getHasOutputFields();
                }
            }
            // Resolves the vendor name through the Resource wrapper. A null view model, LiveData,
            // Resource or data leaves the name null, and the view text is set to null.
            if ((dirtyFlags & 0x60020L) != 0) {


                // read viewModel.vendor
                androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor>> viewModelVendor = null;
                if (viewModel != null) {

                    viewModelVendor = viewModel.getVendor();
                }
                // Registers slot 5, so that a vendor load updates the name.
                updateLiveDataRegistration(5, viewModelVendor);


                com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor> viewModelVendorValue = null;
                if (viewModelVendor != null) {
                    // read viewModel.vendor.getValue()
                    viewModelVendorValue = viewModelVendor.getValue();
                }


                com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor viewModelVendorData = null;
                if (viewModelVendorValue != null) {
                    // read viewModel.vendor.getValue().data
                    viewModelVendorData = viewModelVendorValue.getData();
                }


                if (viewModelVendorData != null) {
                    // read viewModel.vendor.getValue().data.name
                    viewModelVendorDataName = viewModelVendorData.getName();
                }
            }
            // Decides whether the order button is usable. Null and false both unbox to false,
            // which gives alpha 0.4 and a disabled button. True gives alpha 1.0 and an enabled
            // button.
            if ((dirtyFlags & 0x60080L) != 0) {


                // read viewModel.validateIfCanPlaceOrder
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelValidateIfCanPlaceOrder = null;
                if (viewModel != null) {

                    viewModelValidateIfCanPlaceOrder = viewModel.getValidateIfCanPlaceOrder();
                }
                // Registers slot 7, which re-evaluates the button whenever the view model
                // recomputes this value.
                updateLiveDataRegistration(7, viewModelValidateIfCanPlaceOrder);


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.validateIfCanPlaceOrder.getValue())
                viewModelValidateIfCanPlaceOrderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidateIfCanPlaceOrder != null ? viewModelValidateIfCanPlaceOrder.getValue() : null);
            // Records the chosen alpha branch in local-only bits 0x100000 and 0x80000, which are
            // not tested afterwards.
            if((dirtyFlags & 0x60080L) != 0) {
                if(viewModelValidateIfCanPlaceOrderGetValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.validateIfCanPlaceOrder.getValue()) ? 1 : 0.4
                placeOrderButtonAlpha = viewModelValidateIfCanPlaceOrderGetValue ? 1.0f : 0.4f;
            }
            // Feeds both the discount EditText and the discount total label from the same discount
            // code.
            if ((dirtyFlags & 0x60100L) != 0) {


                // read viewModel.discountCode
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscountCode = null;
                if (viewModel != null) {

                    viewModelDiscountCode = viewModel.getDiscountCode();
                }
                // Registers slot 8. This LiveData is also written by the discount field's inverse
                // listener.
                updateLiveDataRegistration(8, viewModelDiscountCode);


                // Formats the label resource with the current code as its argument, even when that
                // code is null.
                if (viewModelDiscountCode != null) {
                    // read viewModel.discountCode.getValue()
                    viewModelDiscountCodeValue = viewModelDiscountCode.getValue();
                }


                // read @string/cart_checkout_discount_total_label
                bookingDiscountTotalLabelText = bookingDiscountTotalLabel.getResources().getString(R.string.cart_checkout_discount_total_label, viewModelDiscountCodeValue);
            }
            // Sets one flag that drives six views. When no discount is applied, only the apply
            // button shows. When a discount is applied, the apply button hides and the totals and
            // the remove button show.
            if ((dirtyFlags & 0x60400L) != 0) {


                // read viewModel.hasDiscountApplied
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelHasDiscountApplied = null;
                if (viewModel != null) {

                    viewModelHasDiscountApplied = viewModel.getHasDiscountApplied();
                }
                // Registers slot 10, so that applying or removing a discount switches those views.
                updateLiveDataRegistration(10, viewModelHasDiscountApplied);


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.hasDiscountApplied.getValue())
                viewModelHasDiscountAppliedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDiscountApplied != null ? viewModelHasDiscountApplied.getValue() : null);
                // read !(android.databinding.ViewDataBinding.safeUnbox(viewModel.hasDiscountApplied.getValue()))
                bookingApplyDiscountButtonVisible = !viewModelHasDiscountAppliedGetValue;
            }
            // The currency code is read here, next to the cart totals. Because 0x60800 contains
            // the 0x60000 bits, the code is also available whenever the 0x60000 block at 861
            // passes it to the order button.
            if ((dirtyFlags & 0x60800L) != 0) {


                // read viewModel.validateCart
                androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.mapping.model.ValidateBookingResponse>> viewModelValidateCart = null;
                if (viewModel != null) {

                    viewModelValidateCart = viewModel.getValidateCart();
                    // read viewModel.currencyCode
                    viewModelCurrencyCode = viewModel.getCurrencyCode();
                }
                // Registers slot 11, so that each validation result (its status and data) re-runs
                // the price display.
                updateLiveDataRegistration(11, viewModelValidateCart);


                com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.mapping.model.ValidateBookingResponse> viewModelValidateCartValue = null;
                if (viewModelValidateCart != null) {
                    // read viewModel.validateCart.getValue()
                    viewModelValidateCartValue = viewModelValidateCart.getValue();
                }


                // Reads the status and the payload from the same Resource. A null Resource leaves
                // both null.
                com.fenrotra.equiemandroid.module.utils.Status viewModelValidateCartStatus = null;
                com.fenrotra.equiemandroid.module.mapping.model.ValidateBookingResponse viewModelValidateCartData = null;
                if (viewModelValidateCartValue != null) {
                    // read viewModel.validateCart.getValue().status
                    viewModelValidateCartStatus = viewModelValidateCartValue.getStatus();
                    // read viewModel.validateCart.getValue().data
                    viewModelValidateCartData = viewModelValidateCartValue.getData();
                }


                // prices stay hidden until the cart was validated successfully
                pricesInvisible = viewModelValidateCartStatus != com.fenrotra.equiemandroid.module.utils.Status.SUCCESS;


                java.lang.Integer viewModelValidateCartDataDiscountTotal = null;
                java.lang.Integer viewModelValidateCartDataPreDiscountTotal = null;
            // With no data, total, subTotal and tax stay at 0, and the boxed discount and
            // pre-discount totals stay null.
            if (viewModelValidateCartData != null) {
                // read viewModel.validateCart.getValue().data.total
                validateCartTotal = viewModelValidateCartData.getTotal();
                // read viewModel.validateCart.getValue().data.subTotal
                validateCartSubTotal = viewModelValidateCartData.getSubTotal();
                // read viewModel.validateCart.getValue().data.discountTotal
                viewModelValidateCartDataDiscountTotal = viewModelValidateCartData.getDiscountTotal();
                // read viewModel.validateCart.getValue().data.tax
                validateCartTax = viewModelValidateCartData.getTax();
                // read viewModel.validateCart.getValue().data.preDiscountTotal
                viewModelValidateCartDataPreDiscountTotal = viewModelValidateCartData.getPreDiscountTotal();
            }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.validateCart.getValue().data.discountTotal)
                validateCartDiscountTotal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidateCartDataDiscountTotal);
                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.validateCart.getValue().data.preDiscountTotal)
                validateCartPreDiscountTotal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidateCartDataPreDiscountTotal);
            }
            // Derives every value for the payment item from the selected card: whether it is
            // missing, its description and, further down, its formatted last four digits.
            if ((dirtyFlags & 0x62000L) != 0) {


                // read viewModel.creditCard
                androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard> viewModelCreditCard = null;
                if (viewModel != null) {

                    viewModelCreditCard = viewModel.getCreditCard();
                }
                // Registers slot 13, so that choosing or clearing a card updates the payment item.
                updateLiveDataRegistration(13, viewModelCreditCard);


                if (viewModelCreditCard != null) {
                    // read viewModel.creditCard.getValue()
                    viewModelCreditCardValue = viewModelCreditCard.getValue();
                }


                // The two flags are always complementary. A missing card enables the error on the
                // payment item, and a present card shows its change indicator.
                creditCardMissing = viewModelCreditCardValue == null;
                hasCreditCard = viewModelCreditCardValue != null;
            // Sets local bit 0x200000 when a card is present and 0x400000 when it is missing. The
            // 0x200000 bit decides below whether the last-four subtitle is formatted.
            if((dirtyFlags & 0x62000L) != 0) {
                if(creditCardMissing) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // A missing card leaves the description null, and that null becomes the payment
                // item's title.
                if (viewModelCreditCardValue != null) {
                    // read viewModel.creditCard.getValue().description
                    viewModelCreditCardValueDescription = viewModelCreditCardValue.getDescription();
                }
            }
        }

        // Runs only when a card is present. It formats the credit_card_last4_format_text resource
        // with that card's last4 value.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read @string/credit_card_last4_format_text with viewModel.creditCard.getValue().last4
            paymentOptionSubtitle = getRoot().getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.credit_card_last4_format_text, viewModelCreditCardValue != null ? viewModelCreditCardValue.getLast4() : null);
        }
        // Finishes the subtitle. When the card block ran and no card exists, the subtitle becomes
        // the empty string. When a card exists, it keeps the formatted last-four text from above.
        if ((dirtyFlags & 0x62000L) != 0) {
            if (creditCardMissing) {
                paymentOptionSubtitle = "";
            }
        }
        else {
            // When the card block did not run, the subtitle is never applied, because the setter
            // at 925 uses the same 0x62000 guard.
            paymentOptionSubtitle = null;
        }

        // Shows or hides the additional info text according to the product's output fields, and
        // passes the currency code to the order button.
        if ((dirtyFlags & 0x60000L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.additionalInfoTextView, viewModelBookableProductHasOutputFields);
            this.placeOrderButton.setCurrencyCode(viewModelCurrencyCode);
        }
        // Runs only on a full invalidation and does not depend on any data. It sets the bold-span
        // text, installs the two text watchers, and sets the fixed strings on both included items.
        if ((dirtyFlags & 0x40000L) != 0) {

            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.boldSpan(this.additionalInfoTextView, additionalInfoTextView.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.product_additional_information_text), additionalInfoTextView.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.product_additional_information_bold));
            // Installs the inverse listeners declared as fields. Only the after-change hook is
            // supplied, and the three other hooks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bookingCheckoutEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bookingCheckoutEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bookingDiscountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bookingDiscountEditTextandroidTextAttrChanged);
            // Both items always allow changes. Their error text is fixed here, while whether the
            // error is enabled is decided per pass further down.
            this.mobileNumberOption.setCanChange(true);
            this.mobileNumberOption.setError(getRoot().getResources().getString(R.string.checkout_mobile_number_required));
            this.mobileNumberOption.setTitle(getRoot().getResources().getString(R.string.checkout_mobile_number_title));
            this.paymentOption.setCanChange(true);
            this.paymentOption.setError(getRoot().getResources().getString(R.string.checkout_payment_method_required));
        }
        // Applies the discount switch computed at 738.
        if ((dirtyFlags & 0x60400L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.bookingApplyDiscountButton, bookingApplyDiscountButtonVisible);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.bookingDiscountTotalLabel, viewModelHasDiscountAppliedGetValue);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.bookingDiscountTotalTextView, viewModelHasDiscountAppliedGetValue);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.bookingOriginalTotalLabel, viewModelHasDiscountAppliedGetValue);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.bookingOriginalTotalTextView, viewModelHasDiscountAppliedGetValue);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.bookingRemoveDiscountButton, viewModelHasDiscountAppliedGetValue);
        }
        // Pushes the comment into the EditText. The library adapter skips the write when the text
        // is unchanged, so the cursor is not disturbed while the user is typing.
        if ((dirtyFlags & 0x60008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingCheckoutEditText, viewModelCustomerCommentsValue);
        }
        // Updates the discount field and its formatted label together, because both come from the
        // same code value.
        if ((dirtyFlags & 0x60100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingDiscountEditText, viewModelDiscountCodeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingDiscountTotalLabel, bookingDiscountTotalLabelText);
        }
        // Each price is formatted with the shared currency code. The figures are written even when
        // pricesInvisible hides the text views, so they are 0 until a validation result arrives.
        if ((dirtyFlags & 0x60800L) != 0) {

            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayPrice(this.bookingDiscountTotalTextView, validateCartDiscountTotal, viewModelCurrencyCode, null);
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayPrice(this.bookingOriginalTotalTextView, validateCartPreDiscountTotal, viewModelCurrencyCode, null);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setInvisible(this.subTotalTextView, pricesInvisible);
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayPrice(this.subTotalTextView, validateCartSubTotal, viewModelCurrencyCode, null);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setInvisible(this.taxTextView, pricesInvisible);
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayPrice(this.taxTextView, validateCartTax, viewModelCurrencyCode, null);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setInvisible(this.totalAmountTextView, pricesInvisible);
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayPrice(this.totalAmountTextView, validateCartTotal, viewModelCurrencyCode, null);
        }
        // Sets the error text first and then its visibility, both from the same value read at 558.
        if ((dirtyFlags & 0x60002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountErrorTextView, viewModelDiscountErrorValue);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.discountErrorTextView, discountErrorVisible);
        }
        // Hands the mobile number item its wrapped callback. When no callback is set, this
        // argument is null.
        if ((dirtyFlags & 0x50000L) != 0) {

            this.mobileNumberOption.setCallback(mobileNumberOptionCallback);
        }
        // Applies the profile-derived state to the mobile number item: the error, the change
        // indicator and the number as its subtitle.
        if ((dirtyFlags & 0x60010L) != 0) {

            this.mobileNumberOption.setErrorEnabled(mobileNumberOptionErrorEnabled);
            this.mobileNumberOption.setShowChangeIndicator(mobileNumberOptionShowChangeIndicator);
            this.mobileNumberOption.setSubtitle(viewModelProfileDataMobile);
        }
        // Hands the payment item its wrapped callback. When no callback is set, this argument is
        // null.
        if ((dirtyFlags & 0x48000L) != 0) {

            this.paymentOption.setCallback(paymentOptionCallback);
        }
        // Applies the card-derived state to the payment item: the error when the card is missing,
        // the indicator when it is present, the last-four subtitle and the description as the
        // title.
        if ((dirtyFlags & 0x62000L) != 0) {

            this.paymentOption.setErrorEnabled(creditCardMissing);
            this.paymentOption.setShowChangeIndicator(hasCreditCard);
            this.paymentOption.setSubtitle(paymentOptionSubtitle);
            this.paymentOption.setTitle(viewModelCreditCardValueDescription);
        }
        // Hides the payment item when the view model does not report that a payment method is
        // required.
        if ((dirtyFlags & 0x60001L) != 0) {

            this.paymentOption.setGone(paymentOptionGone);
        }
        // Applies the two plain flags from the payment method view model to the payment item.
        if ((dirtyFlags & 0x44000L) != 0) {

            this.paymentOption.setShowGooglePayIcon(shouldShowGooglePayIcon);
            this.paymentOption.setShowTitle(shouldShowTitle);
        }
        // Passes the Google Pay text flag, which may be null, to the payment item.
        if ((dirtyFlags & 0x44040L) != 0) {

            this.paymentOption.setShowGooglePayNotAvailableText(paymentMethodViewModelShouldShowGooglePayNotAvailableTextGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            // View.setAlpha exists only from API level 11, so older builds keep the default alpha
            // and rely on setEnabled alone.
            if (getBuildSdkInt() >= 11) {
                this.placeOrderButton.setAlpha(placeOrderButtonAlpha);
            }
            this.placeOrderButton.setEnabled(viewModelValidateIfCanPlaceOrderGetValue);
        }
        // Sets the button text, which is empty while an order is being placed.
        if ((dirtyFlags & 0x60004L) != 0) {

            this.placeOrderButton.setButtonText(placeOrderButtonText);
        }
        // Sets the vendor name, or null when the vendor or its data is missing.
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vendorNameTextView, viewModelVendorDataName);
        }
        // Runs the included bindings last, after all their setters above, so that the values
        // pushed in this pass are shown in the same frame.
        executeBindingsOn(mobileNumberOption);
        executeBindingsOn(paymentOption);
    }
    /**
     * Adapts the payment callback to the OnDeliveryLocationCallback interface that the included
     * item's setCallback expects, by forwarding onClickChange to the wrapped object.
     */
    public static class OnDeliveryLocationCallbackImpl implements com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback{
        private com.fenrotra.equiemandroid.common.OnCreditCardCallback value;
        /**
         * Returns null for a null callback, so the caller hands the item no listener instead of an
         * adapter with nothing inside.
         */
        public OnDeliveryLocationCallbackImpl setValue(com.fenrotra.equiemandroid.common.OnCreditCardCallback value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClickChange(android.view.View view) {
            // Assumes the value is non-null. executeBindings only hands this adapter out after
            // setValue has stored a non-null callback.
            this.value.onClickChange(view); 
        }
    }
    /**
     * Adapts the mobile number callback to the same interface in the same way, with its own
     * reusable instance.
     */
    public static class OnDeliveryLocationCallbackImpl1 implements com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback{
        private com.fenrotra.equiemandroid.common.OnMobileNumberCallback value;
        /**
         * Follows the same null rule as the payment adapter: it returns itself only for a non-null
         * callback.
         */
        public OnDeliveryLocationCallbackImpl1 setValue(com.fenrotra.equiemandroid.common.OnMobileNumberCallback value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClickChange(android.view.View view) {
            // Forwards the click to the mobile number callback stored by the last setValue call.
            this.value.onClickChange(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.requiresPaymentMethod
        flag 1 (0x2L): viewModel.discountError
        flag 2 (0x4L): viewModel.isPlacingOrderInProgress
        flag 3 (0x8L): viewModel.customerComments
        flag 4 (0x10L): viewModel.profile
        flag 5 (0x20L): viewModel.vendor
        flag 6 (0x40L): paymentMethodViewModel.shouldShowGooglePayNotAvailableText
        flag 7 (0x80L): viewModel.validateIfCanPlaceOrder
        flag 8 (0x100L): viewModel.discountCode
        flag 9 (0x200L): paymentOption
        flag 10 (0x400L): viewModel.hasDiscountApplied
        flag 11 (0x800L): viewModel.validateCart
        flag 12 (0x1000L): mobileNumberOption
        flag 13 (0x2000L): viewModel.creditCard
        flag 14 (0x4000L): paymentMethodViewModel
        flag 15 (0x8000L): paymentCallback
        flag 16 (0x10000L): mobileNumberCallback
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
        flag 19 (0x80000L): viewModel.validateIfCanPlaceOrder.getValue() ? 1 : 0.4
        flag 20 (0x100000L): viewModel.validateIfCanPlaceOrder.getValue() ? 1 : 0.4
        flag 21 (0x200000L): viewModel.creditCard.getValue() == null ? "" : @string/credit_card_last4_format_text
        flag 22 (0x400000L): viewModel.creditCard.getValue() == null ? "" : @string/credit_card_last4_format_text
        flag 23 (0x800000L): viewModel.isPlacingOrderInProgress.getValue() ? "" : @string/place_booking_button_text
        flag 24 (0x1000000L): viewModel.isPlacingOrderInProgress.getValue() ? "" : @string/place_booking_button_text
    flag mapping end*/
}
