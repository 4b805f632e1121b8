/*
 * Declares the selected material list layout: a submit text view, a RecyclerView and an embedded
 * top bar binding. It also provides static factories that inflate material_fragment_select_list or
 * bind an existing view. The layout has no variables, so callers use it to reach the views and the
 * top bar's own binding.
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
 * 已选素材预览列表：顶栏、列表与确定按钮。
 */
public abstract class MaterialFragmentSelectListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding rlTop;

  protected MaterialFragmentSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnSubmit, androidx.recyclerview.widget.RecyclerView recyclerView, com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    // Registers the top bar as a contained binding, so the child's rebind requests go through this
    // parent and its lifecycle follows the parent's.
    setContainedBinding(this.rlTop);
  }

  @NonNull
  public static MaterialFragmentSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialFragmentSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaterialFragmentSelectListBinding>inflateInternal(inflater, R.layout.material_fragment_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialFragmentSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialFragmentSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<MaterialFragmentSelectListBinding>inflateInternal(inflater, R.layout.material_fragment_select_list, null, false, component);
  }

  public static MaterialFragmentSelectListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialFragmentSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from material_fragment_select_list.
    return (MaterialFragmentSelectListBinding)bind(component, view, R.layout.material_fragment_select_list);
  }

}
