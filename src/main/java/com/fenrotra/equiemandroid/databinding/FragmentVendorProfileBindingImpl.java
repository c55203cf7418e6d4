/*
 * Binds a vendor resource held in LiveData to the vendor profile views and keeps five included
 * sub-bindings in step with it. The constructor maps the inflated tree into an 18-slot array,
 * hands the typed slots to the parent class and schedules a first full bind. A set of dirty bits
 * in mDirtyFlags ties everything together: setVendor, LiveData updates and child changes set bits,
 * and executeBindings reads and clears them under the same lock. executeBindings then writes only
 * the views those bits cover, and finishes by running each child's own pending bindings.
 */
package com.fenrotra.equiemandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor;
import com.fenrotra.equiemandroid.module.presentation.R;
import com.fenrotra.equiemandroid.module.utils.Resource;

public class FragmentVendorProfileBindingImpl extends FragmentVendorProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 18 slots are the positions in the bindings array built by mapBindings. Each setIncludes
    // call names the parent slot whose view contains the includes, then the slots they fill and
    // their layout ids; here the progress overlay sits directly under the root in slot 0 and is
    // stored in slot 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
        new String[] {"progress_overlay"},
            new int[] {13},
            new int[] {R.layout.progress_overlay});
    // Address, website and phone rows sit inside the LinearLayout in slot 3 and fill slots 9, 10
    // and 11, which the constructor casts to addressLayout, websiteLayout and phoneLayout.
    sIncludes.setIncludes(3, 
        new String[] {"custom_item_vendor_info_view", "custom_item_vendor_info_view", "custom_item_vendor_info_view"},
            new int[] {9, 10, 11},
            new int[] {R.layout.custom_item_vendor_info_view, R.layout.custom_item_vendor_info_view,
                R.layout.custom_item_vendor_info_view});
    sIncludes.setIncludes(4, 
        new String[] {"custom_item_vendor_info_view"},
            new int[] {12},
            new int[] {R.layout.custom_item_vendor_info_view});
    // These views have ids but no bound expressions, so they are found by id and given the fixed
    // slots 14 to 17; the constructor reads those same slots for appBarLayout, mainToolbar,
    // scrollbar and mapView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.appBarLayout, 14);
    sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.mainToolbar, 15);
    sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.scrollbar, 16);
    sViewsWithIds.put(com.fenrotra.equiemandroid.R.id.mapView, 17);
  }
  /**
   * These three containers hold no expressions and have no public field; they are kept only so
   * their tags can be cleared after mapping.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

  /**
   * Starting with every bit set marks everything dirty until the constructor's invalidateAll
   * overwrites it with 0x40. Every read and write of this field happens inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public FragmentVendorProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's tree and returns the 18-slot array that the private constructor
    // reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentVendorProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 6 is the number of observable sources this binding tracks: the five included bindings
    // and the vendor LiveData, matching local field ids 0 to 5 in onFieldChange.
    super(bindingComponent, root, 6
        , (com.fenrotra.equiemandroid.module.presentation.databinding.CustomItemVendorInfoViewBinding) bindings[9]
        , (com.google.android.material.appbar.AppBarLayout) bindings[14]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[15]
        , (com.google.android.gms.maps.MapView) bindings[17]
        , (com.fenrotra.equiemandroid.module.presentation.databinding.CustomItemVendorInfoViewBinding) bindings[11]
        , (com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) bindings[13]
        , (androidx.core.widget.NestedScrollView) bindings[16]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (com.fenrotra.equiemandroid.module.presentation.databinding.CustomItemVendorInfoViewBinding) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (com.fenrotra.equiemandroid.module.presentation.databinding.CustomItemVendorInfoViewBinding) bindings[10]
        );
    // Registers each included binding as a child so that its changes are forwarded here and it
    // shares this binding's lifecycle handling.
    setContainedBinding(this.addressLayout);
    // Clearing the tags removes the markers that mapBindings used to locate bound views, once they
    // are no longer needed.
    this.closedGroupLayout.setTag(null);
    this.descriptionTextView.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    this.mboundView4.setTag(null);
    setContainedBinding(this.phoneLayout);
    setContainedBinding(this.progressOverlay);
    this.toolbarTitle.setTag(null);
    this.tradingHoursDayTextView.setTag(null);
    setContainedBinding(this.tradingHoursLayout);
    this.tradingHoursTimeTextView.setTag(null);
    this.twentyForSevenyTextView.setTag(null);
    setContainedBinding(this.websiteLayout);
    // Ties the root view to this object, so a later bind on the same root returns this binding
    // instead of remapping the tree.
    setRootTag(root);
    // Must come last, after every field is assigned, because it touches the child bindings and
    // requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are overwritten, not ORed, with the full-rebind bit 0x40; executeBindings
        // treats 0x40 as covering both the vendor values and the fixed icons.
        mDirtyFlags = 0x40L;
    }
    addressLayout.invalidateAll();
    websiteLayout.invalidateAll();
    phoneLayout.invalidateAll();
    tradingHoursLayout.invalidateAll();
    progressOverlay.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work in this binding is checked first, then each child in turn, and the first one
    // found settles the answer.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (addressLayout.hasPendingBindings()) {
      return true;
    }
    if (websiteLayout.hasPendingBindings()) {
      return true;
    }
    if (phoneLayout.hasPendingBindings()) {
      return true;
    }
    if (tradingHoursLayout.hasPendingBindings()) {
      return true;
    }
    if (progressOverlay.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 91 is the binding id of the "vendor" variable
    if (91 == variableId) {
      setVendor((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor>>) variable);
    }
    else {
      // Any other id is not declared by this layout; the false result tells the caller the
      // variable was not applied.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVendor(@Nullable LiveData<Resource<Vendor>> Vendor) {
    // Drops the observer on the previous LiveData and observes the new one under local field id 3,
    // so later value changes arrive through onFieldChange case 3. As is usual for LiveData in data
    // binding, updates are only observed once a lifecycle owner has been set.
    updateLiveDataRegistration(3, Vendor);
    this.mVendor = Vendor;
    synchronized(this) {
      // Bit 0x8 is one of the two bits tested by the 0x48 mask in executeBindings, so the vendor
      // views are rewritten on the next pass.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner on to all five included bindings so their own LiveData observation follows
    // the same lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    addressLayout.setLifecycleOwner(lifecycleOwner);
    websiteLayout.setLifecycleOwner(lifecycleOwner);
    phoneLayout.setLifecycleOwner(lifecycleOwner);
    tradingHoursLayout.setLifecycleOwner(lifecycleOwner);
    progressOverlay.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot the source was registered under: the children use slots 0, 1, 2, 4
    // and 5 and the vendor LiveData uses slot 3. Each handler sets that slot's dirty bit, 1
    // shifted left by the slot number.
    switch (localFieldId) {
      case 0 :
        return onChangeProgressOverlay((com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding) object, fieldId);
      case 1 :
        return onChangeWebsiteLayout((com.fenrotra.equiemandroid.module.presentation.databinding.CustomItemVendorInfoViewBinding) object, fieldId);
      case 2 :
        return onChangeAddressLayout((com.fenrotra.equiemandroid.module.presentation.databinding.CustomItemVendorInfoViewBinding) object, fieldId);
      case 3 :
        return onChangeVendor((androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor>>) object, fieldId);
      case 4 :
        return onChangePhoneLayout((com.fenrotra.equiemandroid.module.presentation.databinding.CustomItemVendorInfoViewBinding) object, fieldId);
      case 5 :
        return onChangeTradingHoursLayout((com.fenrotra.equiemandroid.module.presentation.databinding.CustomItemVendorInfoViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressOverlay(
      com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBinding ProgressOverlay,
      int fieldId) {
    // Only a fieldId of 0, a change of the whole source, marks the bit; the true result asks the
    // base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWebsiteLayout(
      com.fenrotra.equiemandroid.module.presentation.databinding.CustomItemVendorInfoViewBinding WebsiteLayout,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAddressLayout(
      com.fenrotra.equiemandroid.module.presentation.databinding.CustomItemVendorInfoViewBinding AddressLayout,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVendor(
      androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor>> Vendor,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePhoneLayout(
      com.fenrotra.equiemandroid.module.presentation.databinding.CustomItemVendorInfoViewBinding PhoneLayout,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTradingHoursLayout(
      com.fenrotra.equiemandroid.module.presentation.databinding.CustomItemVendorInfoViewBinding TradingHoursLayout,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing the flags under the lock means a change that lands while binding
      // is in progress sets fresh bits and is picked up by the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor>> vendorLiveData = mVendor;
    java.lang.String vendorShortDescription = null;
    java.lang.String vendorWebsite = null;
    boolean vendorHasWebsite = false;
    boolean vendorHasPhone = false;
    java.lang.String vendorPhone = null;
    java.lang.String vendorAddress = null;
    java.util.List<com.fenrotra.equiemandroid.module.persistence.model.shop.VendorTradingHours> vendorTradingHours = null;
    com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor vendorData = null;
    boolean vendorTwentyForSeven = false;
    java.lang.String vendorName = null;
    boolean TWENTY_FOR_SEVEN_INVERSION = false;
    com.fenrotra.equiemandroid.module.utils.Resource<com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor> vendorLiveDataGetValue = null;

    // 0x48 is the vendor bit 0x8 plus the full-rebind bit 0x40. After a plain setVendor the flags
    // are 0x8: 0x8 & 0x48 is nonzero, so the vendor is read, while 0x8 & 0x40 is zero, so the
    // icons below are skipped.
    if ((dirtyFlags & 0x48L) != 0) {

                // Each step of the chain from LiveData to value to data is checked for null; a
                // null anywhere leaves the defaults, which are null strings, false flags and a
                // null trading-hours list.
                if (vendorLiveData != null) {
                    // read vendor.getValue()
                    vendorLiveDataGetValue = vendorLiveData.getValue();
                }

                if (vendorLiveDataGetValue != null) {
                    // read vendor
                    vendorData = vendorLiveDataGetValue.getData();
                }

                if (vendorData != null) {
                    // read vendor.shortDescription
                    vendorShortDescription = vendorData.getShortDescription();
                    // read vendor.website
                    vendorWebsite = vendorData.getWebsite();
                    // read vendor.hasWebsite
                    vendorHasWebsite = vendorData.getHasWebsite();
                    // read vendor.phone
                    vendorPhone = vendorData.getPhone();
                    // read vendor.hasPhone
                    vendorHasPhone = vendorData.getHasPhone();
                    // read vendor.address
                    vendorAddress = vendorData.getAddress();
                    // read vendor.tradingHours
                    vendorTradingHours = vendorData.getTradingHours();
                    // read vendor.name
                    vendorName = vendorData.getName();
                    // read vendor.getTwentyForSeven()
                    vendorTwentyForSeven = vendorData.isTwentyForSeven();
                }


            // read vendor.getTwentyForSeven() ? false : true
            TWENTY_FOR_SEVEN_INVERSION = ViewDataBinding.safeUnbox(vendorTwentyForSeven) ? false : true;
    }
    // These icons do not depend on the vendor, so they are set only on a full rebind: once at
    // construction and again after any invalidateAll.
    if ((dirtyFlags & 0x40L) != 0) {

        this.addressLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.fenrotra.equiemandroid.R.drawable.ic_location_thin));
        this.phoneLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.fenrotra.equiemandroid.R.drawable.ic_phone));
        this.tradingHoursLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_clock_thin));
        // The trading-hours row is given empty text here; the days and times are written into
        // tradingHoursDayTextView and tradingHoursTimeTextView further down.
        this.tradingHoursLayout.setText("");
        this.websiteLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.fenrotra.equiemandroid.R.drawable.ic_website));
    }
    if ((dirtyFlags & 0x48L) != 0) {

        this.addressLayout.setText(vendorAddress);
        // closedGroupLayout receives the 24/7 flag and twentyForSevenyTextView receives its
        // negation, so the two always get opposite values. With no vendor data the flag stays
        // false, which sends true to the 24/7 text view.
        com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setGone(this.closedGroupLayout, vendorTwentyForSeven);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, vendorShortDescription);
        this.phoneLayout.setText(vendorPhone);
        this.phoneLayout.setVisibleOrGone(vendorHasPhone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, vendorName);
        com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayVendorTradingDays(this.tradingHoursDayTextView, vendorTradingHours);
        com.fenrotra.equiemandroid.binding.TextViewBindingAdapterKt.displayVendorTradingHours(this.tradingHoursTimeTextView, vendorTradingHours);
        com.fenrotra.equiemandroid.module.presentation.binding.ViewVisibilityBindingAdapterKt.setGone(this.twentyForSevenyTextView, TWENTY_FOR_SEVEN_INVERSION);
        this.websiteLayout.setText(vendorWebsite);
        this.websiteLayout.setVisibleOrGone(vendorHasWebsite);
    }
    // Child bindings run after this binding's setText, setIcon and visibility calls on them, so
    // those values reach the child views in the same pass.
    executeBindingsOn(addressLayout);
    executeBindingsOn(websiteLayout);
    executeBindingsOn(phoneLayout);
    executeBindingsOn(tradingHoursLayout);
    executeBindingsOn(progressOverlay);
  }

}
