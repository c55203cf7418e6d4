/*
 * Connects the search-category layout to a SearchViewModel and to its two included child bindings.
 * The constructor maps six slots and registers searchBar and searchOverlay as contained bindings,
 * so changes inside them arrive in onFieldChange. It then calls invalidateAll, which also
 * invalidates both children. executeBindings snapshots a four-bit dirty mask. When the model bit
 * or invalidate-all is set, it pushes the theme color, profile image and model into the children.
 * It sets the store title only on invalidate-all, then runs the children's own pending bindings.
 * Lifecycle-owner updates and pending-binding checks are forwarded to both children.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrotra.equiemandroid.R;
import com.fenrotra.equiemandroid.viewmodel.SearchViewModel;

public class FragmentSearchCategoryBindingImpl extends FragmentSearchCategoryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six entries cover slots 0 to 5. Slot 0, the root, includes search_overlay into slot 3. Slot
    // 1, the app bar, includes search_bar into slot 2, using a layout from the presentation
    // module's R class.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"search_overlay"},
            new int[] {3},
            new int[] {com.fenrotra.equiemandroid.R.layout.search_overlay});
    sIncludes.setIncludes(1, 
            new String[] {"search_bar"},
            new int[] {2},
            new int[] {com.fenrotra.equiemandroid.module.presentation.R.layout.search_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    // The two lists are found by id: the shimmer list goes to slot 4 and the real list to slot 5.
    sViewsWithIds.put(R.id.categoryShimmerList, 4);
    sViewsWithIds.put(R.id.categoryListView, 5);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public FragmentSearchCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSearchCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: index 0 is searchBar and index 1 is searchOverlay, matching the two cases
    // in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.fenrotra.equiemandroid.module.presentation.databinding.SearchBarBinding) bindings[2]
        , (com.fenrotra.equiemandroid.databinding.SearchOverlayBinding) bindings[3]
        );
    this.appBarLayout.setTag(null);
    // The root CoordinatorLayout has no field in the base class, so it is kept here from slot 0.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the children lets changes inside them reach onFieldChange and lets this binding
    // drive their rebinding.
    setContainedBinding(this.searchBar);
    setContainedBinding(this.searchOverlay);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the mask with the invalidate-all bit is enough, because executeBindings tests
        // 0xc and 0x8, and both include it.
        mDirtyFlags = 0x8L;
    }
    searchBar.invalidateAll();
    searchOverlay.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after this binding's own mask, so pending work in either included layout also counts
    // as pending here.
    if (searchBar.hasPendingBindings()) {
        return true;
    }
    if (searchOverlay.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 92, the id setViewModel also notifies. Any other id returns false.
    if (92 == variableId) {
      setViewModel((SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included layouts the same owner, so their lifecycle-aware observation follows this
    // binding's owner.
    searchBar.setLifecycleOwner(lifecycleOwner);
    searchOverlay.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSearchBar((com.fenrotra.equiemandroid.module.presentation.databinding.SearchBarBinding) object, fieldId);
      case 1 :
        return onChangeSearchOverlay((com.fenrotra.equiemandroid.databinding.SearchOverlayBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchBar(com.fenrotra.equiemandroid.module.presentation.databinding.SearchBarBinding SearchBar, int fieldId) {
    // Only field id 0 from the child sets a dirty bit and is reported as handled. Any other id
    // returns false and changes nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchOverlay(com.fenrotra.equiemandroid.databinding.SearchOverlayBinding SearchOverlay, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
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
    SearchViewModel viewModel = mViewModel;
    java.lang.String javaLangStringGetRootResourcesGetStringStoreText = null;
    java.lang.String viewModelGetProfileImage = null;
    int viewModelGetThemeColor = 0;

    // 0xc combines the view-model bit 0x4 with invalidate-all 0x8. With a null model the defaults
    // stay, so the tint becomes 0 and the profile URL becomes null.
    if ((dirtyFlags & 0xcL) != 0) {



        if (viewModel != null) {
          // read viewModel.getProfileImage()
          viewModelGetProfileImage = viewModel.getProfileImage();
          // read viewModel.getThemeColor()
          viewModelGetThemeColor = viewModel.getThemeColor();
        }
    }
    // The title depends only on resources, so it is read on a full invalidate and not when only
    // the model changes.
    if ((dirtyFlags & 0x8L) != 0) {
        // read @string/store_text
        javaLangStringGetRootResourcesGetStringStoreText = getRoot().getResources().getString(R.string.store_text);
    }
    // Bits 0x1 and 0x2 from the children pass neither test. A change in a child alone therefore
    // leads only to the executeBindingsOn calls below.
    if ((dirtyFlags & 0xcL) != 0) {

        this.searchBar.setCustomTint(viewModelGetThemeColor);
        this.searchBar.setProfileUrl(viewModelGetProfileImage);
        this.searchOverlay.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        this.searchBar.setToolbarTitle(javaLangStringGetRootResourcesGetStringStoreText);
    }
    // Runs after the setters above, so the children bind with the values just pushed into them.
    executeBindingsOn(searchBar);
    executeBindingsOn(searchOverlay);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchBar
      flag 1 (0x2L): searchOverlay
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
