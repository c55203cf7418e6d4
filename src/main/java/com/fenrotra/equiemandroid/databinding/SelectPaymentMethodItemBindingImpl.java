/*
 * Drives a payment method row from fourteen nullable inputs. Each setter stores its value, sets
 * its own bit in mDirtyFlags and requests a rebind. executeBindings later applies only the views
 * whose input bit, or the 0x4000 full-rebind bit, is set. safeUnbox turns boxed flags into
 * primitives, so null reads as false. errorEnabled picks both the title text and its color,
 * hideBorder picks the root background, and showGooglePayIcon together with subtitle decides
 * whether the subtitle is hidden. A click on the root reaches _internalCallbackOnClick, which
 * forwards it to the current callback.
 */
package com.fenrotra.equiemandroid.databinding;

import android.graphics.drawable.Drawable;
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

public class SelectPaymentMethodItemBindingImpl extends SelectPaymentMethodItemBinding implements com.fenrotra.equiemandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no includes and no id-only views, so every slot in the bindings array is a view
     * with bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This text view's visibility follows showGooglePayNotAvailableText.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SelectPaymentMethodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots. Slots 1, 2, 4, 5 and 6 go to the base view fields, 0 is the root,
        // and 3 is mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelectPaymentMethodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields, there is nothing for onFieldChange to report.
        super(bindingComponent, root, 0
            , (com.fenrotra.equiemandroid.module.presentation.views.components.UnderlineTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.changeButton.setTag(null);
        this.googlePayIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectPaymentEditText.setTag(null);
        this.selectPaymentTitleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.fenrotra.equiemandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4000 is set in every mask that updates a view, so the first pass sets
                // every view even while all inputs are null.
                mDirtyFlags = 0x4000L;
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
        // Each variable id maps to exactly one setter. Unknown ids return false and change
        // nothing. A value of the wrong type fails at its cast.
        if (9 == variableId) {
            setCanChange((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setErrorEnabled((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setShowGooglePayNotAvailableText((java.lang.Boolean) variable);
        }
        else if (74 == variableId) {
            setShowChangeIndicator((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setEditableHint((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setCallback((com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback) variable);
        }
        else if (79 == variableId) {
            setShowTitle((java.lang.Boolean) variable);
        }
        else if (83 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setHideBorder((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setGone((java.lang.Boolean) variable);
        }
        else if (87 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setShowGooglePayIcon((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this pattern: store the field, set the input's own bit inside the lock,
     * notify listeners of that property id, and request a rebind. The bits run from 0x1
     * (canChange) to 0x2000 (error).
     */
    public void setCanChange(@Nullable java.lang.Boolean CanChange) {
        this.mCanChange = CanChange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setErrorEnabled(@Nullable java.lang.Boolean ErrorEnabled) {
        this.mErrorEnabled = ErrorEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setShowGooglePayNotAvailableText(@Nullable java.lang.Boolean ShowGooglePayNotAvailableText) {
        this.mShowGooglePayNotAvailableText = ShowGooglePayNotAvailableText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setShowChangeIndicator(@Nullable java.lang.Boolean ShowChangeIndicator) {
        this.mShowChangeIndicator = ShowChangeIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setEditableHint(@Nullable java.lang.String EditableHint) {
        this.mEditableHint = EditableHint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x40 appears in no mask in executeBindings. The callback is read when a click
            // arrives, so replacing it needs no view update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setShowTitle(@Nullable java.lang.Boolean ShowTitle) {
        this.mShowTitle = ShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setHideBorder(@Nullable java.lang.Boolean HideBorder) {
        this.mHideBorder = HideBorder;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setGone(@Nullable java.lang.Boolean Gone) {
        this.mGone = Gone;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setShowGooglePayIcon(@Nullable java.lang.Boolean ShowGooglePayIcon) {
        this.mShowGooglePayIcon = ShowGooglePayIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits inside the lock means a setter that runs during this
            // pass schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass uses a single value for each input.
        java.lang.Boolean canChange = mCanChange;
        java.lang.Boolean editable = mEditable;
        java.lang.Boolean errorEnabled = mErrorEnabled;
        java.lang.Boolean showGooglePayNotAvailableText = mShowGooglePayNotAvailableText;
        java.lang.Boolean showChangeIndicator = mShowChangeIndicator;
        java.lang.String editableHint = mEditableHint;
        com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback callback = mCallback;
        java.lang.Boolean showTitle = mShowTitle;
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean hideBorder = mHideBorder;
        java.lang.Boolean gone = mGone;
        java.lang.String title = mTitle;
        java.lang.Boolean showGooglePayIcon = mShowGooglePayIcon;
        java.lang.String error = mError;
        boolean androidxDatabindingViewDataBindingSafeUnboxCanChange = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxErrorEnabled = false;
        int boolSelectPaymentTitleTextViewAndroidColorMineShaftSelectPaymentTitleTextViewAndroidColorPersimmon = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowGooglePayNotAvailableText = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowChangeIndicator = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowTitle = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHideBorder = false;
        Drawable hideBorderBackground = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxGone = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowGooglePayIcon = false;
        boolean textUtilsIsEmptySubtitle = false;
        java.lang.String stringErrorTitle = null;
        boolean showGooglePayIconTextUtilsIsEmptySubtitle = false;

        // Each value is computed under the same mask as the branch that applies it. A local left
        // at its default is therefore never written to a view.
        if ((dirtyFlags & 0x4001L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(canChange)
                androidxDatabindingViewDataBindingSafeUnboxCanChange = ViewDataBinding.safeUnbox(canChange);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(editable)
                androidxDatabindingViewDataBindingSafeUnboxEditable = ViewDataBinding.safeUnbox(editable);
        }
        // errorEnabled is needed for the title text when error or title changes, so it is unboxed
        // under 0x6804 even if errorEnabled itself did not change.
        if ((dirtyFlags & 0x6804L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(errorEnabled)
                androidxDatabindingViewDataBindingSafeUnboxErrorEnabled = ViewDataBinding.safeUnbox(errorEnabled);
            if((dirtyFlags & 0x6804L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxErrorEnabled) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x4004L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxErrorEnabled) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // For example, errorEnabled true gives R.color.persimmon, while false or null gives
            // R.color.mine_shaft. The color is resolved only when errorEnabled changes or on a
            // full rebind.
            if ((dirtyFlags & 0x4004L) != 0) {
                    // read safeUnbox(errorEnabled) ? @color/persimmon : @color/mine_shaft
                    boolSelectPaymentTitleTextViewAndroidColorMineShaftSelectPaymentTitleTextViewAndroidColorPersimmon = getColorFromResource(selectPaymentTitleTextView, (androidxDatabindingViewDataBindingSafeUnboxErrorEnabled) ? (R.color.persimmon) : (R.color.mine_shaft));
            }
        }
        if ((dirtyFlags & 0x4008L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showGooglePayNotAvailableText)
                androidxDatabindingViewDataBindingSafeUnboxShowGooglePayNotAvailableText = ViewDataBinding.safeUnbox(showGooglePayNotAvailableText);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showChangeIndicator)
                androidxDatabindingViewDataBindingSafeUnboxShowChangeIndicator = ViewDataBinding.safeUnbox(showChangeIndicator);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showTitle)
                androidxDatabindingViewDataBindingSafeUnboxShowTitle = ViewDataBinding.safeUnbox(showTitle);
        }
        // For example, hideBorder true gives the transparent drawable, while false or null gives
        // top_border_background_grey as the root background.
        if ((dirtyFlags & 0x4200L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hideBorder)
                androidxDatabindingViewDataBindingSafeUnboxHideBorder = ViewDataBinding.safeUnbox(hideBorder);
            if((dirtyFlags & 0x4200L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHideBorder) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(hideBorder) ? transparent : top_border_background_grey
                hideBorderBackground = (androidxDatabindingViewDataBindingSafeUnboxHideBorder) ? (AppCompatResources.getDrawable(mboundView0.getContext(), com.fenrotra.equiemandroid.R.drawable.transparent)) : (AppCompatResources.getDrawable(mboundView0.getContext(), com.fenrotra.equiemandroid.R.drawable.top_border_background_grey));
        }
        if ((dirtyFlags & 0x4400L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(gone)
                androidxDatabindingViewDataBindingSafeUnboxGone = ViewDataBinding.safeUnbox(gone);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showGooglePayIcon)
                androidxDatabindingViewDataBindingSafeUnboxShowGooglePayIcon = ViewDataBinding.safeUnbox(showGooglePayIcon);
            // Bit 0x200000 records that the icon flag is false in this pass. This is the only case
            // in which the empty-subtitle check below runs.
            if((dirtyFlags & 0x5100L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowGooglePayIcon) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing subtitle counts as empty.
        if ((dirtyFlags & 0x200000L) != 0) {
                // read TextUtils.isEmpty(subtitle)
                textUtilsIsEmptySubtitle = TextUtils.isEmpty(subtitle);
        }
        if ((dirtyFlags & 0x6804L) != 0) {
                // read safeUnbox(errorEnabled) ? error : title
                stringErrorTitle = (androidxDatabindingViewDataBindingSafeUnboxErrorEnabled) ? (error) : (title);
        }
        // For example, if showGooglePayIcon is true, the subtitle is hidden whatever its text. If
        // it is false and the subtitle is "", the subtitle is also hidden. If it is false and the
        // subtitle is "Visa", the subtitle is shown.
        if ((dirtyFlags & 0x5100L) != 0) {
                // read safeUnbox(showGooglePayIcon) ? true : TextUtils.isEmpty(subtitle)
                showGooglePayIconTextUtilsIsEmptySubtitle = (androidxDatabindingViewDataBindingSafeUnboxShowGooglePayIcon) ? (true) : (textUtilsIsEmptySubtitle);
        }
        if ((dirtyFlags & 0x4010L) != 0) {

            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.changeButton, androidxDatabindingViewDataBindingSafeUnboxShowChangeIndicator);
        }
        // The icon's visibility depends only on its own flag, so a subtitle change does not reach
        // this branch.
        if ((dirtyFlags & 0x5000L) != 0) {

            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.googlePayIcon, androidxDatabindingViewDataBindingSafeUnboxShowGooglePayIcon);
        }
        if ((dirtyFlags & 0x4200L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, hideBorderBackground);
        }
        if ((dirtyFlags & 0x4001L) != 0) {

            // The root is focusable and clickable only when canChange is true. A null canChange
            // disables both, so no click reaches the callback.
            this.mboundView0.setFocusable(androidxDatabindingViewDataBindingSafeUnboxCanChange);
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback25, androidxDatabindingViewDataBindingSafeUnboxCanChange);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            ViewVisibilityBindingAdapterKt.setGone(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxGone);
        }
        if ((dirtyFlags & 0x4008L) != 0) {

            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxShowGooglePayNotAvailableText);
        }
        if ((dirtyFlags & 0x4020L) != 0) {

            // A null editableHint clears the hint.
            this.selectPaymentEditText.setHint(editableHint);
        }
        if ((dirtyFlags & 0x4002L) != 0) {

            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.selectPaymentEditText, androidxDatabindingViewDataBindingSafeUnboxEditable);
        }
        if ((dirtyFlags & 0x6804L) != 0) {

            // When errorEnabled is true and error is "Card declined", this shows "Card declined"
            // in place of the title. A change to either string, or to the flag, lands here.
            TextViewBindingAdapter.setText(this.selectPaymentTitleTextView, stringErrorTitle);
        }
        if ((dirtyFlags & 0x4004L) != 0) {

            this.selectPaymentTitleTextView.setTextColor(boolSelectPaymentTitleTextViewAndroidColorMineShaftSelectPaymentTitleTextViewAndroidColorPersimmon);
        }
        if ((dirtyFlags & 0x4080L) != 0) {

            ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.selectPaymentTitleTextView, androidxDatabindingViewDataBindingSafeUnboxShowTitle);
        }
        if ((dirtyFlags & 0x4100L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleTextView, subtitle);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            // The same view gets both its text and this visibility, under masks that both include
            // subtitle's bit 0x100.
            ViewVisibilityBindingAdapterKt.setGone(this.subtitleTextView, showGooglePayIconTextUtilsIsEmptySubtitle);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.fenrotra.equiemandroid.common.OnDeliveryLocationCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // The callback is read once into a local. A setCallback(null) that runs between the check
        // and the call therefore cannot cause a null dereference.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // sourceId is not checked because this class creates only one listener, with id 1. The
            // clicked view is passed through unchanged.
            callback.onClickChange(callbackArg_0);
        }
    }
}
