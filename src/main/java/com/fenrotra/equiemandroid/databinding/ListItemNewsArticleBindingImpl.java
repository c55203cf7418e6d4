/*
 * Concrete binding for list_item_news_article that copies the bound NewsArticle's title, excerpt
 * and featured image URL into the item's views. The constructor maps four views by slot, keeps the
 * root ConstraintLayout privately and marks all bindings dirty. setArticle sets one dirty bit and
 * schedules a rebind. executeBindings takes and clears the mask, reads the three article
 * properties only when the article is non-null, and updates all three views together.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.presentation.R;

public class ListItemNewsArticleBindingImpl extends ListItemNewsArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every view is found through its binding tag rather than its id.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks the article and 0x2 a full invalidation. The initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemNewsArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the hero image, 2 the title and 3 the subtitle, as the
        // casts below assume.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemNewsArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.heroImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Marking all dirty makes the first executeBindings write to the views even when no
        // article is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 is the id setArticle passes to notifyPropertyChanged. Any other id returns false
        // without touching state.
        if (3 == variableId) {
            setArticle((com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen together under the lock, so an article set mid-bind leaves a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle article = mArticle;
        java.lang.String articleTitle = null;
        java.lang.String articleExcerpt = null;
        java.lang.String articleFeaturedImageUrl = null;

        // Mask 0x3 covers an article change or full invalidation. With a null article the three
        // strings stay null. For example, invalidateAll with no article gives 0x2, 0x2 & 0x3 is
        // non-zero, and both text views get null while loadImage gets a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.excerpt
                    articleExcerpt = article.getExcerpt();
                    // read article.featuredImageUrl
                    articleFeaturedImageUrl = article.getFeaturedImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is resolved on every bind from the image view's context.
            // loadImage's last three parameters are passed as fixed values.
            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.loadImage(this.heroImageView, articleFeaturedImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.heroImageView.getContext(), R.drawable.ic_image_placeholder), null, false, null);
            // The excerpt, not a separate subtitle field, fills subtitleTextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, articleExcerpt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, articleTitle);
        }
    }
}
