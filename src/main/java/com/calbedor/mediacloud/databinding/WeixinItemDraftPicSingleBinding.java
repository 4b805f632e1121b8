/*
 * Declares typed view handles and a bindable manuscript entity for the single-picture draft row
 * layout, with static factories that inflate weixin_item_draft_pic_single or bind an existing view
 * to it. The non-deprecated inflate and bind overloads pass the default binding component to the
 * deprecated ones, which reach ViewDataBinding.inflateInternal or bind. setItem and the binding
 * pass are left to a concrete subclass.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;
import com.calbedor.mediacloud.view.WechatRoundImageView;

public abstract class WeixinItemDraftPicSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbCheck;

  @NonNull
  public final WechatRoundImageView draftToutiaoCover;

  /**
   * Registered with setContainedBinding in the constructor, which ties this included section to
   * this binding as its container.
   */
  @NonNull
  public final DraftItemBottomWithStatusBinding llBottom;

  @NonNull
  public final TextView tvSummary;

  /**
   * Written by the concrete setItem and returned as-is by getItem, so it may be null.
   */
  @Bindable
  protected ManuscriptEntity mItem;

  protected WeixinItemDraftPicSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cbCheck, WechatRoundImageView draftToutiaoCover,
      DraftItemBottomWithStatusBinding llBottom, TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.draftToutiaoCover = draftToutiaoCover;
    this.llBottom = llBottom;
    setContainedBinding(this.llBottom);
    this.tvSummary = tvSummary;
  }

  public abstract void setItem(@Nullable ManuscriptEntity item);

  @Nullable
  public ManuscriptEntity getItem() {
    return mItem;
  }

  @NonNull
  public static WeixinItemDraftPicSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeixinItemDraftPicSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so with attachToRoot true the row is added to
    // root during inflation.
    return ViewDataBinding.<WeixinItemDraftPicSingleBinding>inflateInternal(inflater, R.layout.weixin_item_draft_pic_single, root, attachToRoot, component);
  }

  @NonNull
  public static WeixinItemDraftPicSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeixinItemDraftPicSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a row that is not added to any view.
    return ViewDataBinding.<WeixinItemDraftPicSingleBinding>inflateInternal(inflater, R.layout.weixin_item_draft_pic_single, null, false, component);
  }

  @NonNull
  public static WeixinItemDraftPicSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeixinItemDraftPicSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the base bind builds for the view, and the result is
    // cast to this type.
    return (WeixinItemDraftPicSingleBinding)bind(component, view, R.layout.weixin_item_draft_pic_single);
  }
}
