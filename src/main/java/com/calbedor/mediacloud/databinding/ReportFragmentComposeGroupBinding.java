/*
 * Exposes the views of the report compose-group layout as final fields: an included top bar, two
 * RecyclerViews and two TextViews. It also offers static ways to create the binding. Every inflate
 * overload ends in inflateInternal with report_fragment_compose_group, and bind wraps a view that
 * already exists. Overloads without a component argument pass DataBindingUtil's default component.
 * The constructor only stores the views it is given, which a subclass resolves from the view tree.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;

public abstract class ReportFragmentComposeGroupBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvRecommend;

  protected ReportFragmentComposeGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLayoutTopBarBinding rlTop, RecyclerView rvMine,
      RecyclerView rvRecommend, TextView tvMine, TextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTop = rlTop;
    // Makes the top bar a contained binding, so its rebind requests are routed through this
    // binding instead of scheduling passes on their own.
    setContainedBinding(this.rlTop);
    this.rvMine = rvMine;
    this.rvRecommend = rvRecommend;
    this.tvMine = tvMine;
    this.tvRecommend = tvRecommend;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ReportFragmentComposeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportFragmentComposeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportFragmentComposeGroupBinding>inflateInternal(inflater, R.layout.report_fragment_compose_group, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the new root view gets default layout parameters.
   */
  @NonNull
  public static ReportFragmentComposeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportFragmentComposeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportFragmentComposeGroupBinding>inflateInternal(inflater, R.layout.report_fragment_compose_group, null, false, component);
  }

  public static ReportFragmentComposeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportFragmentComposeGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base class's ViewDataBinding result to this layout's type.
    return (ReportFragmentComposeGroupBinding)bind(component, view, R.layout.report_fragment_compose_group);
  }
}
