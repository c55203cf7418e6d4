/*
 * Binds a ProfileField and a CustomEditTextListener to a row made of a LinearLayout, a text input
 * layout and an edit text, with data flowing both ways. Each setter stores its variable, sets a
 * dirty bit and asks for a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views. The field's title becomes the input layout's hint and
 * its value becomes the edit text's content. An inverse listener, installed whenever the
 * initial-binding bit is set, copies user edits back into the field. The dirty bits are only read
 * or written while holding the instance lock.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemProfileFieldBindingImpl extends ListItemProfileFieldBinding  {

    /**
     * Both statics are null because this layout has no included layouts and no extra id-only
     * views, so mapBindings collects just the three tagged views.
     */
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
    private final com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputLayout mboundView1;
    @NonNull
    private final com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputEditText mboundView2;

    // Writes the edited text back into field.value
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit text's current content as a String each time the installed text
            // watcher reports a change.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.fenrotra.equiemandroid.module.storage.profile.model.ProfileField field = mField;
            // field != null
            boolean fieldValueJavaLangObjectNull = false;

            fieldValueJavaLangObjectNull = (field) != (null);
            // With no field set, the edit is dropped instead of stored, so typing before setField
            // has no lasting effect.
            if (fieldValueJavaLangObjectNull) {
                field.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };
    // bit 0x1: listener, bit 0x2: field, bit 0x4: initial binding
    private long mDirtyFlags = -1L;

    public ListItemProfileFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root LinearLayout, 1 the input
        // layout and 2 the edit text, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemProfileFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.fenrotra.equiemandroid.module.presentation.views.components.CustomFontTextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 0x4 so the first executeBindings pass runs every step, including
        // installing the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Since 0x4 is inside both masks 0x6 and 0x5
                // and is also tested alone, flags of 0x4 make every branch of executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unrecognised id leaves the view untouched and returns false. A recognised id with an
        // object of the wrong type throws ClassCastException at the cast.
        if (49 == variableId) {
            setListener((com.fenrotra.equiemandroid.module.presentation.views.components.CustomEditTextListener) variable);
        }
        else if (32 == variableId) {
            setField((com.fenrotra.equiemandroid.module.storage.profile.model.ProfileField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.fenrotra.equiemandroid.module.presentation.views.components.CustomEditTextListener Listener) {
        // The value is stored before its bit is set, so the next executeBindings, which reads
        // mListener only after clearing the bits, sees the new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified of the property id right away, but the views change only later,
        // when the requested rebind runs.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setField(@Nullable com.fenrotra.equiemandroid.module.storage.profile.model.ProfileField Field) {
        this.mField = Field;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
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
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        com.fenrotra.equiemandroid.module.presentation.views.components.CustomEditTextListener listener = mListener;
        // field
        com.fenrotra.equiemandroid.module.storage.profile.model.ProfileField field = mField;
        // field.value
        java.lang.String fieldValue = null;
        // field.title
        java.lang.String fieldValueTitle = null;

        // The mask 0x6 covers the field bit and the initial bit. When the field is null, both
        // values stay null, so the hint and the text are cleared.
        if ((dirtyFlags & 0x6L) != 0) {
                if (field != null) {
                    // read field.value
                    fieldValue = field.getValue();
                    // read field.title
                    fieldValueTitle = field.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setHint(fieldValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fieldValue);
        }
        // The mask 0x5 covers the listener bit and the initial bit, so a field change alone does
        // not reassign the custom listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setCustomListener(listener);
        }
        // Only the 0x4 bit triggers this, so the watcher is set after invalidateAll but not when a
        // setter changes a variable.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
}
