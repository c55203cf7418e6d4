/*
 * Binds the cart checkout screen's views to a CartCheckoutViewModel, a
 * SelectPaymentMethodViewModel and three click callbacks, and sends edits of the comments and
 * discount-code fields back into the view model. Each setter and each observed LiveData or
 * included-row change ORs its own bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, reads only the sources whose bits are set, and derives display
 * values such as prices, visibility and error states. It writes them into its own views and six
 * included row bindings. While it works it adds higher branch bits so later stages know which case
 * an earlier stage chose.
 */
package com.fenrotra.equiemandroid.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt;
import com.fenrotra.equiemandroid.common.OnCreditCardCallback;
import com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback;
import com.fenrotra.equiemandroid.common.OnMobileNumberCallback;
import com.fenrotra.equiemandroid.module.mapping.model.AvailableDeliveryMethod;
import com.fenrotra.equiemandroid.module.mapping.model.ValidateCartResponse;
import com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor;
import com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt;
import com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard;
import com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile;
import com.fenrotra.equiemandroid.module.storage.settings.model.DeliverySettings;
import com.fenrotra.equiemandroid.module.utils.Resource;
import com.fenrotra.equiemandroid.module.utils.Status;
import com.fenrotra.equiemandroid.module.utils.UtilsKt;
import com.fenrotra.equiemandroid.viewmodel.CartCheckoutViewModel;
import com.fenrotra.equiemandroid.viewmodel.SelectPaymentMethodViewModel;

/**
 * The view fields and the m-prefixed variable fields used below are not declared here, so they
 * live in FragmentCartCheckoutBinding. The constructor fills the view fields and the setters
 * assign the variable fields.
 */
public class FragmentCartCheckoutBindingImpl extends FragmentCartCheckoutBinding  {

