/*
 * Declares the binding for the resource_fragment_search layout, which holds a FrameLayout list
 * root, a SmartRefreshLayout named ptr and a RecyclerView. No variables are bindable, so callers
 * inflate or bind it and then configure the three views themselves.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type for the resource_fragment_search layout. The view fields are set once in the constructor.
 */
public abstract class ResourceFragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  /**
   * Refresh container taken from the layout's ptr id; this binding only exposes it and sets no
   * listener on it.
   */
  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The fields are final and assigned only here, so each binding keeps the same three views for
   * its whole lifetime.
   */
  protected ResourceFragmentSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flListRoot, SmartRefreshLayout ptr,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ResourceFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResourceFragmentSearchBinding>inflateInternal(inflater, R.layout.resource_fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and must be
    // added by the caller.
    return ViewDataBinding.<ResourceFragmentSearchBinding>inflateInternal(inflater, R.layout.resource_fragment_search, null, false, component);
  }

  public static ResourceFragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceFragmentSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result, so the view must come from resource_fragment_search.
    return (ResourceFragmentSearchBinding)bind(component, view, R.layout.resource_fragment_search);
  }
}
