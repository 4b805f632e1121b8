/*
 * Abstract binding for resource_fragment_history_list. It exposes the header, the list container,
 * the pull-to-refresh layout, the RecyclerView and the bottom OperationBarBottom, plus the
 * included top bar as its own BaseLayoutTopBarBinding. It carries one bindable
 * ResourceListFragment; the subclass implements setFragment and uses that fragment to drive the
 * top bar. Every static inflate and bind factory resolves to the ViewDataBinding base with this
 * layout's resource id, and the shorter overloads fill in DataBindingUtil's default component.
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

public abstract class ResourceFragmentHistoryListBinding extends ViewDataBinding {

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
   * Binding of the included top bar layout rather than a plain view; its root view is reached
   * through getRoot.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  /**
   * Set through setFragment and read by the subclass when it computes the top bar's visibility.
   */
  @Bindable
  protected ResourceListFragment mFragment;

  protected ResourceFragmentHistoryListBinding(Object _bindingComponent, View _root,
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
    // Links the included binding to this one so that rebind requests from the top bar are routed
    // through this binding.
    setContainedBinding(this.rlTop);
  }

  public abstract void setFragment(@Nullable ResourceListFragment fragment);

  @Nullable
  public ResourceListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ResourceFragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on unchanged; when attachToRoot is true the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ResourceFragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResourceFragmentHistoryListBinding>inflateInternal(inflater, R.layout.resource_fragment_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceFragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ResourceFragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResourceFragmentHistoryListBinding>inflateInternal(inflater, R.layout.resource_fragment_history_list, null, false, component);
  }

  @NonNull
  public static ResourceFragmentHistoryListBinding bind(@NonNull View view) {
    // Binds an already inflated root view of this layout, delegating with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ResourceFragmentHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ResourceFragmentHistoryListBinding)bind(component, view, R.layout.resource_fragment_history_list);
  }
}
