/*
 * Keeps the views of the vendor subscription detail screen in step with a
 * VendorSubscriptionViewModel through the androidx data binding library. Setters and LiveData
 * observers only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, reads just the view model values whose bits are set, and pushes them into the
 * views. Each of the five LiveData sources owns one bit (0x1 to 0x10), the two bound variables own
 * 0x20 and 0x40, and 0x80 forces every binding, one-time listeners included. Data also flows back:
 * the terms checkbox writes hasTermsAccepted, and two click callbacks call toggleTermsAccepted and
 * validate.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

/**
 * Implementing the click Listener lets this one instance serve both click callbacks; each callback
 * object carries a source id that _internalCallbackOnClick switches on.
 */
public class FragmentVendorSubscriptionDetailBindingImpl extends FragmentVendorSubscriptionDetailBinding implements com.fenrotra.equiemandroid.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that have no binding expressions to their slot in the bindings array;
        // slots 12 to 16 follow the bound views in slots 0 to 11, making the 17 slots that
        // mapBindings is asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.headerViewLayout, 13);
        sViewsWithIds.put(R.id.mainToolbar, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.modListView, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 5 of the bindings array; clicking it toggles terms acceptance through mCallback9, which
     * is attached in the one-time block of executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * mCallback9 (source id 1) goes on mboundView5 and mCallback10 (source id 2) on
     * addToCartButton; both are built once in the constructor and attached only when bit 0x80 is
     * set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener termsCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user checks or unchecks the terms box. It writes the new state into
        // hasTermsAccepted; that LiveData then reports a change in slot 2, bit 0x4 is set, and the
        // next pass writes the value back through setChecked. A null view model or LiveData
        // silently drops the change.
        @Override
        public void onChange() {
            // Inverse of viewModel.hasTermsAccepted
            //         is viewModel.hasTermsAccepted.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = termsCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel
            com.fenrotra.equiemandroid.viewmodel.VendorSubscriptionViewModel viewModel = mViewModel;
            // viewModel.hasTermsAccepted.setValue(boolean)
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasTermsAccepted = viewModel.getHasTermsAccepted();
                if (viewModelHasTermsAccepted != null) {
                    // Uses setValue rather than postValue so the value updates at once; this runs
                    // from the checkbox event on the UI thread, as LiveData.setValue requires.
                    viewModelHasTermsAccepted.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and collects the 17 views into an array by tag and id;
     * the private constructor then takes typed views out of that array.
     */
    public FragmentVendorSubscriptionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of LiveData slots this binding can observe, matching
     * localFieldId 0 to 4 in onFieldChange.
     */
    private FragmentVendorSubscriptionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.fenrotra.equiemandroid.module.presentation.views.components.ButtonWithPrice) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each bound view, now that the views have
        // been found.
        this.addToCartButton.setTag(null);
        this.additionalInfoTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.productImageView.setTag(null);
        this.termsCheckBox.setTag(null);
        this.termsCheckBoxLabel.setTag(null);
        this.termsErrorLabel.setTag(null);
        this.termsGroupLayout.setTag(null);
        this.toolbarTitle.setTag(null);
        this.turnAroundTextView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.fenrotra.equiemandroid.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.fenrotra.equiemandroid.generated.callback.OnClickListener(this, 2);
        // Starts from a full rebind (0x80) so every view, including the one-time listeners, is
        // bound on the first pass; this also replaces the starting value of -1 in mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 marks the one-time bindings; the other bits are set as their sources change
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Only schedules a pass; the views change when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left by a change that arrived during a binding pass, means
        // some view is out of date.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, telling the caller that this layout declares no such
        // variable.
        boolean variableSet = true;
        // 84: termsAndConditionClick, 92: viewModel
        if (84 == variableId) {
            setTermsAndConditionClick((android.view.View.OnClickListener) variable);
        }
        else if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.VendorSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTermsAndConditionClick(@Nullable android.view.View.OnClickListener TermsAndConditionClick) {
        // Bit 0x20 only reaches the terms label binding (mask 0xa0), so replacing the click
        // listener rebinds that one view.
        this.mTermsAndConditionClick = TermsAndConditionClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding's bindable properties hear about the new value.
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.VendorSubscriptionViewModel ViewModel) {
        // Bit 0x40 appears in every view model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xc0), so a new
        // view model re-reads all its LiveData and moves the observers onto them; passing null
        // resets the views to their defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // showTermsNotAcceptedError, 1 totalPrice, 2 hasTermsAccepted, 3 product, 4 formValid; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTermsNotAcceptedError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHasTermsAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProduct((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionProduct>>) object, fieldId);
            case 4 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowTermsNotAcceptedError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTermsNotAcceptedError, int fieldId) {
        // A LiveData reports its change with fieldId 0; only then is the bit set and true
        // returned, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which drives only the price shown on the add-to-cart button.
     */
    private boolean onChangeViewModelTotalPrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the checkbox state, and is also set after the checkbox writes its own value
     * through the inverse listener.
     */
    private boolean onChangeViewModelHasTermsAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasTermsAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers every product-derived view: image, name, description, turnaround text, terms
     * group and additional info.
     */
    private boolean onChangeViewModelProduct(androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionProduct>> ViewModelProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 changes only the add-to-cart button alpha.
     */
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that lands while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default (false, 0, 0.0f or null) when the view model, a LiveData or
        // its value is null, so a missing source resets the view rather than throwing.
        float viewModelFormValidViewAlphaProductButtonEnabled = 0.0f;
        boolean viewModelProductDataHasOutputFields = false;
        java.lang.String viewModelProductDataName = null;
        boolean viewModelProductDataShowTermsAndConditions = false;
        java.lang.String viewModelProductDataTurnAroundTimeText = null;
        boolean viewModelProductDataTurnAroundTimeEqualsZero = false;
        java.lang.String viewModelCurrencyCode = null;
        // The click listener is read on every pass but is used only under mask 0xa0.
        android.view.View.OnClickListener termsAndConditionClick = mTermsAndConditionClick;
        java.lang.String viewModelProductDataImageUrl = null;
        java.lang.String viewModelProductDataShortDescription = null;
        boolean safeUnboxViewModelShowTermsNotAcceptedError = false;
        java.lang.String turnAroundTextViewAndroidStringProductDetailDeliveryTimeTitleViewModelProductDataTurnAroundTime = null;
        com.fenrotra.equiemandroid.viewmodel.VendorSubscriptionViewModel viewModel = mViewModel;
        boolean safeUnboxViewModelFormValid = false;
        int safeUnboxViewModelTotalPrice = 0;
        boolean safeUnboxViewModelHasTermsAccepted = false;
        com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionProduct> viewModelProductValue = null;
        androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionProduct>> viewModelProduct = null;
        java.lang.Integer viewModelTotalPriceValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTotalPrice = null;
        java.lang.Boolean viewModelShowTermsNotAcceptedErrorValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowTermsNotAcceptedError = null;
        java.lang.Boolean viewModelFormValidValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        java.lang.Boolean viewModelHasTermsAcceptedValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasTermsAccepted = null;
        com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscriptionProduct viewModelProductData = null;
        int viewModelProductDataTurnAroundTime = 0;

        // 0xdf is every bit except 0x20, the only flag whose bindings need no view model read.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each block below runs when its own LiveData bit, a new view model (0x40) or a full
            // rebind (0x80) is set; for showTermsNotAcceptedError that is 0x01 | 0x40 | 0x80 =
            // 0xc1.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTermsNotAcceptedError
                        viewModelShowTermsNotAcceptedError = viewModel.getShowTermsNotAcceptedError();
                    }
                    // Registering in slot 0 moves the observer from any previous LiveData to this
                    // one, or drops it when null, so later changes arrive through onFieldChange
                    // case 0.
                    updateLiveDataRegistration(0, viewModelShowTermsNotAcceptedError);


                    if (viewModelShowTermsNotAcceptedError != null) {
                        // read viewModel.showTermsNotAcceptedError.getValue()
                        viewModelShowTermsNotAcceptedErrorValue = viewModelShowTermsNotAcceptedError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTermsNotAcceptedError.getValue())
                    safeUnboxViewModelShowTermsNotAcceptedError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTermsNotAcceptedErrorValue);
            }
            // A null total price, or no view model, unboxes to 0, and that 0 is set as the button
            // price.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPrice
                        viewModelTotalPrice = viewModel.getTotalPrice();
                    }
                    updateLiveDataRegistration(1, viewModelTotalPrice);


                    if (viewModelTotalPrice != null) {
                        // read viewModel.totalPrice.getValue()
                        viewModelTotalPriceValue = viewModelTotalPrice.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.totalPrice.getValue())
                    safeUnboxViewModelTotalPrice = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalPriceValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasTermsAccepted
                        viewModelHasTermsAccepted = viewModel.getHasTermsAccepted();
                    }
                    updateLiveDataRegistration(2, viewModelHasTermsAccepted);


                    if (viewModelHasTermsAccepted != null) {
                        // read viewModel.hasTermsAccepted.getValue()
                        viewModelHasTermsAcceptedValue = viewModelHasTermsAccepted.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasTermsAccepted.getValue())
                    safeUnboxViewModelHasTermsAccepted = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasTermsAcceptedValue);
            }
            // The chain LiveData, Resource value, data is walked one step at a time; a null at any
            // step leaves every product field at its default.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.product
                        viewModelProduct = viewModel.getProduct();
                    }
                    updateLiveDataRegistration(3, viewModelProduct);


                    if (viewModelProduct != null) {
                        // read viewModel.product.getValue()
                        viewModelProductValue = viewModelProduct.getValue();
                    }


                    if (viewModelProductValue != null) {
                        // read viewModel.product.getValue().getData()
                        viewModelProductData = viewModelProductValue.getData();
                    }


                    // With no data, turnAroundTime stays 0: relativeTimeSpanString still runs with
                    // 0, and the equals-zero flag passed to setGone below is true. With a time of
                    // 5, the formatted text fills the product_detail_delivery_time_title string
                    // and the flag is false.
                    if (viewModelProductData != null) {
                        // read viewModel.product.getValue().getData().getImageUrl()
                        viewModelProductDataImageUrl = viewModelProductData.getImageUrl();
                        // read viewModel.product.getValue().getData().getShowTermsAndConditions()
                        viewModelProductDataShowTermsAndConditions = viewModelProductData.getShowTermsAndConditions();
                        // read viewModel.product.getValue().getData().getTurnAroundTime()
                        viewModelProductDataTurnAroundTime = viewModelProductData.getTurnAroundTime();
                        // read viewModel.product.getValue().getData().getHasOutputFields()
                        viewModelProductDataHasOutputFields = viewModelProductData.getHasOutputFields();
                        // read viewModel.product.getValue().getData().getName()
                        viewModelProductDataName = viewModelProductData.getName();
                        // read viewModel.product.getValue().getData().getShortDescription()
                        viewModelProductDataShortDescription = viewModelProductData.getShortDescription();
                    }

                    // read com.fenrotra.equiemandroid.module.utils.UtilsKt.relativeTimeSpanString(viewModel.product.getValue().getData().getTurnAroundTime(), getRoot().getContext())
                    viewModelProductDataTurnAroundTimeText = com.fenrotra.equiemandroid.module.utils.UtilsKt.relativeTimeSpanString(viewModelProductDataTurnAroundTime, getRoot().getContext());
                    // read viewModel.product.getValue().getData().getTurnAroundTime() == 0
                    viewModelProductDataTurnAroundTimeEqualsZero = (viewModelProductDataTurnAroundTime) == (0);
                    // read R.string.product_detail_delivery_time_title
                    turnAroundTextViewAndroidStringProductDetailDeliveryTimeTitleViewModelProductDataTurnAroundTime = turnAroundTextView.getResources().getString(R.string.product_detail_delivery_time_title, viewModelProductDataTurnAroundTimeText);
            }
            // formValid true gives alpha 1.0f; false or null gives 0.4f. Only the alpha changes
            // here, and the button's click still calls validate.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.getFormValid();
                    }
                    updateLiveDataRegistration(4, viewModelFormValid);


                    if (viewModelFormValid != null) {
                        // read viewModel.formValid.getValue()
                        viewModelFormValidValue = viewModelFormValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.formValid.getValue())
                    safeUnboxViewModelFormValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValidValue);
                    if (safeUnboxViewModelFormValid) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }

                    // read viewModel.formValid ? 1.0f : 0.4f
                    viewModelFormValidViewAlphaProductButtonEnabled = safeUnboxViewModelFormValid ? 1.0f : 0.4f;
            }
            // currencyCode comes from a plain getter with no observer, so it is re-read only for a
            // new view model or a full rebind, not when it changes on its own.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currencyCode
                    viewModelCurrencyCode = viewModel.getCurrencyCode();
                }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // View.setAlpha needs API level 11, hence the SDK check.
            if (getBuildSdkInt() >= 11) {

                    addToCartButton.setAlpha(viewModelFormValidViewAlphaProductButtonEnabled);
            }
        }
        // Listeners, the fixed button text and the bold-span info text depend on no data, so they
        // are set only on full rebinds; the checkbox gets the inverse listener and no plain change
        // listener.
        if ((dirtyFlags & 0x80L) != 0) {

            this.addToCartButton.setOnClickListener(mCallback10);
            this.addToCartButton.setButtonText(addToCartButton.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.add_cart_button_text));
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.boldSpan(this.additionalInfoTextView, additionalInfoTextView.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.product_additional_information_text), additionalInfoTextView.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.product_additional_information_bold));
            this.mboundView5.setOnClickListener(mCallback9);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, termsCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.addToCartButton.setCurrencyCode(viewModelCurrencyCode);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.addToCartButton.setPrice(safeUnboxViewModelTotalPrice);
        }
        // All product views update together whenever bit 0x8 is set, even if only one product
        // field changed.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.additionalInfoTextView, viewModelProductDataHasOutputFields);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, viewModelProductDataShortDescription);
            // The placeholder drawable is resolved again each time this block runs and handed to
            // loadImage together with the image URL, which may be null.
            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.loadImage(this.productImageView, viewModelProductDataImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(productImageView.getContext(), com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_image_placeholder), null, false, null);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisible(this.termsGroupLayout, viewModelProductDataShowTermsAndConditions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelProductDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.turnAroundTextView, turnAroundTextViewAndroidStringProductDetailDeliveryTimeTitleViewModelProductDataTurnAroundTime);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setGone(this.turnAroundTextView, viewModelProductDataTurnAroundTimeEqualsZero);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, safeUnboxViewModelHasTermsAccepted);
        }
        // Mask 0xa0 rebuilds the label's prefix and suffix text when the click listener changes or
        // on a full rebind; a null listener is handed on as it is.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.TextViewBindingAdapterKt.displayPrefixSuffixClickable(this.termsCheckBoxLabel, termsCheckBoxLabel.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.agree_terms_prefix_text), termsCheckBoxLabel.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.agree_terms_suffix_text), termsAndConditionClick);
        }
        // The error label follows showTermsNotAcceptedError, and a null value counts as false.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.termsErrorLabel, safeUnboxViewModelShowTermsNotAcceptedError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 for mboundView5 and 2
        // for addToCartButton; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.fenrotra.equiemandroid.viewmodel.VendorSubscriptionViewModel viewModel = mViewModel;
                // With no view model attached, the click is ignored.
                if (viewModel != null) {
                    viewModel.toggleTermsAccepted();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.fenrotra.equiemandroid.viewmodel.VendorSubscriptionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The add-to-cart click only asks the view model to validate; any further
                    // action is left to the view model.
                    viewModel.validate();
                }
                break;
            }
        }
    }

}
