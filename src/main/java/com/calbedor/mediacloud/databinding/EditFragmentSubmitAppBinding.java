/*
 * Declares the three view fields of the edit_fragment_submit_app layout, plus static factories
 * that inflate that layout or bind an already inflated view to it. Each factory without a
 * component argument forwards to its deprecated overload with
 * DataBindingUtil.getDefaultComponent(). Those overloads pass the layout id to ViewDataBinding,
 * whose concrete binding fills the fields through the protected constructor.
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
 * The app channel tree page of the submit screen.
 */
public abstract class EditFragmentSubmitAppBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flListRoot;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout ptr;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Subclasses pass in the views found in the layout. The fields are final, so they stay fixed for
   * the binding's lifetime.
   */
  protected EditFragmentSubmitAppBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flListRoot, com.scwang.smartrefresh.layout.SmartRefreshLayout ptr, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static EditFragmentSubmitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentSubmitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<EditFragmentSubmitAppBinding>inflateInternal(inflater, R.layout.edit_fragment_submit_app, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentSubmitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentSubmitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so the caller
    // must attach the view.
    return ViewDataBinding.<EditFragmentSubmitAppBinding>inflateInternal(inflater, R.layout.edit_fragment_submit_app, null, false, component);
  }

  public static EditFragmentSubmitAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentSubmitAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditFragmentSubmitAppBinding)bind(component, view, R.layout.edit_fragment_submit_app);
  }
}
