/*
 * Declares the typed view fields and the item holder for the single-picture draft row layout.
 * Static inflate and bind factories return this binding for that layout. Subclasses must supply
 * setItem; getItem only returns the stored field.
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
import com.calbedor.mediacloud.resource.entity.ResourceXJRBItem;
import com.calbedor.mediacloud.view.RoundImageView;

public abstract class ChannelResWeixinItemDraftPicSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbCheck;

  /**
   * The cover is typed as RoundImageView, so the view bound to this field must be of that class.
   */
  @NonNull
  public final RoundImageView draftToutiaoCover;

  /**
   * The bottom bar has a binding of its own, registered as contained in the constructor.
   */
  @NonNull
  public final DraftItemBottomBinding include;

  @NonNull
  public final TextView tvSummary;

  @Bindable
  protected ResourceXJRBItem mItem;

  protected ChannelResWeixinItemDraftPicSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cbCheck, RoundImageView draftToutiaoCover,
      DraftItemBottomBinding include, TextView tvSummary) {
    // _localFieldCount goes to the parent and sizes its set of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.draftToutiaoCover = draftToutiaoCover;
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
  public static ChannelResWeixinItemDraftPicSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelResWeixinItemDraftPicSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates channel_res_weixin_item_draft_pic_single. With attachToRoot false, the returned
    // view is not added to root.
    return ViewDataBinding.<ChannelResWeixinItemDraftPicSingleBinding>inflateInternal(inflater, R.layout.channel_res_weixin_item_draft_pic_single, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelResWeixinItemDraftPicSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelResWeixinItemDraftPicSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false inflate the layout with no parent container.
    return ViewDataBinding.<ChannelResWeixinItemDraftPicSingleBinding>inflateInternal(inflater, R.layout.channel_res_weixin_item_draft_pic_single, null, false, component);
  }

  @NonNull
  public static ChannelResWeixinItemDraftPicSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelResWeixinItemDraftPicSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, looking up the binding by the layout id.
    return (ChannelResWeixinItemDraftPicSingleBinding)bind(component, view, R.layout.channel_res_weixin_item_draft_pic_single);
  }
}
