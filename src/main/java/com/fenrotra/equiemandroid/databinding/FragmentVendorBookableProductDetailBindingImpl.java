/*
 * Binds a bookable-product detail screen to a VendorBookableProductViewModel. It maps the inflated
 * views, observes eleven fields (the included progress overlay plus ten view-model LiveData) and
 * pushes their values into the toolbar, calendar, checkout button, terms row and
 * restricted-availability views. Each change source sets one bit in mDirtyFlags under a lock, and
 * the three variable setters and invalidateAll also set bits and call requestRebind.
 * executeBindings later takes and clears all bits at once, re-reads only the sources whose bits
 * are set, and updates only the views that depend on them. Data flows back through the terms
 * checkbox, which writes hasTermsAccepted, and through a click on the terms container, which calls
 * toggleTermsAccepted.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrotra.equiemandroid.module.calendar.CalendarViewListener;
import com.fenrotra.equiemandroid.module.persistence.model.shop.RestrictedAvailabilityTime;
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductMod;
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct;
import com.fenrotra.equiemandroid.module.presentation.R;
import com.fenrotra.equiemandroid.module.utils.Resource;
import com.fenrotra.equiemandroid.viewmodel.VendorBookableProductViewModel;

import java.util.Date;
import java.util.List;

/**
 * Implements the OnClickListener.Listener interface so that the single click listener created in
 * the constructor, with source id 1, calls back into _internalCallbackOnClick.
 */
public class FragmentVendorBookableProductDetailBindingImpl extends FragmentVendorBookableProductDetailBinding implements com.fenrotra.equiemandroid.generated.callback.OnClickListener.Listener {

