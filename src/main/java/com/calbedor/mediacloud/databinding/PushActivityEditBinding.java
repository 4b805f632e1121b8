/*
 * Base binding for the push edit layout. It holds the layout's views as public final fields and
 * one bindable Push variable, and leaves setPush for concrete subclasses to implement. Static
 * factories either inflate R.layout.push_activity_edit or bind an already-inflated view. The
 * factories without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated overloads, which call into ViewDataBinding.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.push.Push;

public abstract class PushActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etLink;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbAndroid;

  @NonNull
  public final RadioButton rbIos;

  @NonNull
  public final RadioButton rbNow;

  @NonNull
  public final RadioButton rbTiming;

  @NonNull
  public final RadioGroup rgPlatform;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvPositive;

  @NonNull
  public final AppCompatTextView tvTabRemark;

  @NonNull
  public final AppCompatTextView tvTabTime;

  @NonNull
  public final AppCompatTextView tvTabTiming;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @Bindable
  protected Push mPush;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields; the
   * views arrive already located and are only stored.
   */
  protected PushActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, AppCompatEditText etLink, AppCompatEditText etTitle,
      AppCompatImageView ivBack, RadioButton rbAll, RadioButton rbAndroid, RadioButton rbIos,
      RadioButton rbNow, RadioButton rbTiming, RadioGroup rgPlatform, RadioGroup rgTime,
      RelativeLayout rlBack, RelativeLayout rlTop, AppCompatTextView tvPositive,
      AppCompatTextView tvTabRemark, AppCompatTextView tvTabTime, AppCompatTextView tvTabTiming,
      AppCompatTextView tvTime, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etLink = etLink;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.rbAll = rbAll;
    this.rbAndroid = rbAndroid;
    this.rbIos = rbIos;
    this.rbNow = rbNow;
    this.rbTiming = rbTiming;
    this.rgPlatform = rgPlatform;
    this.rgTime = rgTime;
    this.rlBack = rlBack;
    this.rlTop = rlTop;
    this.tvPositive = tvPositive;
    this.tvTabRemark = tvTabRemark;
    this.tvTabTime = tvTabTime;
    this.tvTabTiming = tvTabTiming;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Abstract, so each concrete binding supplies its own update logic; getPush below only returns
   * mPush.
   */
  public abstract void setPush(@Nullable Push Push);

  @Nullable
  public Push getPush() {
    return mPush;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only uses root for its
   * layout parameters.
   */
  @NonNull
  public static PushActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PushActivityEditBinding>inflateInternal(inflater, R.layout.push_activity_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and no parent layout parameters are
   * applied.
   */
  @NonNull
  public static PushActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PushActivityEditBinding>inflateInternal(inflater, R.layout.push_activity_edit, null, false, component);
  }

  /**
   * Wraps a view that already holds the push_activity_edit layout, instead of inflating a new one.
   */
  public static PushActivityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the push_activity_edit layout id so ViewDataBinding binds the view against that
    // layout; the result is cast to this type.
    return (PushActivityEditBinding)bind(component, view, R.layout.push_activity_edit);
  }
}
