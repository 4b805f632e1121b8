/*
 * Holds typed references to the two id'd views of edit_layout_search and offers static factories
 * that inflate that layout or bind an already-inflated root. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.edit_layout_search, and every bind overload ends
 * in ViewDataBinding.bind. The concrete subclass's constructor then fills the final view fields.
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
 * Search box above the results fragment of the draft search.
 */
public abstract class EditLayoutSearchBinding extends ViewDataBinding {
  /**
   * The binding pass writes nothing into this view, so callers set its text and listeners
   * directly.
   */
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.FrameLayout fragment;

  /**
   * Only subclasses call this; the implementation passes 0 for _localFieldCount because the layout
   * observes no fields.
   */
  protected EditLayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, android.widget.FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fragment = fragment;
  }

  @NonNull
  public static EditLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditLayoutSearchBinding>inflateInternal(inflater, R.layout.edit_layout_search, root, attachToRoot, component);
  }

  @NonNull
  public static EditLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout params from a parent, so the
    // caller must add it to a container.
    return ViewDataBinding.<EditLayoutSearchBinding>inflateInternal(inflater, R.layout.edit_layout_search, null, false, component);
  }

  public static EditLayoutSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditLayoutSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated edit_layout_search layout.
    return (EditLayoutSearchBinding)bind(component, view, R.layout.edit_layout_search);
  }
}
