/*
 * Holds the two cover ImageViews of edit_layout_wechat_list_info and offers static factories that
 * inflate that layout or bind an existing root. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with the layout id, and every bind overload funnels into
 * ViewDataBinding.bind. The subclass constructor assigns both image fields.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * 微信稿件详情的封面：大图与小图。
 */
public abstract class EditLayoutWechatListInfoBinding extends ViewDataBinding {
  /**
   * No binding pass sets an image here; callers load it directly.
   */
  @NonNull
  public final android.widget.ImageView ivCoverBig;

  /**
   * Like ivCoverBig, it is assigned once and filled only by callers.
   */
  @NonNull
  public final android.widget.ImageView ivCoverS;

  /**
   * Only subclasses call this; the view arguments arrive already cast from the mapped slots.
   */
  protected EditLayoutWechatListInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCoverBig, android.widget.ImageView ivCoverS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoverBig = ivCoverBig;
    this.ivCoverS = ivCoverS;
  }

  @NonNull
  public static EditLayoutWechatListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditLayoutWechatListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root view even when attachToRoot is
    // false.
    return ViewDataBinding.<EditLayoutWechatListInfoBinding>inflateInternal(inflater, R.layout.edit_layout_wechat_list_info, root, attachToRoot, component);
  }

  @NonNull
  public static EditLayoutWechatListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditLayoutWechatListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root.
    return ViewDataBinding.<EditLayoutWechatListInfoBinding>inflateInternal(inflater, R.layout.edit_layout_wechat_list_info, null, false, component);
  }

  public static EditLayoutWechatListInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditLayoutWechatListInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of edit_layout_wechat_list_info for this cast to hold.
    return (EditLayoutWechatListInfoBinding)bind(component, view, R.layout.edit_layout_wechat_list_info);
  }

}
