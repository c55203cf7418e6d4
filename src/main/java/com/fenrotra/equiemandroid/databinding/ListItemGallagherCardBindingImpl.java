/*
 * Concrete binding for the credential row. It maps three views and keeps one dirty word with two
 * bits, 0x1 for the item and 0x2 for a full refresh; each pass copies the item's facility name
 * into the status label. setItem, or setVariable with id 47, stores the item and sets 0x1, while
 * invalidateAll sets 0x2. The background image is located but never bound.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.R;
import com.mellarel.security.mobileaccess.MobileCredential;

public class ListItemGallagherCardBindingImpl extends ListItemGallagherCardBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // bgImageView is found by its id and put in slot 2. The root (slot 0) and the status label
    // (slot 1) come from binding tags, which is why only those two have their tags cleared below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bgImageView, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ListItemGallagherCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListItemGallagherCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.statusLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit; the 0x3 mask in executeBindings matches it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 47 returns false and leaves the item unchanged.
    if (47 == variableId) {
      setItem((MobileCredential) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MobileCredential Item) {
    // A null item is accepted; the next pass then sets the status label text to null.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so a concurrent setItem starts a new pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cardInfoStatusFacilityName = null;
    com.mellarel.security.mobileaccess.MobileCredential item = mItem;

    // Either bit triggers the read. For example, after invalidateAll the flags are 0x2, and 0x2 &
    // 0x3 = 0x2.
    if ((dirtyFlags & 0x3L) != 0) {



      if (item != null) {
        // read item.facilityName
        cardInfoStatusFacilityName = item.getFacilityName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // This is the only view this binding writes.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, cardInfoStatusFacilityName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
  flag 0 (0x1L): item
  flag 1 (0x2L): null
  flag mapping end*/
}
