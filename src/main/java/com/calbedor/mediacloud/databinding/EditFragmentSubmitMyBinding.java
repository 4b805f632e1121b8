/*
 * Declares the RecyclerView field of the edit_fragment_submit_my layout, plus static factories
 * that inflate the layout or bind an existing view to it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * R.layout.edit_fragment_submit_my to ViewDataBinding.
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
 * The "my library" page of the submit screen.
 */
public abstract class EditFragmentSubmitMyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The only view field. The subclass supplies it from slot 1 of its binding array.
   */
  protected EditFragmentSubmitMyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static EditFragmentSubmitMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentSubmitMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root. When false, root only supplies
    // layout parameters.
    return ViewDataBinding.<EditFragmentSubmitMyBinding>inflateInternal(inflater, R.layout.edit_fragment_submit_my, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentSubmitMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentSubmitMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves attaching the view to the caller.
    return ViewDataBinding.<EditFragmentSubmitMyBinding>inflateInternal(inflater, R.layout.edit_fragment_submit_my, null, false, component);
  }

  /**
   * Uses the default component, like the inflate overload that takes only an inflater.
   */
  public static EditFragmentSubmitMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentSubmitMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditFragmentSubmitMyBinding)bind(component, view, R.layout.edit_fragment_submit_my);
  }
}
