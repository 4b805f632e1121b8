/*
 * Declares the typed handle for a list screen: a FrameLayout, a SmartRefreshLayout and a
 * RecyclerView, plus one bindable value, the fragment that shows the list. The subclass supplies
 * the views and implements the fragment setter. Callers get an instance through inflate, which
 * builds the layout, or through bind, which wraps a view already inflated from it.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.clues_found.emergency_event.list.MBDEmergencyEventListFragment;

public abstract class MediabigdataEmergencyEventFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The getter returns the fragment last passed to setFragment, or null before any call.
   */
  @Bindable
  protected MBDEmergencyEventListFragment mFragment;

  protected MediabigdataEmergencyEventFragmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flListRoot, SmartRefreshLayout ptr,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
  }

  /**
   * Left to the subclass, which decides whether storing a fragment schedules a rebind.
   */
  public abstract void setFragment(@Nullable MBDEmergencyEventListFragment fragment);

  @Nullable
  public MBDEmergencyEventListFragment getFragment() {
    return mFragment;
  }

  /**
   * Inflates with the default component; with attachToRoot true the view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static MediabigdataEmergencyEventFragmentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediabigdataEmergencyEventFragmentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MediabigdataEmergencyEventFragmentListBinding>inflateInternal(inflater, R.layout.mediabigdata_emergency_event_fragment_list, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view is not attached and gets no layout parameters from a parent.
   */
  @NonNull
  public static MediabigdataEmergencyEventFragmentListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediabigdataEmergencyEventFragmentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MediabigdataEmergencyEventFragmentListBinding>inflateInternal(inflater, R.layout.mediabigdata_emergency_event_fragment_list, null, false, component);
  }

  /**
   * Wraps an existing view from this layout; the cast in the overload below assumes the view came
   * from it.
   */
  @NonNull
  public static MediabigdataEmergencyEventFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediabigdataEmergencyEventFragmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MediabigdataEmergencyEventFragmentListBinding)bind(component, view, R.layout.mediabigdata_emergency_event_fragment_list);
  }
}
