/*
 * Keeps a screen's views in step with a BelteLorViewModel and sends two button clicks back to it
 * as openGate and toggleOptInOut calls. Changes flow one way: a watched LiveData fires,
 * onFieldChange routes it to a handler that sets a bit in mDirtyFlags, and the base class then
 * schedules executeBindings. That pass snapshots and clears the bits, re-reads only the values
 * behind them, re-registers the observers and pushes the results into the views. mDirtyFlags is
 * the only mutable state shared between these paths and is always touched under
 * synchronized(this). The constructor calls invalidateAll, so the first pass runs every update and
 * attaches the click listeners.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrotra.equiemandroid.R;

/**
 * Binds the Beltelor fragment layout to a BelteLorViewModel. Each LiveData it watches has a slot id
 * (0-8) whose dirty bit is 1 << id, so a change re-runs only the view updates that read it. Bit 9
 * marks a view-model swap and bit 10 the initial bind.
 */
public class FragmentBeltelorBindingImpl extends FragmentBeltelorBinding implements com.fenrotra.equiemandroid.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that no expression touches to their slots (10 to 27) in the
     * bindings array, so mapBindings can still place them for the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.mainToolbar, 11);
        sViewsWithIds.put(R.id.toolbarTitle, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.coordinatorLayout, 14);
        sViewsWithIds.put(R.id.guidelineStart, 15);
        sViewsWithIds.put(R.id.guidelineEnd, 16);
        sViewsWithIds.put(R.id.additionalInfoSeperatorView, 17);
        sViewsWithIds.put(R.id.access_parking_additional_info_title, 18);
        sViewsWithIds.put(R.id.access_parking_additional_info_subtitle, 19);
        sViewsWithIds.put(R.id.store_link_seperator_view, 20);
        sViewsWithIds.put(R.id.store_link_title, 21);
        sViewsWithIds.put(R.id.store_link_subtitle, 22);
        sViewsWithIds.put(R.id.store_link_button, 23);
        sViewsWithIds.put(R.id.disable_access_seperator_view, 24);
        sViewsWithIds.put(R.id.disable_access_title, 25);
        sViewsWithIds.put(R.id.disable_access_subtitle, 26);
        sViewsWithIds.put(R.id.actionProgressBar, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Both listeners are created once in the constructor and attached only on the initial-bind
     * pass; they read mViewModel at click time, so a later view-model swap needs no re-attach.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    /* dirty flag mapping
        flag 0 (0x1L): viewModel.showDisableAccessHint
        flag 1 (0x2L): viewModel.showStoreLink
        flag 2 (0x4L): viewModel.canOpenGate
        flag 3 (0x8L): viewModel.isOptIn
        flag 4 (0x10L): viewModel.hasPaymentMethod
        flag 5 (0x20L): viewModel.showAdditionalInfo
        flag 6 (0x40L): viewModel.canOptInOut
        flag 7 (0x80L): viewModel.serviceStatus
        flag 8 (0x100L): viewModel.currentLaneType
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): initial bind
        flag 11 (0x800L): viewModel.isOptIn is false
        flag 12 (0x1000L): viewModel.isOptIn is true
    */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 28-slot array, indices 0 to 27, that the
     * private constructor then casts into the typed view fields.
     */
    public FragmentBeltelorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passing 9 to super reserves the observer slots 0 to 8 that updateLiveDataRegistration and
     * onFieldChange use. Each cast index must match the slot mapBindings gave that view, so
     * reordering or adding layout views means changing these indices together.
     */
    private FragmentBeltelorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[27]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.view.View) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton) bindings[9]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton) bindings[7]
            , (android.widget.ScrollView) bindings[13]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags mapBindings used to place the expression-bound views in the array.
        this.accessParkingHintSubtitle.setTag(null);
        this.accessParkingHintTitle.setTag(null);
        this.accessParkingIcon.setTag(null);
        this.addCreditCardButton.setTag(null);
        this.additionalInfoGroupLayout.setTag(null);
        this.disableAccessGroupLayout.setTag(null);
        // Slot 0 is the CoordinatorLayout root; it gets its own field because the superclass
        // constructor takes no root view here.
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.openGateButton.setTag(null);
        this.optInOutButton.setTag(null);
        this.storeLinkGroupLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback55 = new com.fenrotra.equiemandroid.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 given here come back as sourceId in _internalCallbackOnClick: 2 is
        // attached to the open-gate button and 1 to the opt-in/out button.
        mCallback54 = new com.fenrotra.equiemandroid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with only the initial-bind bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x400 is enough to refresh everything, because every mask tested
                // in executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        // Schedules a pass instead of binding now; several calls before the pass runs merge into
        // one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one that only marks a view-model swap, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the variable id that setViewModel also reports through notifyPropertyChanged. Any
        // other id returns false so the caller knows this binding did not take the value.
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.beltelor.viewmodel.BelteLorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.beltelor.viewmodel.BelteLorViewModel ViewModel) {
        // The reference is written outside the lock; the next executeBindings pass reads it once
        // into a local variable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 appears in every value mask in executeBindings, so a new view model, or
            // null, makes all nine LiveData be fetched again and re-registered.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the id given to updateLiveDataRegistration in executeBindings. Each
        // cast matches the LiveData type registered in that slot, so a slot must keep its type if
        // the view-model getters change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDisableAccessHint((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowStoreLink((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCanOpenGate((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsOptIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHasPaymentMethod((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowAdditionalInfo((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCanOptInOut((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelServiceStatus((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.beltelor.model.StatusModel>>>) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentLaneType((androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.beltelor.model.LaneType>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 is the id a LiveData change arrives with. Returning true makes the base class
     * schedule a rebind, and bit 0x1 limits that pass to the disable-access group's visibility.
     */
    private boolean onChangeViewModelShowDisableAccessHint(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowDisableAccessHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStoreLink(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowStoreLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the 0x604 read and the open-gate visibility update, so a gate change
     * leaves the button label, which hangs on lane type, untouched.
     */
    private boolean onChangeViewModelCanOpenGate(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelCanOpenGate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls in both the 0x698 block, which redraws title, subtitle and icon, and the 0x608
     * checks, which change the opt-in/out button text.
     */
    private boolean onChangeViewModelIsOptIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOptIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPaymentMethod(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAdditionalInfo(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowAdditionalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanOptInOut(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelCanOptInOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is part of the 0x698 mask only. A status change redraws the title, subtitle and
     * icon but leaves the button texts and visibilities as they are.
     */
    private boolean onChangeViewModelServiceStatus(androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.beltelor.model.StatusModel>>> ViewModelServiceStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds only the 0x700 read and the open-gate button's text update.
     */
    private boolean onChangeViewModelCurrentLaneType(androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.beltelor.model.LaneType> ViewModelCurrentLaneType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A LiveData that fires during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSiteName = null;
        com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.beltelor.model.StatusModel> viewModelServiceStatusPeekContentData = null;
        java.lang.String viewModelUserFirstname = null;
        boolean viewModelHasPaymentMethodSafeUnboxViewModelHasPaymentMethod = false;
        java.lang.Boolean viewModelHasPaymentMethodGetValue = null;
        com.fenrotra.equiemandroid.beltelor.model.StatusModel viewModelServiceStatusPeekContentDataData = null;
        java.lang.Boolean viewModelShowDisableAccessHintGetValue = null;
        java.lang.String optInOutButtonJavaLangStringR0 = null;
        boolean viewModelShowDisableAccessHintSafeUnboxViewModelShowDisableAccessHi = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelCanOpenGate = null;
        androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.beltelor.model.LaneType> viewModelCurrentLaneType = null;
        boolean viewModelShowAdditionalInfoSafeUnboxViewModelShowAdditionalInfo = false;
        com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.beltelor.model.StatusModel>> viewModelServiceStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOptIn = null;
        java.lang.Boolean viewModelCanOpenGateGetValue = null;
        java.lang.Boolean viewModelCanOptInOutGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasPaymentMethod = null;
        java.lang.Boolean viewModelShowAdditionalInfoGetValue = null;
        boolean viewModelCanOptInOutSafeUnboxViewModelCanOptInOutSafeUnboxViewModelCanOptIn = false;
        boolean viewModelShowStoreLinkSafeUnboxViewModelShowStoreLinkSafeUnbox = false;
        com.fenrotra.equiemandroid.beltelor.model.LaneType viewModelCurrentLaneTypeGetValue1 = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowStoreLink = null;
        boolean isOptIn = false;
        boolean viewModelCanOpenGateSafeUnbox = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelCanOptInOut = null;
        java.lang.Boolean viewModelIsOptInGetValue = null;
        java.lang.Boolean viewModelShowStoreLinkGetValue = null;
        androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.livedata.LiveEvent<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.beltelor.model.StatusModel>>> viewModelServiceStatus = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowDisableAccessHint = null;
        // The view model is read once so every step in this pass uses the same instance, even if
        // setViewModel runs meanwhile.
        com.fenrotra.equiemandroid.beltelor.viewmodel.BelteLorViewModel viewModel = mViewModel;
        boolean viewModelHasPaymentMethodSafeUnbox = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowAdditionalInfo = null;

        // 0x7ff covers bits 0 to 10, all nine value slots plus the swap and initial-bind bits.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // With a null view model the LiveData stays null and is registered as null in slot 0.
            // safeUnbox turns the missing value into false, so the group is passed false, not left
            // as it was.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showDisableAccessHint
                        viewModelShowDisableAccessHint = viewModel.getShowDisableAccessHint();
                    }
                    updateLiveDataRegistration(0, viewModelShowDisableAccessHint);
                if (viewModelShowDisableAccessHint != null) {
                    // read viewModel.showDisableAccessHint.getValue()
                    viewModelShowDisableAccessHintGetValue = viewModelShowDisableAccessHint.getValue();
                }
                viewModelShowDisableAccessHintSafeUnboxViewModelShowDisableAccessHi = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDisableAccessHintGetValue);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showStoreLink
                        viewModelShowStoreLink = viewModel.getShowStoreLink();
                    }
                    updateLiveDataRegistration(1, viewModelShowStoreLink);
                if (viewModelShowStoreLink != null) {
                    // read viewModel.showStoreLink.getValue()
                    viewModelShowStoreLinkGetValue = viewModelShowStoreLink.getValue();
                }
                viewModelShowStoreLinkSafeUnboxViewModelShowStoreLinkSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowStoreLinkGetValue);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canOpenGate
                        viewModelCanOpenGate = viewModel.getCanOpenGate();
                    }
                    updateLiveDataRegistration(2, viewModelCanOpenGate);
                if (viewModelCanOpenGate != null) {
                    // read viewModel.canOpenGate.getValue()
                    viewModelCanOpenGateGetValue = viewModelCanOpenGate.getValue();
                }
                viewModelCanOpenGateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanOpenGateGetValue);
            }
            // 0x698 is 0x400, 0x200, 0x80, 0x10 and 0x8. A change to any one of isOptIn,
            // hasPaymentMethod or serviceStatus re-reads all five inputs, because the three text
            // and icon adapters take them together.
            if ((dirtyFlags & 0x698L) != 0) {


                    // siteName and userFirstname are read as plain values with no registration. A
                    // change to them alone shows only after one of the observed bits, a swap or
                    // invalidateAll triggers this block.
                    if (viewModel != null) {
                        // read viewModel.isOptIn
                        viewModelIsOptIn = viewModel.isOptIn();
                        // read viewModel.hasPaymentMethod
                        viewModelHasPaymentMethod = viewModel.getHasPaymentMethod();
                        // read viewModel.siteName
                        viewModelSiteName = viewModel.getSiteName();
                        // read viewModel.serviceStatus
                        viewModelServiceStatus = viewModel.getServiceStatus();
                        // read viewModel.userFirstname
                        viewModelUserFirstname = viewModel.getUserFirstname();
                    }
                    updateLiveDataRegistration(3, viewModelIsOptIn);
                    updateLiveDataRegistration(4, viewModelHasPaymentMethod);
                    updateLiveDataRegistration(7, viewModelServiceStatus);
                if (viewModelIsOptIn != null) {
                    // read viewModel.isOptIn.getValue()
                    viewModelIsOptInGetValue = viewModelIsOptIn.getValue();
                }
                if (viewModelHasPaymentMethod != null) {
                    // read viewModel.hasPaymentMethod.getValue()
                    viewModelHasPaymentMethodGetValue = viewModelHasPaymentMethod.getValue();
                }
                if (viewModelServiceStatus != null) {
                    // read viewModel.serviceStatus.getValue()
                    viewModelServiceStatusGetValue = viewModelServiceStatus.getValue();
                }
                // A null opt-in or payment value becomes false here. For example, a
                // hasPaymentMethod still holding null is treated as no payment method.
                isOptIn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOptInGetValue);
                viewModelHasPaymentMethodSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPaymentMethodGetValue);
                if ((dirtyFlags & 0x608L) != 0) {

                    if (isOptIn) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // Status data is reached in two steps, event content and then its getData
                    // result. A null at either step leaves the data null for the three adapters
                    // instead of throwing.
                    if (viewModelServiceStatusGetValue != null) {

                        // read viewModel.serviceStatus.getValue().peekContent()
                        viewModelServiceStatusPeekContentData = viewModelServiceStatusGetValue.peekContent();
                    }


                // Rebuilt only when isOptIn, the view model or the initial bind is dirty. For
                // example, isOptIn true picks the enabled-button string and false or null picks
                // the disabled one, read from the button's own resources.
                if ((dirtyFlags & 0x608L) != 0) {

                        // read viewModel.isOptIn.getValue() ? @string/access_parking_hint_enabled_button : @string/access_parking_hint_disabled_button
                        optInOutButtonJavaLangStringR0 = ((isOptIn) ? (optInOutButton.getResources().getString(R.string.access_parking_hint_enabled_button)) : (optInOutButton.getResources().getString(R.string.access_parking_hint_disabled_button)));
                }
                if (viewModelServiceStatusPeekContentData != null) {
                    // read viewModel.serviceStatus.getValue().peekContent().getData()
                    viewModelServiceStatusPeekContentDataData = viewModelServiceStatusPeekContentData.getData();
                }

                // The add-card button is shown for the opposite of hasPaymentMethod. For example,
                // a value of false or null gives true here, and true gives false.
                if ((dirtyFlags & 0x610L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.hasPaymentMethod.getValue())
                        viewModelHasPaymentMethodSafeUnboxViewModelHasPaymentMethod = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelHasPaymentMethodSafeUnbox));
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showAdditionalInfo
                        viewModelShowAdditionalInfo = viewModel.getShowAdditionalInfo();
                    }
                    updateLiveDataRegistration(5, viewModelShowAdditionalInfo);
                if (viewModelShowAdditionalInfo != null) {
                    // read viewModel.showAdditionalInfo.getValue()
                    viewModelShowAdditionalInfoGetValue = viewModelShowAdditionalInfo.getValue();
                }
                viewModelShowAdditionalInfoSafeUnboxViewModelShowAdditionalInfo = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAdditionalInfoGetValue);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canOptInOut
                        viewModelCanOptInOut = viewModel.getCanOptInOut();
                    }
                    updateLiveDataRegistration(6, viewModelCanOptInOut);
                if (viewModelCanOptInOut != null) {
                    // read viewModel.canOptInOut.getValue()
                    viewModelCanOptInOutGetValue = viewModelCanOptInOut.getValue();
                }
                viewModelCanOptInOutSafeUnboxViewModelCanOptInOutSafeUnboxViewModelCanOptIn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanOptInOutGetValue);
            }
            // The lane-type value is passed on as read, possibly null, with no unboxing, so
            // entranceButtonText must handle null.
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentLaneType
                        viewModelCurrentLaneType = viewModel.getCurrentLaneType();
                    }
                    updateLiveDataRegistration(8, viewModelCurrentLaneType);
                if (viewModelCurrentLaneType != null) {
                    // read viewModel.currentLaneType.getValue()
                    viewModelCurrentLaneTypeGetValue1 = viewModelCurrentLaneType.getValue();
                }
            }
        }
        // apply the values to the views
        if ((dirtyFlags & 0x698L) != 0) {

            // The title, subtitle and icon adapters share the opt-in flag, the status data and the
            // payment flag, so they are always updated together. Each adapter also takes one of
            // the plain strings.
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.accessParkingSubtitle(this.accessParkingHintSubtitle, isOptIn, viewModelServiceStatusPeekContentDataData, viewModelUserFirstname, viewModelHasPaymentMethodSafeUnbox);
            com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.accessParkingTitle(this.accessParkingHintTitle, isOptIn, viewModelServiceStatusPeekContentDataData, viewModelSiteName, viewModelHasPaymentMethodSafeUnbox);
            com.fenrotra.equiemandroid.binding.ImageViewBindingAdapterKt.accessParkingIcon(this.accessParkingIcon, isOptIn, viewModelServiceStatusPeekContentDataData, viewModelHasPaymentMethodSafeUnbox);
        }
        // Work that needs no view-model data runs only on the initial-bind pass: the fixed
        // add-card label and the two click listeners.
        if ((dirtyFlags & 0x400L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.CapsuleButtonBindingAdapterKt.commentCount(this.addCreditCardButton, this.addCreditCardButton.getResources().getString(R.string.access_parking_hint_add_credit_card_button));
            this.openGateButton.setOnClickListener(mCallback55);
            this.optInOutButton.setOnClickListener(mCallback54);
        }
        // Each visibility update below runs under the same mask as the read that produced its
        // boolean, so a skipped read never feeds a stale default into a view.
        if ((dirtyFlags & 0x610L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.addCreditCardButton, viewModelHasPaymentMethodSafeUnboxViewModelHasPaymentMethod);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.additionalInfoGroupLayout, viewModelShowAdditionalInfoSafeUnboxViewModelShowAdditionalInfo);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.disableAccessGroupLayout, viewModelShowDisableAccessHintSafeUnboxViewModelShowDisableAccessHi);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.fenrotra.equiemandroid.binding.CapsuleButtonBindingAdapterKt.entranceButtonText(this.openGateButton, viewModelCurrentLaneTypeGetValue1);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.openGateButton, viewModelCanOpenGateSafeUnbox);
        }
        // Uses the string chosen under the same 0x608 mask above, so the text here always matches
        // the latest isOptIn.
        if ((dirtyFlags & 0x608L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.CapsuleButtonBindingAdapterKt.commentCount(this.optInOutButton, optInOutButtonJavaLangStringR0);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.optInOutButton, viewModelCanOptInOutSafeUnboxViewModelCanOptInOutSafeUnboxViewModelCanOptIn);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.storeLinkGroupLayout, viewModelShowStoreLinkSafeUnboxViewModelShowStoreLinkSafeUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. An id with no case
        // is ignored, and either case does nothing while no view model is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenrotra.equiemandroid.beltelor.viewmodel.BelteLorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Runs for clicks on the open-gate button, which carries the listener created
                    // with id 2.
                    viewModel.openGate();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenrotra.equiemandroid.beltelor.viewmodel.BelteLorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Runs for clicks on the opt-in/out button, which carries the listener created
                    // with id 1. The button's label updates only after the view model changes
                    // isOptIn and the LiveData fires.
                    viewModel.toggleOptInOut();
                }
                break;
            }
        }
    }
}
