/*
 * Declares the typed view holder for the sample_activity_list layout. It holds four public final
 * view references, assigned once in the constructor, and a bindable activity variable whose setter
 * is left to a subclass. The static inflate and bind helpers all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.sample_activity_list. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sample.PaperSampleListActivity;

public abstract class SampleActivityListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Activity last passed to setActivity; getActivity returns this reference as stored, and it is
   * null until a subclass setter assigns it.
   */
  @Bindable
  protected PaperSampleListActivity mActivity;

  /**
   * _localFieldCount goes to ViewDataBinding; the four views arrive already resolved from the
   * inflated hierarchy and are stored once.
   */
  protected SampleActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, AppCompatImageView ivBack, RelativeLayout rlBack,
      RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.rlTop = rlTop;
  }

  public abstract void setActivity(@Nullable PaperSampleListActivity activity);

  @Nullable
  public PaperSampleListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static SampleActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument delegate here with the default component, so
    // every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<SampleActivityListBinding>inflateInternal(inflater, R.layout.sample_activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static SampleActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<SampleActivityListBinding>inflateInternal(inflater, R.layout.sample_activity_list, null, false, component);
  }

  public static SampleActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SampleActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from sample_activity_list, cast to this type.
    return (SampleActivityListBinding)bind(component, view, R.layout.sample_activity_list);
  }
}
