/*
 * Gives typed access to the resource_item_share_pics row: public fields for its views and three
 * included bindings, a bindable Draft, and static factories that inflate or bind that layout. The
 * content include uses the news content binding type. A subclass must fill the fields through the
 * constructor and implement setItem. The constructor registers the includes with this binding.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.Draft;

public abstract class ResourceItemSharePicsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCbDraft;

  @NonNull
  public final ResourceLayoutChannelBinding layoutChannel;

  @NonNull
  public final ResourceLayoutOperBinding layoutOper;

  @NonNull
  public final BaseLayoutDraftNewsBinding llContent;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlCb;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvCreator;

  @Bindable
  protected Draft mItem;

  /**
   * _localFieldCount goes to the superclass to size its table of observed fields. The views and
   * includes must already exist.
   */
  protected ResourceItemSharePicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView ivCbDraft, ResourceLayoutChannelBinding layoutChannel,
      ResourceLayoutOperBinding layoutOper, BaseLayoutDraftNewsBinding llContent,
      LinearLayout llItem, LinearLayout llLayout, RelativeLayout rlCb, TextView tvClient,
      TextView tvCreator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivCbDraft = ivCbDraft;
    this.layoutChannel = layoutChannel;
    // Each include is registered with setContainedBinding right after assignment, so it is linked
    // to this binding from construction on.
    setContainedBinding(this.layoutChannel);
    this.layoutOper = layoutOper;
    setContainedBinding(this.layoutOper);
    this.llContent = llContent;
    setContainedBinding(this.llContent);
    this.llItem = llItem;
    this.llLayout = llLayout;
    this.rlCb = rlCb;
    this.tvClient = tvClient;
    this.tvCreator = tvCreator;
  }

  /**
   * The subclass decides how a new Draft marks the binding dirty and reaches the includes.
   */
  public abstract void setItem(@Nullable Draft item);

  @Nullable
  public Draft getItem() {
    // Returns whatever was last stored in mItem, or null if nothing was set.
    return mItem;
  }

  @NonNull
  public static ResourceItemSharePicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceItemSharePicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResourceItemSharePicsBinding>inflateInternal(inflater, R.layout.resource_item_share_pics, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceItemSharePicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceItemSharePicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResourceItemSharePicsBinding>inflateInternal(inflater, R.layout.resource_item_share_pics, null, false, component);
  }

  @NonNull
  public static ResourceItemSharePicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceItemSharePicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of resource_item_share_pics. The result is cast to this type.
    return (ResourceItemSharePicsBinding)bind(component, view, R.layout.resource_item_share_pics);
  }
}
