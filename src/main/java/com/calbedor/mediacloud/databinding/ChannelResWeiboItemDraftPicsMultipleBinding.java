/*
 * Declares the view references and item variable for the Weibo multi-picture draft layout: a
 * content text, three picture slots, a "more" text, the cbCheck text view and an included bottom
 * bar. The static inflate and bind overloads all resolve through the layout id
 * channel_res_weibo_item_draft_pics_multiple. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the data binding library supplies the concrete
 * binding.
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
import com.calbedor.mediacloud.resource.entity.ResourceXJRBItem;

public abstract class ChannelResWeiboItemDraftPicsMultipleBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbCheck;

  @NonNull
  public final ImageView draftPicFirst;

  @NonNull
  public final TextView draftPicMore;

  @NonNull
  public final ImageView draftPicSecond;

  @NonNull
  public final ImageView draftPicThird;

  @NonNull
  public final DraftItemBottomBinding include;

  @NonNull
  public final TextView weiboContent;

  /**
   * Written by the subclass's setItem, and getItem returns whatever was last stored.
   */
  @Bindable
  protected ResourceXJRBItem mItem;

  /**
   * The views arrive already resolved by the concrete subclass. The constructor only stores them
   * and registers the include as a contained binding right after assigning it.
   */
  protected ChannelResWeiboItemDraftPicsMultipleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cbCheck, ImageView draftPicFirst, TextView draftPicMore,
      ImageView draftPicSecond, ImageView draftPicThird, DraftItemBottomBinding include,
      TextView weiboContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.draftPicFirst = draftPicFirst;
    this.draftPicMore = draftPicMore;
    this.draftPicSecond = draftPicSecond;
    this.draftPicThird = draftPicThird;
    this.include = include;
    setContainedBinding(this.include);
    this.weiboContent = weiboContent;
  }

  public abstract void setItem(@Nullable ResourceXJRBItem item);

  @Nullable
  public ResourceXJRBItem getItem() {
    return mItem;
  }

  @NonNull
  public static ChannelResWeiboItemDraftPicsMultipleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component. With attachToRoot true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelResWeiboItemDraftPicsMultipleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ChannelResWeiboItemDraftPicsMultipleBinding>inflateInternal(inflater, R.layout.channel_res_weibo_item_draft_pics_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelResWeiboItemDraftPicsMultipleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelResWeiboItemDraftPicsMultipleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so no parent layout parameters are applied and the
    // caller must add the view.
    return ViewDataBinding.<ChannelResWeiboItemDraftPicsMultipleBinding>inflateInternal(inflater, R.layout.channel_res_weibo_item_draft_pics_multiple, null, false, component);
  }

  @NonNull
  public static ChannelResWeiboItemDraftPicsMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelResWeiboItemDraftPicsMultipleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of the channel_res_weibo_item_draft_pics_multiple
    // layout.
    return (ChannelResWeiboItemDraftPicsMultipleBinding)bind(component, view, R.layout.channel_res_weibo_item_draft_pics_multiple);
  }
}
