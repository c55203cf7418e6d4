/*
 * Fills the news article detail views from an observed article LiveData and a user permission
 * object. setArticle registers the LiveData in observer slot 0, and setUserPermissions stores its
 * object; each sets its own dirty bit and schedules a rebind. When the LiveData emits,
 * onFieldChange sets the article bit again. executeBindings takes and clears the bits under the
 * object lock, then updates only the groups whose inputs changed: title, author, date and comment
 * count from the article, and comment visibility from the permissions. The constructor marks every
 * group dirty, so the first pass fills all of them.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;

public class FragmentNewsArticleDetailBindingImpl extends FragmentNewsArticleDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no bound value take slots 6 to 17, after the root in slot 0 and
        // the five bound views in slots 1 to 5.
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.mainToolbar, 7);
        sViewsWithIds.put(R.id.headerLayout, 8);
        sViewsWithIds.put(R.id.headerCommentButton, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.contentLayout, 11);
        sViewsWithIds.put(R.id.carouselView, 12);
        sViewsWithIds.put(R.id.bodyWebView, 13);
        sViewsWithIds.put(R.id.relatedInfoList, 14);
        sViewsWithIds.put(R.id.likeButton, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.floatingLikeButton, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentNewsArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus seventeen views. This count must grow with any entry added
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentNewsArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is the article LiveData slot, which updateLiveDataRegistration and
        // onFieldChange both use. The permissions object is not observed.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[13]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.carousel.ImageCarouselView) bindings[12]
            , (com.fenrotra.equiemandroid.views.components.TransitionIconButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.fenrotra.equiemandroid.views.components.TransitionIconButton) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            );
        // Tags are cleared only on the views that receive values and on the root. setRootTag then
        // links the root back to this binding.
        this.articleTitleTextView.setTag(null);
        this.authorTextView.setTag(null);
        this.commentButton.setTag(null);
        this.dateTextView.setTag(null);
        this.headerCommentCountTextView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks all groups dirty, so the first pass writes the defaults even before any input is
        // set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4, the bit for all inputs. Both masks in executeBindings, 0x5 and
     * 0x6, include it, so every view group rebinds.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains. The constructor leaves 0x4 set, so a new binding reports
     * pending work until its first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 90 routes to the permissions setter and id 3 to the article setter. Any other id returns
     * false, telling the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setUserPermissions((com.fenrotra.equiemandroid.module.storage.profile.model.UserPermission) variable);
        }
        else if (3 == variableId) {
            setArticle((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the object and sets bit 0x2. Changes inside the permission object are not observed,
     * so callers must call this again to refresh comment visibility.
     */
    @Override
    public void setUserPermissions(@Nullable com.fenrotra.equiemandroid.module.storage.profile.model.UserPermission UserPermissions) {
        this.mUserPermissions = UserPermissions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Registration happens first. Slot 0 stops observing any previous LiveData and starts
     * observing the new one, so only the current article triggers rebinds; passing null just drops
     * the old observer.
     */
    @Override
    public void setArticle(@Nullable androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle>> Article) {
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle>>) Article);
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Only slot 0, the article, is observed. Any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle>>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0, so it sets bit 0x1 and returns true to request a
     * rebind.
     */
    private boolean onChangeArticle(androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle>> Article, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the flags and clears them under the lock. A setter call or LiveData emission
     * during the pass sets fresh bits and gets another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start empty (false, null or 0). Any missing link in the article chain leaves
        // the values after it at these defaults.
        boolean viewModelUserPermissionsCanComment = false;
        com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle> articleValue = null;
        com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle articleValueData = null;
        java.util.Date articleValuePublishedAt = null;
        java.lang.String formatInDateArticleValuePublishedAt = null;
        com.fenrotra.equiemandroid.module.storage.profile.model.UserPermission userPermissions = mUserPermissions;
        com.fenrotra.equiemandroid.module.persistence.model.Author articleValueAuthor = null;
        androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle>> article = mArticle;
        int articleValueCommentsTotalCount = 0;
        java.lang.String dateTextViewAndroidStringDateFormatObjectArticleValuePublishedAt = null;
        boolean articleValueIsNullDateTextViewCOMEQUIEMEQUIEMANDROIDPRESENTATIONBindingViewVisibilityBindingAdapterKtSetInvisibleDateTextViewIsNull = false;
        java.lang.String articleValueTitle = null;

        // Mask 0x6 means the permissions or all inputs changed. A null permission object leaves
        // canComment false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (userPermissions != null) {
                    // read userPermissions.canComment
                    viewModelUserPermissionsCanComment = userPermissions.getCanComment();
                }
        }
        // Mask 0x5 means the article or all inputs changed. The chain runs from LiveData to
        // current value to Resource data to article fields, with a null check at each step. For
        // example, a Resource whose data is null gives a null title, author name and date, and a
        // comment count of 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (article != null) {
                    // read article.getValue()
                    articleValue = article.getValue();
                }


                if (articleValue != null) {
                    // read article.value.data
                    articleValueData = articleValue.getData();
                }
                if (articleValueData != null) {
                    // read article.value.data.title
                    articleValueTitle = articleValueData.getTitle();
                    // read article.value.data.author
                    articleValueAuthor = articleValueData.getAuthor();
                    // read article.value.data.commentsTotalCount
                    articleValueCommentsTotalCount = articleValueData.getCommentsTotalCount();
                    // read article.value.data.publishedAt
                    articleValuePublishedAt = articleValueData.getPublishedAt();
                }


                // read article.value.data == null
                articleValueIsNullDateTextViewCOMEQUIEMEQUIEMANDROIDPRESENTATIONBindingViewVisibilityBindingAdapterKtSetInvisibleDateTextViewIsNull = (articleValueData) == (null);
                // The author name is read only when an author exists; otherwise the author view
                // receives null. The date string is formatted right after this in either case.
                if (articleValueAuthor != null) {
                    // read article.value.data.author.authorName
                    formatInDateArticleValuePublishedAt = articleValueAuthor.getAuthorName();
                }
                // read @string/date_format formatted with article.value.data.publishedAt
                dateTextViewAndroidStringDateFormatObjectArticleValuePublishedAt = dateTextView.getResources().getString(com.fenrotra.equiemandroid.module.presentation.R.string.date_format, articleValuePublishedAt);
        }
        // All five article-driven writes share one mask, so a change to any part of the article
        // rewrites all of them together.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitleTextView, articleValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTextView, formatInDateArticleValuePublishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, dateTextViewAndroidStringDateFormatObjectArticleValuePublishedAt);
            // The flag passed here is data == null, which depends on the article as a whole rather
            // than on publishedAt.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setInvisible(this.dateTextView, articleValueIsNullDateTextViewCOMEQUIEMEQUIEMANDROIDPRESENTATIONBindingViewVisibilityBindingAdapterKtSetInvisibleDateTextViewIsNull);
            // When there is no article data, the commentCount adapter receives 0.
            com.fenrotra.equiemandroid.module.presentation.binding.TextViewBindingAdapterKt.commentCount(this.headerCommentCountTextView, articleValueCommentsTotalCount);
        }
        // Permission-driven writes run on their own mask, so an article emission does not touch
        // comment visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            // One permission flag drives both the comment button and the header count, so they are
            // shown or removed together. safeUnbox receives a primitive here and returns it
            // unchanged.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.commentButton, androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserPermissionsCanComment));
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.headerCommentCountTextView, androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserPermissionsCanComment));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): userPermissions
        flag 2 (0x4L): null
    flag mapping end*/
}
