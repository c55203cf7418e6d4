/*
 * Binds one Event to a list row: a hero image, an RSVP floating action button and its content, a
 * subtitle text view and an included schedule view that shows a start–end range with a clock icon.
 * setEvent, or setVariable with id 28, stores the event, sets dirty bit 0x2 and requests a rebind.
 * invalidateAll sets bit 0x4, and a change reported by the included schedule binding sets bit 0x1.
 * executeBindings takes and clears the bits under the instance lock, reads the event once and
 * pushes its values to the views through binding adapters. The included schedule binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * one.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrotra.equiemandroid.module.persistence.model.event.Event;
import com.fenrotra.equiemandroid.module.presentation.R;

@SuppressWarnings("unchecked")
public class ListItemEventBindingImpl extends ListItemEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes one include inside the root (slot 0): the custom_schedule_view layout fills
        // bindings slot 5 of the 6 slots that are mapped.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"custom_schedule_view"},
            new int[] {5},
            new int[] {com.fenrotra.equiemandroid.module.presentation.R.layout.custom_schedule_view});
        // With no id map, the bindings array is filled only from the tagged views and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into a 6-slot array and hands it on. Going by the casts below,
        // slot 0 is the root, 1 the hero image, 2 the subtitle, 3 the RSVP button, 4 its content
        // and 5 the schedule include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields this binding can observe. Field 0 is the schedule
        // include, which onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionLayout) bindings[3]
            , (com.fenrotra.equiemandroid.module.presentation.views.components.fab.FloatingActionContent) bindings[4]
            , (com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to place each view in the bindings array.
        this.heroImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rsvpButton.setTag(null);
        this.rsvpButtonContent.setTag(null);
        // Registers the include as contained by this binding; executeBindings later runs it
        // through executeBindingsOn.
        setContainedBinding(this.scheduleLayout);
        this.subtitleTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also replaces the all-ones initial value of
        // mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. Both the 0x6 and the 0x4 masks in
                // executeBindings match it, so every view and the clock icon are bound.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so it is redrawn in the same pass.
        scheduleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this row, so a caller that flushes
        // bindings also covers the schedule view.
        if (scheduleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted. Any other id returns false, which tells the caller that
        // the variable does not belong to this layout.
        if (28 == variableId) {
            setEvent((Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable Event Event) {
        // A null event is accepted. The next pass then passes a null title, null image url and
        // null dates and false flags to the views.
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 marks only the event, so the clock icon (bit 0x4) is not reloaded for a new
            // event.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings use one lifecycle owner.
        scheduleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included schedule binding, the single field declared to the
            // super constructor.
            case 0 :
                return onChangeScheduleLayout((com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleLayout(com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBinding ScheduleLayout, int fieldId) {
        // Only fieldId 0 from the include sets bit 0x1; any other field id reports no change. Bit
        // 0x1 on its own skips both view blocks in executeBindings, but the include is still
        // executed at the end.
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
        // The bits are copied and cleared under the lock. A setEvent that arrives while views are
        // being bound sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfStartAtGetTitleAndroidContentResourcesGetStringRString = null;
        java.util.Date endAt = null;
        boolean eventShouldShowEventAsFull = false;
        com.fenrotra.equiemandroid.module.persistence.model.event.Event event = mEvent;
        java.lang.String eventFeaturedImageUrl = null;
        boolean eventIsUpdateInProgress = false;
        boolean eventIsRsvpEnabled = false;
        boolean eventHasRsvped = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEventShouldShowEventAsFull = false;
        java.util.Date eventStartAt = null;
        java.lang.String eventTitle = null;

        // Runs when the event changed (0x2) or on a full refresh (0x4). For example, after only
        // setEvent the flags are 0x2: 0x2 & 0x6 = 0x2, so this block runs, while 0x2 & 0x4 = 0
        // skips the icon block.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (event != null) {
                            // read event.featuredImageUrl
                            eventFeaturedImageUrl = event.getFeaturedImageUrl();
                            // read event.isRsvpEnabled()
                            eventIsRsvpEnabled = event.isRsvpEnabled();
                            // read event.hasRsvped
                            eventHasRsvped = event.getHasRsvped();
                            // read event.shouldShowEventAsFull
                            eventShouldShowEventAsFull = event.getShouldShowEventAsFull();
                            // read event.startAt
                            eventStartAt = event.getStartAt();
                            // read event.title
                            eventTitle = event.getTitle();
                            // read event.endAt
                            endAt = event.getEndAt();
                            // read event.isUpdateInProgress()
                            eventIsUpdateInProgress = event.isUpdateInProgress();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(event.shouldShowEventAsFull)
                    androidxDatabindingViewDataBindingSafeUnboxEventShouldShowEventAsFull = androidx.databinding.ViewDataBinding.safeUnbox(eventShouldShowEventAsFull);
                    // format event.startAt and event.endAt as a schedule range
                    stringValueOfStartAtGetTitleAndroidContentResourcesGetStringRString = getRoot().getResources().getString(R.string.date_format_schedule_datetime_range, (java.lang.Object)(eventStartAt), (java.lang.Object)(endAt));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The placeholder drawable is looked up from the hero image's own context on every
            // pass.
            com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.loadImage(this.heroImageView, eventFeaturedImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.heroImageView.getContext(), R.drawable.ic_image_placeholder), null, false, null);
            // Four event states are applied to the RSVP button.
            com.fenrotra.equiemandroid.module.presentation.binding.FloatingActionBindingAdapterKt.setOnOrOff(this.rsvpButton, eventHasRsvped);
            com.fenrotra.equiemandroid.module.presentation.binding.FloatingActionBindingAdapterKt.shouldShowEventFull(this.rsvpButton, androidxDatabindingViewDataBindingSafeUnboxEventShouldShowEventAsFull);
            com.fenrotra.equiemandroid.module.presentation.binding.FloatingActionBindingAdapterKt.setUpdateInProgress(this.rsvpButton, eventIsUpdateInProgress);
            com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.rsvpButton, eventIsRsvpEnabled);
            // The full state also goes to the button content, so both views show the same value.
            com.fenrotra.equiemandroid.module.presentation.binding.FloatingActionBindingAdapterKt.shouldShowEventFull(this.rsvpButtonContent, androidxDatabindingViewDataBindingSafeUnboxEventShouldShowEventAsFull);
            // The formatted start–end range goes to the include rather than to a view held here.
            this.scheduleLayout.setText(stringValueOfStartAtGetTitleAndroidContentResourcesGetStringRString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, eventTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The clock icon depends on no variable, so it is set only on a full refresh.
            this.scheduleLayout.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_clock));
        }
        // Runs the include's own pending bindings after this binding has pushed its text and icon
        // to it.
        executeBindingsOn(scheduleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleLayout
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
