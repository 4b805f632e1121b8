/*
 * Abstract binding for resource_fragment_list, with the same set of views as the history list
 * binding: header, list container, refresh layout, RecyclerView, bottom operation bar and an
 * included top bar binding. One bindable ResourceListFragment is stored for the subclass, which
 * implements setFragment and reads the fragment while binding. The static inflate overloads choose
 * between attaching to a parent or inflating standalone, and the bind overloads wrap an existing
 * root. All of them end in the ViewDataBinding base with this layout's resource id.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarBottom;
import com.calbedor.mediacloud.resource.list.base.ResourceListFragment;

public abstract class ResourceFragmentListBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout flListRoot;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final OperationBarBottom obb;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included top bar; callers show or hide it through its root view, not
   * through this field directly.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  /**
   * Fragment last passed to setFragment, returned by getFragment, and null before any call.
   */
  @Bindable
  protected ResourceListFragment mFragment;

  protected ResourceFragmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flListRoot, LinearLayout layoutHeader,
      OperationBarBottom obb, SmartRefreshLayout ptr, RecyclerView recyclerView,
      BaseLayoutTopBarBinding rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.layoutHeader = layoutHeader;
    this.obb = obb;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    // Registers the top bar as a contained binding, so its rebind requests travel up to this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.rlTop);
  }

  public abstract void setFragment(@Nullable ResourceListFragment fragment);

  @Nullable
  public ResourceListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ResourceFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter public overload, filling in the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ResourceFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResourceFragmentListBinding>inflateInternal(inflater, R.layout.resource_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ResourceFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResourceFragmentListBinding>inflateInternal(inflater, R.layout.resource_fragment_list, null, false, component);
  }

  @NonNull
  public static ResourceFragmentListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ResourceFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResourceFragmentListBinding)bind(component, view, R.layout.resource_fragment_list);
  }
}
