/*
 * Maps this module's layout resource ids to the binding classes that wrap inflated views, and maps
 * the tag strings on inflated roots back to layout ids. getDataBinder first turns the resource id
 * into a small local number through a sparse table. It then checks the root view's tag against the
 * one string expected for that layout before building the binding. getLayoutId and
 * convertBrIdToString read two lookup tables that are built on first use, and collectDependencies
 * returns the base adapters mapper so that layouts not found here can be resolved there.
 */
package com.fenrotra.equiemandroid.module.presentation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.equiemandroid.module.presentation.databinding.CustomItemVendorInfoViewBindingImpl;
import com.fenrotra.equiemandroid.module.presentation.databinding.CustomScheduleViewBindingImpl;
import com.fenrotra.equiemandroid.module.presentation.databinding.FeedbackItemLayoutBindingImpl;
import com.fenrotra.equiemandroid.module.presentation.databinding.ImageCarouselItemBindingImpl;
import com.fenrotra.equiemandroid.module.presentation.databinding.ListItemLoadingMoreBindingImpl;
import com.fenrotra.equiemandroid.module.presentation.databinding.NpsItemLayoutBindingImpl;
import com.fenrotra.equiemandroid.module.presentation.databinding.ProgressOverlayBindingImpl;
import com.fenrotra.equiemandroid.module.presentation.databinding.SearchBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * to mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_CUSTOMITEMVENDORINFOVIEW = 1;

  private static final int LAYOUT_CUSTOMSCHEDULEVIEW = 2;

  private static final int LAYOUT_FEEDBACKITEMLAYOUT = 3;

  private static final int LAYOUT_IMAGECAROUSELITEM = 4;

  private static final int LAYOUT_LISTITEMLOADINGMORE = 5;

  private static final int LAYOUT_NPSITEMLAYOUT = 6;

  private static final int LAYOUT_PROGRESSOVERLAY = 7;

  private static final int LAYOUT_SEARCHBAR = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each R.layout id is mapped to its local number; every case in the switch of getDataBinder
    // needs an entry here, or it can never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_item_vendor_info_view, LAYOUT_CUSTOMITEMVENDORINFOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_schedule_view, LAYOUT_CUSTOMSCHEDULEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_item_layout, LAYOUT_FEEDBACKITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_carousel_item, LAYOUT_IMAGECAROUSELITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_loading_more, LAYOUT_LISTITEMLOADINGMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nps_item_layout, LAYOUT_NPSITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_overlay, LAYOUT_PROGRESSOVERLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_bar, LAYOUT_SEARCHBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view from one of these layouts must carry a tag; without one the method throws instead
      // of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMITEMVENDORINFOVIEW: {
          // The tag must equal this exact string: R.layout.custom_item_vendor_info_view maps to 1
          // and is bound only when the tag is layout/custom_item_vendor_info_view_0; any other tag
          // throws IllegalArgumentException naming the value received.
          if ("layout/custom_item_vendor_info_view_0".equals(tag)) {
            return new CustomItemVendorInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_item_vendor_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSCHEDULEVIEW: {
          if ("layout/custom_schedule_view_0".equals(tag)) {
            return new CustomScheduleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_schedule_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKITEMLAYOUT: {
          if ("layout/feedback_item_layout_0".equals(tag)) {
            return new FeedbackItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGECAROUSELITEM: {
          if ("layout/image_carousel_item_0".equals(tag)) {
            return new ImageCarouselItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOADINGMORE: {
          if ("layout/list_item_loading_more_0".equals(tag)) {
            return new ListItemLoadingMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_loading_more is invalid. Received: " + tag);
        }
        case  LAYOUT_NPSITEMLAYOUT: {
          if ("layout/nps_item_layout_0".equals(tag)) {
            return new NpsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nps_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSOVERLAY: {
          if ("layout/progress_overlay_0".equals(tag)) {
            return new ProgressOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHBAR: {
          if ("layout/search_bar_0".equals(tag)) {
            return new SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_bar is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper doesn't handle the layout, and it is the result for
    // every id absent from the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup; for a known layout only the first
    // view's tag is checked, and null is returned in every case.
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
    // A null tag and an unknown one both give 0, so callers get a single not-found value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id missing from InnerBrLookup, so callers must handle a
    // null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Only the base adapters mapper is listed, so the list's capacity of 1 fits exactly.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Kept in a nested class so its table is filled only when convertBrIdToString first touches
     * it, because Java initializes a class on first use.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "customTint");
      sKeys.put(2, "icon");
      sKeys.put(3, "imageUrl");
      sKeys.put(4, "profileUrl");
      sKeys.put(5, "text");
      sKeys.put(6, "toolbarTitle");
      sKeys.put(7, "visible");
      sKeys.put(8, "visibleOrGone");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same eight layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that
     * getDataBinder accepts, and is likewise built on first access.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/custom_item_vendor_info_view_0", R.layout.custom_item_vendor_info_view);
      sKeys.put("layout/custom_schedule_view_0", R.layout.custom_schedule_view);
      sKeys.put("layout/feedback_item_layout_0", R.layout.feedback_item_layout);
      sKeys.put("layout/image_carousel_item_0", R.layout.image_carousel_item);
      sKeys.put("layout/list_item_loading_more_0", R.layout.list_item_loading_more);
      sKeys.put("layout/nps_item_layout_0", R.layout.nps_item_layout);
      sKeys.put("layout/progress_overlay_0", R.layout.progress_overlay);
      sKeys.put("layout/search_bar_0", R.layout.search_bar);
    }
  }
}
