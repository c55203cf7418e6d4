/*
 * Keeps a checkout detail row's views in step with eleven nullable variables. Each setter stores
 * its value, sets one dirty bit and schedules a rebind. executeBindings later takes and clears the
 * bits, then touches only the views whose masks those bits hit. Bit 0x800 stands for a full rebind
 * and appears in every mask, so the constructor's call to invalidateAll makes the first pass bind
 * everything. A click on the root goes through mCallback1 to _internalCallbackOnClick, which reads
 * the callback at click time. Boolean variables left null count as false.
 */
package com.fenrotra.equiemandroid.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenrotra.equiemandroid.module.common.ui.resources.R;
import com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt;

/**
 * Binds a checkout detail row (title or error, subtitle, optional edit text, change button), the
 * way SelectPaymentMethodItemBindingImpl binds the payment row.
 */
public class CustomRightDetailItemBindingImpl extends CustomRightDetailItemBinding implements com.fenrotra.equiemandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public CustomRightDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots from layout tags: 0 root, 1 title, 2 subtitle, 3 edit text, 4 change button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, hands the four child views to the superclass and keeps the
     * root here; a tagged view of another type fails at its cast with a ClassCastException.
     */
    private CustomRightDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenrotra.equiemandroid.module.presentation.views.components.UnderlineTextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found the bound views through their layout tags, so clearing them here
        // leaves each view's tag free for other use.
        this.mboundView0.setTag(null);
        this.rightDetailChangeButton.setTag(null);
        this.rightDetailEditText.setTag(null);
        this.rightDetailSubtitleTextView.setTag(null);
        this.rightDetailTitleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenrotra.equiemandroid.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings writes every view, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 alone already hits every mask in
                // executeBindings.
                mDirtyFlags = 0x800L;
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
        // Routes a variable id to its setter. An id this row does not declare changes nothing and
        // returns false, so the caller can tell the value was not taken. A value of the wrong type
        // for a known id throws at the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setCallback((com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback) variable);
        }
        else if (9 == variableId) {
            setCanChange((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setEditableHint((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setError((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setErrorEnabled((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setGone((java.lang.Boolean) variable);
        }
        else if (36 == variableId) {
            setHideBorder((java.lang.Boolean) variable);
        }
        else if (74 == variableId) {
            setShowChangeIndicator((java.lang.Boolean) variable);
        }
        else if (83 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (87 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 is in none of the masks in executeBindings. The click handler reads
            // mCallback when the click happens, so a new callback takes effect without rebinding
            // any view.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules the pass, so several setters called in a row fold into one
        // executeBindings that sees all their bits at once.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setCanChange(@Nullable java.lang.Boolean CanChange) {
        this.mCanChange = CanChange;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setEditableHint(@Nullable java.lang.String EditableHint) {
        this.mEditableHint = EditableHint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setErrorEnabled(@Nullable java.lang.Boolean ErrorEnabled) {
        this.mErrorEnabled = ErrorEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setGone(@Nullable java.lang.Boolean Gone) {
        this.mGone = Gone;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setHideBorder(@Nullable java.lang.Boolean HideBorder) {
        this.mHideBorder = HideBorder;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setShowChangeIndicator(@Nullable java.lang.Boolean ShowChangeIndicator) {
        this.mShowChangeIndicator = ShowChangeIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is observable, so there are no field ids to watch and every change
        // arrives through a setter.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets its bit
        // in the fresh mDirtyFlags and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox turns a null Boolean into false. An unset canChange therefore leaves the row
        // unfocusable and unclickable, an unset gone passes false to setGone, and so on.
        boolean canChange = ViewDataBinding.safeUnbox(mCanChange);
        boolean editable = ViewDataBinding.safeUnbox(mEditable);
        boolean errorEnabled = ViewDataBinding.safeUnbox(mErrorEnabled);
        boolean gone = ViewDataBinding.safeUnbox(mGone);
        boolean hideBorder = ViewDataBinding.safeUnbox(mHideBorder);
        boolean showChangeIndicator = ViewDataBinding.safeUnbox(mShowChangeIndicator);

        // The 0x802 mask means canChange or a full rebind. setOnClick attaches mCallback1 and sets
        // clickable from canChange in one call, so clickability always follows canChange.
        if ((dirtyFlags & 0x802L) != 0) {
            this.mboundView0.setFocusable(canChange);
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback1, canChange);
        }
        // A true hideBorder picks the transparent drawable instead of the grey top border; a null
        // hideBorder unboxes to false and keeps the border.
        if ((dirtyFlags & 0x880L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, AppCompatResources.getDrawable(mboundView0.getContext(), hideBorder ? com.fenrotra.equiemandroid.R.drawable.transparent : com.fenrotra.equiemandroid.R.drawable.top_border_background_grey));
        }
        if ((dirtyFlags & 0x840L) != 0) {
            ViewVisibilityBindingAdapterKt.setGone(this.mboundView0, gone);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.rightDetailChangeButton, showChangeIndicator);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.rightDetailEditText.setHint(mEditableHint);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.rightDetailEditText, editable);
        }
        // A null or empty subtitle still has its text set, and passes true to setGone for the
        // subtitle view.
        if ((dirtyFlags & 0xa00L) != 0) {
            TextViewBindingAdapter.setText(this.rightDetailSubtitleTextView, mSubtitle);
            ViewVisibilityBindingAdapterKt.setGone(this.rightDetailSubtitleTextView, TextUtils.isEmpty(mSubtitle));
        }
        // The 0xc30 mask covers title (0x400), errorEnabled (0x20) and error (0x10), since any of
        // the three can change which string shows. Example: with title "Card ending 42", error
        // "Card declined" and errorEnabled false, the row shows the title. Calling
        // setErrorEnabled(true) sets 0x20, which hits this mask and 0x820 below, so the row then
        // shows "Card declined" in persimmon.
        if ((dirtyFlags & 0xc30L) != 0) {
            // When errorEnabled is true the error string replaces the title.
            TextViewBindingAdapter.setText(this.rightDetailTitleTextView, errorEnabled ? mError : mTitle);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // The colour keys only on errorEnabled, so an error string set without enabling it
            // leaves the title shown in mine_shaft.
            this.rightDetailTitleTextView.setTextColor(getColorFromResource(rightDetailTitleTextView, errorEnabled ? R.color.persimmon : R.color.mine_shaft));
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once into a local so the null check and the call see the same value;
        // with no callback set, a click does nothing.
        com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback callback = mCallback;
        if (callback != null) {
            callback.onClickChange(callbackArg_0);
        }
    }
}
