/*
 * Declares the views of one report row and the Report it shows, plus the static ways to inflate or
 * bind report_item. The row has an expandable section, several icons, a menu area and a right-hand
 * area, and text views for title, time, group, channel, creator and executor. The inflate
 * overloads that take a parent require one, while the inflate(inflater) forms create the row with
 * no parent. Overloads without a component pass DataBindingUtil's default one, and the subclass
 * fills the fields through the protected constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.report.entity.Report;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Base for the report_item row binding: the row's views and the bound Report; setItem is
 * supplied by ReportItemBindingImpl.
 */
public abstract class ReportItemBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLayout elExpand;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivPaper;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvExecutor;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable so that the row can be refreshed by property id. getItem reads it, and this class
   * never writes it.
   */
  @Bindable
  protected Report mItem;

  /**
   * Fifteen views in a fixed order, so the subclass must pass each one in its matching parameter
   * position.
   */
  protected ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableLayout elExpand, ImageView ivApp, ImageView ivMenu, ImageView ivOther,
      ImageView ivPaper, AppCompatImageView ivRight, ImageView ivWeb, RelativeLayout rlMenu,
      RelativeLayout rlRight, TextView tvChannel, TextView tvCreator, TextView tvExecutor,
      TextView tvGroup, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elExpand = elExpand;
    this.ivApp = ivApp;
    this.ivMenu = ivMenu;
    this.ivOther = ivOther;
    this.ivPaper = ivPaper;
    this.ivRight = ivRight;
    this.ivWeb = ivWeb;
    this.rlMenu = rlMenu;
    this.rlRight = rlRight;
    this.tvChannel = tvChannel;
    this.tvCreator = tvCreator;
    this.tvExecutor = tvExecutor;
    this.tvGroup = tvGroup;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which is the only path by which mItem changes.
   */
  public abstract void setItem(@Nullable Report item);

  @Nullable
  public Report getItem() {
    return mItem;
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportItemBinding>inflateInternal(inflater, R.layout.report_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent path passes null and false, so the returned row is not added anywhere.
    return ViewDataBinding.<ReportItemBinding>inflateInternal(inflater, R.layout.report_item, null, false, component);
  }

  public static ReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing report_item root view instead of inflating a new one.
    return (ReportItemBinding)bind(component, view, R.layout.report_item);
  }
}
