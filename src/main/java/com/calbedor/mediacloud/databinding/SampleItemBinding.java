/*
 * Abstract binding for the sample_item layout, exposing its paper image, signature-done container
 * and title text as fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.sample_item. Overloads without a component
 * use DataBindingUtil.getDefaultComponent.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public abstract class SampleItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPaper;

  @NonNull
  public final RelativeLayout rlSignatureDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view fields are final and set only here, from the views the subclass pulls out of the
   * inflated layout.
   */
  protected SampleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPaper, RelativeLayout rlSignatureDone, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaper = ivPaper;
    this.rlSignatureDone = rlSignatureDone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sample_item under root and returns the binding attached to
    // it. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<SampleItemBinding>inflateInternal(inflater, R.layout.sample_item, root, attachToRoot, component);
  }

  @NonNull
  public static SampleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated detached, so layout params on its root
    // element are not resolved against a parent.
    return ViewDataBinding.<SampleItemBinding>inflateInternal(inflater, R.layout.sample_item, null, false, component);
  }

  public static SampleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SampleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the view against the sample_item layout id and returns its binding. The cast
    // narrows the general ViewDataBinding it returns.
    return (SampleItemBinding)bind(component, view, R.layout.sample_item);
  }
}
