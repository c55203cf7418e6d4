/*
 * Fills one feature-flag row. setFeature and setIsChecked store their values, set their own dirty
 * bits and request a rebind. executeBindings applies each value only when its bit or the
 * full-rebind bit is set. The row registers no observable fields, so later changes inside the
 * Feature object reach the views only through another setFeature call.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Puts the feature's title and explanation into the two texts and isChecked onto the switch. The
 * bindings array holds the root at 0 and the three views at 1 to 3.
 */
public class ItemFeatureflagBindingImpl extends ItemFeatureflagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view is reached through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows the word to the full-rebind
     * bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemFeatureflagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeatureflagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are title text 1, description text 2 and switch 3; the casts follow the base
        // class's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags the scan matched, on the root and on each bound view.
        this.switchFeatureflag.setTag(null);
        this.textviewFeatureflagDescription.setTag(null);
        this.textviewFeatureflagTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // The numeric ids match those the setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false.
        if (30 == variableId) {
            setFeature((com.fenrotra.equiemandroid.module.featureflag.Feature) variable);
        }
        else if (41 == variableId) {
            // A value of another class fails this cast. Null is allowed and reaches the switch as
            // false.
            setIsChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeature(@Nullable com.fenrotra.equiemandroid.module.featureflag.Feature Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotra.equiemandroid.module.featureflag.Feature feature = mFeature;
        java.lang.Boolean isChecked = mIsChecked;
        java.lang.String featureTitle = null;
        java.lang.String featureExplanation = null;
        boolean isCheckedBoolean = false;

        // 0x5 is the feature bit plus the full-rebind bit. A null feature leaves both strings
        // null, so a row rebound with no feature shows empty texts.
        if ((dirtyFlags & 0x5L) != 0) {
            if (feature != null) {
                // read feature.title
                featureTitle = feature.getTitle();
                // read feature.explanation
                featureExplanation = feature.getExplanation();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
                isCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, after only setIsChecked(null), dirtyFlags is 0x2: this block runs with
            // false and unchecks the switch, while the 0x5 block skips the texts.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFeatureflag, isCheckedBoolean);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both texts are set together because they depend on the same bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewFeatureflagDescription, featureExplanation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewFeatureflagTitle, featureTitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): feature
        flag 1 (0x2L): isChecked
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
