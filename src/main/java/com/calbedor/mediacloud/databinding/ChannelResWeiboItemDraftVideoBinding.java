/*
 * Declares the typed view fields and the item holder for the draft video row layout. Static
 * inflate and bind factories return this binding for that layout. A subclass must supply setItem;
 * getItem only returns the stored field.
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

public abstract class ChannelResWeiboItemDraftVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbCheck;

  @NonNull
  public final ImageView draftVideoCover;

  @NonNull
  public final TextView draftVideoDuration;

  /**
   * The bottom bar has a binding of its own; the constructor registers it as contained, so it is
   * tied to this binding.
   */
  @NonNull
  public final DraftItemBottomBinding include;

  @NonNull
  public final TextView tvSummary;

  @Bindable
  protected ResourceXJRBItem mItem;

  protected ChannelResWeiboItemDraftVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cbCheck, ImageView draftVideoCover,
      TextView draftVideoDuration, DraftItemBottomBinding include, TextView tvSummary) {
    // _localFieldCount goes to the parent and sizes its set of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.draftVideoCover = draftVideoCover;
    this.draftVideoDuration = draftVideoDuration;
    this.include = include;
    // Registering the include makes this binding its parent, so the two are bound together.
    setContainedBinding(this.include);
    this.tvSummary = tvSummary;
  }

  public abstract void setItem(@Nullable ResourceXJRBItem item);

  @Nullable
  public ResourceXJRBItem getItem() {
    return mItem;
  }

  @NonNull
  public static ChannelResWeiboItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overloads take an explicit component
    // instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelResWeiboItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates channel_res_weibo_item_draft_video. With attachToRoot false, the returned view is
    // not added to root.
    return ViewDataBinding.<ChannelResWeiboItemDraftVideoBinding>inflateInternal(inflater, R.layout.channel_res_weibo_item_draft_video, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelResWeiboItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelResWeiboItemDraftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false inflate the layout with no parent container.
    return ViewDataBinding.<ChannelResWeiboItemDraftVideoBinding>inflateInternal(inflater, R.layout.channel_res_weibo_item_draft_video, null, false, component);
  }

  @NonNull
  public static ChannelResWeiboItemDraftVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelResWeiboItemDraftVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, looking up the binding by the layout id.
    return (ChannelResWeiboItemDraftVideoBinding)bind(component, view, R.layout.channel_res_weibo_item_draft_video);
  }
}
