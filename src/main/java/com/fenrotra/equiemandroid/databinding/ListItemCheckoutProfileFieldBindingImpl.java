/*
 * Fills one profile-field row and wires up its tap. setCallback and setField each store a value,
 * set a dirty bit and request a rebind. executeBindings takes and clears the bits, then builds a
 * click listener from the callback and the field, and chooses a subtitle from the field's value,
 * its required flag and two string resources. A single OnClickListenerImpl is created lazily and
 * reused across passes, with its captured pair overwritten each time. The LinearLayout in slot 0
 * gets the listener, the first text view gets the title and the second gets the subtitle.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One profile field the checkout asks for: its title, and its value, or that it is required or optional
 * when empty; tapping the row tells the callback. Dirty bits: 0x1 callback, 0x2 field, 0x4 full rebind.
 */
public class ListItemCheckoutProfileFieldBindingImpl extends ListItemCheckoutProfileFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mCallbackOnChangeFieldAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ListItemCheckoutProfileFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, matching the casts in the private constructor; no view is found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCheckoutProfileFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero observed fields, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; both masks used in executeBindings contain it, so
                // every view is written.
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
        // An id other than callback or field returns false and changes nothing; a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (com.fenrotra.equiemandroid.BR.callback == variableId) {
            setCallback((com.fenrotra.equiemandroid.common.ProfileFieldChangeCallback) variable);
        }
        else if (com.fenrotra.equiemandroid.BR.field == variableId) {
            setField((com.fenrotra.equiemandroid.module.mapping.model.ProfileField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.fenrotra.equiemandroid.common.ProfileFieldChangeCallback Callback) {
        // The callback bit alone still matches 0x7, so the listener is rebuilt, but it does not
        // match 0x6, so the title and subtitle stay as they are.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.callback);
        super.requestRebind();
    }
    public void setField(@Nullable com.fenrotra.equiemandroid.module.mapping.model.ProfileField Field) {
        // The field bit matches both 0x7 and 0x6: the listener must capture the new field, or a
        // tap would report the previous one, and both texts are rewritten.
        this.mField = Field;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.fenrotra.equiemandroid.BR.field);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a setter that races with the pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.common.ProfileFieldChangeCallback callback = mCallback;
        com.fenrotra.equiemandroid.module.mapping.model.ProfileField field = mField;
        android.view.View.OnClickListener callbackOnChangeFieldAndroidViewViewOnClickListener = null;
        java.lang.String fieldTitle = null;
        java.lang.String fieldValue = null;
        boolean fieldHasValue = false;
        boolean fieldIsRequired = false;
        java.lang.String fieldHasValueFieldValueFieldIsRequiredMboundView2AndroidStringCheckoutProfileFieldRequiredMboundView2AndroidStringCheckoutProfileFieldOptionalSubtitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                    // With a null callback no listener is built, and the null later passed to
                    // setOnClickListener removes any listener the row had before.
                    if (callback != null) {
                        // read callback::onChange
                        callbackOnChangeFieldAndroidViewViewOnClickListener = (((mCallbackOnChangeFieldAndroidViewViewOnClickListener == null) ? (mCallbackOnChangeFieldAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCallbackOnChangeFieldAndroidViewViewOnClickListener).setValue(callback, field));
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    if (field != null) {
                        // read field.title
                        fieldTitle = field.getTitle();
                        // read field.value
                        fieldValue = field.getValue();
                        // read field.hasValue
                        fieldHasValue = field.getHasValue();
                        // read field.isRequired
                        fieldIsRequired = field.isRequired();
                    }
                    // Picks the subtitle in order: the value if hasValue is true, otherwise the
                    // required string if isRequired is true, otherwise the optional subtitle
                    // string. A null field leaves both flags false, so the row shows no title and
                    // the optional subtitle.
                    fieldHasValueFieldValueFieldIsRequiredMboundView2AndroidStringCheckoutProfileFieldRequiredMboundView2AndroidStringCheckoutProfileFieldOptionalSubtitle = ((fieldHasValue) ? (fieldValue) : (((fieldIsRequired) ? (mboundView2.getResources().getString(com.fenrotra.equiemandroid.R.string.checkout_profile_field_required)) : (mboundView2.getResources().getString(com.fenrotra.equiemandroid.R.string.checkout_profile_field_optional_subtitle)))));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(callbackOnChangeFieldAndroidViewViewOnClickListener);
        }
        // The title and subtitle depend only on the field, so a pass triggered by the callback bit
        // alone skips them.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fieldTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fieldHasValueFieldValueFieldIsRequiredMboundView2AndroidStringCheckoutProfileFieldRequiredMboundView2AndroidStringCheckoutProfileFieldOptionalSubtitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the pair captured at the last pass; onClick reads it at tap time, so a tap between
         * a setter call and the next pass still uses the old pair.
         */
        private com.fenrotra.equiemandroid.common.ProfileFieldChangeCallback value;
        private com.fenrotra.equiemandroid.module.mapping.model.ProfileField field;
        public OnClickListenerImpl setValue(com.fenrotra.equiemandroid.common.ProfileFieldChangeCallback value, com.fenrotra.equiemandroid.module.mapping.model.ProfileField field) {
            this.value = value;
            this.field = field;
            // Returning null for a null callback means the listener is handed out only while it
            // holds a callback; the pass above already skips this call when the callback is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the field captured at the last bind, not whatever getField returns at that
            // moment.
            this.value.onChange(field);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): field
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
