/*
 * Binds a vendor product detail screen to a VendorProductViewModel. Setters and LiveData change
 * handlers record which inputs changed as bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits and pushes only the affected values into the
 * views. Five view-model LiveData values are observed under local field ids 0–4, each owning one
 * flag bit; the view model and the terms click listener own two more, and bit 0x80 forces a full
 * pass that also installs the listeners. User actions flow back the other way: clicks, quantity
 * changes and the terms checkbox call into the view model through callback objects and an inverse
 * listener, and each does nothing while no view model is set.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.fenrotra.equiemandroid.R;

/**
 * Implements both callback Listener interfaces so the callback objects built in the constructor
 * hand each event back here with their source id, landing in _internalCallbackOnClick or
 * _internalCallbackOnQuantityChanged.
 */
public class FragmentVendorProductDetailBindingImpl extends FragmentVendorProductDetailBinding implements com.fenrotra.equiemandroid.generated.callback.OnClickListener.Listener, com.fenrotra.equiemandroid.generated.callback.OnQuantityChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps six view ids to bindings-array slots 16–21. These views are located by id, get no
        // bound values in executeBindings, and are only handed to the superclass constructor as
        // references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 16);
        sViewsWithIds.put(R.id.headerViewLayout, 17);
        sViewsWithIds.put(R.id.mainToolbar, 18);
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.modListView, 20);
        sViewsWithIds.put(R.id.quantityTextView, 21);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * ConstraintLayout from slot 9, kept as a field only because the full pass attaches mCallback6
     * (source id 2) to it as its click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Quantity listener with source id 1, attached to quantitySelector in the full pass; it
     * forwards each new quantity to the view model.
     */
    @Nullable
    private final com.fenrotra.equiemandroid.module.presentation.views.components.QuantitySelector.OnQuantityChangeListener mCallback5;
    /**
     * Click listener with source id 4, attached to cartTabLayout; it calls validate on the view
     * model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Click listener with source id 3, attached to termsGroupLayout; it toggles terms acceptance,
     * the same action as mCallback6 on mboundView9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // listeners
    private InverseBindingListener termsCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the terms checkbox changes checked state, because the full pass registers it
        // through CompoundButtonBindingAdapter.setListeners. It writes the new state into
        // viewModel.hasTermsAccepted. That emission sets flag 0x4, and the next pass calls
        // setChecked with the same value, which the library adapter skips when the state already
        // matches, so no feedback loop forms.
        @Override
        public void onChange() {
            // Inverse of viewModel.hasTermsAccepted.getValue()
            //         is viewModel.hasTermsAccepted.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = termsCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.hasTermsAccepted.getValue()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasTermsAccepted = null;
            // viewModel
            com.fenrotra.equiemandroid.viewmodel.VendorProductViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hasTermsAccepted != null
            boolean viewModelHasTermsAcceptedJavaLangObjectNull = false;


            // When no view model is set, or getHasTermsAccepted returns null, the change is
            // dropped. The checkbox then keeps a state the model does not hold until a later pass
            // with bit 0x4, 0x40 or 0x80 resets it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHasTermsAccepted = viewModel.getHasTermsAccepted();

                viewModelHasTermsAcceptedJavaLangObjectNull = (viewModelHasTermsAccepted) != (null);
                if (viewModelHasTermsAcceptedJavaLangObjectNull) {

                    // setValue, not postValue: checkbox callbacks arrive on the main thread, which
                    // is where LiveData requires setValue to be called.
                    viewModelHasTermsAccepted.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 22-slot array. Tagged views land in the slot their
     * tag names, and the six ids in sViewsWithIds land in slots 16–21.
     */
    public FragmentVendorProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentVendorProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields, matching local field ids 0–4 used by
        // onFieldChange and updateLiveDataRegistration. The rest are the typed views taken from
        // their slots.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.ButtonWithPrice) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.QuantitySelector) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Tags only served to locate views during mapBindings, so they are cleared once each view
        // is held in a field.
        this.additionalInfoTextView.setTag(null);
        this.cartTabLayout.setTag(null);
        this.descriptionTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.productImageView.setTag(null);
        this.productRestrictedImageView.setTag(null);
        this.quantitySelector.setTag(null);
        this.restrictedAvailableTextView.setTag(null);
        this.restrictedAvailableTitle.setTag(null);
        this.termsCheckBox.setTag(null);
        this.termsCheckBoxLabel.setTag(null);
        this.termsErrorLabel.setTag(null);
        this.termsGroupLayout.setTag(null);
        this.toolbarTitle.setTag(null);
        this.turnAroundTextView.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback6 = new com.fenrotra.equiemandroid.generated.callback.OnClickListener(this, 2);
        // The callbacks are built after the superclass constructor so they can capture this. Their
        // second argument is the source id that _internalCallbackOnClick switches on: 2, 3 and 4
        // for clicks, 1 for quantity.
        mCallback5 = new com.fenrotra.equiemandroid.generated.callback.OnQuantityChangeListener(this, 1);
        mCallback8 = new com.fenrotra.equiemandroid.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.fenrotra.equiemandroid.generated.callback.OnClickListener(this, 3);
        // Must come after the callbacks exist, because the first pass is a full one whose
        // 0x80-only block attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 lies in every mask executeBindings tests (0xdf,
                // 0xc1–0xc8, 0xd0, 0xc0, 0xa0), so this single bit already makes every block run.
                mDirtyFlags = 0x80L;
        }
        // Only schedules executeBindings; views change when that pass runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change is recorded until executeBindings takes and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setTermsAndConditionClick((android.view.View.OnClickListener) variable);
        }
        else if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.VendorProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTermsAndConditionClick(@Nullable android.view.View.OnClickListener TermsAndConditionClick) {
        // The listener is stored before its bit is set, so the pass it triggers sees the new
        // value. Bit 0x20 falls only in mask 0xa0: for flags 0x20, 0x20 & 0xdf is 0, so only the
        // terms label is rebuilt.
        this.mTermsAndConditionClick = TermsAndConditionClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.VendorProductViewModel ViewModel) {
        // Bit 0x40 is in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xc0). A new view
        // model therefore rereads every LiveData and re-registers each slot, which moves the
        // observers off the old model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits. localFieldId is the slot given to
        // updateLiveDataRegistration. A true result makes the superclass request a rebind; an
        // unknown slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTermsNotAcceptedError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHasTermsAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProduct((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.PlainProduct>>) object, fieldId);
            case 4 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowTermsNotAcceptedError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTermsNotAcceptedError, int fieldId) {
        // fieldId 0 means the whole value changed, which is the only kind of change LiveData
        // reports. It sets bit 0x1, so the next pass reruns just the error-label block (mask
        // 0xc1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalPrice, int fieldId) {
        // Bit 0x2 reruns only the price block (mask 0xc2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasTermsAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasTermsAccepted, int fieldId) {
        // Bit 0x4 reruns the block that reads hasTermsAccepted and pushes it into the checkbox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProduct(androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.PlainProduct>> ViewModelProduct, int fieldId) {
        // Bit 0x8 reruns every product-derived view: image, texts, restricted-availability views,
        // terms group and turnaround row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        // Bit 0x10 reruns the formValid block, which sets only the cart button's alpha.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A change that arrives while
            // bindings run sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false, null) are exactly what the views receive when the view model
        // or a LiveData value is missing.
        int viewModelTotalPriceUnbox = 0;
        java.lang.String productDataShortDescription = null;
        boolean productDataHasOutputFields = false;
        int viewModelQuantity = 0;
        boolean viewModelProductDataIsRestrictedAvailableBoolean = false;
        float viewModelFormValidBooleanFloat1f = 0;
        java.lang.String viewModelProductDataName = null;
        java.util.List<com.fenrotra.equiemandroid.module.persistence.model.shop.RestrictedAvailabilityTime> viewModelProductDataRestrictedAvailabilityTimes = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowTermsNotAcceptedError = null;
        java.lang.Boolean viewModelShowTermsNotAcceptedErrorJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTotalPrice = null;
        java.lang.Integer viewModelTotalPriceJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasTermsAccepted = null;
        java.lang.Boolean viewModelHasTermsAcceptedJavaLangObjectNull = null;
        boolean viewModelHasTermsAcceptedBoolean = false;
        androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.PlainProduct>> viewModelProduct = null;
        com.fenrotra.equiemandroid.module.persistence.model.shop.PlainProduct viewModelProductValueData = null;
        boolean viewModelProductDataIsRestrictedAvailable = false;
        boolean viewModelProductDataShowTermsAndConditions = false;
        boolean viewModelProductDataShowTermsAndConditionsBoolean = false;
        java.util.Date viewModelProductDataRestrictedAvailabilityEndDate = null;
        boolean viewModelShowTermsNotAcceptedErrorBoolean = false;
        java.lang.String viewModelProductDataImageUrl = null;
        java.lang.String viewModelCurrencyCode = null;
        android.graphics.drawable.Drawable productImageViewAndroidDrawableIcImagePlaceholderProductImageViewContextGetDrawableIdResOrNull = null;
        java.lang.String viewModelProductDataTurnAroundTimeTurnAroundTimeStringViewModelProductDataTurnAroundTimeGetContext = null;
        java.lang.String turnAroundTextViewResourcesGetStringTurnAroundTimeTurnAroundTimeStringViewModelProductDataTurnAroundTimeGetContext = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        java.lang.Boolean viewModelFormValidJavaLangObjectNull = null;
        boolean viewModelFormValidBoolean = false;
        android.view.View.OnClickListener termsAndConditionClick = mTermsAndConditionClick;
        java.lang.String termsCheckBoxLabelResourcesGetStringTermsAndConditionStringViewModelTermsAndConditionPrefix = null;
        java.lang.String termsCheckBoxLabelResourcesGetStringTermsAndConditionStringViewModelTermsAndConditionSuffix = null;
        com.fenrotra.equiemandroid.viewmodel.VendorProductViewModel viewModel = mViewModel;
        boolean viewModelProductDataIsRestrictedAvailableBooleanBooleanFalse = false;
        java.util.Date viewModelProductDataRestrictedAvailabilityStartDate = null;
        java.lang.Integer viewModelQuantityInteger = null;
        com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.PlainProduct> viewModelProductValue = null;
        int viewModelProductDataTurnAroundTime = 0;
        boolean viewModelProductDataTurnAroundTimeInt0 = false;

        // 0xdf covers every bit except 0x20. The click listener alone needs no view-model reads,
        // so a listener-only change skips this whole section.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each block pairs 0xc0 (full pass or new view model) with its own LiveData bit, e.g.
            // 0xc1 = 0x80 | 0x40 | 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showTermsNotAcceptedError
                    viewModelShowTermsNotAcceptedError = viewModel.getShowTermsNotAcceptedError();
                }
                // Registration runs even when the LiveData is null: passing null drops any earlier
                // observer on slot 0. Otherwise the new LiveData is observed, so its emissions
                // reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelShowTermsNotAcceptedError);


                if (viewModelShowTermsNotAcceptedError != null) {
                    // read viewModel.showTermsNotAcceptedError.getValue()
                    viewModelShowTermsNotAcceptedErrorJavaLangObjectNull = viewModelShowTermsNotAcceptedError.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTermsNotAcceptedError.getValue())
                viewModelShowTermsNotAcceptedErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTermsNotAcceptedErrorJavaLangObjectNull);
            }


            // safeUnbox turns a null Integer into 0, so the price shows 0 until totalPrice holds a
            // value.
            if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.totalPrice
                    viewModelTotalPrice = viewModel.getTotalPrice();
                }
                updateLiveDataRegistration(1, viewModelTotalPrice);


                if (viewModelTotalPrice != null) {
                    // read viewModel.totalPrice.getValue()
                    viewModelTotalPriceJavaLangObjectNull = viewModelTotalPrice.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.totalPrice.getValue())
                viewModelTotalPriceUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalPriceJavaLangObjectNull);
            }


            // A null or unset hasTermsAccepted unboxes to false, leaving the checkbox unchecked.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasTermsAccepted
                    viewModelHasTermsAccepted = viewModel.getHasTermsAccepted();
                }
                updateLiveDataRegistration(2, viewModelHasTermsAccepted);


                if (viewModelHasTermsAccepted != null) {
                    // read viewModel.hasTermsAccepted.getValue()
                    viewModelHasTermsAcceptedJavaLangObjectNull = viewModelHasTermsAccepted.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasTermsAccepted.getValue())
                viewModelHasTermsAcceptedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasTermsAcceptedJavaLangObjectNull);
            }


            // The product is read through the chain LiveData, Resource, data. A null at any link
            // leaves every product field at its default; for example, turnAroundTime stays 0, so
            // the turnaround row is hidden.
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
                    viewModelProductValueData = viewModelProductValue.getData();
                }


                // All product fields are read together because they share one flag bit (0x8), and
                // any emission can change any of them.
                if (viewModelProductValueData != null) {
                    // read viewModel.product.getValue().getData().isRestrictedAvailable()
                    viewModelProductDataIsRestrictedAvailable = viewModelProductValueData.isRestrictedAvailable();
                    // read viewModel.product.getValue().getData().getImageUrl()
                    viewModelProductDataImageUrl = viewModelProductValueData.getImageUrl();
                    // read viewModel.product.getValue().getData().getRestrictedAvailabilityStartDate()
                    viewModelProductDataRestrictedAvailabilityStartDate = viewModelProductValueData.getRestrictedAvailabilityStartDate();
                    // read viewModel.product.getValue().getData().getShowTermsAndConditions()
                    viewModelProductDataShowTermsAndConditions = viewModelProductValueData.getShowTermsAndConditions();
                    // read viewModel.product.getValue().getData().getRestrictedAvailabilityTimes()
                    viewModelProductDataRestrictedAvailabilityTimes = viewModelProductValueData.getRestrictedAvailabilityTimes();
                    // read viewModel.product.getValue().getData().getTurnAroundTime()
                    viewModelProductDataTurnAroundTime = viewModelProductValueData.getTurnAroundTime();
                    // read viewModel.product.getValue().getData().getHasOutputFields()
                    productDataHasOutputFields = viewModelProductValueData.getHasOutputFields();
                    // read viewModel.product.getValue().getData().getName()
                    viewModelProductDataName = viewModelProductValueData.getName();
                    // read viewModel.product.getValue().getData().getRestrictedAvailabilityEndDate()
                    viewModelProductDataRestrictedAvailabilityEndDate = viewModelProductValueData.getRestrictedAvailabilityEndDate();
                    // read viewModel.product.getValue().getData().getShortDescription()
                    productDataShortDescription = viewModelProductValueData.getShortDescription();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.product.getValue().getData().isRestrictedAvailable())
                viewModelProductDataIsRestrictedAvailableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductDataIsRestrictedAvailable);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.product.getValue().getData().getShowTermsAndConditions())
                viewModelProductDataShowTermsAndConditionsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductDataShowTermsAndConditions);
                // read com.fenrotra.equiemandroid.module.utils.UtilsKt.relativeTimeSpanString(viewModel.product.getValue().getData().getTurnAroundTime(), getRoot().getContext())
                viewModelProductDataTurnAroundTimeTurnAroundTimeStringViewModelProductDataTurnAroundTimeGetContext = com.fenrotra.equiemandroid.module.utils.UtilsKt.relativeTimeSpanString(viewModelProductDataTurnAroundTime, getRoot().getContext());
                // read viewModel.product.getValue().getData().getTurnAroundTime() == 0
                viewModelProductDataTurnAroundTimeInt0 = (viewModelProductDataTurnAroundTime) == (0);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.product.getValue().getData().isRestrictedAvailable())
                viewModelProductDataIsRestrictedAvailableBooleanBooleanFalse = !(viewModelProductDataIsRestrictedAvailableBoolean);
                // read turnAroundTextView.getResources().getString(R.string.product_detail_delivery_time_title, com.fenrotra.equiemandroid.module.utils.UtilsKt.relativeTimeSpanString(viewModel.product.getValue().getData().getTurnAroundTime(), getRoot().getContext()))
                turnAroundTextViewResourcesGetStringTurnAroundTimeTurnAroundTimeStringViewModelProductDataTurnAroundTimeGetContext = this.turnAroundTextView.getResources().getString(R.string.product_detail_delivery_time_title, viewModelProductDataTurnAroundTimeTurnAroundTimeStringViewModelProductDataTurnAroundTimeGetContext);
            }


            // Alpha comes from formValid: true gives 1.0f, while false or an unset value
            // (safeUnbox gives false) gives 0.4f.
            if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.formValid
                    viewModelFormValid = viewModel.isFormValid();
                }
                updateLiveDataRegistration(4, viewModelFormValid);


                if (viewModelFormValid != null) {
                    // read viewModel.formValid.getValue()
                    viewModelFormValidJavaLangObjectNull = viewModelFormValid.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.formValid.getValue())
                viewModelFormValidBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValidJavaLangObjectNull);
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelFormValidBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.formValid.getValue()) ? 1.0f : 0.4f
                viewModelFormValidBooleanFloat1f = (viewModelFormValidBoolean) ? (1.0f) : (0.4f);
            }


            // quantity and currencyCode are plain getters, not LiveData. They refresh only on a
            // full pass or a new view model (0xc0), never when the view model changes them
            // internally.
            if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
                    // read viewModel.currencyCode
                    viewModelCurrencyCode = viewModel.getCurrencyCode();
                }


                // read viewModel.quantity
                viewModelQuantityInteger = java.lang.Integer.valueOf(viewModelQuantity);
            }
        }
        // The placeholder drawable is resolved on each product change and passed to loadImage with
        // the image URL.
        if ((dirtyFlags & 0xc8L) != 0) {

            productImageViewAndroidDrawableIcImagePlaceholderProductImageViewContextGetDrawableIdResOrNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productImageView.getContext(), com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_image_placeholder);

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.additionalInfoTextView, productDataHasOutputFields);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, productDataShortDescription);
            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.loadImage(this.productImageView, viewModelProductDataImageUrl, productImageViewAndroidDrawableIcImagePlaceholderProductImageViewContextGetDrawableIdResOrNull, null, false, null);
            // The restricted icon follows isRestrictedAvailable directly, while the restricted
            // text and title below are hidden by its negation. Both express one rule: these views
            // show only for restricted products.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.productRestrictedImageView, viewModelProductDataIsRestrictedAvailableBoolean);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setGone(this.restrictedAvailableTextView, viewModelProductDataIsRestrictedAvailableBooleanBooleanFalse);
            // The text receives the start date, end date and time list from the same product
            // snapshot that decided its visibility.
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.display(this.restrictedAvailableTextView, viewModelProductDataRestrictedAvailabilityStartDate, viewModelProductDataRestrictedAvailabilityEndDate, viewModelProductDataRestrictedAvailabilityTimes);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setGone(this.restrictedAvailableTitle, viewModelProductDataIsRestrictedAvailableBooleanBooleanFalse);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisible(this.termsGroupLayout, viewModelProductDataShowTermsAndConditionsBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelProductDataName);

            // Text is set before visibility. When turnAroundTime is 0, the row is hidden, even
            // though it still receives a formatted string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.turnAroundTextView, turnAroundTextViewResourcesGetStringTurnAroundTimeTurnAroundTimeStringViewModelProductDataTurnAroundTimeGetContext);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setGone(this.turnAroundTextView, viewModelProductDataTurnAroundTimeInt0);
        }
        // Runs only on full invalidation. The static texts and every listener are attached here,
        // not on each data change, so a view-model swap keeps the existing listeners; they read
        // mViewModel when they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.boldSpan(this.additionalInfoTextView, this.additionalInfoTextView.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.product_additional_information_text), this.additionalInfoTextView.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.product_additional_information_bold));
            this.cartTabLayout.setOnClickListener(mCallback8);
            this.cartTabLayout.setButtonText(this.cartTabLayout.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.add_cart_button_text));
            this.mboundView9.setOnClickListener(mCallback6);
            this.quantitySelector.setOnQuantityChangeListener(mCallback5);
            // The plain checked-change listener is null, so checkbox changes reach the model only
            // through termsCheckBoxandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, termsCheckBoxandroidCheckedAttrChanged);
            this.termsGroupLayout.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // setAlpha is applied only when the build SDK level is 11 or higher.
            if(getBuildSdkInt() >= 11) {
                this.cartTabLayout.setAlpha(viewModelFormValidBooleanFloat1f);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The currency code and boxed quantity from the 0xc0 block; setMinMaxValue receives
            // two nulls followed by the quantity.
            this.cartTabLayout.setCurrencyCode(viewModelCurrencyCode);
            com.fenrotra.equiemandroid.module.presentation.binding.QuantitySelectorBindingAdapterKt.setMinMaxValue(this.quantitySelector, null, null, viewModelQuantityInteger);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null totalPrice was already turned into 0 above.
            this.cartTabLayout.setPrice(viewModelTotalPriceUnbox);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The model's accepted state is pushed into the checkbox. An equal state is skipped by
            // the adapter, which keeps the inverse listener from echoing the value back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelHasTermsAcceptedBoolean);
        }
        // 0xa0 is a full pass or a new click listener. The label is rebuilt from the prefix and
        // suffix strings with the listener attached. It depends on no view-model value, so a new
        // view model does not redo it.
        if ((dirtyFlags & 0xa0L) != 0) {

            termsCheckBoxLabelResourcesGetStringTermsAndConditionStringViewModelTermsAndConditionPrefix = this.termsCheckBoxLabel.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.agree_terms_prefix_text);
            termsCheckBoxLabelResourcesGetStringTermsAndConditionStringViewModelTermsAndConditionSuffix = this.termsCheckBoxLabel.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.agree_terms_suffix_text);
            com.fenrotra.equiemandroid.module.presentation.binding.TextViewBindingAdapterKt.displayPrefixSuffixClickable(this.termsCheckBoxLabel, termsCheckBoxLabelResourcesGetStringTermsAndConditionStringViewModelTermsAndConditionPrefix, termsCheckBoxLabelResourcesGetStringTermsAndConditionStringViewModelTermsAndConditionSuffix, termsAndConditionClick);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The error label is shown only while showTermsNotAcceptedError is true; a null value
            // unboxes to false and hides it.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.termsErrorLabel, viewModelShowTermsNotAcceptedErrorBoolean);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids 2 (mboundView9) and 3 (termsGroupLayout) both toggle terms acceptance, and 4
        // (cartTabLayout) calls validate. Any other id, and any click while no view model is set,
        // does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenrotra.equiemandroid.viewmodel.VendorProductViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleTermsAccepted();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.fenrotra.equiemandroid.viewmodel.VendorProductViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.validate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenrotra.equiemandroid.viewmodel.VendorProductViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleTermsAccepted();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked, because mCallback5 (source 1) is the only quantity callback
     * created. The new value is passed straight through.
     */
    public final void _internalCallbackOnQuantityChanged(int sourceId, int callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenrotra.equiemandroid.viewmodel.VendorProductViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The selector is not refreshed from here: quantity is not LiveData, so
            // viewModel.getQuantity is read again only on a pass with bit 0x40 or 0x80.
            viewModel.onQuantityChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showTermsNotAcceptedError
        flag 1 (0x2L): viewModel.totalPrice
        flag 2 (0x4L): viewModel.hasTermsAccepted
        flag 3 (0x8L): viewModel.product
        flag 4 (0x10L): viewModel.formValid
        flag 5 (0x20L): termsAndConditionClick
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.formValid.getValue()) ? 1.0f : 0.4f
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.formValid.getValue()) ? 1.0f : 0.4f
    flag mapping end*/
}
