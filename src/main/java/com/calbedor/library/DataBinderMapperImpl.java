/*
 * Maps this library's four bound layouts to their generated binding classes so the data-binding
 * runtime can build them. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a
 * private constant from 1 to 4, then the root view's tag is checked before the matching binding is
 * created. getLayoutId and convertBrIdToString do the reverse lookups, from a tag string and from
 * a BR id. collectDependencies supplies the mappers of the libraries whose layouts must also be
 * resolved.
 */
package com.calbedor.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.databinding.FragmentWebViewBindingImpl;
import com.calbedor.library.databinding.LayoutGloadingCoordinatorListStatusViewBindingImpl;
import com.calbedor.library.databinding.LayoutGloadingListStatusViewBindingImpl;
import com.calbedor.library.databinding.LayoutGloadingStatusViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTWEBVIEW = 1;

  private static final int LAYOUT_LAYOUTGLOADINGCOORDINATORLISTSTATUSVIEW = 2;

  private static final int LAYOUT_LAYOUTGLOADINGLISTSTATUSVIEW = 3;

  private static final int LAYOUT_LAYOUTGLOADINGSTATUSVIEW = 4;

  /**
   * SparseIntArray returns 0 for an unknown resource id, which is why callers test for a value
   * above 0 and the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.library.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.library.R.layout.layout_gloading_coordinator_list_status_view, LAYOUT_LAYOUTGLOADINGCOORDINATORLISTSTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.library.R.layout.layout_gloading_list_status_view, LAYOUT_LAYOUTGLOADINGLISTSTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbedor.library.R.layout.layout_gloading_status_view, LAYOUT_LAYOUTGLOADINGSTATUSVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag means the view did not come from a binding layout, and that is an error. An
      // unlisted layout id only yields null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWEBVIEW: {
          // The tag must be exactly the "layout/<name>_0" string, so a fragment_web_view root
          // tagged any other way throws instead of falling back to another binding.
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGLOADINGCOORDINATORLISTSTATUSVIEW: {
          if ("layout/layout_gloading_coordinator_list_status_view_0".equals(tag)) {
            return new LayoutGloadingCoordinatorListStatusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gloading_coordinator_list_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGLOADINGLISTSTATUSVIEW: {
          if ("layout/layout_gloading_list_status_view_0".equals(tag)) {
            return new LayoutGloadingListStatusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gloading_list_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGLOADINGSTATUSVIEW: {
          if ("layout/layout_gloading_status_view_0".equals(tag)) {
            return new LayoutGloadingStatusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gloading_status_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the tag check. A null or unknown tag gives 0, the same "not found"
    // value the lookups above treat as absent.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only ids 0, 9 and 41 come back as
    // names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each dependency mapper covers its own library's layouts and BR ids, so bindings from those
    // libraries are resolved through these entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(9, "clicker");
      sKeys.put(41, "skinViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_web_view_0", com.calbedor.library.R.layout.fragment_web_view);
      sKeys.put("layout/layout_gloading_coordinator_list_status_view_0", com.calbedor.library.R.layout.layout_gloading_coordinator_list_status_view);
      sKeys.put("layout/layout_gloading_list_status_view_0", com.calbedor.library.R.layout.layout_gloading_list_status_view);
      sKeys.put("layout/layout_gloading_status_view_0", com.calbedor.library.R.layout.layout_gloading_status_view);
    }
  }
}
