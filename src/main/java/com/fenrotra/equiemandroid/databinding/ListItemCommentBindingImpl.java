/*
 * Fills a comment row from one Comment: the author's name and avatar, the body text, a relative
 * age, and a start indent that depends on whether the comment is a parent. setComment stores the
 * value, sets its bit and requests a rebind. executeBindings takes and clears the flags, reads
 * everything from the comment and its author, then writes all the views together. Both bits share
 * one mask, so any change rewrites the whole row. The more button is found by id and left to
 * outside code.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a comment: author, avatar, body and how long ago; replies are set in. Dirty bits: 0x1 comment, 0x2 full rebind.
 */
public class ListItemCommentBindingImpl extends ListItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // moreButton is placed in slot 5 by its id rather than by a binding tag, which is why it
        // is the one view whose tag the constructor does not clear and the pass never writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.moreButton, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 come from tagged views and slot 5 comes from the id entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 1, 4, 3 and 5 become authorTextView, avatarImageView, commentTextView,
        // dateTextView and moreButton; slot 0 is the ConstraintLayout kept privately.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.authorTextView.setTag(null);
        this.avatarImageView.setTag(null);
        this.commentTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit only, which the single mask 0x3 covers.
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
        // Accepts only the literal id that setComment also sends to notifyPropertyChanged; any
        // other id returns false.
        if (14 == variableId) {
            setComment((com.fenrotra.equiemandroid.module.persistence.model.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.fenrotra.equiemandroid.module.persistence.model.Comment Comment) {
        // Any call, even with the same object, makes the next pass rewrite every view, since there
        // is only one mask.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.module.persistence.model.Comment comment = mComment;
        java.lang.String commentAuthorAuthorName = null;
        java.lang.String commentAuthorAuthorImageUrl = null;
        java.lang.String commentBody = null;
        java.lang.CharSequence commentTimestampRelative = null;
        boolean commentIsParent = false;

        // The author fields stay null when either the comment or its author is null; the body and
        // the relative time stay null only when the comment is null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (comment != null) {
                    com.fenrotra.equiemandroid.module.persistence.model.Author commentAuthor = comment.getAuthor();
                    if (commentAuthor != null) {
                        // read comment.author.authorName
                        commentAuthorAuthorName = commentAuthor.getAuthorName();
                        // read comment.author.authorImageUrl
                        commentAuthorAuthorImageUrl = commentAuthor.getAuthorImageUrl();
                    }
                    // read comment.body
                    commentBody = comment.getBody();
                    // read comment.isParent
                    commentIsParent = comment.isParent();
                    // read DateUtils.getRelativeTimeSpanString(comment.timestamp.time)
                    commentTimestampRelative = android.text.format.DateUtils.getRelativeTimeSpanString(comment.getTimestamp().getTime());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTextView, commentAuthorAuthorName);
            // The same ic_profile drawable is passed for both drawable arguments, and the last
            // argument is 48.
            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.roundedImage(this.avatarImageView, commentAuthorAuthorImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImageView.getContext(), com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_profile), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImageView.getContext(), com.fenrotra.equiemandroid.module.presentation.R.drawable.ic_profile), 48);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTextView, commentBody);
            // getRelativeTimeSpanString measures against the current time when the pass runs, so
            // the shown age only changes when the row is rebound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, commentTimestampRelative);
            // Only the start padding varies: a parent gets 0 and a reply gets
            // comment_reply_indent, while top, end and bottom are reset to 0. With a null comment
            // isParent stays false, so an empty row is indented like a reply.
            this.mboundView0.setPaddingRelative(commentIsParent ? 0 : this.mboundView0.getResources().getDimensionPixelSize(com.fenrotra.equiemandroid.module.common.ui.resources.R.dimen.comment_reply_indent), 0, 0, 0);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true from creation. The initializer runs
     * after super() returns and before the constructor body, whose invalidateAll narrows the flags
     * to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
