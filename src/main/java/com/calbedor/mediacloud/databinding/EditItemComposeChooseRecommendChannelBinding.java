/*
 * Abstract data binding for the layout edit_item_compose_choose_recommend_channel, exposing its
 * one text view and a bindable RecommendChannelEntity. Callers get an instance through the static
 * inflate and bind factories. All of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this one layout ID, and the overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). How setEntity reaches the view is left to the
 * concrete subclass.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.choose_recommend_channel.RecommendChannelEntity;

public abstract class EditItemComposeChooseRecommendChannelBinding extends ViewDataBinding {
  /**
   * Read by getEntity and written only by a subclass's setEntity, so it stays null until that is
   * called.
   */
  @Bindable
  protected RecommendChannelEntity mEntity;

  public final AppCompatTextView tvText;

  protected EditItemComposeChooseRecommendChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  /**
   * Accepts null, and the subclass decides whether storing the entity also schedules a rebind.
   */
  public abstract void setEntity(@Nullable RecommendChannelEntity entity);

  @Nullable
  public RecommendChannelEntity getEntity() {
    return mEntity;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static EditItemComposeChooseRecommendChannelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemComposeChooseRecommendChannelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EditItemComposeChooseRecommendChannelBinding>inflateInternal(inflater, R.layout.edit_item_compose_choose_recommend_channel, root, attachToRoot, component);
  }

  @NonNull
  public static EditItemComposeChooseRecommendChannelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent container is given, so the view is created detached and without layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemComposeChooseRecommendChannelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditItemComposeChooseRecommendChannelBinding>inflateInternal(inflater, R.layout.edit_item_compose_choose_recommend_channel, null, false, component);
  }

  @NonNull
  public static EditItemComposeChooseRecommendChannelBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, and inflate when no view exists yet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditItemComposeChooseRecommendChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind call returns a ViewDataBinding, which is cast down to this type.
    return (EditItemComposeChooseRecommendChannelBinding)bind(component, view, R.layout.edit_item_compose_choose_recommend_channel);
  }
}
