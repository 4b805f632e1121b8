/*
 * Holds typed references to the two round bar charts of the draft-compare layout and offers static
 * ways to create or attach them. Every inflate overload ends in inflateInternal with
 * R.layout.mediabigdata_draft_compare_fragment. Every bind overload ends in the base bind with the
 * same layout id, so the binding component picks the concrete binding that looks up the views.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.RoundBarChart;
import com.calbedor.mediacloud.R;

public abstract class MediabigdataDraftCompareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundBarChart compareBarChart;

  @NonNull
  public final RoundBarChart innerBarChart;

  protected MediabigdataDraftCompareFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundBarChart compareBarChart, RoundBarChart innerBarChart) {
    // _localFieldCount is the number of observable slots the base class tracks, and the subclass
    // passes zero for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.compareBarChart = compareBarChart;
    this.innerBarChart = innerBarChart;
  }

  @NonNull
  public static MediabigdataDraftCompareFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so the caller must add the returned root view to its
    // container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataDraftCompareFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MediabigdataDraftCompareFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_draft_compare_fragment, null, false, component);
  }

  @NonNull
  public static MediabigdataDraftCompareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataDraftCompareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with a null root, layout params from the
    // XML are not applied.
    return ViewDataBinding.<MediabigdataDraftCompareFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_draft_compare_fragment, root, attachToRoot, component);
  }

  public static MediabigdataDraftCompareFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataDraftCompareFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view should be the root of this layout.
    return (MediabigdataDraftCompareFragmentBinding)bind(component, view, R.layout.mediabigdata_draft_compare_fragment);
  }
}
