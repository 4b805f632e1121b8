/*
 * Declares the view fields and the bindable WeiXinPublic item for the wei_xin_public_item layout,
 * with static entry points that inflate the layout or attach to an existing view of it. Twelve
 * views are held: two LinearLayouts, eight TextViews and two plain Views. The default-component
 * overloads delegate to the deprecated ones, which call ViewDataBinding to create the concrete
 * binding. setItem is implemented in that concrete binding, and getItem returns the stored field.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.weixin.WeiXinPublic;

public abstract class WeiXinPublicItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLabelArticles;

  @NonNull
  public final TextView tvLabelReads;

  @NonNull
  public final TextView tvLabelThumbs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vProgress;

  @NonNull
  public final View vProgressTotal;

  /**
   * The subclass's setItem writes this field, flags it and asks for a rebind. A null item binds
   * every parsed count as 0.
   */
  @Bindable
  protected WeiXinPublic mItem;

  protected WeiXinPublicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNumber, LinearLayout llScore, TextView tvCount, TextView tvLabelArticles,
      TextView tvLabelReads, TextView tvLabelThumbs, TextView tvName, TextView tvNumber,
      TextView tvTime, TextView tvTitle, View vProgress, View vProgressTotal) {
    // The subclass passes 0 local fields, since none of the item's fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.llNumber = llNumber;
    this.llScore = llScore;
    this.tvCount = tvCount;
    this.tvLabelArticles = tvLabelArticles;
    this.tvLabelReads = tvLabelReads;
    this.tvLabelThumbs = tvLabelThumbs;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vProgress = vProgress;
    this.vProgressTotal = vProgressTotal;
  }

  public abstract void setItem(@Nullable WeiXinPublic item);

  @Nullable
  public WeiXinPublic getItem() {
    return mItem;
  }

  @NonNull
  public static WeiXinPublicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload, using the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiXinPublicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeiXinPublicItemBinding>inflateInternal(inflater, R.layout.wei_xin_public_item, root, attachToRoot, component);
  }

  @NonNull
  public static WeiXinPublicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiXinPublicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view is inflated without a container's layout parameters and is not
    // attached.
    return ViewDataBinding.<WeiXinPublicItemBinding>inflateInternal(inflater, R.layout.wei_xin_public_item, null, false, component);
  }

  public static WeiXinPublicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeiXinPublicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from wei_xin_public_item.
    return (WeiXinPublicItemBinding)bind(component, view, R.layout.wei_xin_public_item);
  }
}
