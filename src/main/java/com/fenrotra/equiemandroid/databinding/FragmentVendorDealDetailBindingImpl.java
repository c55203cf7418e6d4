/*
 * Pushes a deal's data into the deal detail screen. The constructor locates the layout's views,
 * and each binding pass walks the view model's deal LiveData down to its Deal and feeds the fields
 * to text, visibility, image and WebView adapters. A long mask of dirty bits, guarded by
 * synchronizing on this, records what changed: 0x1 the deal LiveData, 0x2 the interceptor, 0x4 the
 * view model and 0x8 a full invalidation. Setters and the LiveData callback set bits and request a
 * rebind. executeBindings then takes and clears the mask and runs only the blocks whose masks meet
 * it.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

/**
 * Concrete binding returned by the parent's factories for fragment_vendor_deal_detail.
 */
public class FragmentVendorDealDetailBindingImpl extends FragmentVendorDealDetailBinding {

    // views for binding
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps ids of views with no binding expressions to their slot in the bindings array; slots 0
     * to 12 hold the root and the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets no include table.
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 13 to 19 follow the tagged slots, so the array needs 20 entries.
        viewsWithIds.put(R.id.appBarLayout, 13);
        viewsWithIds.put(R.id.mainToolbar, 14);
        viewsWithIds.put(R.id.scrollView, 15);
        viewsWithIds.put(R.id.contentLayout, 16);
        viewsWithIds.put(R.id.restrictedAvailabilityTitle, 17);
        viewsWithIds.put(R.id.redeemTitleTextView, 18);
        viewsWithIds.put(R.id.progressBar, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * Public entry point used when the library creates this binding for an inflated root.
     */
    public FragmentVendorDealDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array: index 0 the root, 1 to 12 views found by tag, 13 to
        // 19 those listed in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewsWithIds));
    }
    private FragmentVendorDealDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the deal LiveData;
        // each argument is cast from its slot in the order the parent constructor expects, for
        // example affiliateButton from slot 8 and toolbarTitle from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.webkit.WebView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.ParallaxScrollImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find each bound view, returning them to null once
        // the views are held in fields.
        this.affiliateButton.setTag(null);
        this.bodyWebView.setTag(null);
        this.dealBrandOverlayImageView.setTag(null);
        this.dealIconImageView.setTag(null);
        this.heroImageView.setTag(null);
        // The root has no public field, so it is kept privately and its tag is cleared like the
        // others.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.redeemGroupLayout.setTag(null);
        this.redeemSubtitleTextView.setTag(null);
        this.restrictedAvailabilityContainer.setTag(null);
        this.restrictedAvailabilityTextView.setTag(null);
        this.termsConditionButton.setTag(null);
        this.titleTextView.setTag(null);
        this.toolbarTitle.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Replaces the initial all-ones mask with the full-invalidation bit and schedules the
        // first pass, so views are bound even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x8 alone meets every block mask in executeBindings
                // (0xf, 0xd and 0xc), so any other pending bit would add nothing.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id to its typed setter; the two ids accepted are the ones the setters
     * pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setInterceptor((com.fenrotra.equiemandroid.binding.WebViewLinkInterceptor) variable);
        }
        else if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.VendorDealViewModel) variable);
        }
        else {
            // Any other id is reported as not set, so the caller can tell this layout lacks that
            // variable.
            variableSet = false;
        }
            // A value of the wrong type for an accepted id fails at the cast, not here.
            return variableSet;
    }

    public void setInterceptor(@Nullable com.fenrotra.equiemandroid.binding.WebViewLinkInterceptor Interceptor) {
        // Stored before the bit is set, so the rebind that follows reads the new interceptor.
        this.mInterceptor = Interceptor;
        synchronized(this) {
            // Bit 0x2 meets only the 0xf mask, so an interceptor change re-sends the body to the
            // WebView and leaves every other view as it is.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own property; the view update itself waits for the
        // scheduled pass.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.VendorDealViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 meets all three masks, so a new view model refreshes every view,
            // re-registers on its deal LiveData and re-formats the redeem subtitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable changes; a true result makes it
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot filled by updateLiveDataRegistration(0, ...) in
        // executeBindings, and the count of 1 means no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeal((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.Deal>>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelDeal(androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.Deal>> ViewModelDeal, int fieldId) {
        // Only fieldId 0 marks the deal dirty; any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 meets 0xf and 0xd but not 0xc, so a new deal value updates the deal
                    // views and body but skips the redeem subtitle, which depends only on the view
                    // model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change arriving mid-pass sets fresh bits
        // for another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stay in place whenever the chain viewModel, deal, value, data stops at null:
        // texts stay null and every boolean stays false.
        java.lang.String affiliateLinkName = null;
        boolean isRedeemable = false;
        java.util.Date restrictable_availability_start_date = null;
        boolean isRestrictedAvailability = false;
        boolean showOverlay = false;
        java.util.List<com.fenrotra.equiemandroid.module.persistence.model.shop.RestrictedAvailabilityTime> restrictedAvailabilityTimes = null;
        java.lang.String redeemSubtitleViewModelGetRedeemCodeR = null;
        boolean isAffiliate = false;
        // Variables are read once into locals, and every later step of this pass uses these
        // copies.
        com.fenrotra.equiemandroid.binding.WebViewLinkInterceptor interceptor = mInterceptor;
        com.fenrotra.equiemandroid.viewmodel.VendorDealViewModel viewModel = mViewModel;
        java.lang.String redeemSubtitleViewModelGetRedeemCodeRedeemSubti = null;
        java.util.Date restrictedAvailabilityEndDate = null;
        boolean showTermsAndConditions = false;
        java.lang.String imageUrl = null;
        java.lang.String name = null;
        com.fenrotra.equiemandroid.module.persistence.model.shop.Deal viewModelDealGetDataJavaLangObjectNull = null;
        java.lang.String shortDescription = null;
        java.lang.String body = null;
        androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.Deal>> viewModelDeal = null;
        com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.Deal> viewModelDealGetValue = null;

        // 0xf covers every bit, so this block runs on any change; it walks the LiveData chain that
        // the later blocks need.
        if ((dirtyFlags & 0xfL) != 0) {

            // Only bits 0x4 or 0x8 reformat the subtitle; with a null view model the redeem code
            // stays null and is still passed as the format argument.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.redeemCode
                    redeemSubtitleViewModelGetRedeemCodeR = viewModel.getRedeemCode();
                }


                // read @string/deal_redeemable_subtitle
                redeemSubtitleViewModelGetRedeemCodeRedeemSubti = redeemSubtitleTextView.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.deal_redeemable_subtitle, redeemSubtitleViewModelGetRedeemCodeR);
            }
            // Read outside the 0xc check because a deal-only change (0x1) must still reach the
            // current LiveData.
            if (viewModel != null) {
                // read viewModel.deal
                viewModelDeal = viewModel.getDeal();
            }
            // Runs on every pass so the observer follows the LiveData the current view model
            // returns; a null unregisters any previous one.
            updateLiveDataRegistration(0, viewModelDeal);


            // getValue is null before the LiveData first holds a value, and then every deal field
            // keeps its default.
            if (viewModelDeal != null) {
                // read viewModel.deal.getValue()
                viewModelDealGetValue = viewModelDeal.getValue();
            }


            // A Resource may carry no data, which leaves the Deal null and all derived values at
            // their defaults.
            if (viewModelDealGetValue != null) {
                // read viewModel.deal.getValue().getData()
                viewModelDealGetDataJavaLangObjectNull = viewModelDealGetValue.getData();
            }


            // 0xd (bits 0x1, 0x4 and 0x8) leaves out the interceptor bit, so these reads are
            // skipped when only the interceptor changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    // All Deal fields are read together, so one pass never mixes values from two
                    // deals.
                    if (viewModelDealGetDataJavaLangObjectNull != null) {
                        // read viewModel.deal.getValue().getData().shortDescription
                        shortDescription = viewModelDealGetDataJavaLangObjectNull.getShortDescription();
                        // read viewModel.deal.getValue().getData().imageUrl
                        imageUrl = viewModelDealGetDataJavaLangObjectNull.getImageUrl();
                        // read viewModel.deal.getValue().getData().redeemable
                        isRedeemable = viewModelDealGetDataJavaLangObjectNull.isRedeemable();
                        // read viewModel.deal.getValue().getData().restrictable_availability_start_date
                        restrictable_availability_start_date = viewModelDealGetDataJavaLangObjectNull.getRestrictedAvailabilityStartDate();
                        // read viewModel.deal.getValue().getData().restrictedAvailability
                        isRestrictedAvailability = viewModelDealGetDataJavaLangObjectNull.isRestrictedAvailability();
                        // read viewModel.deal.getValue().getData().restricted_availability_end_date
                        restrictedAvailabilityEndDate = viewModelDealGetDataJavaLangObjectNull.getRestrictedAvailabilityEndDate();
                        // read viewModel.deal.getValue().getData().showOverlay
                        showOverlay = viewModelDealGetDataJavaLangObjectNull.getShowOverlay();
                        // read viewModel.deal.getValue().getData().name
                        name = viewModelDealGetDataJavaLangObjectNull.getName();
                        // read viewModel.deal.getValue().getData().restricted_availability_times
                        restrictedAvailabilityTimes = viewModelDealGetDataJavaLangObjectNull.getRestrictedAvailabilityTimes();
                        // read viewModel.deal.getValue().getData().affiliateLinkName
                        affiliateLinkName = viewModelDealGetDataJavaLangObjectNull.getAffiliateLinkName();
                        // read viewModel.deal.getValue().getData().showTermsAndConditions
                        showTermsAndConditions = viewModelDealGetDataJavaLangObjectNull.getShowTermsAndConditions();
                    }


                    // read viewModel.deal.getValue().getData().showOverlay ? true : false
                    showOverlay = ViewDataBinding.safeUnbox(Boolean.valueOf(showOverlay));


                    // read viewModel.deal.getValue().getData().affiliate
                    isAffiliate = viewModelDealGetDataJavaLangObjectNull != null ? viewModelDealGetDataJavaLangObjectNull.isAffiliate() : false;
                    // read viewModel.deal.getValue().getData().affiliate ? true : false
                    isAffiliate = ViewDataBinding.safeUnbox(Boolean.valueOf(isAffiliate));
                    // read viewModel.deal.getValue().getData().redeemable ? true : false
                    isRedeemable = ViewDataBinding.safeUnbox(Boolean.valueOf(isRedeemable));
                    // read viewModel.deal.getValue().getData().restrictedAvailability ? true : false
                    isRestrictedAvailability = ViewDataBinding.safeUnbox(Boolean.valueOf(isRestrictedAvailability));
                    // read !viewModel.deal.getValue().getData().restrictedAvailability
                    isRestrictedAvailability = !isRestrictedAvailability;
            }

            // Read outside the 0xd block, so an interceptor-only change (0x2) still has the
            // current body to hand to the WebView.
            if (viewModelDealGetDataJavaLangObjectNull != null) {
                // read viewModel.deal.getValue().getData().body
                body = viewModelDealGetDataJavaLangObjectNull.getBody();
            }
        }

        // The restricted flag was inverted above, so setGone receives true when the deal is
        // unrestricted or no deal data is loaded, and false only for a loaded restricted deal.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.deal.getValue().getData().affiliateLinkName
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.affiliateButton, affiliateLinkName);
                // read viewModel.deal.getValue().getData().affiliate
                com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.affiliateButton, isAffiliate);
                // read viewModel.deal.getValue().getData().showOverlay
                com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.dealBrandOverlayImageView, showOverlay);
                // read viewModel.deal.getValue().getData().showOverlay
                com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.dealIconImageView, showOverlay);
                // read viewModel.deal.getValue().getData().imageUrl
                com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.loadParallaxScrollImage(this.heroImageView, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.heroImageView.getContext(), com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_image_placeholder), null, null);
                // read viewModel.deal.getValue().getData().redeemable
                com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.redeemGroupLayout, isRedeemable);
                // read !viewModel.deal.getValue().getData().restrictedAvailability
                com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setGone(this.restrictedAvailabilityContainer, isRestrictedAvailability);
                // read TextViewBindingAdapterKt.display(viewModel.deal.getValue().getData().restrictable_availability_start_date, viewModel.deal.getValue().getData().restricted_availability_end_date, viewModel.deal.getValue().getData().restricted_availability_times)
                com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.display(this.restrictedAvailabilityTextView, restrictable_availability_start_date, restrictedAvailabilityEndDate, restrictedAvailabilityTimes);
                // read viewModel.deal.getValue().getData().showTermsAndConditions
                com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.termsConditionButton, showTermsAndConditions);
                // read viewModel.deal.getValue().getData().shortDescription
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, shortDescription);
                // read viewModel.deal.getValue().getData().name
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, name);
        }
        // Subtitle text is set only on view-model or full changes, matching where it was
        // formatted.
        if ((dirtyFlags & 0xcL) != 0) {

                // read @string/deal_redeemable_subtitle
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemSubtitleTextView, redeemSubtitleViewModelGetRedeemCodeRedeemSubti);
        }
        // Body and interceptor go to the html adapter together on every pass, so a new interceptor
        // is applied to the current body.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.deal.getValue().getData().body
                com.fenrotra.equiemandroid.binding.WebViewBindingAdapterKt.html(this.bodyWebView, body, interceptor, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deal
        flag 1 (0x2L): interceptor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
