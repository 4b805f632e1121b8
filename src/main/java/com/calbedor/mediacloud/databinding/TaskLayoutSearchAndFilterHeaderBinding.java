/*
 * Declares the views of the search-and-filter header layout and the static inflate and bind entry
 * points, which produce its concrete binding through ViewDataBinding. The layout has no bindable
 * variables, so the binding only exposes three view handles: the root ConstraintLayout, the search
 * container and its text view.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public abstract class TaskLayoutSearchAndFilterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Receives views already located by the subclass; the local field count it forwards sizes the
   * table of observed fields.
   */
  protected TaskLayoutSearchAndFilterHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, RelativeLayout rlSearch,
      AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.rlSearch = rlSearch;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static TaskLayoutSearchAndFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskLayoutSearchAndFilterHeaderBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TaskLayoutSearchAndFilterHeaderBinding>inflateInternal(inflater, R.layout.task_layout_search_and_filter_header, root, attachToRoot, component);
  }

  @NonNull
  public static TaskLayoutSearchAndFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskLayoutSearchAndFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree, which the caller must add to
    // a parent itself.
    return ViewDataBinding.<TaskLayoutSearchAndFilterHeaderBinding>inflateInternal(inflater, R.layout.task_layout_search_and_filter_header, null, false, component);
  }

  public static TaskLayoutSearchAndFilterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskLayoutSearchAndFilterHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base class result to this layout's binding type; view must be the root
    // of this layout.
    return (TaskLayoutSearchAndFilterHeaderBinding)bind(component, view, R.layout.task_layout_search_and_filter_header);
  }
}
