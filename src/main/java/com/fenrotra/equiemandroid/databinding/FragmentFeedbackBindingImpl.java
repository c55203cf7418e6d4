/*
 * Binds the feedback screen's views to a FeedbackViewModel: observers and setters set bits in
 * mDirtyFlags and request a rebind, and executeBindings later reads the model and updates only the
 * views whose bits are set. Four local fields are watched: the included progress overlay (0) and
 * the model's saveStatus (1), comment (2) and isFormValid (3) LiveData, and onFieldChange maps
 * each one to its own bit. The comment EditText is two-way: its text watcher writes edits back
 * into viewModel.comment, whose change then reaches the view through the same dirty-bit path.
 * LiveData changes reach the binding only once a lifecycle owner is set.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Bits of mDirtyFlags are 0x1 progress overlay, 0x2 saveStatus, 0x4 comment, 0x8 isFormValid, 0x10
 * a new view model and 0x20 full rebind; every mask tested in executeBindings includes 0x10 and
 * 0x20, so a new model or invalidateAll refreshes every view.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots; slot 0 is the root CoordinatorLayout, and its include of
        // progress_overlay lands in slot 9, so the overlay gets its own ProgressOverlayBinding
        // instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"progress_overlay"},
            new int[] {9},
            new int[] {com.fenrotra.equiemandroid.module.presentation.R.layout.progress_overlay});
        // Views that have ids but no expressions are found by id and given slots 10 to 14, so the
        // superclass can still expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.appBarLayout, 10);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.mainToolbar, 11);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.scrollView, 12);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.score_list_layout, 13);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.feedback_info, 14);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // writes the edited comment text back into viewModel.comment
    private androidx.databinding.InverseBindingListener feedbackCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the EditText text changes and writes the current text into the comment
            // LiveData; if the view model or its comment is null, the edit is not stored anywhere.
            // The resulting LiveData change sets bit 0x4, and the rebind writes the same text
            // back, which TextViewBindingAdapter.setText skips when the contents are unchanged, so
            // the round trip ends there.
            java.lang.String feedbackCommentText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackComment);
            com.fenrotra.equiemandroid.viewmodel.FeedbackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = viewModel.getComment();
                if (viewModelComment != null) {
                    viewModelComment.setValue(feedbackCommentText);
                }
            }
        }
    };

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-entry array by slot, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of watched local fields, ids 0 to 3 in onFieldChange; each array
        // entry is cast to the view type its slot holds in the layout.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.FaceScoreRecyclerView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.NpsScoreRecyclerView) bindings[3]
            , (com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags that mapBindings used to find these views leaves the tags free for
        // other uses.
        this.faceScoreList.setTag(null);
        this.feedbackComment.setTag(null);
        this.feedbackGreeting.setTag(null);
        this.feedbackQuestion.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.npsScoreList.setTag(null);
        // Registers the overlay as a child binding so it is bound along with this one.
        setContainedBinding(this.progressOverlay);
        this.satisfiedText.setTag(null);
        this.submitButton.setTag(null);
        this.unsatisfiedText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of or-ing it drops any pending bits, which loses nothing
                // because 0x20 is part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The included overlay keeps its own flags, so it has to be invalidated separately.
        progressOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An overlay that is waiting to rebind also counts, since executeBindings ends by flushing
        // it.
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 92 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged; any other id returns false, so the caller knows the variable does
        // not belong to this layout.
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass reread every model property and move the LiveData
            // observers to the new model's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the overlay's own LiveData are observed under the same owner.
        progressOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under, and fieldId 0 means the whole
        // object changed; each handler turns that into its own dirty bit and returns true so that
        // a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressOverlay((com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSaveStatus((androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.utils.Status>) object, fieldId);
            case 2 :
                return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressOverlay(com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding ProgressOverlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveStatus(androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.utils.Status> ViewModelSaveStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSaveStatusLoading = false;
        boolean viewModelFeedbackItemIsNPS = false;
        boolean viewModelFeedbackItemNotNPS = false;
        float viewModelIsFormValidAlpha = 0;
        java.lang.String feedbackViewModelGreeting = null;
        com.fenrotra.equiemandroid.module.persistence.model.FeedbackItem viewModelFeedbackItem = null;
        com.fenrotra.equiemandroid.module.utils.Status viewModelSaveStatusGetValue = null;
        int viewModelCustomColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
        java.lang.String viewModelFirstname = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsFormValid = null;
        int viewModelThemeColor = 0;
        java.lang.String viewModelCommentGetValue = null;
        java.lang.String viewModelFeedbackItemQuestion = null;
        java.lang.String viewModelFeedbackItemSatisfiedText = null;
        java.lang.String viewModelFeedbackItemUnsatisfiedText = null;
        com.fenrotra.equiemandroid.viewmodel.FeedbackViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsFormValidGetValue = null;
        androidx.lifecycle.MediatorLiveData<com.fenrotra.equiemandroid.module.utils.Status> viewModelSaveStatus = null;

        if ((dirtyFlags & 0x3eL) != 0) {


            // Mask 0x32 covers a saveStatus change (0x2), a new model (0x10) or a full rebind
            // (0x20).
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.saveStatus
                        viewModelSaveStatus = viewModel.getSaveStatus();
                    }
                    // With a null model the registration is given null, which stops observing the
                    // previous model's LiveData.
                    updateLiveDataRegistration(1, viewModelSaveStatus);


                    if (viewModelSaveStatus != null) {
                        // read viewModel.saveStatus.getValue()
                        viewModelSaveStatusGetValue = viewModelSaveStatus.getValue();
                    }

                    // Only LOADING gives true; a null status or any other value gives false.
                    viewModelSaveStatusLoading = viewModelSaveStatusGetValue == com.fenrotra.equiemandroid.module.utils.Status.LOADING;
            }
            // Mask 0x30 covers the plain, non-LiveData properties, which are reread only for a new
            // model or a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    // A null model leaves both colors at 0 and firstname null, and the greeting
                    // string below is still formatted with that null.
                    if (viewModel != null) {
                        // read viewModel.feedbackItem
                        viewModelFeedbackItem = viewModel.getFeedbackItem();
                        // read viewModel.customColor
                        viewModelCustomColor = viewModel.getCustomColor();
                        // read viewModel.firstname
                        viewModelFirstname = viewModel.getFirstname();
                        // read viewModel.themeColor
                        viewModelThemeColor = viewModel.getThemeColor();
                    }


                    // Without a feedback item the three texts stay null and isNPS stays false, so
                    // the face list gets false and the NPS list gets true.
                    if (viewModelFeedbackItem != null) {
                        viewModelFeedbackItemSatisfiedText = viewModelFeedbackItem.getSatisfiedText();
                        viewModelFeedbackItemUnsatisfiedText = viewModelFeedbackItem.getUnsatisfiedText();
                        viewModelFeedbackItemQuestion = viewModelFeedbackItem.getQuestion();
                        // read viewModel.feedbackItem.isNPS()
                        viewModelFeedbackItemIsNPS = viewModelFeedbackItem.isNPS();
                    }


                    // read @string/feedback_greeting
                    feedbackViewModelGreeting = feedbackGreeting.getResources().getString(com.fenrotra.equiemandroid.R.string.feedback_greeting, viewModelFirstname);
                    // The two lists get opposite values derived from isNPS, so exactly one of them
                    // receives true.
                    viewModelFeedbackItemNotNPS = !viewModelFeedbackItemIsNPS;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    // As with saveStatus, a null model unregisters the previous comment LiveData.
                    updateLiveDataRegistration(2, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.getValue()
                        viewModelCommentGetValue = viewModelComment.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormValid
                        viewModelIsFormValid = viewModel.isFormValid();
                    }
                    updateLiveDataRegistration(3, viewModelIsFormValid);


                    if (viewModelIsFormValid != null) {
                        // read viewModel.isFormValid.getValue()
                        viewModelIsFormValidGetValue = viewModelIsFormValid.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so the button is dimmed until
                    // isFormValid has a value; for example null or false gives alpha 0.4, and true
                    // gives 1.0.
                    boolean viewModelIsFormValidSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsFormValidGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsFormValidSafeUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // submit button is dimmed while the form is invalid
                    viewModelIsFormValidAlpha = viewModelIsFormValidSafeUnbox ? 1.0f : 0.4f;
            }
        }

        // Each apply block below uses the same mask as its read block, so views are written only
        // when their inputs were read in this pass.
        if ((dirtyFlags & 0x30L) != 0) {

            com.fenrotra.equiemandroid.module.presentation.binding.FaceRecyclerViewBindingAdapterKt.customTint(this.faceScoreList, viewModelCustomColor);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setInvisible(this.faceScoreList, viewModelFeedbackItemIsNPS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackGreeting, feedbackViewModelGreeting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackQuestion, viewModelFeedbackItemQuestion);
            com.fenrotra.equiemandroid.module.presentation.binding.NpsScoreRecyclerViewBindingAdapterKt.customTint(this.npsScoreList, viewModelCustomColor);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setInvisible(this.npsScoreList, viewModelFeedbackItemNotNPS);
            this.progressOverlay.setCustomTint(viewModelThemeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.satisfiedText, viewModelFeedbackItemSatisfiedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unsatisfiedText, viewModelFeedbackItemUnsatisfiedText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackComment, viewModelCommentGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The text watcher is attached only on a full rebind (0x20), because its listener
            // reads mViewModel at call time and does not need to change with the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackComment, null, null, null, feedbackCommentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.progressOverlay.setVisible(viewModelSaveStatusLoading);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // View.setAlpha exists only from API 11, so older builds keep the button at its
            // default opacity.
            if(getBuildSdkInt() >= 11) {

                    this.submitButton.setAlpha(viewModelIsFormValidAlpha);
            }
        }
        // Runs the overlay's own pending bindings after the tint and visibility above have been
        // pushed into it.
        executeBindingsOn(progressOverlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
