/*
 * Connects the request-code layout to a OneTimeVerificationViewModel through a 64-bit dirty mask.
 * The constructor maps views into an 11-slot array, passes them to the base class and schedules a
 * first pass. setViewModel and invalidateAll set bits in the mask and call requestRebind.
 * executeBindings later snapshots and clears the mask. When the view-model bit or the
 * invalidate-all bit is set, it formats the hint string with the model's email and writes it to
 * oneTimeVerificationRequestHint. No observable fields are tracked, so these two setters are the
 * only way work gets scheduled.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.viewmodel.OneTimeVerificationViewModel;

public class FragmentRequestCodeBindingImpl extends FragmentRequestCodeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots 0 and 1, the root layout and the
   * hint text view, are not listed here because mapBindings places them through their binding
   * tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.mainToolbar, 3);
    sViewsWithIds.put(R.id.toolbarTitle, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.guidelineStart, 6);
    sViewsWithIds.put(R.id.guidelineEnd, 7);
    sViewsWithIds.put(R.id.oneTimeVerifyIcon, 8);
    sViewsWithIds.put(R.id.requestCodeButton, 9);
    sViewsWithIds.put(R.id.requestCodeProgressBar, 10);
  }

  public FragmentRequestCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 11 must cover the highest slot index used, which is 10 for the progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentRequestCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange has no cases. Each
    // slot is cast to the type the base constructor expects; for example, bindings[1] becomes the
    // hint TextView.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (com.fenrotra.equiemandroid.module.presentation.views.components.CapsuleButton) bindings[9]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[10]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that located these two bound views during mapping.
    this.coordinatorLayout.setTag(null);
    this.oneTimeVerificationRequestHint.setTag(null);
    setRootTag(root);
    // Runs after all fields are assigned, so the first pass builds the hint even if no view model
    // is ever supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning, rather than OR-ing, replaces every pending bit with invalidate-all. That is
        // enough because executeBindings tests the 0x3 mask, which includes this bit.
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
    // Only id 92 is accepted, the same id setViewModel passes to notifyPropertyChanged. Any other
    // id returns false and leaves state unchanged. A value of the wrong type fails the cast with
    // ClassCastException.
    if (92 == variableId) {
      setViewModel((OneTimeVerificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OneTimeVerificationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(92);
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
    // The mask is read and cleared under one lock. A bit set by a concurrent setter therefore
    // lands either in this snapshot or in the next pass, and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OneTimeVerificationViewModel viewModel = mViewModel;
    java.lang.String javaLangStringOneTimeVerificationRequestHintMViewModelEmail = null;
    java.lang.String javaLangStringOneTimeVerificationRequestHint = null;

    // 0x3 combines the view-model bit with invalidate-all. Example: setViewModel leaves 0x1, and
    // 0x1 & 0x3 is 1, so the hint is rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the email stays null, but the hint is still formatted and set.
        // Clearing the model therefore also replaces text built from an earlier model.
        if (viewModel != null) {
          // read viewModel.email
          javaLangStringOneTimeVerificationRequestHintMViewModelEmail = viewModel.getEmail();
        }


        // read @string/one_time_verification_request_hint
        javaLangStringOneTimeVerificationRequestHint = oneTimeVerificationRequestHint.getResources().getString(R.string.one_time_verification_request_hint, javaLangStringOneTimeVerificationRequestHintMViewModelEmail);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneTimeVerificationRequestHint, javaLangStringOneTimeVerificationRequestHint);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
