/*
 * Gives typed access to edit_fragment_compose_attribute_choose_recommend_channel: an included top
 * bar held as its own binding, a RecyclerView and a plain View. It has the same shape as the
 * choose-author binding, with rv in place of rvAuthor, and it also declares no variables. Every
 * inflate and bind overload routes through ViewDataBinding with this layout id.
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

public abstract class EditFragmentComposeAttributeChooseRecommendChannelBinding extends ViewDataBinding {
  /**
   * Holds the included layout's binding, not a view, so the bar's views are reached through rlTop.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View topHolder;

  protected EditFragmentComposeAttributeChooseRecommendChannelBinding(Object _bindingComponent,
      View _root, int _localFieldCount, BaseLayoutTopBarBinding rlTop, RecyclerView rv,
      View topHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTop = rlTop;
    // Comes after the assignment and links the included binding to this one, so the bar's pending
    // bindings are run from this binding's pass.
    setContainedBinding(this.rlTop);
    this.rv = rv;
    this.topHolder = topHolder;
  }

  /**
   * root supplies layout params; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static EditFragmentComposeAttributeChooseRecommendChannelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeChooseRecommendChannelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EditFragmentComposeAttributeChooseRecommendChannelBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_choose_recommend_channel, root, attachToRoot, component);
  }

  /**
   * With no root, the view is neither attached nor given parent layout params.
   */
  @NonNull
  public static EditFragmentComposeAttributeChooseRecommendChannelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeChooseRecommendChannelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentComposeAttributeChooseRecommendChannelBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_choose_recommend_channel, null, false, component);
  }

  public static EditFragmentComposeAttributeChooseRecommendChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentComposeAttributeChooseRecommendChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding returned by ViewDataBinding.bind to this layout's type.
    return (EditFragmentComposeAttributeChooseRecommendChannelBinding)bind(component, view, R.layout.edit_fragment_compose_attribute_choose_recommend_channel);
  }
}
