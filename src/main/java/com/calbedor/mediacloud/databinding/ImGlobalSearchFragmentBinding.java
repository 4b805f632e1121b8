/*
 * Declares the typed binding for the global search fragment layout. Public final fields give
 * direct access to the search box, cancel text, refresh container and result list, and a bindable
 * fragment reference is kept for the layout. Instances come from the static inflate and bind
 * methods, which route through ViewDataBinding with the im_global_search_fragment resource. A
 * subclass supplies setFragment.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.im.search.IMSearchFragment;

public abstract class ImGlobalSearchFragmentBinding extends ViewDataBinding {
  public final AppCompatEditText aetSearch;

  public final FrameLayout flListRoot;

  public final SmartRefreshLayout ptr;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlSearch;

  public final AppCompatTextView tvCancel;

  @Bindable
  protected IMSearchFragment mFragment;

  /**
   * Called by the subclass after the views are found. Each view is stored as given, with no null
   * check here.
   */
  protected ImGlobalSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetSearch, FrameLayout flListRoot, SmartRefreshLayout ptr,
      RecyclerView recyclerView, RelativeLayout rlSearch, AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetSearch = aetSearch;
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.tvCancel = tvCancel;
  }

  /**
   * Implemented by the subclass. getFragment returns whatever this setter stored, and returns null
   * before the first call.
   */
  public abstract void setFragment(@Nullable IMSearchFragment fragment);

  @Nullable
  public IMSearchFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ImGlobalSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false, root only supplies layout
    // parameters, and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImGlobalSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates im_global_search_fragment and returns the binding tied to the new
    // root view.
    return ViewDataBinding.<ImGlobalSearchFragmentBinding>inflateInternal(inflater, R.layout.im_global_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImGlobalSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImGlobalSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is created detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ImGlobalSearchFragmentBinding>inflateInternal(inflater, R.layout.im_global_search_fragment, null, false, component);
  }

  @NonNull
  public static ImGlobalSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImGlobalSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated; the cast requires that the view came from
    // im_global_search_fragment.
    return (ImGlobalSearchFragmentBinding)bind(component, view, R.layout.im_global_search_fragment);
  }
}