    /**
     * Tells mapBindings which include tags sit under which parent slot, and which binding slots
     * their child bindings occupy in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no binding expression, so
     * mapBindings can still place them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 50 is the size of the bindings array. Slots 0 to 17 are views with binding expressions,
        // 18 to 23 hold included row bindings, and 24 to 49 hold the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // The view in slot 1 contains one include of the payment-method row, and its binding goes
        // to slot 23, which the constructor passes on as SelectPaymentMethodItemBinding.
        sIncludes.setIncludes(1, 
            new String[] {"select_payment_method_item"},
            new int[] {23},
            new int[] { com.fenrotra.equiemandroid.R.layout.select_payment_method_item});
        // The ConstraintLayout in slot 3 contains five includes of the same detail-row layout.
        // Their bindings take slots 18 to 22, and each is cast to CustomRightDetailItemBinding in
        // the constructor.
        sIncludes.setIncludes(3, 
            new String[] {"custom_right_detail_item", "custom_right_detail_item", "custom_right_detail_item", "custom_right_detail_item", "custom_right_detail_item"},
            new int[] {18, 19, 20, 21, 22},
            new int[] {com.fenrotra.equiemandroid.R.layout.custom_right_detail_item, com.fenrotra.equiemandroid.R.layout.custom_right_detail_item, com.fenrotra.equiemandroid.R.layout.custom_right_detail_item, com.fenrotra.equiemandroid.R.layout.custom_right_detail_item, com.fenrotra.equiemandroid.R.layout.custom_right_detail_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.coordinatorLayout, 24);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.appBarLayout, 25);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.mainToolbar, 26);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.toolbarTitle, 27);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.scrollView, 28);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.orderFromTextView, 29);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.fieldListView, 30);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.fulfilmentProgressBar, 31);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.fulfilmentInstructionsProgressBar, 32);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.fulfilmentTurnAroundProgressBar, 33);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.cartListView, 34);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.cartCheckoutTitleTextView, 35);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.discountTitleTextView, 36);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.discountProgressBar, 37);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.amountCalcLayout, 38);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.subTotalLabel, 39);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.deliveryFeeLabel, 40);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.deliveryFeeTextView, 41);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.taxLabel, 42);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.tipLabel, 43);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.tipTextView, 44);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.subTotalProgressBar, 45);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.taxProgressBar, 46);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.totalLabel, 47);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.totalAmountProgressBar, 48);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.progressBar, 49);
    }
    // views
    private final android.widget.LinearLayout firstLinearLayout;
    /**
     * Kept only so the constructor can clear its tag; it is slot 1, the parent of the included
     * payment row. The root LinearLayout above it is slot 0.
     */
    private final android.widget.LinearLayout secondLinearLayout;
    /**
     * Slot 3, the parent of the five included detail rows; like the two LinearLayouts it is
     * referenced only to clear its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // cached callback wrappers
    private OnDeliveryLocationCallbackImpl2 fulfilmentCallbackListenerJavaLangObjectNullViewCallback;
    /**
     * Cached wrapper for the mobile-number callback, created the first time executeBindings needs
     * it and reused afterwards with a new target. Its class adapts OnMobileNumberCallback to the
     * OnDeliveryLocationCallback type.
     */
    private OnDeliveryLocationCallbackImpl1 mobileNumberCallbackListenerJavaLangObjectNullViewCallback;
    /**
     * Cached wrapper for the payment callback; its class adapts OnCreditCardCallback to the
     * OnDeliveryLocationCallback type in the same way.
     */
    private OnDeliveryLocationCallbackImpl paymentCallbackListenerJavaLangObjectNullViewCallback;
    // InverseBindingListener
    private InverseBindingListener cartCheckoutEditTextChangeListener = new InverseBindingListener() {
        // Called by the text watcher that the full-invalidate block installs on the comments
        // field. It copies the current text into viewModel.customerComments, and drops the edit
        // silently when no view model or LiveData is present.
        @Override
        public void onChange() {
            // Inverse of viewModel.customerComments.getValue()
            //         is viewModel.customerComments.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(cartCheckoutEditText);
            // localize variables for thread safety
            // viewModel
            com.fenrotra.equiemandroid.viewmodel.CartCheckoutViewModel viewModel = mViewModel;
            // viewModel
            if (viewModel != null) {
                // viewModel.customerComments
                androidx.lifecycle.MutableLiveData<java.lang.String> customerCommentsViewModel = viewModel.getCustomerComments();

                // Setting the value wakes the observer registered on local field 5, which marks
                // bit 0x20 and writes the same text back. TextViewBindingAdapter.setText leaves
                // the field alone when the text is unchanged, so this round trip does not loop or
                // move the cursor.
                if (customerCommentsViewModel != null) {
                    customerCommentsViewModel.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The same two-way path for the discount field. It writes into viewModel.discountCode, which
     * is observed as local field 14 and echoed back through bit 0x4000.
     */
    private InverseBindingListener discountEditTextChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.discountCode.getValue()
            //         is viewModel.discountCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(discountEditText);
            // localize variables for thread safety
            // viewModel
            com.fenrotra.equiemandroid.viewmodel.CartCheckoutViewModel viewModel = mViewModel;
            // viewModel.discountCode != null
            boolean viewModelDiscountCodeJavaLangObjectNull = false;
            // viewModel
            if (viewModel != null) {
                // viewModel.discountCode
                androidx.lifecycle.MutableLiveData<java.lang.String> discountCodeViewModel = viewModel.getDiscountCode();
                // viewModel.discountCode != null
                viewModelDiscountCodeJavaLangObjectNull = (discountCodeViewModel) != (null);
                // With a null LiveData the edit stays only in the EditText; the view model never
                // receives it.
                if (viewModelDiscountCodeJavaLangObjectNull) {




                    discountCodeViewModel.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts as all ones (-1), so the binding counts as fully dirty until the constructor's
     * invalidateAll replaces the value. Bits 0x1 to 0x80000 mark the 20 observed local fields,
     * 0x100000 to 0x1000000 the five variables, and 0x2000000 a full invalidate. It is read and
     * written only inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * Used when the layout is inflated. mapBindings walks the root view once and fills the 50-slot
     * array from binding tags, sIncludes and sViewsWithIds before the private constructor unpacks
     * it.
     */
    public FragmentCartCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentCartCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of observable local fields, which matches cases 0 to 19 in
        // onFieldChange. The remaining arguments hand each slot to the superclass view fields.
        super(bindingComponent, root, 20
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.UnderlineTextView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.DisocuntCodeEditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.fenrotra.equiemandroid.databinding.CustomRightDetailItemBinding) bindings[19]
            , (com.fenrotra.equiemandroid.databinding.CustomRightDetailItemBinding) bindings[20]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[32]
            , (com.fenrotra.equiemandroid.databinding.CustomRightDetailItemBinding) bindings[18]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[31]
            , (com.fenrotra.equiemandroid.databinding.CustomRightDetailItemBinding) bindings[21]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (com.fenrotra.equiemandroid.databinding.CustomRightDetailItemBinding) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.fenrotra.equiemandroid.databinding.SelectPaymentMethodItemBinding) bindings[23]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.ButtonWithPrice) bindings[17]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[49]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.UnderlineTextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[45]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[42]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[46]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[27]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[48]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings located these views by their binding tags; once each view is stored in a
        // field its tag is cleared.
        this.additionalInfoTextView.setTag(null);
        this.applyDiscountButton.setTag(null);
        this.cartCheckoutEditText.setTag(null);
        this.discountEditText.setTag(null);
        this.discountErrorTextView.setTag(null);
        this.discountTotalLabel.setTag(null);
        this.discountTotalTextView.setTag(null);
        // Registers the included row as contained by this binding; executeBindings later drives it
        // with executeBindingsOn, and its changes reach onFieldChange under its own local field
        // id.
        setContainedBinding(this.fulfilmentCustomerLocation);
        setContainedBinding(this.fulfilmentInstructions);
        setContainedBinding(this.fulfilmentOption);
        setContainedBinding(this.fulfilmentTurnAround);
        // Slot 0 is the root view passed in, so mapBindings placed the root itself at index 0.
        this.firstLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.firstLinearLayout.setTag(null);
        this.secondLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.secondLinearLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.constraintLayout.setTag(null);
        setContainedBinding(this.mobileNumberOption);
        this.originalTotalLabel.setTag(null);
        this.originalTotalTextView.setTag(null);
        setContainedBinding(this.paymentOption);
        this.placeOrderButton.setTag(null);
        this.removeDiscountButton.setTag(null);
        this.subTotalTextView.setTag(null);
        this.taxTextView.setTag(null);
        this.totalAmountTextView.setTag(null);
        this.vendorNameTextView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full pass; no data reaches the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so any earlier partial bits are dropped. The
                // single bit 0x2000000 is part of every mask that guards a write in
                // executeBindings, so the next pass rewrites all bound views and also runs the
                // one-time setup block.
                mDirtyFlags = 0x2000000L;
        }
        // Each included row keeps its own dirty state, so it is invalidated separately; otherwise
        // the rows would keep their stale values even after this binding rebinds.
        fulfilmentOption.invalidateAll();
        fulfilmentCustomerLocation.invalidateAll();
        fulfilmentInstructions.invalidateAll();
        fulfilmentTurnAround.invalidateAll();
        mobileNumberOption.invalidateAll();
        paymentOption.invalidateAll();
        // Only schedules the pass; the work happens later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set; the lock is released before the included rows
            // are asked, and each row is checked in turn until one reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fulfilmentOption.hasPendingBindings()) {
            return true;
        }
        if (fulfilmentCustomerLocation.hasPendingBindings()) {
            return true;
        }
        if (fulfilmentInstructions.hasPendingBindings()) {
            return true;
        }
        if (fulfilmentTurnAround.hasPendingBindings()) {
            return true;
        }
        if (mobileNumberOption.hasPendingBindings()) {
            return true;
        }
        if (paymentOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 58 is the payment-method view model, 33 the fulfilment
        // callback, 57 the payment callback, 51 the mobile-number callback and 92 the checkout
        // view model. Any other id returns false, so the caller learns this layout has no such
        // variable. A value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (58 == variableId) {
            setPaymentMethodViewModel((com.fenrotra.equiemandroid.viewmodel.SelectPaymentMethodViewModel) variable);
        }
        else if (33 == variableId) {
            setFulfilmentCallback((com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback) variable);
        }
        else if (57 == variableId) {
            setPaymentCallback((com.fenrotra.equiemandroid.common.OnCreditCardCallback) variable);
        }
        else if (51 == variableId) {
            setMobileNumberCallback((com.fenrotra.equiemandroid.common.OnMobileNumberCallback) variable);
        }
        else if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.CartCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentMethodViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.SelectPaymentMethodViewModel PaymentMethodViewModel) {
        // Each setter stores the object, ORs its own bit (here 0x100000), notifies property
        // observers of its id and requests a rebind. Several setters called in a row only add
        // bits, and those bits are handled together in a later executeBindings pass. This bit
        // drives the Google Pay icon, title and not-available text of the payment row.
        this.mPaymentMethodViewModel = PaymentMethodViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setFulfilmentCallback(@Nullable com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback FulfilmentCallback) {
        // Bit 0x200000 appears only in mask 0x2200000, so a new fulfilment callback re-wires the
        // two fulfilment rows and touches nothing else.
        this.mFulfilmentCallback = FulfilmentCallback;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setPaymentCallback(@Nullable com.fenrotra.equiemandroid.common.OnCreditCardCallback PaymentCallback) {
        // Bit 0x400000 appears only in mask 0x2400000, which re-wires the payment row's callback.
        this.mPaymentCallback = PaymentCallback;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setMobileNumberCallback(@Nullable com.fenrotra.equiemandroid.common.OnMobileNumberCallback MobileNumberCallback) {
        // Bit 0x800000 appears only in mask 0x2800000, which re-wires the mobile-number row's
        // callback.
        this.mMobileNumberCallback = MobileNumberCallback;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.CartCheckoutViewModel ViewModel) {
        // Bit 0x1000000 is part of every mask that starts with 0x3, so a new view model re-reads
        // and re-registers each of its LiveData sources and rewrites every dependent view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included row gets the same owner as this binding, so the LiveData observed by those
        // rows follows the same lifecycle as the LiveData observed here.
        super.setLifecycleOwner(lifecycleOwner);
        fulfilmentOption.setLifecycleOwner(lifecycleOwner);
        fulfilmentCustomerLocation.setLifecycleOwner(lifecycleOwner);
        fulfilmentInstructions.setLifecycleOwner(lifecycleOwner);
        fulfilmentTurnAround.setLifecycleOwner(lifecycleOwner);
        mobileNumberOption.setLifecycleOwner(lifecycleOwner);
        paymentOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used for an observed source. Slots 0, 3 to 6, 8, 10 to 14, 16,
        // 17 and 19 come from updateLiveDataRegistration, and slots 1, 2, 7, 9, 15 and 18 belong
        // to included rows. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequiresPaymentMethod((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFulfilmentOption((com.fenrotra.equiemandroid.databinding.CustomRightDetailItemBinding) object, fieldId);
            case 2 :
                return onChangeFulfilmentTurnAround((com.fenrotra.equiemandroid.databinding.CustomRightDetailItemBinding) object, fieldId);
            case 3 :
                return onChangeViewModelDiscountError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPlacingOrderInProgress((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCustomerComments((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile>>) object, fieldId);
            case 7 :
                return onChangeFulfilmentInstructions((com.fenrotra.equiemandroid.databinding.CustomRightDetailItemBinding) object, fieldId);
            case 8 :
                return onChangeViewModelVendorDeliveryMethod((androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.mapping.model.AvailableDeliveryMethod>) object, fieldId);
            case 9 :
                return onChangeFulfilmentCustomerLocation((com.fenrotra.equiemandroid.databinding.CustomRightDetailItemBinding) object, fieldId);
            case 10 :
                return onChangeViewModelVendorDeliverySettings((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.storage.settings.model.DeliverySettings>) object, fieldId);
            case 11 :
                return onChangeViewModelVendor((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor>>) object, fieldId);
            case 12 :
                return onChangePaymentMethodViewModelShouldShowGooglePayNotAvailableText((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelValidateIfCanPlaceOrder((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelDiscountCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangePaymentOption((com.fenrotra.equiemandroid.databinding.SelectPaymentMethodItemBinding) object, fieldId);
            case 16 :
                return onChangeViewModelHasDiscountApplied((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelValidateCart((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.mapping.model.ValidateCartResponse>>) object, fieldId);
            case 18 :
                return onChangeMobileNumberOption((com.fenrotra.equiemandroid.databinding.CustomRightDetailItemBinding) object, fieldId);
            case 19 :
                return onChangeViewModelCreditCard((androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard>) object, fieldId);
        }
        // An unknown slot records nothing and requests no rebind.
        return false;
    }
    private boolean onChangeViewModelRequiresPaymentMethod(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelRequiresPaymentMethod, int fieldId) {
        // fieldId 0 stands for the whole object changing, which is how a LiveData value change
        // arrives. Any other field id is ignored and returns false. Bit 0x1 then selects the
        // payment-row visibility work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFulfilmentOption(com.fenrotra.equiemandroid.databinding.CustomRightDetailItemBinding FulfilmentOption, int fieldId) {
        // The bits for included rows (0x2, 0x4, 0x80, 0x200, 0x8000, 0x40000) lead to a rebind
        // pass, but none of the masks in executeBindings tests them. Their effect is that the rows
        // are run again by executeBindingsOn at the end of that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFulfilmentTurnAround(com.fenrotra.equiemandroid.databinding.CustomRightDetailItemBinding FulfilmentTurnAround, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountError, int fieldId) {
        // Bit 0x8 refreshes the discount error text and its visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlacingOrderInProgress(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsPlacingOrderInProgress, int fieldId) {
        // Bit 0x10 refreshes the place-order button text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerComments(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile>> ViewModelProfile, int fieldId) {
        // Bit 0x40 refreshes the mobile-number row from the profile.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFulfilmentInstructions(com.fenrotra.equiemandroid.databinding.CustomRightDetailItemBinding FulfilmentInstructions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVendorDeliveryMethod(androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.mapping.model.AvailableDeliveryMethod> ViewModelVendorDeliveryMethod, int fieldId) {
        // Bit 0x100 refreshes the fulfilment rows. Mask 0x3020100 also contains it, so the cart
        // status is re-read whenever the delivery method changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFulfilmentCustomerLocation(com.fenrotra.equiemandroid.databinding.CustomRightDetailItemBinding FulfilmentCustomerLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVendorDeliverySettings(androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.storage.settings.model.DeliverySettings> ViewModelVendorDeliverySettings, int fieldId) {
        // Bit 0x400 refreshes the customer-location subtitle from the delivery settings
        // instructions.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVendor(androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor>> ViewModelVendor, int fieldId) {
        // Bit 0x800 refreshes the vendor name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentMethodViewModelShouldShowGooglePayNotAvailableText(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> PaymentMethodViewModelShouldShowGooglePayNotAvailableText, int fieldId) {
        // Bit 0x1000 belongs to the payment-method view model's LiveData, not the checkout view
        // model's, and only mask 0x2101000 contains it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidateIfCanPlaceOrder(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelValidateIfCanPlaceOrder, int fieldId) {
        // Bit 0x2000 refreshes the place-order button's alpha and enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountCode, int fieldId) {
        // Bit 0x4000 refreshes the discount field and the discount total label that embeds the
        // code.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentOption(com.fenrotra.equiemandroid.databinding.SelectPaymentMethodItemBinding PaymentOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasDiscountApplied(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelHasDiscountApplied, int fieldId) {
        // Bit 0x10000 refreshes the visibility of the apply and remove buttons and of the discount
        // and original total rows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidateCart(androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.mapping.model.ValidateCartResponse>> ViewModelValidateCart, int fieldId) {
        // Bit 0x20000 drives the prices, the turnaround subtitle and, together with the delivery
        // method, the fulfilment row states.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileNumberOption(com.fenrotra.equiemandroid.databinding.CustomRightDetailItemBinding MobileNumberOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditCard(androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.storage.profile.model.CreditCard> ViewModelCreditCard, int fieldId) {
        // Bit 0x80000 refreshes the payment row's title, subtitle, error and change indicator.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one set of objects
        // even if a setter replaces a field meanwhile.
        SelectPaymentMethodViewModel paymentMethodViewModel = mPaymentMethodViewModel;
        OnDeliveryLocationCallback fulfilmentCallback = mFulfilmentCallback;
        OnCreditCardCallback paymentCallback = mPaymentCallback;
        OnMobileNumberCallback mobileNumberCallback = mMobileNumberCallback;
        CartCheckoutViewModel viewModel = mViewModel;
        java.lang.Boolean shouldShowGooglePayNotAvailableTextValue = null;
        boolean shouldShowTitle = false;
        boolean shouldShowGooglePayIcon = false;

        // Runs for a full invalidate, a new payment-method view model or a change of its
        // not-available LiveData. The icon and title flags are read only in the first two cases
        // because they are plain getters and are not observed.
        if ((dirtyFlags & 0x2101000L) != 0) {
            if ((dirtyFlags & 0x2100000L) != 0 && paymentMethodViewModel != null) {
                shouldShowGooglePayIcon = paymentMethodViewModel.getShouldShowGooglePayIcon();
                shouldShowTitle = paymentMethodViewModel.getShouldShowTitle();
            }
            MediatorLiveData<java.lang.Boolean> shouldShowGooglePayNotAvailableText = null;
            if (paymentMethodViewModel != null) {
                shouldShowGooglePayNotAvailableText = paymentMethodViewModel.getShouldShowGooglePayNotAvailableText();
            }
            // Registration runs again on each pass, so a replaced view model's LiveData is
            // observed and the previous one is dropped; a null LiveData just clears slot 12.
            updateLiveDataRegistration(12, shouldShowGooglePayNotAvailableText);
            if (shouldShowGooglePayNotAvailableText != null) {
                shouldShowGooglePayNotAvailableTextValue = shouldShowGooglePayNotAvailableText.getValue();
            }
        }

        OnDeliveryLocationCallbackImpl2 fulfilmentCallbackImpl = null;
        // The wrapper is touched only when the callback bit or the full-invalidate bit is set and
        // the callback is non-null. Otherwise the local stays null, and if its bit is set the rows
        // receive null.
        if ((dirtyFlags & 0x2200000L) != 0 && fulfilmentCallback != null) {
            if (this.fulfilmentCallbackListenerJavaLangObjectNullViewCallback == null) {
                this.fulfilmentCallbackListenerJavaLangObjectNullViewCallback = new OnDeliveryLocationCallbackImpl2();
            }
            fulfilmentCallbackImpl = this.fulfilmentCallbackListenerJavaLangObjectNullViewCallback.setValue(fulfilmentCallback);
        }
        OnDeliveryLocationCallbackImpl paymentCallbackImpl = null;
        if ((dirtyFlags & 0x2400000L) != 0 && paymentCallback != null) {
            if (this.paymentCallbackListenerJavaLangObjectNullViewCallback == null) {
                this.paymentCallbackListenerJavaLangObjectNullViewCallback = new OnDeliveryLocationCallbackImpl();
            }
            paymentCallbackImpl = this.paymentCallbackListenerJavaLangObjectNullViewCallback.setValue(paymentCallback);
        }
        OnDeliveryLocationCallbackImpl1 mobileNumberCallbackImpl = null;
        if ((dirtyFlags & 0x2800000L) != 0 && mobileNumberCallback != null) {
            if (this.mobileNumberCallbackListenerJavaLangObjectNullViewCallback == null) {
                this.mobileNumberCallbackListenerJavaLangObjectNullViewCallback = new OnDeliveryLocationCallbackImpl1();
            }
            mobileNumberCallbackImpl = this.mobileNumberCallbackListenerJavaLangObjectNullViewCallback.setValue(mobileNumberCallback);
        }

        // These defaults are what the views get when a source is missing. For example, with a null
        // view model the prices stay 0, the texts stay null, and the place-order button ends up
        // disabled.
        float placeOrderButtonAlpha = 0.0F;
        java.lang.String placeOrderButtonText = null;
        boolean mobileNumberOptionErrorEnabled = false;
        boolean paymentOptionGone = false;
        boolean validateCartLoading = false;
        boolean hasCreditCard = false;
        java.lang.String vendorName = null;
        int preDiscountTotal = 0;
        int tax = 0;
        java.lang.String creditCardDescription = null;
        int subTotal = 0;
        CreditCard creditCard = null;
        java.lang.String turnAroundSubtitle = null;
        boolean validateCartNotLoading = false;
        java.lang.String deliverySettingsInstructions = null;
        AvailableDeliveryMethod vendorDeliveryMethodValue = null;
        java.lang.String discountError = null;
        java.lang.String discountTotalLabelText = null;
        boolean hasMobileNumber = false;
        boolean canPlaceOrder = false;
        java.lang.String mobileNumber = null;
        boolean hasDiscountApplied = false;
        boolean applyDiscountButtonVisible = false;
        java.lang.String customerComments = null;
        java.lang.String discountCode = null;
        boolean noDeliveryMethod = false;
        int total = 0;
        boolean removeDiscountButtonVisible = false;
        int discountTotal = 0;
        boolean hasDiscountError = false;
        MediatorLiveData<AvailableDeliveryMethod> vendorDeliveryMethod = null;
        boolean noCreditCard = false;
        java.lang.String currencyCode = null;
        boolean validateCartNotSuccessful = false;

        // 0x30b6d79 is the union of the full-invalidate bit, the view-model bit and the bit of
        // each LiveData observed on the checkout view model. The included-row bits and the payment
        // LiveData bit 0x1000 are left out because nothing in this block reads them.
        if ((dirtyFlags & 0x30b6d79L) != 0) {
            if ((dirtyFlags & 0x3000001L) != 0) {
                MediatorLiveData<java.lang.Boolean> requiresPaymentMethod = null;
                if (viewModel != null) {
                    requiresPaymentMethod = viewModel.getRequiresPaymentMethod();
                }
                updateLiveDataRegistration(0, requiresPaymentMethod);
                // safeUnbox turns a missing LiveData or a null value into false, so the payment
                // row is hidden unless the view model reports true.
                paymentOptionGone = !ViewDataBinding.safeUnbox(requiresPaymentMethod != null ? requiresPaymentMethod.getValue() : null);
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                MutableLiveData<java.lang.String> discountErrorLiveData = null;
                if (viewModel != null) {
                    discountErrorLiveData = viewModel.getDiscountError();
                }
                updateLiveDataRegistration(3, discountErrorLiveData);
                if (discountErrorLiveData != null) {
                    discountError = discountErrorLiveData.getValue();
                }
                // isEmpty treats null and "" alike, so the error view is shown only for a
                // non-empty message.
                hasDiscountError = !TextUtils.isEmpty(discountError);
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                MediatorLiveData<java.lang.Boolean> placingOrderInProgress = null;
                if (viewModel != null) {
                    placingOrderInProgress = viewModel.isPlacingOrderInProgress();
                }
                updateLiveDataRegistration(4, placingOrderInProgress);
                boolean isPlacingOrder = ViewDataBinding.safeUnbox(placingOrderInProgress != null ? placingOrderInProgress.getValue() : null);
                // While an order is being placed the button text is blanked, and otherwise it
                // shows the place-order string. The two branch bits record which case ran.
                dirtyFlags |= isPlacingOrder ? 0x20000000L : 0x10000000L;
                if (isPlacingOrder) {
                    placeOrderButtonText = "";
                } else {
                    placeOrderButtonText = placeOrderButton.getResources().getString(R.string.checkout_place_order_button);
                }
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                MutableLiveData<java.lang.String> customerCommentsLiveData = null;
                if (viewModel != null) {
                    customerCommentsLiveData = viewModel.getCustomerComments();
                }
                updateLiveDataRegistration(5, customerCommentsLiveData);
                if (customerCommentsLiveData != null) {
                    customerComments = customerCommentsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                // A profile missing at any level (LiveData, Resource or data) leaves mobileNumber
                // null, hides the change indicator and turns the mobile-number error on.
                LiveData<Resource<UserProfile>> profile = null;
                if (viewModel != null) {
                    profile = viewModel.getProfile();
                }
                updateLiveDataRegistration(6, profile);
                Resource<UserProfile> profileResource = null;
                if (profile != null) {
                    profileResource = profile.getValue();
                }
                UserProfile userProfile = null;
                if (profileResource != null) {
                    userProfile = profileResource.getData();
                }
                boolean profileHasMobileNumber = false;
                if (userProfile != null) {
                    mobileNumber = userProfile.getMobile();
                    profileHasMobileNumber = userProfile.getHasMobileNumber();
                }
                hasMobileNumber = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(profileHasMobileNumber));
                mobileNumberOptionErrorEnabled = !profileHasMobileNumber;
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                if (viewModel != null) {
                    vendorDeliveryMethod = viewModel.getVendorDeliveryMethod();
                }
                updateLiveDataRegistration(8, vendorDeliveryMethod);
                if (vendorDeliveryMethod != null) {
                    vendorDeliveryMethodValue = vendorDeliveryMethod.getValue();
                }
                // The branch bit 0x200000000 means there is no method and 0x100000000 means there
                // is one. The latter later allows the pickup lookup that can hide the
                // customer-location row.
                noDeliveryMethod = vendorDeliveryMethodValue == null;
                if (noDeliveryMethod) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                LiveData<DeliverySettings> vendorDeliverySettings = null;
                if (viewModel != null) {
                    vendorDeliverySettings = viewModel.getVendorDeliverySettings();
                }
                updateLiveDataRegistration(10, vendorDeliverySettings);
                DeliverySettings deliverySettings = null;
                if (vendorDeliverySettings != null) {
                    deliverySettings = vendorDeliverySettings.getValue();
                }
                // With no settings value the subtitle stays null and is written as null.
                if (deliverySettings != null) {
                    deliverySettingsInstructions = deliverySettings.getInstructions();
                }
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                LiveData<Resource<Vendor>> vendor = null;
                if (viewModel != null) {
                    vendor = viewModel.getVendor();
                }
                updateLiveDataRegistration(11, vendor);
                Resource<Vendor> vendorResource = null;
                if (vendor != null) {
                    vendorResource = vendor.getValue();
                }
                Vendor vendorData = null;
                // The vendor name is null unless the LiveData, its Resource and the Resource data
                // are all present.
                if (vendorResource != null) {
                    vendorData = vendorResource.getData();
                }
                if (vendorData != null) {
                    vendorName = vendorData.getName();
                }
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                MediatorLiveData<java.lang.Boolean> validateIfCanPlaceOrder = null;
                if (viewModel != null) {
                    validateIfCanPlaceOrder = viewModel.getValidateIfCanPlaceOrder();
                }
                updateLiveDataRegistration(13, validateIfCanPlaceOrder);
                // true gives alpha 1.0 and an enabled button, while false or null gives 0.4 and a
                // disabled button. The branch bits record which case ran.
                canPlaceOrder = ViewDataBinding.safeUnbox(validateIfCanPlaceOrder != null ? validateIfCanPlaceOrder.getValue() : null);
                dirtyFlags |= canPlaceOrder ? 0x800000000L : 0x400000000L;
                placeOrderButtonAlpha = canPlaceOrder ? 1.0F : 0.4F;
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                MutableLiveData<java.lang.String> discountCodeLiveData = null;
                if (viewModel != null) {
                    discountCodeLiveData = viewModel.getDiscountCode();
                }
                updateLiveDataRegistration(14, discountCodeLiveData);
                if (discountCodeLiveData != null) {
                    discountCode = discountCodeLiveData.getValue();
                }
                // The label string is formatted with discountCode as its argument, so it changes
                // whenever the code text changes, including as the user types.
                discountTotalLabelText = discountTotalLabel.getResources().getString(R.string.cart_checkout_discount_total_label, discountCode);
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                MediatorLiveData<java.lang.Boolean> hasDiscountAppliedLiveData = null;
                if (viewModel != null) {
                    hasDiscountAppliedLiveData = viewModel.getHasDiscountApplied();
                }
                updateLiveDataRegistration(16, hasDiscountAppliedLiveData);
                java.lang.Boolean hasDiscountAppliedValue = null;
                if (hasDiscountAppliedLiveData != null) {
                    hasDiscountAppliedValue = hasDiscountAppliedLiveData.getValue();
                }
                // Both visibility flags come from one value. With a discount applied, the remove
                // button and the discount and original totals show and the apply button hides. A
                // null value counts as not applied, so only the apply button shows.
                removeDiscountButtonVisible = ViewDataBinding.safeUnbox(hasDiscountAppliedValue);
                hasDiscountApplied = ViewDataBinding.safeUnbox(hasDiscountAppliedValue);
                applyDiscountButtonVisible = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!removeDiscountButtonVisible));
            }
            // Also runs when only the delivery method changed (0x100), because the fulfilment
            // states below combine the cart status with the method.
            if ((dirtyFlags & 0x3020100L) != 0) {
                LiveData<Resource<ValidateCartResponse>> validateCart = null;
                if (viewModel != null) {
                    validateCart = viewModel.getValidateCart();
                }
                updateLiveDataRegistration(17, validateCart);
                Resource<ValidateCartResponse> validateCartResource = null;
                if (validateCart != null) {
                    validateCartResource = validateCart.getValue();
                }
                Status status = null;
                if (validateCartResource != null) {
                    status = validateCartResource.getStatus();
                }
                if ((dirtyFlags & 0x3020000L) != 0) {
                    // A missing resource gives a null status, which counts as neither successful
                    // nor loading. The price views are then hidden while the fulfilment rows stay
                    // changeable.
                    validateCartNotSuccessful = status != Status.SUCCESS;
                }
                validateCartNotLoading = status != Status.LOADING;
                validateCartLoading = status == Status.LOADING;
                // Not loading sets 0x8000000000 and 0x8000000, and loading sets 0x4000000000 and
                // 0x4000000. When cart data is dirty, 0x80000000000 or 0x40000000000 follows.
                // Loading then adds 0x200000000000 with 0x80000000, and not loading adds
                // 0x100000000000 with 0x40000000. For example, status LOADING on a cart update
                // adds 0x4004000000, 0x40000000000 and 0x200080000000.
                dirtyFlags |= validateCartNotLoading ? 0x8008000000L : 0x4004000000L;
                if ((dirtyFlags & 0x3020000L) != 0) {
                    if (validateCartNotLoading) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                dirtyFlags |= validateCartLoading ? 0x200080000000L : 0x100040000000L;
                if ((dirtyFlags & 0x3020000L) != 0) {
                    // The response is read only when cart data or the view model changed, not on a
                    // change of the delivery method alone.
                    ValidateCartResponse cartResponse = null;
                    if (validateCartResource != null) {
                        cartResponse = validateCartResource.getData();
                    }
                    int cartSubTotal = 0;
                    java.lang.Integer cartDiscountTotal = null;
                    java.lang.Integer cartPreDiscountTotal = null;
                    int turnAroundTime = 0;
                    // The amounts are plain ints from the response. With no response they stay 0,
                    // and null discount or pre-discount totals unbox to 0.
                    if (cartResponse != null) {
                        total = cartResponse.getTotal();
                        cartSubTotal = cartResponse.getSubTotal();
                        cartDiscountTotal = cartResponse.getDiscountTotal();
                        tax = cartResponse.getTax();
                        turnAroundTime = cartResponse.getTurnAroundTime();
                        cartPreDiscountTotal = cartResponse.getPreDiscountTotal();
                    }
                    subTotal = ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(cartSubTotal));
                    discountTotal = ViewDataBinding.safeUnbox(cartDiscountTotal);
                    preDiscountTotal = ViewDataBinding.safeUnbox(cartPreDiscountTotal);
                    // With no response turnAroundTime stays 0, and that 0 is still formatted
                    // through relativeTimeSpanString into the subtitle.
                    turnAroundSubtitle = getRoot().getResources().getString(R.string.checkout_delivery_time_subtitle,
                            UtilsKt.relativeTimeSpanString(turnAroundTime, getRoot().getContext()));
                }
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                MediatorLiveData<CreditCard> creditCardLiveData = null;
                if (viewModel != null) {
                    creditCardLiveData = viewModel.getCreditCard();
                }
                updateLiveDataRegistration(19, creditCardLiveData);
                if (creditCardLiveData != null) {
                    creditCard = creditCardLiveData.getValue();
                }
                // noCreditCard and hasCreditCard are exact opposites. Bit 0x1000000000, set for a
                // present card, later lets its last four digits fill the subtitle.
                noCreditCard = creditCard == null;
                hasCreditCard = creditCard != null;
                if (noCreditCard) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
                if (creditCard != null) {
                    creditCardDescription = creditCard.getDescription();
                }
            }
            // The currency code is a plain getter read with the cart data. It feeds every
            // displayPrice call and the button's currency, and stays null without a view model.
            if ((dirtyFlags & 0x3020000L) != 0 && viewModel != null) {
                currencyCode = viewModel.getCurrencyCode();
            }
        }

        boolean showFulfilmentChangeIndicator = false;
        java.lang.String fulfilmentInstructionsSubtitle = null;
        // The delivery method is read again whenever the cart-status block chose any branch,
        // because that block may have run without bit 0x100 and left the method unread. Example:
        // only 0x20000 set with status LOADING adds 0x80000000, so this block runs, finds no
        // method and sets noDeliveryMethod to true.
        if ((dirtyFlags & 0x108088000000L) != 0) {
            if (viewModel != null) {
                vendorDeliveryMethod = viewModel.getVendorDeliveryMethod();
            }
            updateLiveDataRegistration(8, vendorDeliveryMethod);
            if (vendorDeliveryMethod != null) {
                vendorDeliveryMethodValue = vendorDeliveryMethod.getValue();
            }
            // 0x100000000000 is present only when the cart is not loading, so the instructions
            // come from the method just in that case.
            if ((dirtyFlags & 0x100000000000L) != 0 && vendorDeliveryMethodValue != null) {
                fulfilmentInstructionsSubtitle = vendorDeliveryMethodValue.getInstructions();
            }
            if ((dirtyFlags & 0x88000000L) != 0) {
                noDeliveryMethod = vendorDeliveryMethodValue == null;
                // The method branch bits are set again only when the method itself was dirty,
                // matching what the earlier method block does.
                if ((dirtyFlags & 0x3000100L) != 0) {
                    if (noDeliveryMethod) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            }
            // The fulfilment change indicator needs a not-loading cart status (0x8000000000) and a
            // present method.
            showFulfilmentChangeIndicator = (dirtyFlags & 0x8000000000L) != 0 && vendorDeliveryMethodValue != null;
        }
        // 0x80000000000 is set only after a not-loading cart update. Then the location error is on
        // exactly when the view model reports no customer location, and any other pass leaves it
        // off.
        boolean customerLocationErrorEnabled = (dirtyFlags & 0x80000000000L) != 0
                ? !ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModel != null ? viewModel.getHasCustomerLocation() : false))
                : false;
        java.lang.String creditCardSubtitle = null;
        // Set only when a card is present; the card's last four digits are passed to the format
        // string.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            java.lang.String last4 = creditCard != null ? creditCard.getLast4() : null;
            creditCardSubtitle = getRoot().getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.credit_card_last4_format_text, last4);
        }
        long fulfilmentFlags = dirtyFlags & 0x3020100L;
        boolean showDefaultFulfilmentTitle = false;
        boolean fulfilmentOptionErrorEnabled = false;
        if (fulfilmentFlags != 0) {
            // Status LOADING with no method turns the error off and the default title on, and the
            // instructions become "". Status SUCCESS with no method turns the error on and the
            // default title off. Status SUCCESS with a method leaves the error off and takes the
            // title from the method's name.
            fulfilmentOptionErrorEnabled = validateCartNotLoading && noDeliveryMethod;
            showDefaultFulfilmentTitle = validateCartLoading && noDeliveryMethod;
            if (!validateCartNotLoading) {
                showFulfilmentChangeIndicator = false;
            }
            // while the cart is validated the instructions are blank
            if (validateCartLoading) {
                fulfilmentInstructionsSubtitle = "";
            }
            // 0x20000000000 selects the default title, and 0x10000000000 tells the block below to
            // look up the method's name.
            dirtyFlags |= showDefaultFulfilmentTitle ? 0x20000000000L : 0x10000000000L;
        } else {
            // These values are never written, because the write block uses the same mask.
            fulfilmentInstructionsSubtitle = null;
            showFulfilmentChangeIndicator = false;
        }
        long creditCardFlags = dirtyFlags & 0x3080000L;
        if (creditCardFlags != 0) {
            // With no card the subtitle becomes "" instead of the last-four text, while the row's
            // error is turned on.
            if (noCreditCard) {
                creditCardSubtitle = "";
            }
        } else {
            creditCardSubtitle = null;
        }
        long validateCartDataFlags = dirtyFlags & 0x3020000L;
        if (validateCartDataFlags == 0 || !validateCartNotLoading) {
            customerLocationErrorEnabled = false;
        }
        boolean customerLocationGone = false;
        java.lang.String fulfilmentOptionTitle = null;
        // Runs when the title must come from the method (0x10000000000) or when a method exists
        // and was dirty (0x100000000); it reads the method a third time for those lookups.
        if ((dirtyFlags & 0x10100000000L) != 0) {
            if (viewModel != null) {
                vendorDeliveryMethod = viewModel.getVendorDeliveryMethod();
            }
            updateLiveDataRegistration(8, vendorDeliveryMethod);
            if (vendorDeliveryMethod != null) {
                vendorDeliveryMethodValue = vendorDeliveryMethod.getValue();
            }
            if ((dirtyFlags & 0x10000000000L) != 0 && vendorDeliveryMethodValue != null) {
                fulfilmentOptionTitle = vendorDeliveryMethodValue.getName();
            }
            if ((dirtyFlags & 0x100000000L) != 0 && vendorDeliveryMethodValue != null) {
                // A pickup method hides the customer-location row; any other method leaves it
                // shown.
                customerLocationGone = vendorDeliveryMethodValue.isPickup();
            }
        }
        long customerLocationFlags = dirtyFlags & 0x3000100L;
        if (customerLocationFlags != 0) {
            if (noDeliveryMethod) {
                // Having no delivery method also hides the location row.
                customerLocationGone = true;
            }
        } else {
            customerLocationGone = false;
        }
        long fulfilmentTitleFlags = dirtyFlags & 0x3020100L;
        if (fulfilmentTitleFlags != 0) {
            if (showDefaultFulfilmentTitle) {
                // Loading with no method shows the generic fulfilment title rather than an empty
                // one.
                fulfilmentOptionTitle = getRoot().getResources().getString(R.string.checkout_fulfilment_method_title);
            }
        } else {
            fulfilmentOptionTitle = null;
        }

        // Only a full invalidate runs this block. It sets the fixed titles, error texts, the bold
        // span and the two text watchers, none of which depend on data, so setting a new view
        // model alone does not install them again.
        if ((dirtyFlags & 0x2000000L) != 0) {
            TextViewBindingAdapterKt.boldSpan(this.additionalInfoTextView,
                    this.additionalInfoTextView.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.product_additional_information_text),
                    this.additionalInfoTextView.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.product_additional_information_bold));
            // The watcher calls the inverse listener after each text change, which feeds edits
            // back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cartCheckoutEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cartCheckoutEditTextChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.discountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, discountEditTextChangeListener);
            this.fulfilmentCustomerLocation.setError(getRoot().getResources().getString(R.string.checkout_delivery_location_required));
            this.fulfilmentCustomerLocation.setHideBorder(true);
            this.fulfilmentCustomerLocation.setShowChangeIndicator(false);
            this.fulfilmentCustomerLocation.setTitle(getRoot().getResources().getString(R.string.checkout_fulfilment_location_title));
            this.fulfilmentInstructions.setShowChangeIndicator(false);
            this.fulfilmentInstructions.setTitle(getRoot().getResources().getString(R.string.checkout_fulfilment_instructions_title));
            this.fulfilmentOption.setError(getRoot().getResources().getString(R.string.checkout_delivery_location_required));
            this.fulfilmentTurnAround.setTitle(getRoot().getResources().getString(R.string.checkout_delivery_time_title));
            this.mobileNumberOption.setCanChange(true);
            this.mobileNumberOption.setError(getRoot().getResources().getString(R.string.checkout_mobile_number_required));
            this.mobileNumberOption.setTitle(getRoot().getResources().getString(R.string.checkout_mobile_number_title));
            this.paymentOption.setCanChange(true);
            this.paymentOption.setError(getRoot().getResources().getString(R.string.checkout_payment_method_required));
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            // Apply and remove are driven by opposite values, so exactly one of the two buttons is
            // visible after this block.
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.applyDiscountButton, applyDiscountButtonVisible);
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.discountTotalLabel, hasDiscountApplied);
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.discountTotalTextView, hasDiscountApplied);
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.originalTotalLabel, hasDiscountApplied);
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.originalTotalTextView, hasDiscountApplied);
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.removeDiscountButton, removeDiscountButtonVisible);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            TextViewBindingAdapter.setText(this.cartCheckoutEditText, customerComments);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            TextViewBindingAdapter.setText(this.discountEditText, discountCode);
            TextViewBindingAdapter.setText(this.discountTotalLabel, discountTotalLabelText);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            TextViewBindingAdapter.setText(this.discountErrorTextView, discountError);
            // The error text and its visibility are written together, so an empty message is both
            // set and hidden.
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.discountErrorTextView, hasDiscountError);
        }
        if (validateCartDataFlags != 0) {
            // Prices use the view model's currency code. On a status other than SUCCESS the
            // subtotal, tax and total views are made invisible; the discount and original totals
            // are governed only by the discount flag.
            TextViewBindingAdapterKt.displayPrice(this.discountTotalTextView, discountTotal, currencyCode, null);
            // Both fulfilment rows can be changed only while the cart is not loading.
            this.fulfilmentCustomerLocation.setCanChange(validateCartNotLoading);
            this.fulfilmentCustomerLocation.setErrorEnabled(customerLocationErrorEnabled);
            this.fulfilmentOption.setCanChange(validateCartNotLoading);
            this.fulfilmentTurnAround.setSubtitle(turnAroundSubtitle);
            TextViewBindingAdapterKt.displayPrice(this.originalTotalTextView, preDiscountTotal, currencyCode, null);
            ViewVisibilityBindingAdapterKt.setInvisible(this.subTotalTextView, validateCartNotSuccessful);
            TextViewBindingAdapterKt.displayPrice(this.subTotalTextView, subTotal, currencyCode, null);
            ViewVisibilityBindingAdapterKt.setInvisible(this.taxTextView, validateCartNotSuccessful);
            TextViewBindingAdapterKt.displayPrice(this.taxTextView, tax, currencyCode, null);
            ViewVisibilityBindingAdapterKt.setInvisible(this.totalAmountTextView, validateCartNotSuccessful);
            TextViewBindingAdapterKt.displayPrice(this.totalAmountTextView, total, currencyCode, null);
        }
        if ((dirtyFlags & 0x2200000L) != 0) {
            // Both fulfilment rows share one wrapper, so a tap on either row reaches the same
            // fulfilment callback.
            this.fulfilmentCustomerLocation.setCallback(fulfilmentCallbackImpl);
            this.fulfilmentOption.setCallback(fulfilmentCallbackImpl);
        }
        if (customerLocationFlags != 0) {
            // Written only when the method or view model changed, so a cart update alone never
            // changes the location row's visibility.
            this.fulfilmentCustomerLocation.setGone(customerLocationGone);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            this.fulfilmentCustomerLocation.setSubtitle(deliverySettingsInstructions);
        }
        if (fulfilmentTitleFlags != 0) {
            this.fulfilmentInstructions.setSubtitle(fulfilmentInstructionsSubtitle);
            this.fulfilmentOption.setErrorEnabled(fulfilmentOptionErrorEnabled);
            this.fulfilmentOption.setShowChangeIndicator(showFulfilmentChangeIndicator);
            this.fulfilmentOption.setTitle(fulfilmentOptionTitle);
        }
        if ((dirtyFlags & 0x2800000L) != 0) {
            this.mobileNumberOption.setCallback(mobileNumberCallbackImpl);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            // The error and the change indicator are opposites: a missing mobile number shows the
            // error and hides the indicator.
            this.mobileNumberOption.setErrorEnabled(mobileNumberOptionErrorEnabled);
            this.mobileNumberOption.setShowChangeIndicator(hasMobileNumber);
            this.mobileNumberOption.setSubtitle(mobileNumber);
        }
        if ((dirtyFlags & 0x2400000L) != 0) {
            this.paymentOption.setCallback(paymentCallbackImpl);
        }
        if (creditCardFlags != 0) {
            // The error and the change indicator are opposites, just as for the mobile row; the
            // title is the card description, or null with no card.
            this.paymentOption.setErrorEnabled(noCreditCard);
            this.paymentOption.setShowChangeIndicator(hasCreditCard);
            this.paymentOption.setSubtitle(creditCardSubtitle);
            this.paymentOption.setTitle(creditCardDescription);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            // Hidden when the view model does not report a required payment method.
            this.paymentOption.setGone(paymentOptionGone);
        }
        if ((dirtyFlags & 0x2100000L) != 0) {
            // Only a full invalidate or a new payment-method view model refreshes these, because
            // they are not observed.
            this.paymentOption.setShowGooglePayIcon(shouldShowGooglePayIcon);
            this.paymentOption.setShowTitle(shouldShowTitle);
        }
        if ((dirtyFlags & 0x2101000L) != 0) {
            // The Boolean is passed through as read, so the row can receive null when the LiveData
            // or its value is missing.
            this.paymentOption.setShowGooglePayNotAvailableText(shouldShowGooglePayNotAvailableTextValue);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            // View.setAlpha exists only from API level 11, hence the version check before it.
            if (getBuildSdkInt() >= 11) {
                this.placeOrderButton.setAlpha(placeOrderButtonAlpha);
            }
            this.placeOrderButton.setEnabled(canPlaceOrder);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            this.placeOrderButton.setButtonText(placeOrderButtonText);
        }
        if ((dirtyFlags & 0x3000000L) != 0) {
            // Refreshed on a full invalidate or a new view model, using the code read with the
            // cart data.
            this.placeOrderButton.setCurrencyCode(currencyCode);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            TextViewBindingAdapter.setText(this.vendorNameTextView, vendorName);
        }
        // The included rows run their own pending bindings after this binding has set their
        // values, so they show the new values within this same pass.
        executeBindingsOn(fulfilmentOption);
        executeBindingsOn(fulfilmentCustomerLocation);
        executeBindingsOn(fulfilmentInstructions);
        executeBindingsOn(fulfilmentTurnAround);
        executeBindingsOn(mobileNumberOption);
        executeBindingsOn(paymentOption);
    }
    // callback impls
    public static class OnDeliveryLocationCallbackImpl2 implements com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback {
        /**
         * Wrapper handed to the two fulfilment rows. setValue swaps the target and returns null
         * for a null target, so a row would get null rather than a wrapper with nothing to call.
         */
        private com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback value;
        public OnDeliveryLocationCallbackImpl2 setValue(com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClickChange(View view) { 
            // Forwards the tapped view unchanged to the last callback assigned; executeBindings
            // calls setValue only with a non-null callback.
            this.value.onClickChange(view); 
        }
    }
    public static class OnDeliveryLocationCallbackImpl1 implements com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback {
        /**
         * Adapts an OnMobileNumberCallback to the OnDeliveryLocationCallback type, which is what
         * the mobile-number row receives; clicks are forwarded through onClickChange.
         */
        private com.fenrotra.equiemandroid.common.OnMobileNumberCallback value;
        public OnDeliveryLocationCallbackImpl1 setValue(com.fenrotra.equiemandroid.common.OnMobileNumberCallback value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClickChange(View view) { 
            this.value.onClickChange(view); 
        }
    }
    public static class OnDeliveryLocationCallbackImpl implements com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback {
        /**
         * Adapts an OnCreditCardCallback to the OnDeliveryLocationCallback type for the payment
         * row, forwarding each onClickChange call with its view.
         */
        private com.fenrotra.equiemandroid.common.OnCreditCardCallback value;
        public OnDeliveryLocationCallbackImpl setValue(com.fenrotra.equiemandroid.common.OnCreditCardCallback value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClickChange(View view) { 
            this.value.onClickChange(view); 
        }
    }
}
