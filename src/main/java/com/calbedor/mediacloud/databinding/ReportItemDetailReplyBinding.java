/*
 * Declares the binding for a reply row: a menu icon and its container, a RichEditor for the body,
 * and name and time text views. It also holds a bindable REPLIESINFO slot and static factories.
 * Each factory without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which inflates or binds R.layout.report_item_detail_reply through ViewDataBinding.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.report.entity.REPLIESINFO;
import jp.wasabeef.richeditor.RichEditor;

/**
 * Base for the report_item_detail_reply row binding: a reply's author, time and HTML body.
 */
public abstract class ReportItemDetailReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  /**
   * RichEditor is a view from the jp.wasabeef richeditor library; the concrete binding exposes it
   * but writes nothing into it.
   */
  @NonNull
  public final RichEditor reContent;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Set by the subclass's setItem; getItem returns it without side effects.
   */
  @Bindable
  protected REPLIESINFO mItem;

  protected ReportItemDetailReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenu, RichEditor reContent, RelativeLayout rlMenu, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.reContent = reContent;
    this.rlMenu = rlMenu;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the reply and schedule a rebind that fills the name and time.
   */
  public abstract void setItem(@Nullable REPLIESINFO item);

  @Nullable
  public REPLIESINFO getItem() {
    return mItem;
  }

  @NonNull
  public static ReportItemDetailReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemDetailReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; the caller adds the view later.
    return ViewDataBinding.<ReportItemDetailReplyBinding>inflateInternal(inflater, R.layout.report_item_detail_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ReportItemDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view starts detached and without container layout
    // parameters.
    return ViewDataBinding.<ReportItemDetailReplyBinding>inflateInternal(inflater, R.layout.report_item_detail_reply, null, false, component);
  }

  public static ReportItemDetailReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportItemDetailReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for an existing view, using the layout id to choose the class.
    return (ReportItemDetailReplyBinding)bind(component, view, R.layout.report_item_detail_reply);
  }
}
