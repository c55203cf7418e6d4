/*
 * Binds the vendor detail screen layout to code by holding a typed reference to each view that
 * code needs, plus two bindable inputs: the vendor as a LiveData of a Resource, and an integer
 * tint. The abstract setters are supplied by the concrete subclass, which decides how each input
 * reaches the views. The static inflate and bind methods are the only ways shown to obtain an
 * instance, and all of them use the fragment_vendor_detail layout. The overloads without a
 * component parameter pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, so
 * there is one code path per entry style.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor;
import com.fenrotra.equiemandroid.module.presentation.views.components.SearchHeader;
import com.fenrotra.equiemandroid.module.presentation.views.components.shimmer.ShimmerFrameLayout;
import com.fenrotra.equiemandroid.module.utils.Resource;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentVendorDetailBinding extends ViewDataBinding {
  /**
   * Each view field below is final and assigned exactly once in the constructor, so it keeps
   * pointing at the same view instance for the whole life of the binding; replacing a view means
   * inflating a new binding.
   */
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppBarLayout appBarLayoutBottom;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Group closedGroupLayout;

  @NonNull
  public final ImageView closedImageView;

  @NonNull
  public final ConstraintLayout infoButton;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView nameSubtextTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RecyclerView productListView;

  @NonNull
  public final TabLayout productsTabLayout;

  @NonNull
  public final FloatingActionButton searchButton;

  @NonNull
  public final CoordinatorLayout searchModal;

  @NonNull
  public final NestedScrollView searchOverlay;

  @NonNull
  public final ConstraintLayout searchOverlayLayout;

  @NonNull
  public final RecyclerView searchResultListView;

  @NonNull
  public final SearchHeader searchTextView;

  @NonNull
  public final ImageButton searchToolbarButton;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView timeEstimateTextView;

  @NonNull
  public final ConstraintLayout toolbarActionLayout;

  @NonNull
  public final ConstraintLayout toolbarContentLayout;

  @NonNull
  public final ImageView vendorImageOverlay;

  @NonNull
  public final ImageView vendorImageView;

  @NonNull
  public final ContentLoadingProgressBar vendorProgressBar;

  /**
   * Holds only the reference last passed to setVendor; reading the vendor itself requires
   * getValue() on this LiveData, and it stays null until a vendor is set.
   */
  @Bindable
  protected LiveData<Resource<Vendor>> mVendor;

  /**
   * Starts at the int default of 0 until setCustomTint is called, so an unset tint reaches the
   * bound view as 0.
   */
  @Bindable
  protected int mCustomTint;

  /**
   * The view arguments are assigned to the fields in the same order they are declared here, so a
   * subclass must pass its views in exactly this order. _localFieldCount is the number of
   * observable slots reserved in ViewDataBinding.
   */
  protected FragmentVendorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTextView, AppBarLayout appBarLayout, AppBarLayout appBarLayoutBottom,
      ImageView backButton, Group closedGroupLayout, ImageView closedImageView,
      ConstraintLayout infoButton, ImageView infoImage, TextView infoText, Toolbar mainToolbar,
      TextView nameSubtextTextView, TextView nameTextView, RecyclerView productListView,
      TabLayout productsTabLayout, FloatingActionButton searchButton, CoordinatorLayout searchModal,
      NestedScrollView searchOverlay, ConstraintLayout searchOverlayLayout,
      RecyclerView searchResultListView, SearchHeader searchTextView,
      ImageButton searchToolbarButton, ShimmerFrameLayout shimmerLayout,
      TextView timeEstimateTextView, ConstraintLayout toolbarActionLayout,
      ConstraintLayout toolbarContentLayout, ImageView vendorImageOverlay, ImageView vendorImageView,
      ContentLoadingProgressBar vendorProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.appBarLayout = appBarLayout;
    this.appBarLayoutBottom = appBarLayoutBottom;
    this.backButton = backButton;
    this.closedGroupLayout = closedGroupLayout;
    this.closedImageView = closedImageView;
    this.infoButton = infoButton;
    this.infoImage = infoImage;
    this.infoText = infoText;
    this.mainToolbar = mainToolbar;
    this.nameSubtextTextView = nameSubtextTextView;
    this.nameTextView = nameTextView;
    this.productListView = productListView;
    this.productsTabLayout = productsTabLayout;
    this.searchButton = searchButton;
    this.searchModal = searchModal;
    this.searchOverlay = searchOverlay;
    this.searchOverlayLayout = searchOverlayLayout;
    this.searchResultListView = searchResultListView;
    this.searchTextView = searchTextView;
    this.searchToolbarButton = searchToolbarButton;
    this.shimmerLayout = shimmerLayout;
    this.timeEstimateTextView = timeEstimateTextView;
    this.toolbarActionLayout = toolbarActionLayout;
    this.toolbarContentLayout = toolbarContentLayout;
    this.vendorImageOverlay = vendorImageOverlay;
    this.vendorImageView = vendorImageView;
    this.vendorProgressBar = vendorProgressBar;
  }

  /**
   * The implementation is expected to start observing the given LiveData, so later emissions
   * refresh the views without another call to this setter.
   */
  public abstract void setVendor(@Nullable LiveData<Resource<Vendor>> vendor);

  /**
   * Returns the stored LiveData as it is, without reading or unwrapping its current value.
   */
  public LiveData<Resource<Vendor>> getVendor() {
    return mVendor;
  }

  /**
   * Only the field is declared here; applying the tint to a view is left to the subclass.
   */
  public abstract void setCustomTint(int customTint);

  public int getCustomTint() {
    return mCustomTint;
  }

  /**
   * Uses the app-wide default binding component; when attachToRoot is false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentVendorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation with a parent ends here, in inflateInternal with the fixed layout resource, so
   * every binding returned is built for fragment_vendor_detail.
   */
  @Deprecated
  @NonNull
  public static FragmentVendorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVendorDetailBinding>inflateInternal(inflater, R.layout.fragment_vendor_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, layout parameters from a container are not applied to the inflated root; the
   * caller must attach the view itself.
   */
  @NonNull
  public static FragmentVendorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVendorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the result is a detached view tree.
    return ViewDataBinding.<FragmentVendorDetailBinding>inflateInternal(inflater, R.layout.fragment_vendor_detail, null, false, component);
  }

  /**
   * For a view tree that has already been inflated, such as a fragment root inflated without this
   * class.
   */
  public static FragmentVendorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVendorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_vendor_detail layout, because bind
    // chooses the binding from that layout id.
    return (FragmentVendorDetailBinding)bind(component, view, R.layout.fragment_vendor_detail);
  }
}
