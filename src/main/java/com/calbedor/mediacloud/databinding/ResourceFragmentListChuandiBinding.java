/*
 * Abstract binding for resource_fragment_list_chuandi that exposes only a RecyclerView and
 * declares no bindable variables. The static inflate and bind overloads all delegate to the
 * ViewDataBinding base with this layout's id. The shorter overloads fill in DataBindingUtil's
 * default component, and inflate without a parent passes a null root with attachToRoot false.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;

public abstract class ResourceFragmentListChuandiBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the RecyclerView found by the concrete subclass and passes the local field count to the
   * base unchanged.
   */
  protected ResourceFragmentListChuandiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ResourceFragmentListChuandiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ResourceFragmentListChuandiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ResourceFragmentListChuandiBinding>inflateInternal(inflater, R.layout.resource_fragment_list_chuandi, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceFragmentListChuandiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ResourceFragmentListChuandiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent until the caller adds it.
    return ViewDataBinding.<ResourceFragmentListChuandiBinding>inflateInternal(inflater, R.layout.resource_fragment_list_chuandi, null, false, component);
  }

  @NonNull
  public static ResourceFragmentListChuandiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ResourceFragmentListChuandiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under this layout's id and casts it to this type.
    return (ResourceFragmentListChuandiBinding)bind(component, view, R.layout.resource_fragment_list_chuandi);
  }
}