    /**
     * Layout tables shared by every instance and filled once in the static block below;
     * mapBindings reads both of them to fill the 27-slot bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the total number of bound slots, indices 0 to 26, the same count the public
        // constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The progress_overlay layout is included inside bound view 1, the CoordinatorLayout, and
        // its binding object lands in slot 17, which the private constructor casts to
        // ProgressOverlayBinding.
        sIncludes.setIncludes(1, 
            new String[] {"progress_overlay"},
            new int[] {17},
            new int[] {com.fenrotra.equiemandroid.module.presentation.R.layout.progress_overlay});
        // Views that carry a resource id but no binding expression are found by id and placed in
        // slots 18 to 26; they reach the superclass as plain view fields and get no tag clearing
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.appBarLayout, 18);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.headerViewLayout, 19);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.mainToolbar, 20);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.scrollView, 21);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.calendarSelectedDateTextView, 22);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.calendarToggleButton, 23);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.groupSessionListView, 24);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.modListView, 25);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.fieldListView, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views bound by index only, with no id, so this class keeps its own references for
     * executeBindings to update.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * Terms container: shown only when the product asks for terms and conditions, and its click
     * toggles acceptance through mCallback17.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    /**
     * Container hidden while the view model reports loading, together with the calendar header and
     * calendar.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    // Inverse Binding Event Handlers
    private InverseBindingListener termsCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Inverse binding for the checkbox's checked attribute; the CompoundButton adapter calls
        // it whenever the user changes the box, once executeBindings has installed it.
        @Override
        public void onChange() {
            // Writes the checkbox state back to viewModel.hasTermsAccepted
            boolean callbackArg_0 = termsCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenrotra.equiemandroid.viewmodel.VendorBookableProductViewModel viewModel = mViewModel;
            // viewModel.hasTermsAccepted
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasTermsAccepted = null;



            // With no view model bound, the new state is not stored anywhere and the checkbox
            // simply keeps what the user set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The LiveData is fetched from the current view model on every change rather than
                // cached, so a view model replaced through setViewModel is written to.
                viewModelHasTermsAccepted = viewModel.getHasTermsAccepted();

                // Setting the value notifies observers, including this binding's field 6, which
                // marks 0x40 and later calls setChecked with the same value; the checkbox adapter
                // only touches the view when the state differs, so the round trip does not loop.
                if (viewModelHasTermsAccepted != null) {
                    // read viewModel.hasTermsAccepted.setValue((callbackArg_0))
                    viewModelHasTermsAccepted.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and returns the 27 views and bindings it finds through
     * tags, the include table and the id table; the private constructor then casts each slot into
     * its field.
     */
    public FragmentVendorBookableProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentVendorBookableProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields, ids 0 to 10, which is exactly the range
        // onFieldChange switches over.
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.fenrotra.equiemandroid.module.calendar.CalendarView) bindings[8]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.ButtonWithPrice) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to locate each bound view during mapping are cleared once the reference is
        // held.
        this.calendarHeaderView.setTag(null);
        this.calendarView.setTag(null);
        this.checkoutButton.setTag(null);
        this.descriptionTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.modsWarningTextView.setTag(null);
        this.productImageView.setTag(null);
        this.productRestrictedImageView.setTag(null);
        // Makes this binding the container of the included overlay binding; the overlay is then
        // refreshed from here through executeBindingsOn at the end of each pass.
        setContainedBinding(this.progressOverlay);
        this.restrictedAvailableTextView.setTag(null);
        this.restrictedAvailableTitle.setTag(null);
        this.termsCheckBox.setTag(null);
        this.termsCheckBoxLabel.setTag(null);
        this.termsErrorLabel.setTag(null);
        this.toolbarTitle.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback17 = new com.fenrotra.equiemandroid.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to bind every view: the initial all-ones flag value is replaced
        // with 0x4000, which every mask in executeBindings includes.
        invalidateAll();
    }

    /**
     * Schedules a full rebind of this binding and the overlay.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR loses nothing, because 0x4000 is part of every
                // mask tested in executeBindings (for example 0x6002, 0x4800 and 0x5000), so every
                // view is refreshed anyway.
                mDirtyFlags = 0x4000L;
        }
        // The included overlay keeps its own dirty flags, so it has to be invalidated separately.
        progressOverlay.invalidateAll();
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // made before the next frame collapse into a single pass.
        requestRebind();
    }

    /**
     * Reports true while this binding still has unapplied bits or the overlay does; the lock is
     * released before the overlay is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 7 sets the calendar listener, 84 the terms click handler and 92
     * the view model. Any other id returns false so the caller knows the variable does not belong
     * to this layout. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setCalendarViewListener((com.fenrotra.equiemandroid.module.calendar.CalendarViewListener) variable);
        }
        else if (84 == variableId) {
            setTermsAndConditionClick((android.view.View.OnClickListener) variable);
        }
        else if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.VendorBookableProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit (0x800 here), notifies property observers
     * with the same id used in setVariable, then schedules a rebind. Bit 0x800 reaches only the
     * 0x4800 block, so a new calendar listener touches nothing but calendarView.
     */
    @Override
    public void setCalendarViewListener(@Nullable com.fenrotra.equiemandroid.module.calendar.CalendarViewListener CalendarViewListener) {
        this.mCalendarViewListener = CalendarViewListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 feeds only the 0x5000 block, which rebuilds the terms label's clickable text.
     */
    @Override
    public void setTermsAndConditionClick(@Nullable android.view.View.OnClickListener TermsAndConditionClick) {
        this.mTermsAndConditionClick = TermsAndConditionClick;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is in every view-model mask (0x6002 up to 0x6400, and 0x67fe), so a new view
     * model re-reads all ten LiveData, moves each observer registration onto the new instance and
     * refreshes every dependent view.
     */
    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.VendorBookableProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * The same lifecycle owner is passed to the included overlay binding so that both bindings use
     * one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressOverlay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change. localFieldId is the index given to
     * updateLiveDataRegistration (1 to 10), or 0 for the overlay. Returning true makes the base
     * class request a rebind; ids outside 0 to 10 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressOverlay((com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowTermsNotAcceptedError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRequiresPaymentMethod((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAllBookableSessionDates((androidx.lifecycle.MediatorLiveData<java.util.List<java.util.Date>>) object, fieldId);
            case 6 :
                return onChangeViewModelHasTermsAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelBookableProduct((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct>>) object, fieldId);
            case 8 :
                return onChangeViewModelBookableSessionSelectionColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelLastSessionDateAsString((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelBookableProductTotalPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change that LiveData reports, and
     * sets bit 1 << localFieldId: 0x1 for id 0, 0x2 for id 1 and so on up to 0x400 for id 10.
     */
    private boolean onChangeProgressOverlay(com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding ProgressOverlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the terms error label.
     */
    private boolean onChangeViewModelShowTermsNotAcceptedError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTermsNotAcceptedError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequiresPaymentMethod(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelRequiresPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllBookableSessionDates(androidx.lifecycle.MediatorLiveData<java.util.List<java.util.Date>> ViewModelAllBookableSessionDates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasTermsAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasTermsAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 covers every product-derived view: title, description, image, terms row, mods
     * warning and the restricted-availability views.
     */
    private boolean onChangeViewModelBookableProduct(androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookableProduct>> ViewModelBookableProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookableSessionSelectionColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBookableSessionSelectionColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastSessionDateAsString(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelLastSessionDateAsString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes only the checkout button price.
     */
    private boolean onChangeViewModelBookableProductTotalPrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBookableProductTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first reads every source whose bit is set into
     * locals, then writes those locals into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are copied to locals so every step of this pass sees the same
        // listener, click handler and view model even if a setter runs meanwhile.
        CalendarViewListener calendarViewListener = mCalendarViewListener;
        View.OnClickListener termsAndConditionClick = mTermsAndConditionClick;
        VendorBookableProductViewModel viewModel = mViewModel;
        // Defaults used whenever the view model, a LiveData or its value is null: false, 0, 0.0f
        // or null. For example, a missing total price reaches the button as 0.
        boolean viewModelShowTermsNotAcceptedErrorGetValue = false;
        String checkoutButtonText = null;
        int viewModelThemeColor = 0;
        String viewModelCurrencyCode = null;
        float checkoutButtonAlpha = 0.0f;
        boolean viewModelIsLoadingGetValue = false;
        boolean viewModelNotLoading = false;
        List<Date> viewModelAllBookableSessionDatesGetValue = null;
        boolean viewModelHasTermsAcceptedGetValue = false;
        String viewModelDataName = null;
        String viewModelDataShortDescription = null;
        String viewModelDataImageUrl = null;
        Date viewModelDataRestrictedAvailabilityStartDate = null;
        Date viewModelDataRestrictedAvailabilityEndDate = null;
        List<RestrictedAvailabilityTime> viewModelDataRestrictedAvailabilityTimes = null;
        boolean viewModelDataShowTermsAndConditions = false;
        boolean viewModelDataRestrictedAvailable = false;
        boolean viewModelDataModsNotEmpty = false;
        boolean viewModelDataNotRestrictedAvailable = false;
        Integer viewModelBookableSessionSelectionColorGetValue = null;
        String viewModelLastSessionDateAsStringGetValue = null;
        int viewModelBookableProductTotalPriceGetValue = 0;

        // The read phase runs only if a view-model-derived bit, 0x2000 or 0x4000 is set; a change
        // to just the calendar listener (0x800), click handler (0x1000) or overlay (0x1) skips it.
        if ((dirtyFlags & 0x67feL) != 0) {
            if ((dirtyFlags & 0x6002L) != 0) {
                MutableLiveData<Boolean> viewModelShowTermsNotAcceptedError = null;
                if (viewModel != null) {
                    // read viewModel.showTermsNotAcceptedError
                    viewModelShowTermsNotAcceptedError = viewModel.getShowTermsNotAcceptedError();
                }
                // Registering under id 1 starts observing this LiveData, or drops the old observer
                // when the view model or its LiveData is null, so later changes arrive through
                // onFieldChange case 1. The same pattern repeats with ids 2 to 10 below.
                updateLiveDataRegistration(1, viewModelShowTermsNotAcceptedError);
                // read viewModel.showTermsNotAcceptedError.getValue()
                viewModelShowTermsNotAcceptedErrorGetValue = ViewDataBinding.safeUnbox(viewModelShowTermsNotAcceptedError != null ? viewModelShowTermsNotAcceptedError.getValue() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                MediatorLiveData<Boolean> viewModelRequiresPaymentMethod = null;
                if (viewModel != null) {
                    // read viewModel.requiresPaymentMethod
                    viewModelRequiresPaymentMethod = viewModel.getRequiresPaymentMethod();
                }
                // safeUnbox turns a null value into false, so an unset requiresPaymentMethod gives
                // the place_booking_button_text label, while true gives book_now_button_text.
                updateLiveDataRegistration(2, viewModelRequiresPaymentMethod);
                // read viewModel.requiresPaymentMethod.getValue()
                boolean viewModelRequiresPaymentMethodGetValue = ViewDataBinding.safeUnbox(viewModelRequiresPaymentMethod != null ? viewModelRequiresPaymentMethod.getValue() : null);
                if ((dirtyFlags & 0x6004L) != 0) {
                    dirtyFlags |= viewModelRequiresPaymentMethodGetValue ? 0x10000L : 0x8000L;
                }
                // read viewModel.requiresPaymentMethod.getValue() ? book_now_button_text : place_booking_button_text
                checkoutButtonText = ((viewModelRequiresPaymentMethodGetValue) ? (checkoutButton.getResources().getString(R.string.book_now_button_text)) : (checkoutButton.getResources().getString(R.string.place_booking_button_text)));
            }
            // themeColor and currencyCode are plain getters, not LiveData, so they are read again
            // only when the view model is replaced or everything is invalidated; later changes to
            // them are not observed.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                // read viewModel.themeColor
                viewModelThemeColor = viewModel.getThemeColor();
                // read viewModel.currencyCode
                viewModelCurrencyCode = viewModel.getCurrencyCode();
            }
            // A valid form shows the checkout button at alpha 1.0; false or null dims it to 0.4.
            if ((dirtyFlags & 0x6008L) != 0) {
                MediatorLiveData<Boolean> viewModelIsFormValid = null;
                if (viewModel != null) {
                    // read viewModel.isFormValid
                    viewModelIsFormValid = viewModel.isFormValid();
                }
                updateLiveDataRegistration(3, viewModelIsFormValid);
                // read viewModel.isFormValid.getValue()
                boolean viewModelIsFormValidGetValue = ViewDataBinding.safeUnbox(viewModelIsFormValid != null ? viewModelIsFormValid.getValue() : null);
                if ((dirtyFlags & 0x6008L) != 0) {
                    dirtyFlags |= viewModelIsFormValidGetValue ? 0x40000L : 0x20000L;
                }
                // read (viewModel.isFormValid.getValue()) ? (1.0f) : (0.4f)
                checkoutButtonAlpha = ((viewModelIsFormValidGetValue) ? (1.0f) : (0.4f));
            }
            // isLoading yields two results: the overlay's visibility, and its inverse, which shows
            // the calendar header, calendar and the mboundView6 container. A null value counts as
            // not loading.
            if ((dirtyFlags & 0x6010L) != 0) {
                MediatorLiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(4, viewModelIsLoading);
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                viewModelNotLoading = !viewModelIsLoadingGetValue;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                MediatorLiveData<List<Date>> viewModelAllBookableSessionDates = null;
                if (viewModel != null) {
                    // read viewModel.allBookableSessionDates
                    viewModelAllBookableSessionDates = viewModel.getAllBookableSessionDates();
                }
                updateLiveDataRegistration(5, viewModelAllBookableSessionDates);
                // The date list is passed on unchanged, and stays null when the LiveData or its
                // value is missing.
                if (viewModelAllBookableSessionDates != null) {
                    // read viewModel.allBookableSessionDates.getValue()
                    viewModelAllBookableSessionDatesGetValue = viewModelAllBookableSessionDates.getValue();
                }
            }
            // This is the same LiveData the checkbox listener writes to, so a user toggle comes
            // back through field 6 into setChecked.
            if ((dirtyFlags & 0x6040L) != 0) {
                MutableLiveData<Boolean> viewModelHasTermsAccepted = null;
                if (viewModel != null) {
                    // read viewModel.hasTermsAccepted
                    viewModelHasTermsAccepted = viewModel.getHasTermsAccepted();
                }
                updateLiveDataRegistration(6, viewModelHasTermsAccepted);
                // read viewModel.hasTermsAccepted.getValue()
                viewModelHasTermsAcceptedGetValue = ViewDataBinding.safeUnbox(viewModelHasTermsAccepted != null ? viewModelHasTermsAccepted.getValue() : null);
            }
            // The product arrives wrapped in a Resource. Each level (LiveData, value, data) may be
            // null, and the product-derived locals keep their defaults until data exists.
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<Resource<BookableProduct>> viewModelBookableProduct = null;
                if (viewModel != null) {
                    // read viewModel.bookableProduct
                    viewModelBookableProduct = viewModel.getBookableProduct();
                }
                updateLiveDataRegistration(7, viewModelBookableProduct);
                Resource<BookableProduct> viewModelBookableProductGetValue = null;
                if (viewModelBookableProduct != null) {
                    // read viewModel.bookableProduct.getValue()
                    viewModelBookableProductGetValue = viewModelBookableProduct.getValue();
                }
                BookableProduct viewModelBookableProductGetValueData = null;
                if (viewModelBookableProductGetValue != null) {
                    // read viewModel.bookableProduct.getValue().getData()
                    viewModelBookableProductGetValueData = viewModelBookableProductGetValue.getData();
                }
                List<VendorProductMod> viewModelDataMods = null;
                if (viewModelBookableProductGetValueData != null) {
                    viewModelDataName = viewModelBookableProductGetValueData.getName();
                    viewModelDataRestrictedAvailabilityStartDate = viewModelBookableProductGetValueData.getRestrictedAvailabilityStartDate();
                    viewModelDataMods = viewModelBookableProductGetValueData.getMods();
                    viewModelDataShortDescription = viewModelBookableProductGetValueData.getShortDescription();
                    viewModelDataShowTermsAndConditions = viewModelBookableProductGetValueData.getShowTermsAndConditions();
                    viewModelDataRestrictedAvailabilityTimes = viewModelBookableProductGetValueData.getRestrictedAvailabilityTimes();
                    viewModelDataRestrictedAvailabilityEndDate = viewModelBookableProductGetValueData.getRestrictedAvailabilityEndDate();
                    viewModelDataRestrictedAvailable = viewModelBookableProductGetValueData.isRestrictedAvailable();
                    viewModelDataImageUrl = viewModelBookableProductGetValueData.getImageUrl();
                }
                // A null mods list counts as not empty: modsEmpty is false, so modsNotEmpty is
                // true and the mods warning is shown. An empty list hides it.
                boolean viewModelDataModsEmpty = viewModelDataMods != null ? viewModelDataMods.isEmpty() : false;
                viewModelDataModsNotEmpty = !viewModelDataModsEmpty;
                // Inverted so setGone can hide the restricted-availability title and text for
                // unrestricted products; with no data, restrictedAvailable stays false and both
                // are hidden.
                viewModelDataNotRestrictedAvailable = !viewModelDataRestrictedAvailable;
            }
            // The selection color stays a boxed Integer, so null reaches setSelectionColor
            // unchanged.
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData<Integer> viewModelBookableSessionSelectionColor = null;
                if (viewModel != null) {
                    // read viewModel.bookableSessionSelectionColor
                    viewModelBookableSessionSelectionColor = viewModel.getBookableSessionSelectionColor();
                }
                updateLiveDataRegistration(8, viewModelBookableSessionSelectionColor);
                if (viewModelBookableSessionSelectionColor != null) {
                    // read viewModel.bookableSessionSelectionColor.getValue()
                    viewModelBookableSessionSelectionColorGetValue = viewModelBookableSessionSelectionColor.getValue();
                }
            }
            // The last session date goes to the calendar's maxDate adapter as a string, or as null
            // when unset.
            if ((dirtyFlags & 0x6200L) != 0) {
                MediatorLiveData<String> viewModelLastSessionDateAsString = null;
                if (viewModel != null) {
                    // read viewModel.lastSessionDateAsString
                    viewModelLastSessionDateAsString = viewModel.getLastSessionDateAsString();
                }
                updateLiveDataRegistration(9, viewModelLastSessionDateAsString);
                if (viewModelLastSessionDateAsString != null) {
                    // read viewModel.lastSessionDateAsString.getValue()
                    viewModelLastSessionDateAsStringGetValue = viewModelLastSessionDateAsString.getValue();
                }
            }
            // The total price is unboxed to int, so null becomes 0 before it reaches setPrice.
            if ((dirtyFlags & 0x6400L) != 0) {
                MutableLiveData<Integer> viewModelBookableProductTotalPrice = null;
                if (viewModel != null) {
                    // read viewModel.bookableProductTotalPrice
                    viewModelBookableProductTotalPrice = viewModel.getBookableProductTotalPrice();
                }
                updateLiveDataRegistration(10, viewModelBookableProductTotalPrice);
                // read viewModel.bookableProductTotalPrice.getValue()
                viewModelBookableProductTotalPriceGetValue = ViewDataBinding.safeUnbox(viewModelBookableProductTotalPrice != null ? viewModelBookableProductTotalPrice.getValue() : null);
            }
        }
        // Write phase: each block uses the same mask as its read step, so a view is touched only
        // when one of its sources or the view model changed, or on a full rebind.
        if ((dirtyFlags & 0x6010L) != 0) {
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.calendarHeaderView, viewModelNotLoading);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.calendarView, viewModelNotLoading);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.mboundView6, viewModelNotLoading);
            // The overlay is shown exactly when the three views above are hidden.
            this.progressOverlay.setVisible(viewModelIsLoadingGetValue);
        }
        // Mask 0x4800 leaves out 0x2000: the calendar listener does not depend on the view model
        // and is set only when it changes or on a full rebind.
        if ((dirtyFlags & 0x4800L) != 0) {
            this.calendarView.setOnCalendarViewListener(calendarViewListener);
        }
        // The calendar's days, max date and selection color are each refreshed only by their own
        // bit (0x20, 0x200, 0x100) or a view-model change.
        if ((dirtyFlags & 0x6020L) != 0) {
            com.fenrotra.equiemandroid.module.calendar.binding.CalendarViewBindingAdapterKt.setDays(this.calendarView, viewModelAllBookableSessionDatesGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            com.fenrotra.equiemandroid.module.calendar.binding.CalendarViewBindingAdapterKt.maxDate(this.calendarView, viewModelLastSessionDateAsStringGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            com.fenrotra.equiemandroid.module.calendar.binding.CalendarViewBindingAdapterKt.setSelectionColor(this.calendarView, viewModelBookableSessionSelectionColorGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // setAlpha is guarded by the build SDK level; below 11 this step is skipped and the
            // button's alpha is not changed.
            if (getBuildSdkInt() >= 11) {
                this.checkoutButton.setAlpha(checkoutButtonAlpha);
            }
        }
        // The currency code and overlay tint come from the unobserved getters read under 0x6000.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.checkoutButton.setCurrencyCode(viewModelCurrencyCode);
            this.progressOverlay.setCustomTint(viewModelThemeColor);
        }
        // The label chosen from requiresPaymentMethod and the price are pushed separately, so a
        // price change does not rebuild the label text.
        if ((dirtyFlags & 0x6004L) != 0) {
            this.checkoutButton.setButtonText(checkoutButtonText);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.checkoutButton.setPrice(viewModelBookableProductTotalPriceGetValue);
        }
        // With no product data, the description and title get null text, and the terms row and
        // restricted badge are hidden.
        if ((dirtyFlags & 0x6080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, viewModelDataShortDescription);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.mboundView12, viewModelDataShowTermsAndConditions);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.modsWarningTextView, viewModelDataModsNotEmpty);
            // Loads the image URL with a placeholder drawable taken from the image view's context;
            // the remaining arguments are fixed at null, false and null.
            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.loadImage(this.productImageView, viewModelDataImageUrl, AppCompatResources.getDrawable(productImageView.getContext(), R.drawable.ic_image_placeholder), null, false, null);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.productRestrictedImageView, viewModelDataRestrictedAvailable);
            // setGone with notRestricted true hides the view, while the badge above uses
            // setVisibleOrGone with the uninverted flag, so all three views switch together.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setGone(this.restrictedAvailableTextView, viewModelDataNotRestrictedAvailable);
            // The text is filled from the start date, end date and time list even while the view
            // is hidden.
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.display(this.restrictedAvailableTextView, viewModelDataRestrictedAvailabilityStartDate, viewModelDataRestrictedAvailabilityEndDate, viewModelDataRestrictedAvailabilityTimes);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setGone(this.restrictedAvailableTitle, viewModelDataNotRestrictedAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelDataName);
        }
        // Bit 0x4000 is set only by invalidateAll, so the container click listener and the
        // checkbox's inverse listener are installed once per full rebind, not on every value
        // change.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mboundView12.setOnClickListener(mCallback17);
            // Passing a null OnCheckedChangeListener together with the inverse listener means
            // checkbox changes flow only into termsCheckBoxandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, termsCheckBoxandroidCheckedAttrChanged);
        }
        // Pushes the stored acceptance into the box; false or null leaves it unchecked.
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelHasTermsAcceptedGetValue);
        }
        // The label is rebuilt from the prefix and suffix strings with the click handler attached;
        // a null handler is passed through as is.
        if ((dirtyFlags & 0x5000L) != 0) {
            com.fenrotra.equiemandroid.module.presentation.binding.TextViewBindingAdapterKt.displayPrefixSuffixClickable(this.termsCheckBoxLabel, termsCheckBoxLabel.getResources().getString(R.string.agree_terms_prefix_text), termsCheckBoxLabel.getResources().getString(R.string.agree_terms_suffix_text), termsAndConditionClick);
        }
        // The error label follows showTermsNotAcceptedError, hidden when its value is false or
        // null.
        if ((dirtyFlags & 0x6002L) != 0) {
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.termsErrorLabel, viewModelShowTermsNotAcceptedErrorGetValue);
        }
        // Runs the overlay's own pending bindings last, after its visibility and tint were set
        // above.
        executeBindingsOn(progressOverlay);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenrotra.equiemandroid.viewmodel.VendorBookableProductViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id is not checked because this binding creates only one callback, the terms
        // container click with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // With no view model bound the tap does nothing; otherwise the view model's
            // toggleTermsAccepted handles it, and any change to hasTermsAccepted reaches the
            // checkbox through field 6.
            viewModel.toggleTermsAccepted();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
