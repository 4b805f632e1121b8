/*
 * Declares three views of global_search_fragment_list (a FrameLayout, a SmartRefreshLayout and a
 * RecyclerView) and static factories that inflate that layout or bind an existing root. Inflate
 * overloads end in ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind,
 * both with R.layout.global_search_fragment_list. The library then builds a concrete subclass,
 * which passes the found views into the protected constructor.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Binding for global_search_fragment_list. Every view field is final and set once from the subclass constructor.
 */
public abstract class GlobalSearchFragmentListBinding extends ViewDataBinding {
  /**
   * Held as a reference; this class configures nothing on it.
   */
  @NonNull
  public final android.widget.FrameLayout flListRoot;

  /**
   * This class only stores the refresh layout; refresh and load listeners are left to whoever
   * holds the binding.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout ptr;

  /**
   * This class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The view arguments follow the field declaration order: container, refresh layout, then list.
   */
  protected GlobalSearchFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flListRoot, com.scwang.smartrefresh.layout.SmartRefreshLayout ptr, androidx.recyclerview.widget.RecyclerView recyclerView) {
    // _localFieldCount tells the base how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GlobalSearchFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalSearchFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<GlobalSearchFragmentListBinding>inflateInternal(inflater, R.layout.global_search_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalSearchFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalSearchFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no parent layout params apply, and the caller must attach the view.
    return ViewDataBinding.<GlobalSearchFragmentListBinding>inflateInternal(inflater, R.layout.global_search_fragment_list, null, false, component);
  }

  public static GlobalSearchFragmentListBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalSearchFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of global_search_fragment_list.
    return (GlobalSearchFragmentListBinding)bind(component, view, R.layout.global_search_fragment_list);
  }

}
