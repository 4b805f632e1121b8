/*
 * Gives typed access to the edit_item_submit_other layout: a checkbox image, a logo image and a
 * child TextView, along with the SubmitOtherSite kept in mItem. The inflate and bind factories all
 * go through ViewDataBinding with this one layout id. Those without a component argument use
 * DataBindingUtil's default component. A site reaches the views through setItem, which a subclass
 * implements, and getItem reads mItem back.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitOtherSite;

public abstract class EditItemSubmitOtherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCb;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvChild;

  @Bindable
  protected SubmitOtherSite mItem;

  protected EditItemSubmitOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCb, AppCompatImageView ivLogo, TextView tvChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCb = ivCb;
    this.ivLogo = ivLogo;
    this.tvChild = tvChild;
  }

  /**
   * Implementations store the site in mItem and schedule a rebind so the logo and text follow it.
   */
  public abstract void setItem(@Nullable SubmitOtherSite item);

  @Nullable
  public SubmitOtherSite getItem() {
    return mItem;
  }

  @NonNull
  public static EditItemSubmitOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemSubmitOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<EditItemSubmitOtherBinding>inflateInternal(inflater, R.layout.edit_item_submit_other, root, attachToRoot, component);
  }

  @NonNull
  public static EditItemSubmitOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditItemSubmitOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is detached.
    return ViewDataBinding.<EditItemSubmitOtherBinding>inflateInternal(inflater, R.layout.edit_item_submit_other, null, false, component);
  }

  public static EditItemSubmitOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditItemSubmitOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from edit_item_submit_other.
    return (EditItemSubmitOtherBinding)bind(component, view, R.layout.edit_item_submit_other);
  }
}
