/*
 * Binds an event detail screen's views to an EventDetailViewModel and to three included
 * custom_schedule_view bindings. Construction maps the inflated view tree into a 24-slot array,
 * stores those views, then marks everything dirty and requests a rebind. Setting the view model, a
 * change in its event or shouldShowEventAsFull LiveData, or a call to invalidateAll sets bits in
 * mDirtyFlags. executeBindings later takes and clears those bits under the object lock and
 * recomputes only the view groups whose mask matches. The included bindings share the lifecycle
 * owner and are invalidated and executed along with this binding.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.presentation.R;

public class FragmentEventDetailBindingImpl extends FragmentEventDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-four slots match the array size passed to mapBindings. Slot 4, which the
        // constructor casts to a ConstraintLayout, holds three custom_schedule_view includes
        // placed in slots 10, 11 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(4, 
            new String[] {"custom_schedule_view", "custom_schedule_view", "custom_schedule_view"},
            new int[] {10, 11, 12},
            new int[] {R.layout.custom_schedule_view, R.layout.custom_schedule_view, R.layout.custom_schedule_view});
        // Views located by resource id get slots 13 to 23, and the constructor reads back every
        // one of these entries with a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.appBarLayout, 13);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.mainToolbar, 14);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.headerLayout, 15);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.headerCommentButton, 16);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.scrollView, 17);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.carousel_view, 18);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.bodyWebView, 19);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.relatedInfoList, 20);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.likeButton, 21);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.progressBar, 22);
        sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.floatingLikeButton, 23);
    }

    public FragmentEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array before the private constructor runs. The
        // casts there depend on the slot numbers in sIncludes and sViewsWithIds, so a slot that
        // points at a view of another type throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldId values 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.fenrotra.equiemandroid.views.components.TransitionIconButton) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[19]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.carousel.ImageCarouselView) bindings[18]
            , (com.fenrotra.equiemandroid.views.components.TransitionIconButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (com.fenrotra.equiemandroid.views.components.TransitionIconButton) bindings[21]
            , (com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionLayout) bindings[8]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionContent) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Only views reached through slots 0 to 9 have their tag reset here. The three included
        // bindings go through setContainedBinding instead, which ties them to this binding.
        this.addToCalendarButton.setTag(null);
        this.authorTextView.setTag(null);
        this.commentButton.setTag(null);
        this.contentLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.dateLayout);
        this.dateTextView.setTag(null);
        this.headerCommentCountTextView.setTag(null);
        setContainedBinding(this.locationLayout);
        this.rsvpButton.setTag(null);
        this.rsvpButtonContent.setTag(null);
        setContainedBinding(this.timeLayout);
        this.titleTextView.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The three included bindings are invalidated as well, so their own views are rebound on
        // the next pass.
        dateLayout.invalidateAll();
        timeLayout.invalidateAll();
        locationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateLayout.hasPendingBindings()) {
            return true;
        }
        if (timeLayout.hasPendingBindings()) {
            return true;
        }
        if (locationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((com.fenrotra.equiemandroid.viewmodel.EventDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrotra.equiemandroid.viewmodel.EventDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dateLayout.setLifecycleOwner(lifecycleOwner);
        this.timeLayout.setLifecycleOwner(lifecycleOwner);
        this.locationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeLayout((com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding) object, fieldId);
            case 1 :
                return onChangeLocationLayout((com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding) object, fieldId);
            case 2 :
                return onChangeDateLayout((com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelEvent((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.event.Event>>) object, fieldId);
            case 4 :
                return onChangeViewModelShouldShowEventAsFull((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change and sets bit 0x1; the location and date handlers set 0x2
     * and 0x4 the same way. No mask in executeBindings tests these three bits, so they only keep
     * hasPendingBindings true until the next pass clears them.
     */
    private boolean onChangeTimeLayout(com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding TimeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationLayout(com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding LocationLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateLayout(com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding DateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls inside masks 0x78 and 0x68. An event update therefore refreshes the
     * event-derived texts, visibility and RSVP state, but not permissions or the full-state flag.
     */
    private boolean onChangeViewModelEvent(androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.event.Event>> ViewModelEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls inside masks 0x78 and 0x70 only, so this change reapplies only
     * shouldShowEventFull on the RSVP button and its content.
     */
    private boolean onChangeViewModelShouldShowEventAsFull(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShouldShowEventAsFull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit meanings: 0x1, 0x2 and 0x4 are the included bindings, 0x8 the event LiveData, 0x10
        // the full-state LiveData, 0x20 a new view model and 0x40 a full invalidate. 0x80 and
        // 0x100 are only ever set in this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works with one instance even
        // if setViewModel runs during it.
        com.fenrotra.equiemandroid.viewmodel.EventDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelEventTitle = null;
        java.lang.String viewModelEventLocationName = null;
        java.lang.String viewModelEventAuthorName = null;
        java.util.Date viewModelEventDataValueStartAt = null;
        java.util.Date viewModelEventDataValueEndAt = null;
        int viewModelEventCommentsTotalCount = 0;
        boolean viewModelEventHasRsvped = false;
        boolean viewModelEventHasRsvpedUnboxed = false;
        boolean viewModelEventDataValueIsUpdateInProgress = false;
        boolean viewModelEventIsOnSameDay = false;
        boolean viewModelEventDataValueIsNull = false;
        boolean shouldShowEventAsFull = false;
        boolean viewModelUserPermissionsCanComment = false;
        java.lang.String dateTextViewText = null;
        java.lang.String timeLayoutText = null;
        java.lang.String dateRangeText = null;
        java.lang.String startDateText = null;
        java.lang.String dateLayoutText = null;

        // 0x78 combines the invalidate, view model, full-state and event bits. When only
        // included-binding bits are set, all value reads below are skipped.
        if ((dirtyFlags & 0x78L) != 0) {

            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.event
                    androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.event.Event>> viewModelEvent = viewModel != null ? viewModel.getEvent() : null;
                    // Registering slot 3 makes later changes to this LiveData call onFieldChange
                    // with localFieldId 3. Passing null when there is no view model drops any
                    // earlier registration for that slot.
                    updateLiveDataRegistration(3, viewModelEvent);
                    // read viewModel.event.value
                    com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.event.Event> viewModelEventValue = viewModelEvent != null ? viewModelEvent.getValue() : null;
                    // read viewModel.event.value.data
                    com.fenrotra.equiemandroid.module.persistence.model.event.Event viewModelEventDataValue = viewModelEventValue != null ? viewModelEventValue.getData() : null;

                    boolean viewModelEventDataValueIsOnSameDay = false;
                    java.util.Date viewModelEventDataValueTimestamp = null;
                    com.fenrotra.equiemandroid.module.persistence.model.Author viewModelEventDataValueAuthor = null;
                    // With no event data, every field keeps its default: title, location and
                    // author stay null, the comment count stays 0 and RSVP stays false.
                    if (viewModelEventDataValue != null) {
                        viewModelEventTitle = viewModelEventDataValue.getTitle();
                        viewModelEventDataValueIsOnSameDay = viewModelEventDataValue.isOnSameDay();
                        viewModelEventLocationName = viewModelEventDataValue.getLocationName();
                        viewModelEventDataValueEndAt = viewModelEventDataValue.getEndAt();
                        viewModelEventCommentsTotalCount = viewModelEventDataValue.getCommentsTotalCount();
                        viewModelEventHasRsvped = viewModelEventDataValue.getHasRsvped();
                        viewModelEventDataValueIsUpdateInProgress = viewModelEventDataValue.isUpdateInProgress();
                        viewModelEventDataValueTimestamp = viewModelEventDataValue.getTimestamp();
                        viewModelEventDataValueAuthor = viewModelEventDataValue.getAuthor();
                        viewModelEventDataValueStartAt = viewModelEventDataValue.getStartAt();
                    }

                    // read viewModel.event.value.data == null
                    viewModelEventDataValueIsNull = viewModelEventDataValue == null;
                    viewModelEventIsOnSameDay = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEventDataValueIsOnSameDay);
                    viewModelEventHasRsvpedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEventHasRsvped);
                    // dateTextView shows the timestamp formatted with R.string.date_format, while
                    // timeLayout gets the start and end times through the range format.
                    dateTextViewText = this.dateTextView.getResources().getString(R.string.date_format, viewModelEventDataValueTimestamp);
                    timeLayoutText = getRoot().getResources().getString(R.string.date_format_schedule_time_range, viewModelEventDataValueStartAt, viewModelEventDataValueEndAt);

                    // same-day events show a single date, others a date range
                    if (viewModelEventIsOnSameDay) {
                            // These bits go only into the local copy and choose which date string
                            // is built below. For example, an event on one day gets 0x100, so
                            // dateLayout shows only the start date formatted with
                            // R.string.date_format.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }

                    // read viewModel.event.value.data.author.authorName
                    viewModelEventAuthorName = viewModelEventDataValueAuthor != null ? viewModelEventDataValueAuthor.getAuthorName() : null;
            }
            // The full-state MediatorLiveData is observed as slot 4. A null LiveData or a null
            // value unboxes to false.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.shouldShowEventAsFull
                    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShouldShowEventAsFull = viewModel != null ? viewModel.getShouldShowEventAsFull() : null;
                    updateLiveDataRegistration(4, viewModelShouldShowEventAsFull);
                    shouldShowEventAsFull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowEventAsFull != null ? viewModelShouldShowEventAsFull.getValue() : null);
            }
            // User permissions are not observed, so canComment refreshes only when the view model
            // is set or everything is invalidated (bits 0x20 or 0x40). Null permissions count as
            // false.
            if ((dirtyFlags & 0x60L) != 0) {
                    // read viewModel.userPermissions.canComment
                    com.fenrotra.equiemandroid.module.storage.profile.model.UserPermission viewModelUserPermissions = viewModel != null ? viewModel.getUserPermissions() : null;
                    if (viewModelUserPermissions != null) {
                        viewModelUserPermissionsCanComment = viewModelUserPermissions.getCanComment();
                    }
                    viewModelUserPermissionsCanComment = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserPermissionsCanComment);
            }
        }

        // Exactly one of 0x80 and 0x100 is set whenever the event block ran, so only one date
        // string is formatted and the other stays null.
        if ((dirtyFlags & 0x80L) != 0) {
                dateRangeText = getRoot().getResources().getString(R.string.date_format_schedule_date_range, viewModelEventDataValueStartAt, viewModelEventDataValueEndAt);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                startDateText = getRoot().getResources().getString(R.string.date_format, viewModelEventDataValueStartAt);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // The choice tests the same same-day value that picked the flag above, so
                // dateLayoutText is always the string that was actually formatted.
                dateLayoutText = viewModelEventIsOnSameDay ? startDateText : dateRangeText;
        }

        if ((dirtyFlags & 0x68L) != 0) {
            // addToCalendarButton is shown only once the event is RSVPed. rsvpButton takes both
            // its on/off state and its in-progress flag from the same event.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.addToCalendarButton, viewModelEventHasRsvped);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTextView, viewModelEventAuthorName);
            this.dateLayout.setText(dateLayoutText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, dateTextViewText);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setInvisible(this.dateTextView, viewModelEventDataValueIsNull);
            com.fenrotra.equiemandroid.module.presentation.binding.TextViewBindingAdapterKt.commentCount(this.headerCommentCountTextView, viewModelEventCommentsTotalCount);
            this.locationLayout.setText(viewModelEventLocationName);
            com.fenrotra.equiemandroid.module.presentation.binding.FloatingActionBindingAdapterKt.setOnOrOff(this.rsvpButton, viewModelEventHasRsvpedUnboxed);
            com.fenrotra.equiemandroid.module.presentation.binding.FloatingActionBindingAdapterKt.setUpdateInProgress(this.rsvpButton, viewModelEventDataValueIsUpdateInProgress);
            this.timeLayout.setText(timeLayoutText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelEventTitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both comment views follow canComment, so a user without that permission sees neither
            // of them, even though the count is still set above.
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.commentButton, viewModelUserPermissionsCanComment);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.headerCommentCountTextView, viewModelUserPermissionsCanComment);
        }
        // The icons depend on no data, so they are set only on a full invalidate (bit 0x40), which
        // the constructor triggers once.
        if ((dirtyFlags & 0x40L) != 0) {
            this.dateLayout.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.fenrotra.equiemandroid.R.drawable.ic_calendar));
            this.locationLayout.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.fenrotra.equiemandroid.R.drawable.ic_location));
            this.timeLayout.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_clock));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.fenrotra.equiemandroid.module.presentation.binding.FloatingActionBindingAdapterKt.shouldShowEventFull(this.rsvpButton, shouldShowEventAsFull);
            com.fenrotra.equiemandroid.module.presentation.binding.FloatingActionBindingAdapterKt.shouldShowEventFull(this.rsvpButtonContent, shouldShowEventAsFull);
        }
        // The included bindings run last, after the setText and setIcon calls above, so they bind
        // the values this pass has just given them.
        executeBindingsOn(dateLayout);
        executeBindingsOn(timeLayout);
        executeBindingsOn(locationLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
