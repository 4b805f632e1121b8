/*
 * Exposes typed references for the draft-list layout: a title text, a refresh container wrapping a
 * list inside a frame, and a nested binding for an included title bar. The included binding is
 * registered as contained, so the base class links it to this binding. Static inflate and bind
 * overloads pass R.layout.mediabigdata_draft_list_fragment to the base helpers. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;

public abstract class MediabigdataDraftListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final TextView hotTitle;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field holds the binding object of the included title bar layout, not a view; its root
   * sits inside this layout's root.
   */
  @NonNull
  public final MediabigdataHotTitleBarLayoutBinding titleBar;

  protected MediabigdataDraftListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flListRoot, TextView hotTitle, SmartRefreshLayout ptr,
      RecyclerView recyclerView, MediabigdataHotTitleBarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.hotTitle = hotTitle;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    // Must come after the field is assigned. It makes this binding the container of titleBar, so
    // rebind requests from the child are handled through this binding.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static MediabigdataDraftListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataDraftListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is not attached to a parent, so the caller places binding.getRoot().
    return ViewDataBinding.<MediabigdataDraftListFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_draft_list_fragment, null, false, component);
  }

  @NonNull
  public static MediabigdataDraftListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataDraftListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree, including the included title bar, is added to root.
    return ViewDataBinding.<MediabigdataDraftListFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_draft_list_fragment, root, attachToRoot, component);
  }

  public static MediabigdataDraftListFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataDraftListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view should be this layout's root.
    return (MediabigdataDraftListFragmentBinding)bind(component, view, R.layout.mediabigdata_draft_list_fragment);
  }
}
