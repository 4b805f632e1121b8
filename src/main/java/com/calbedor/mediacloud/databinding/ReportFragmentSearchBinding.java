/*
 * Declares the typed view references for the report search screen and the static ways to get a
 * binding for it. Each inflate overload ends in inflateInternal with the report_fragment_search
 * layout, and each bind overload ends in the base bind on an existing view. The overloads without
 * a component pass DataBindingUtil's default one. The subclass supplies the view objects through
 * the protected constructor.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base for the report_fragment_search binding: the search field with its cancel label and the
 * result list.
 */
public abstract class ReportFragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * The subclass passes the views it found in the layout. The local field count tells the base
   * class how many observable fields it tracks.
   */
  protected ReportFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout flListRoot, SmartRefreshLayout ptr, RecyclerView recyclerView,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ReportFragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportFragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportFragmentSearchBinding>inflateInternal(inflater, R.layout.report_fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static ReportFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportFragmentSearchBinding>inflateInternal(inflater, R.layout.report_fragment_search, null, false, component);
  }

  public static ReportFragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportFragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of a report_fragment_search layout, since the result is cast
    // to this type.
    return (ReportFragmentSearchBinding)bind(component, view, R.layout.report_fragment_search);
  }
}
