/*
 * Base binding for one release-plan row: it holds the divider and four text views, plus the
 * ReleasePlanItem variable. The subclass's setItem fills that variable and getItem returns it. The
 * static factories inflate item_release_plan or bind a view already inflated from it. Each
 * overload without a component hands DataBindingUtil's default component to its deprecated
 * counterpart, which calls inflateInternal or bind with the layout id.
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
import com.calbedor.mediacloud.plan.releaseplan.ReleasePlanItem;

/**
 * Base for the item_release_plan row binding: a release plan's title, site and time; the
 * client label is set by the adapter.
 */
public abstract class ItemReleasePlanBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setItem; getItem returns it, null until then.
   */
  @Bindable
  protected ReleasePlanItem mItem;

  protected ItemReleasePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvClient, TextView tvSite, TextView tvTime, TextView tvTitle) {
    // _localFieldCount tells the base type how many observable fields the subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvClient = tvClient;
    this.tvSite = tvSite;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ReleasePlanItem item);

  @Nullable
  public ReleasePlanItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReleasePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component DataBindingUtil currently holds, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReleasePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return ViewDataBinding.<ItemReleasePlanBinding>inflateInternal(inflater, R.layout.item_release_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReleasePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReleasePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach inflates the row on its own, without container layout
    // parameters.
    return ViewDataBinding.<ItemReleasePlanBinding>inflateInternal(inflater, R.layout.item_release_plan, null, false, component);
  }

  public static ItemReleasePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReleasePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_release_plan inflation for this cast to hold.
    return (ItemReleasePlanBinding)bind(component, view, R.layout.item_release_plan);
  }
}
