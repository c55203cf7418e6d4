/*
 * Binds a HiDMobileKey to a card row with an avatar, a rounded background logo, a card number and
 * a mobile id label. setItem, or setVariable with id 47, stores the key and sets dirty bit 0x1,
 * while invalidateAll sets 0x2. executeBindings clears the bits under the lock, reads five
 * properties from the key and passes them to image, text and visibility binding adapters. No
 * fields are observed, so a change inside the key reaches the views only through a new setItem or
 * invalidateAll.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.hid.repository.HiDMobileKey;
import com.fenrotra.equiemandroid.module.presentation.R;

public class ListItemHidCardBindingImpl extends ListItemHidCardBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With neither includes nor an id map, all five slots are filled from binding tags, so every
    // view's tag is cleared below.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ListItemHidCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Going by the casts, slot 0 is the root, 1 the background, 2 the avatar, 3 the mobile id
    // label and 4 the card number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListItemHidCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.avatarImageView.setTag(null);
    this.bgImageView.setTag(null);
    this.keyItemNumber.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mobileIdLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit, which the 0x3 mask in executeBindings accepts.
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
    // Only id 47 maps to the item; any other id returns false.
    if (47 == variableId) {
      setItem((HiDMobileKey) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable HiDMobileKey Item) {
    // A null key leaves every read below at its default: null urls, token and number, and false
    // for isActivated.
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
    // Copying and clearing under the lock keeps a setItem made during binding from being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemAvatarUrl = null;
    java.lang.String itemLogoUrl = null;
    java.lang.String itemAvatarAccessToken = null;
    com.fenrotra.equiemandroid.hid.repository.HiDMobileKey item = mItem;
    java.lang.String itemCardNumber = null;
    boolean itemIsActivated = false;

    // Runs for a new key (0x1) or a full refresh (0x2). For example, after setItem the flags are
    // 0x1, and 0x1 & 0x3 = 0x1.
    if ((dirtyFlags & 0x3L) != 0) {



      if (item != null) {
        // read item.avatarUrl
        itemAvatarUrl = item.getAvatarUrl();
        // read item.logoUrl
        itemLogoUrl = item.getLogoUrl();
        // read item.avatarAccessToken
        itemAvatarAccessToken = item.getAvatarAccessToken();
        // read item.cardNumber
        itemCardNumber = item.getCardNumber();
        // read item.isActivated
        itemIsActivated = item.isActivated();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The access token is passed to the adapter together with the avatar url.
      com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.hidAvatarRoundedImage(this.avatarImageView, itemAvatarUrl, itemAvatarAccessToken);
      // Passes the logo url, two drawables from the image's own context and the value 10 to the
      // adapter.
      com.fenrotra.equiemandroid.module.presentation.binding.ImageViewBindingAdapterKt.roundedImage(this.bgImageView, itemLogoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bgImageView.getContext(), R.drawable.ic_access_control_card_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bgImageView.getContext(), R.drawable.hid_card), 10);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyItemNumber, itemCardNumber);
      // The card number and the mobile id label share isActivated, so they show or hide together;
      // a null key passes false to both.
      com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.keyItemNumber, itemIsActivated);
      com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setVisibleOrGone(this.mobileIdLabel, itemIsActivated);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
  flag 0 (0x1L): item
  flag 1 (0x2L): null
  flag mapping end*/
}
