/*
 * Shows one building info article. Setting the view model marks a dirty bit and requests a rebind.
 * executeBindings then reads the article LiveData and registers it, so later emissions set bit
 * 0x1. It writes the image, title, formatted date, loading state and toolbar title into the views.
 * Every dirty bit lies inside the 0x7 mask, so a new model, a new article value or invalidateAll
 * each rerun the whole block. The body WebView and related list are mapped by id but receive no
 * values here.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an article's image, title and date, and the building info title in the toolbar. Dirty bits: 0x1 viewModel.article, 0x2 viewModel, 0x4 full rebind.
 */
public class FragmentBuildingInfoDetailBindingImpl extends FragmentBuildingInfoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 10 hold views that have only an id. Slots 1 to 5 are the views written in
        // executeBindings, and slot 0 is the root.
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.appBarLayout, 6);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.mainToolbar, 7);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.scrollView, 8);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.bodyWebView, 9);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.relatedInfoList, 10);
    }
    /**
     * The root CoordinatorLayout has no field in the base class, so this binding keeps its own
     * reference in order to clear the root's tag.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentBuildingInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBuildingInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1, for slot 0: the article LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.webkit.WebView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.dateTextView.setTag(null);
        this.heroImageView.setTag(null);
        this.progressBar.setTag(null);
        this.titleTextView.setTag(null);
        this.toolbarTitle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten with the full-rebind bit. 0x4 & 0x7 is nonzero, so the
                // next pass rewrites every view.
                mDirtyFlags = 0x4L;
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
        // Only id 92 is accepted. Any other id changes nothing and returns false.
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.BuildingInfoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.BuildingInfoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, starting from flags 0 this gives 0x2, and 0x2 & 0x7 = 0x2. The next
            // pass re-reads the article LiveData from the new model and moves the registration to
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArticle((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArticle(androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle>> ViewModelArticle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, and that true return makes the base class
        // request a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.viewmodel.BuildingInfoDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelBuildingInfoTitle = null;
        java.lang.String viewModelArticleDataImageUrl = null;
        java.lang.String viewModelArticleDataTitle = null;
        java.lang.String dateTextViewText = null;
        boolean viewModelArticleLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model the LiveData is null. Registering null in slot 0 drops the
                // observation of any earlier article.
                androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle>> viewModelArticle = viewModel != null ? viewModel.getArticle() : null;
                updateLiveDataRegistration(0, viewModelArticle);
                // If the value is null, the data is null and loading is false, so the progress bar
                // gets false and the three article texts get null. If the value has status LOADING
                // and also carries data, loading is true and the data is still shown.
                com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle> viewModelArticleValue = viewModelArticle != null ? viewModelArticle.getValue() : null;
                com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle viewModelArticleData = viewModelArticleValue != null ? viewModelArticleValue.getData() : null;
                // read viewModel.article.value.status == Status.LOADING
                viewModelArticleLoading = viewModelArticleValue != null && viewModelArticleValue.getStatus() == com.fenrotra.equiemandroid.module.utils.Status.LOADING;
                if (viewModelArticleData != null) {
                    viewModelArticleDataImageUrl = viewModelArticleData.getImageUrl();
                    viewModelArticleDataTitle = viewModelArticleData.getTitle();
                    // read @string/date_format with the published date
                    dateTextViewText = this.dateTextView.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.date_format, viewModelArticleData.getPublishedAt());
                }
                // The toolbar title is read even when the article has no data or no value yet.
                if (viewModel != null) {
                    // read viewModel.buildingInfoTitle
                    viewModelBuildingInfoTitle = viewModel.getBuildingInfoTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, dateTextViewText);
            // The placeholder drawable is resolved from the image view's context on every pass and
            // passed to the loader along with the url, which may be null.
            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.loadImage(this.heroImageView, viewModelArticleDataImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.heroImageView.getContext(), com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_image_placeholder), null, true, null);
            // Receives false whenever the article value is missing or its status is anything other
            // than LOADING.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.progressBar, viewModelArticleLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelArticleDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelBuildingInfoTitle);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll sets it to 0x4 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.article
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
