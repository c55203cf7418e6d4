/*
 * Copies one article into a hero image and two text views. setArticle stores the article, sets bit
 * 0x1 and schedules a rebind, and invalidateAll sets 0x2. executeBindings takes and clears the
 * bits under the lock. Both bits fall in the one mask 0x3, so any pending change rewrites all
 * three views at once.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an article's image, title and excerpt. Dirty bits: 0x1 article, 0x2 full rebind.
 */
public class ListItemBuildingInfoBindingImpl extends ListItemBuildingInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; every slot of the view array holds a tagged view.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemBuildingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0, the image in 1, the title view in 2 and the subtitle view in
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBuildingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.buildingInfoHeroImageView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are set rather than ORed; 0x2 lies in mask 0x3, so the first pass
                // after construction fills every view.
                mDirtyFlags = 0x2L;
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
        // 3 is the same id that setArticle passes to notifyPropertyChanged; any other id stores
        // nothing and returns false.
        if (3 == variableId) {
            setArticle((com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Every call flags a rebind, even when the same article is set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any bit set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle article = mArticle;
        java.lang.String articleImageUrl = null;
        java.lang.String articleTitle = null;
        java.lang.String articleExcerpt = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null article leaves the url, title and excerpt null, so both texts are cleared
                // and loadImage gets a null url.
                if (article != null) {
                    // read article.imageUrl
                    articleImageUrl = article.getImageUrl();
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.excerpt
                    articleExcerpt = article.getExcerpt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder is ic_image_placeholder, resolved through AppCompatResources from
            // the image view's own context on every pass.
            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.loadImage(this.buildingInfoHeroImageView, articleImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.buildingInfoHeroImageView.getContext(), com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_image_placeholder), null, false, null);
            // The subtitle view shows the excerpt and the title view shows the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, articleExcerpt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, articleTitle);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
