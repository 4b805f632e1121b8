/*
 * Exposes the report compose-topic layout's included top bar and its single RecyclerView. The
 * binding is created either by inflating report_fragment_compose_topic or by wrapping an existing
 * view. Overloads that take no component fall back to DataBindingUtil's default. The four inflate
 * variants differ only in whether a parent is given and whether the view is attached to it.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;

public abstract class ReportFragmentComposeTopicBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final RecyclerView rvTopic;

  protected ReportFragmentComposeTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLayoutTopBarBinding rlTop, RecyclerView rvTopic) {
    // The local field count comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTop = rlTop;
    // Linking the top bar as a contained binding routes its rebind requests through this binding.
    setContainedBinding(this.rlTop);
    this.rvTopic = rvTopic;
  }

  @NonNull
  public static ReportFragmentComposeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportFragmentComposeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportFragmentComposeTopicBinding>inflateInternal(inflater, R.layout.report_fragment_compose_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ReportFragmentComposeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the new root has no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportFragmentComposeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportFragmentComposeTopicBinding>inflateInternal(inflater, R.layout.report_fragment_compose_topic, null, false, component);
  }

  public static ReportFragmentComposeTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportFragmentComposeTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (ReportFragmentComposeTopicBinding)bind(component, view, R.layout.report_fragment_compose_topic);
  }
}
