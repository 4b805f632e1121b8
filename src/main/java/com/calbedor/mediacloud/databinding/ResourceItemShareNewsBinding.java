/*
 * Gives typed access to the resource_item_share_news row: public fields for each bound view and
 * included binding, a bindable Draft, and static factories that inflate or bind that layout. A
 * concrete subclass unpacks the view array and implements setItem. The constructor registers the
 * three includes with this binding.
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

public abstract class ResourceItemShareNewsBinding extends ViewDataBinding {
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
   * _localFieldCount sizes the superclass's table of observed fields. The included bindings arrive
   * already created.
   */
  protected ResourceItemShareNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView ivCbDraft, ResourceLayoutChannelBinding layoutChannel,
      ResourceLayoutOperBinding layoutOper, BaseLayoutDraftNewsBinding llContent,
      LinearLayout llItem, LinearLayout llLayout, RelativeLayout rlCb, TextView tvClient,
      TextView tvCreator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivCbDraft = ivCbDraft;
    this.layoutChannel = layoutChannel;
    // setContainedBinding links each include to this binding, and it is called right after each
    // field is assigned. All three are registered before any setItem can run.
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
   * The implementation stores the Draft, sets its dirty bit, notifies id 26 and requests a rebind.
   */
  public abstract void setItem(@Nullable Draft item);

  @Nullable
  public Draft getItem() {
    // Returns the last value given to setItem, or null before the first call.
    return mItem;
  }

  @NonNull
  public static ResourceItemShareNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated row is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceItemShareNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResourceItemShareNewsBinding>inflateInternal(inflater, R.layout.resource_item_share_news, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceItemShareNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceItemShareNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResourceItemShareNewsBinding>inflateInternal(inflater, R.layout.resource_item_share_news, null, false, component);
  }

  @NonNull
  public static ResourceItemShareNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceItemShareNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of resource_item_share_news. The result is cast to this type.
    return (ResourceItemShareNewsBinding)bind(component, view, R.layout.resource_item_share_news);
  }
}
