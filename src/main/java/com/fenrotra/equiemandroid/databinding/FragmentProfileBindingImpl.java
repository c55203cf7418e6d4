/*
 * Binds the profile screen's views to a ProfileViewModel. The constructor maps the inflated
 * hierarchy into a 13-slot array, hands the typed views to the base class, and then calls
 * invalidateAll so the first pass writes every view. setViewModel and the two LiveData change
 * callbacks OR bits into mDirtyFlags. executeBindings takes and clears those bits under the lock,
 * reads only the view-model values the bits call for, and pushes them into the avatar, the name
 * and email texts, the overlay's visibility and the progress bar tint. LiveData slots 0 and 1
 * (upload-in-progress and profile) drive bits 0x1 and 0x2.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * This layout includes no other layouts, so the mapping gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that are only located and not bound. They fill slots 6 to 12; slots 0 to 5
     * are the root and the five views this class writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbarContentLayout, 7);
        sViewsWithIds.put(R.id.bgProfileImageView, 8);
        sViewsWithIds.put(R.id.editProfileIcon, 9);
        sViewsWithIds.put(R.id.mainToolbar, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.tabViewPager, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slots 0 through 12, matching the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two LiveData slots that
        // onFieldChange handles. The views are passed in the exact order the base constructor
        // declares them.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.NonSwipeableViewPager) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the tags on the bound views once mapping has located them; setRootTag then
        // attaches this binding to the root.
        this.avatarImageView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileEmailTextView.setTag(null);
        this.profileNameTextView.setTag(null);
        this.progressOverlay.setTag(null);
        this.progressOverlayBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. Every mask in executeBindings (0xf, 0xd, 0xe,
                // 0xc) contains it, so this bit alone makes every read and every view write run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because it holds no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted, and it is routed to setViewModel. Any other id returns
        // false and changes nothing.
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.ProfileViewModel ViewModel) {
        // The field is assigned before the bit is set, so the rebind it triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of 0xd, 0xe and 0xc. Replacing the model therefore re-reads all three
            // values and re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the upload flag and 1
        // is the profile. Returning true reports that a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAvatarUploadInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAvatarUploadInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAvatarUploadInProgress, int fieldId) {
        // Only fieldId 0 marks the upload bit; any other field id is ignored and reported as no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile>> ViewModelProfile, int fieldId) {
        // The same rule holds for the profile slot, which marks bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits for the next rebind and is not wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.viewmodel.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelProfileGetDataPictureURL = null;
        androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile>> viewModelProfile = null;
        java.lang.String viewModelProfileGetDataFullName = null;
        com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile> viewModelProfileGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAvatarUploadInProgress = null;
        com.fenrotra.equiemandroid.module.storage.profile.model.UserProfile viewModelProfileGetDataGetData = null;
        int viewModelGetThemeColor = 0;
        java.lang.Boolean viewModelIsAvatarUploadInProgressGetValue = null;
        java.lang.String viewModelProfileGetDataEmail = null;
        boolean viewModelIsAvatarUploadInProgressGetValueGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1|0x4|0x8. The upload flag is re-read when its LiveData fired, when the
            // model was replaced, or when everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAvatarUploadInProgress
                    viewModelIsAvatarUploadInProgress = viewModel.isAvatarUploadInProgress();
                }
                // Points observer slot 0 at the current LiveData, which may be null when there is
                // no model. A replaced model's LiveData is then no longer observed in that slot.
                updateLiveDataRegistration(0, viewModelIsAvatarUploadInProgress);


                if (viewModelIsAvatarUploadInProgress != null) {
                    // read viewModel.isAvatarUploadInProgress.getValue()
                    viewModelIsAvatarUploadInProgressGetValue = viewModelIsAvatarUploadInProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAvatarUploadInProgress.getValue())
                viewModelIsAvatarUploadInProgressGetValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAvatarUploadInProgressGetValue);
            }
            // 0xe = 0x2|0x4|0x8, the profile counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile = viewModel.getProfile();
                }
                updateLiveDataRegistration(1, viewModelProfile);


                if (viewModelProfile != null) {
                    // read viewModel.profile.getValue()
                    viewModelProfileGetValue = viewModelProfile.getValue();
                }


                // Each step of the profile chain is null-checked. A null LiveData, value or data
                // leaves URL, name and email null, and those nulls are still written below, which
                // clears the views.
                if (viewModelProfileGetValue != null) {
                    // read viewModel.profile.getValue().getData()
                    viewModelProfileGetDataGetData = viewModelProfileGetValue.getData();
                }


                if (viewModelProfileGetDataGetData != null) {
                    // read viewModel.profile.getValue().getData().getPictureURL()
                    viewModelProfileGetDataPictureURL = viewModelProfileGetDataGetData.getPictureURL();
                    // read viewModel.profile.getValue().getData().getFullName()
                    viewModelProfileGetDataFullName = viewModelProfileGetDataGetData.getFullName();
                    // read viewModel.profile.getValue().getData().getEmail()
                    viewModelProfileGetDataEmail = viewModelProfileGetDataGetData.getEmail();
                }
            }
            // 0xc = 0x4|0x8. The theme color is a plain getter and not LiveData, so it is re-read
            // only on a model change or full invalidation. It stays 0 when the model is null.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.themeColor
                    viewModelGetThemeColor = viewModel.getThemeColor();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its inputs
        // were recomputed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            // The same ic_profile drawable is passed for both drawable arguments, together with
            // the URL and 100.
            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.roundedImage(this.avatarImageView, viewModelProfileGetDataPictureURL, AppCompatResources.getDrawable(this.avatarImageView.getContext(), com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_profile), AppCompatResources.getDrawable(this.avatarImageView.getContext(), com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_profile), 100);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileEmailTextView, viewModelProfileGetDataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameTextView, viewModelProfileGetDataFullName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Driven by the unboxed flag: for example, a true upload flag shows the overlay and
            // false or null hides it.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.progressOverlay, viewModelIsAvatarUploadInProgressGetValueGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Tints the overlay's progress bar with the theme color read above, or 0 when there is
            // no model.
            com.fenrotra.equiemandroid.module.presentation.binding.ProgressBarBindingAdapterKt.customTint(this.progressOverlayBar, viewModelGetThemeColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAvatarUploadInProgress
        flag 1 (0x2L): viewModel.profile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
