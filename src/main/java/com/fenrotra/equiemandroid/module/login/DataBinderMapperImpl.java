/*
 * Maps the three data-bound layouts of this module to their binding classes. getDataBinder turns
 * the given layout id into a local number from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag and builds the matching binding; getLayoutId goes the other way, from tag to
 * layout id. The BR ids used here map back to names through InnerBrLookup, and collectDependencies
 * returns two further mappers to be consulted as well.
 */
package com.fenrotra.equiemandroid.module.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.login.databinding.FragmentBiometricSetupBindingImpl;
import com.fenrotra.equiemandroid.module.login.databinding.FragmentForgotPasswordBindingImpl;
import com.fenrotra.equiemandroid.module.login.databinding.ListItemSearchDestinationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * to mean "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTBIOMETRICSETUP = 1;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 2;

  private static final int LAYOUT_LISTITEMSEARCHDESTINATION = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biometric_setup, LAYOUT_FRAGMENTBIOMETRICSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_destination, LAYOUT_LISTITEMSEARCHDESTINATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not registered above gets 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException; a non-null tag that is not the exact registered string
      // throws IllegalArgumentException in the matching case below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBIOMETRICSETUP: {
          // equals compares against one fixed string, so any other tag, such as one ending in _1,
          // reaches the throw below.
          if ("layout/fragment_biometric_setup_0".equals(tag)) {
            return new FragmentBiometricSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biometric_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHDESTINATION: {
          if ("layout/list_item_search_destination_0".equals(tag)) {
            return new ListItemSearchDestinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_destination is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; for a known layout the tag is still
    // checked, but null is returned in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Keys carry the layout/ prefix and the _0 suffix, e.g. "layout/fragment_forgot_password_0"
    // gives the id registered for the forgot password layout, and anything else gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only _all, destination and viewModel are registered; any other id returns null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenrotra.equiemandroid.module.presentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes keep these tables unbuilt until first used, since a nested class's
   * static block runs only on its first access.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.destination, "destination");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_biometric_setup_0", R.layout.fragment_biometric_setup);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/list_item_search_destination_0", R.layout.list_item_search_destination);
    }
  }
}
