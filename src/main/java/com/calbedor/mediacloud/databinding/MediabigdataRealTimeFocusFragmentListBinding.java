/*
 * Keeps typed references to the views of mediabigdata_real_time_focus_fragment_list, including a
 * SmartRefreshLayout and a RecyclerView, plus a bindable MBDRealTimeFocusListFragment. The static
 * inflate and bind methods all delegate to ViewDataBinding with
 * R.layout.mediabigdata_real_time_focus_fragment_list. The forms without a component pass
 * DataBindingUtil's default one. Views are assigned once in the constructor, and the fragment
 * arrives later through setFragment, implemented in
 * MediabigdataRealTimeFocusFragmentListBindingImpl.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.clues_found.real_time_focus.MBDRealTimeFocusListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type for the mediabigdata_real_time_focus_fragment_list layout. The view fields are set once in the constructor.
 */
public abstract class MediabigdataRealTimeFocusFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectTime;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the back and select-time clicks once bound. It stays null until setFragment, and
   * getFragment returns it unchanged.
   */
  @Bindable
  protected MBDRealTimeFocusListFragment mFragment;

  /**
   * Parameters come in field-name order, not layout order; the subclass casts each bindings slot
   * to match.
   */
  protected MediabigdataRealTimeFocusFragmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flListRoot, ImageView ivBack, ImageView ivSelectTime,
      SmartRefreshLayout ptr, RecyclerView recyclerView, RelativeLayout rlTopBar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ivBack = ivBack;
    this.ivSelectTime = ivSelectTime;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.rlTopBar = rlTopBar;
    this.tvTitle = tvTitle;
  }

  /**
   * A null argument is allowed and leaves both click listeners unset after the next binding pass.
   */
  public abstract void setFragment(@Nullable MBDRealTimeFocusListFragment fragment);

  @Nullable
  public MBDRealTimeFocusListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static MediabigdataRealTimeFocusFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; a root with attachToRoot false only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataRealTimeFocusFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediabigdataRealTimeFocusFragmentListBinding>inflateInternal(inflater, R.layout.mediabigdata_real_time_focus_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataRealTimeFocusFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataRealTimeFocusFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view is returned detached.
    return ViewDataBinding.<MediabigdataRealTimeFocusFragmentListBinding>inflateInternal(inflater, R.layout.mediabigdata_real_time_focus_fragment_list, null, false, component);
  }

  public static MediabigdataRealTimeFocusFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataRealTimeFocusFragmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Lookup is by this layout id; the cast assumes the view came from
    // mediabigdata_real_time_focus_fragment_list.
    return (MediabigdataRealTimeFocusFragmentListBinding)bind(component, view, R.layout.mediabigdata_real_time_focus_fragment_list);
  }
}
