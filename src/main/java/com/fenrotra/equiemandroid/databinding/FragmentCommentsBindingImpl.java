/*
 * Keeps the comments screen's views in step with a CommentsViewModel. LiveData changes and
 * setViewModel set bits in mDirtyFlags, requestRebind schedules executeBindings, and
 * executeBindings re-reads only the view-model values whose bits are set and pushes them into the
 * send button, the comment field and the included progress overlay. The edit text writes back
 * through commentEditTextandroidTextAttrChanged, so typing updates commentInput, and that change
 * in turn marks the text binding dirty. Lifecycle owner, invalidation and pending checks are
 * forwarded to the included overlay binding, and the overlay is executed at the end of every pass.
 * All flag reads and writes happen under the instance lock.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.presentation.R;

public class FragmentCommentsBindingImpl extends FragmentCommentsBinding  {

    /**
     * Describes one included layout, progress_overlay, placed inside view slot 0 (the root) and
     * stored at bindings index 3; the 13 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to bindings slots 4 to 12 so mapBindings can find views that carry no
     * binding expression; slots 0 to 3 hold the root, edit text, button and overlay.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"progress_overlay"},
            new int[] {3},
            new int[] {com.fenrotra.equiemandroid.module.presentation.R.layout.progress_overlay});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.appBarLayout, 4);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.mainToolbar, 5);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.toolbarTitle, 6);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.commentCountTextView, 7);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.listView, 9);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.noCommentsImageView, 10);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.noCommentsTextView, 11);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.inputLayout, 12);
    }
    /**
     * Root CoordinatorLayout from slot 0, kept only so its mapping tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commentEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit text's text changes and copies it into viewModel.commentInput; if the
        // view model or its commentInput is null the text is dropped, so typing before
        // setViewModel is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.commentInput.getValue()
            //                 is viewModel.commentInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentEditText);
            // localize variables for thread safety
            // viewModel.commentInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentInput = null;
            // viewModel.commentInput != null
            boolean viewModelCommentInputJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenrotra.equiemandroid.viewmodel.CommentsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCommentInput = viewModel.getCommentInput();

                viewModelCommentInputJavaLangObjectNull = (viewModelCommentInput) != (null);
                if (viewModelCommentInputJavaLangObjectNull) {




                    // If slot 2 is observing this LiveData, the new value sets flag 0x4 and
                    // schedules a pass that writes the same string back into commentEditText.
                    viewModelCommentInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 13-element array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public FragmentCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching onFieldChange cases 0 to 4; the casts
        // must follow the superclass parameter order, e.g. slot 1 becomes commentEditText and slot
        // 3 progressOverlay.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to locate these bound views.
        this.addCommentButton.setTag(null);
        this.commentEditText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included overlay as local field 0 so its changes reach
        // onChangeProgressOverlay.
        setContainedBinding(this.progressOverlay);
        setRootTag(root);
        // Called last so every field is assigned before the first pass is scheduled; it replaces
        // the all-ones initial flags with 0x40.
        invalidateAll();
    }

    /**
     * 0x40 is inside every mask tested in executeBindings, so the next pass refreshes every
     * binding; it is also the only bit that installs the text watcher. The overlay is invalidated
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        progressOverlay.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has unexecuted flags or the included overlay reports pending work.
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
     * Accepts only variable id 92 (viewModel) and returns false for any other id; a wrong type
     * passed for 92 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 is the variable id of viewModel
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.CommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 falls inside the 0x62, 0x60, 0x64, 0x70 and 0x68 masks, so every view-model read is
     * redone and each LiveData slot is re-registered on the new model's objects; null is allowed
     * and the reads fall back to false, 0 and null.
     */
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.CommentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the overlay's own LiveData bindings observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressOverlay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by registration slot: 0 is the overlay from setContainedBinding, and 1 to 4 are
     * the slots passed to updateLiveDataRegistration in executeBindings. A true result schedules a
     * rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressOverlay((com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCommentInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelReplyToComment((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.persistence.model.Comment>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the four below set their single bit only for fieldId 0 and return false for
     * any other field id, so no rebind is requested for those.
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
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommentInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyToComment(androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.persistence.model.Comment> ViewModelReplyToComment, int fieldId) {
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

    /**
     * Snapshots and clears the flags under the lock, so a change that arrives during the pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGetValue = false;
        com.fenrotra.equiemandroid.module.persistence.model.Comment viewModelReplyToCommentGetValue = null;
        java.lang.String viewModelCommentInputGetValue = null;
        boolean viewModelFormValidGetValue = false;
        com.fenrotra.equiemandroid.viewmodel.CommentsViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        boolean viewModelIsAutoRefresh = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentInput = null;
        int viewModelThemeColor = 0;
        java.lang.String viewModelReplyToCommentViewAndroidStringCommentsReplyButtonViewAndroidStringCommentsSendButton = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.persistence.model.Comment> viewModelReplyToComment = null;

        // 0x7e covers bits 0x2 through 0x40; a pass that carries only 0x1 (an overlay change)
        // skips every view-model read and just runs the overlay at the end.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Example: a formValid emission sets 0x2, and 0x2 & 0x62 is non-zero, so formValid is
            // re-read and the button's enabled state rewritten, while the themeColor block (0x60)
            // is skipped.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.getFormValid();
                    }
                // Re-registering slot 1 on every pass moves observation to whichever LiveData the
                // current view model returns.
                updateLiveDataRegistration(1, viewModelFormValid);


                if (viewModelFormValid != null) {
                    // read viewModel.formValid.getValue()
                    viewModelFormValidGetValue = ViewDataBinding.safeUnbox(viewModelFormValid.getValue());
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.themeColor
                        viewModelThemeColor = viewModel.getThemeColor();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.commentInput
                        viewModelCommentInput = viewModel.getCommentInput();
                    }
                updateLiveDataRegistration(2, viewModelCommentInput);


                if (viewModelCommentInput != null) {
                    // read viewModel.commentInput.getValue()
                    viewModelCommentInputGetValue = viewModelCommentInput.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isAutoRefresh()
                        viewModelIsAutoRefresh = viewModel.isAutoRefresh();
                    }
                // Records the isAutoRefresh branch in the local flags. Example: isLoading emits,
                // which sets 0x10; 0x10 & 0x70 is non-zero, so auto refresh is read. If it is
                // true, 0x400 is set and isLoading is read below; if it is false, 0x200 is set and
                // isLoading is left unread.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsAutoRefresh) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.replyToComment
                        viewModelReplyToComment = viewModel.getReplyToComment();
                    }
                updateLiveDataRegistration(3, viewModelReplyToComment);


                if (viewModelReplyToComment != null) {
                    // read viewModel.replyToComment.getValue()
                    viewModelReplyToCommentGetValue = viewModelReplyToComment.getValue();
                }


                // A non-null reply target selects the reply label, otherwise the send label; both
                // strings are resolved from the button's resources on each pass.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelReplyToCommentGetValue != null) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.replyToComment.getValue() != null ? R.string.comments_reply_button : R.string.comments_send_button
                viewModelReplyToCommentViewAndroidStringCommentsReplyButtonViewAndroidStringCommentsSendButton = ((viewModelReplyToCommentGetValue != null) ? (addCommentButton.getResources().getString(R.string.comments_reply_button)) : (addCommentButton.getResources().getString(R.string.comments_send_button)));
            }
        }
        // isLoading is only observed while auto refresh is on
        if ((dirtyFlags & 0x400L) != 0) {

                // If auto refresh is off, this block is skipped and viewModelIsLoadingGetValue
                // keeps its default of false.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
            updateLiveDataRegistration(4, viewModelIsLoading);


            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
            }
        }

        // All writes follow all reads, and each is guarded by the same mask as its read, so a view
        // whose inputs did not change keeps its current state.
        if ((dirtyFlags & 0x62L) != 0) {

            this.addCommentButton.setEnabled(viewModelFormValidGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Switches the button text between the reply and send strings chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCommentButton, viewModelReplyToCommentViewAndroidStringCommentsReplyButtonViewAndroidStringCommentsSendButton);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // With two-way binding this also runs after each keystroke, once the inverse
            // listener's setValue marks 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEditText, viewModelCommentInputGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The three null callbacks leave only the inverse listener to be told about text
            // edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Tints the overlay with the model's theme color on a view-model change or a full
            // pass.
            this.progressOverlay.setCustomTint(viewModelThemeColor);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The overlay is shown only when auto refresh is on and isLoading holds true; with
            // auto refresh off it stays hidden even while loading.
            this.progressOverlay.setVisible(viewModelIsAutoRefresh ? viewModelIsLoadingGetValue : false);
        }
        // Runs the overlay's pending bindings within this same pass instead of waiting for a
        // separate rebind.
        executeBindingsOn(progressOverlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: progressOverlay
        0x2L: viewModel.formValid
        0x4L: viewModel.commentInput
        0x8L: viewModel.replyToComment
        0x10L: viewModel.isLoading
        0x20L: viewModel
        0x40L: all bindings
        0x80L / 0x100L: viewModel.replyToComment.getValue() is null / not null
        0x200L / 0x400L: viewModel.isAutoRefresh() is false / true
    */
}
