/*
 * Declares the view fields and the bindable item of the wei_xin_article_item layout, plus static
 * entry points that inflate that layout or attach to an existing view of it. The short overloads
 * pass the default component to the deprecated ones, which call into ViewDataBinding to build the
 * concrete binding. setItem is left to that concrete class, and getItem just returns the stored
 * field.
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

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.weibo.WeiboHotItem;

public abstract class WeiXinArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass's setItem writes this field, flags it dirty and requests a rebind. Null is
   * allowed and binds default values.
   */
  @Bindable
  protected WeiboHotItem mItem;

  protected WeiXinArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvHot, TextView tvName, TextView tvTime, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the binding tracks, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable WeiboHotItem item);

  @Nullable
  public WeiboHotItem getItem() {
    return mItem;
  }

  @NonNull
  public static WeiXinArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiXinArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root still supplies layout parameters but
    // the view is not added to it.
    return ViewDataBinding.<WeiXinArticleItemBinding>inflateInternal(inflater, R.layout.wei_xin_article_item, root, attachToRoot, component);
  }

  @NonNull
  public static WeiXinArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiXinArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeiXinArticleItemBinding>inflateInternal(inflater, R.layout.wei_xin_article_item, null, false, component);
  }

  public static WeiXinArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeiXinArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WeiXinArticleItemBinding)bind(component, view, R.layout.wei_xin_article_item);
  }
}
