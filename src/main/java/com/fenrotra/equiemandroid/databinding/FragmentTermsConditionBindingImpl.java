/*
 * Shows one of two observed HTML documents in a web view, with a progress bar while the shown one
 * loads and a done button whose visibility follows isAcceptable. The two LiveData variables are
 * registered as local fields 0 and 1. A new value from either reaches onFieldChange, which sets
 * that variable's dirty bit, while the plain setters set their own bits and request a rebind.
 * executeBindings clears the dirty word under the lock, picks the document with showPrivacyPolicy,
 * and then rewrites all three views whenever any bit is set.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the terms (or the privacy policy when showPrivacyPolicy) into the web view, the spinner while they load, and the done button when they can be accepted. Dirty bits: 0x1 termsConditions, 0x2 privacyPolicy, 0x4 isAcceptable, 0x8 showPrivacyPolicy, 0x10 full rebind.
 */
public class FragmentTermsConditionBindingImpl extends FragmentTermsConditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar views are found by id at slots 5 to 7. The scroll content, web view,
        // progress bar and done button carry binding tags for slots 1 to 4.
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.appBarLayout, 5);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.mainToolbar, 6);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.toolbarTitle, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentTermsConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTermsConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields reserve the observer slots that updateLiveDataRegistration uses for the
        // two documents.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.webkit.WebView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the binding tags the scan matched frees the tag slot on these four views.
        this.bodyWebView.setTag(null);
        this.content.setTag(null);
        this.doneButton.setTag(null);
        this.progressBar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10. The 0x1f masks in executeBindings include it, so a full pass
                // runs even though no setter was called.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // These numeric ids are the same ones each setter passes to notifyPropertyChanged, so
        // setVariable and the typed setters report identical changes.
        if (85 == variableId) {
            // A null here is accepted; the next pass then registers null on local field 0, which
            // drops any observer held there.
            setTermsConditions((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<java.lang.String>>) variable);
        }
        else if (60 == variableId) {
            setPrivacyPolicy((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<java.lang.String>>) variable);
        }
        else if (40 == variableId) {
            setIsAcceptable((java.lang.Boolean) variable);
        }
        else if (78 == variableId) {
            setShowPrivacyPolicy((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTermsConditions(@Nullable androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<java.lang.String>> TermsConditions) {
        // A new LiveData only marks the bit; the observer moves to it in executeBindings through
        // updateLiveDataRegistration.
        this.mTermsConditions = TermsConditions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setPrivacyPolicy(@Nullable androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<java.lang.String>> PrivacyPolicy) {
        this.mPrivacyPolicy = PrivacyPolicy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setIsAcceptable(@Nullable java.lang.Boolean IsAcceptable) {
        this.mIsAcceptable = IsAcceptable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setShowPrivacyPolicy(@Nullable java.lang.Boolean ShowPrivacyPolicy) {
        // Switching documents needs no re-registration, since both LiveData objects stay observed;
        // the next pass simply reads the other one.
        this.mShowPrivacyPolicy = ShowPrivacyPolicy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The two LiveData variables are observed as local fields 0 and 1; a new value of either
        // marks its own variable dirty.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= (localFieldId == 0) ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the word in one locked step lets changes that arrive during this
            // pass schedule a pass of their own.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<java.lang.String>> termsConditions = mTermsConditions;
        androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<java.lang.String>> privacyPolicy = mPrivacyPolicy;
        java.lang.Boolean isAcceptable = mIsAcceptable;
        java.lang.Boolean showPrivacyPolicy = mShowPrivacyPolicy;
        java.lang.String shownText = null;
        boolean shownLoading = false;
        boolean isAcceptableUnboxed = false;

        if ((dirtyFlags & 0x1fL) != 0) {

                // Both documents are registered whatever is shown, so a new value in the hidden
                // one also triggers a pass.
                updateLiveDataRegistration(0, termsConditions);
                updateLiveDataRegistration(1, privacyPolicy);
                // read showPrivacyPolicy ? privacyPolicy.value : termsConditions.value
                androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<java.lang.String>> shown = androidx.databinding.ViewDataBinding.safeUnbox(showPrivacyPolicy) ? privacyPolicy : termsConditions;
                com.fenrotra.equiemandroid.module.utils.Resource<java.lang.String> shownValue = shown != null ? shown.getValue() : null;
                shownText = shownValue != null ? shownValue.getData() : null;
                // A missing value counts as loading, for example before the LiveData has emitted:
                // the text is null and the spinner shows. A Resource with status LOADING shows the
                // spinner even when it already carries data.
                shownLoading = shownValue == null || shownValue.getStatus() == com.fenrotra.equiemandroid.module.utils.Status.LOADING;
                // A null isAcceptable unboxes to false, which hides the done button.
                isAcceptableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isAcceptable);
        }
        // Every bit is in 0x1f, so any change, even to isAcceptable alone, rewrites the web view
        // as well as both visibilities.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Gets null text while nothing is loaded; what the web view shows then is left to the
            // tchtml adapter.
            com.fenrotra.equiemandroid.binding.WebViewBindingAdapterKt.tchtml(this.bodyWebView, shownText);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.doneButton, isAcceptableUnboxed);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.progressBar, shownLoading);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): termsConditions
        flag 1 (0x2L): privacyPolicy
        flag 2 (0x4L): isAcceptable
        flag 3 (0x8L): showPrivacyPolicy
        flag 4 (0x10L): null
    flag mapping end*/
}
