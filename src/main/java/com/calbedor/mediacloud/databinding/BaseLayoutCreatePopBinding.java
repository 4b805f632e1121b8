/*
 * Declares the binding for the base_layout_create_pop layout. It holds final references to the
 * layout's id-bearing views, which the constructor receives once, and a bindable CreatePopupView
 * clicker whose setter is left to a concrete subclass. The static inflate and bind methods create
 * a binding or attach one through ViewDataBinding, taking the binding component from
 * DataBindingUtil when none is given.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.createpop.CreatePopupView;

public abstract class BaseLayoutCreatePopBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout glDraft;

  @NonNull
  public final GridLayout glWork;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAgenda;

  @NonNull
  public final LinearLayout llAllTask;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llCommand;

  @NonNull
  public final LinearLayout llCommand2;

  @NonNull
  public final LinearLayout llDraftTitle;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llPics;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llTask2;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llWorkTitle;

  @NonNull
  public final TextView tvReport;

  @Bindable
  protected CreatePopupView mClicker;

  /**
   * The local field count tells the base class how many observable fields to track; each view
   * argument is stored as given, in parameter order.
   */
  protected BaseLayoutCreatePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout glDraft, GridLayout glWork, ImageView ivClose, LinearLayout llAgenda,
      LinearLayout llAllTask, LinearLayout llAudio, LinearLayout llCommand,
      LinearLayout llCommand2, LinearLayout llDraftTitle, LinearLayout llLink, LinearLayout llLive,
      LinearLayout llNews, LinearLayout llPics, LinearLayout llReport, LinearLayout llTask,
      LinearLayout llTask2, LinearLayout llVideo, LinearLayout llWorkTitle, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glDraft = glDraft;
    this.glWork = glWork;
    this.ivClose = ivClose;
    this.llAgenda = llAgenda;
    this.llAllTask = llAllTask;
    this.llAudio = llAudio;
    this.llCommand = llCommand;
    this.llCommand2 = llCommand2;
    this.llDraftTitle = llDraftTitle;
    this.llLink = llLink;
    this.llLive = llLive;
    this.llNews = llNews;
    this.llPics = llPics;
    this.llReport = llReport;
    this.llTask = llTask;
    this.llTask2 = llTask2;
    this.llVideo = llVideo;
    this.llWorkTitle = llWorkTitle;
    this.tvReport = tvReport;
  }

  /**
   * Left to a concrete subclass; getClicker only reads back mClicker.
   */
  public abstract void setClicker(@Nullable CreatePopupView Clicker);

  @Nullable
  public CreatePopupView getClicker() {
    return mClicker;
  }

  @NonNull
  public static BaseLayoutCreatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root may be null, and then
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutCreatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so this binding type always maps base_layout_create_pop, using
    // the supplied component.
    return ViewDataBinding.<BaseLayoutCreatePopBinding>inflateInternal(inflater, R.layout.base_layout_create_pop, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutCreatePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutCreatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached tree, so no parent layout params are applied to
    // its root.
    return ViewDataBinding.<BaseLayoutCreatePopBinding>inflateInternal(inflater, R.layout.base_layout_create_pop, null, false, component);
  }

  public static BaseLayoutCreatePopBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutCreatePopBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows that result to
    // this type.
    return (BaseLayoutCreatePopBinding)bind(component, view, R.layout.base_layout_create_pop);
  }
}
