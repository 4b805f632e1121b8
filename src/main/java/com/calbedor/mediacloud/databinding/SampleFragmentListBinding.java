/*
 * Declares the binding for R.layout.sample_fragment_list. It exposes two calendar image views, a
 * SmartRefreshLayout, a RecyclerView, two text views and a divider. It also has one bindable
 * variable, named Activity, that holds a PaperSampleListFragment. A subclass implements
 * setActivity, and the static inflate and bind methods create the binding or attach it to an
 * existing view. Deprecated overloads of those methods take an explicit component.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;

public abstract class SampleFragmentListBinding extends ViewDataBinding {
  @Bindable
  protected com.calbedor.mediacloud.edit.sample.PaperSampleListFragment mActivity;

  public final ImageView ivCalendarLeft;

  public final ImageView ivCalendarRight;

  public final SmartRefreshLayout ptr;

  public final RecyclerView rlPapers;

  public final TextView tvCurrentDay;

  public final TextView tvPaperType;

  public final View vDivider;

  /**
   * The subclass passes in views it has already located; the base class tracks _localFieldCount
   * observable fields.
   */
  protected SampleFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCalendarLeft, ImageView ivCalendarRight, SmartRefreshLayout ptr,
      RecyclerView rlPapers, TextView tvCurrentDay, TextView tvPaperType, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCalendarLeft = ivCalendarLeft;
    this.ivCalendarRight = ivCalendarRight;
    this.ptr = ptr;
    this.rlPapers = rlPapers;
    this.tvCurrentDay = tvCurrentDay;
    this.tvPaperType = tvPaperType;
    this.vDivider = vDivider;
  }

  /**
   * Abstract so that the implementation can mark its dirty state and schedule a rebind when the
   * fragment changes.
   */
  public abstract void setActivity(@Nullable com.calbedor.mediacloud.edit.sample.PaperSampleListFragment Activity);

  @Nullable
  public com.calbedor.mediacloud.edit.sample.PaperSampleListFragment getActivity() {
    return mActivity;
  }

  @NonNull
  public static SampleFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot matters only when a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SampleFragmentListBinding>inflateInternal(inflater, R.layout.sample_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static SampleFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<SampleFragmentListBinding>inflateInternal(inflater, R.layout.sample_fragment_list, null, false, component);
  }

  public static SampleFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SampleFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from sample_fragment_list.
    return (SampleFragmentListBinding)bind(component, view, R.layout.sample_fragment_list);
  }
}
