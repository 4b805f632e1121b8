/*
 * Declares the binding type for the task_activity_detail layout: one public final field per
 * reachable view, a @Bindable TaskDetailViewModel slot, and static factories that inflate or bind
 * that layout. Subclasses supply setViewModel and the binding logic, while this class only stores
 * what they pass to its constructor. The included top bar is held as its own binding in rlTop and
 * attached to this one as a contained binding, so its rebinds are driven through the parent.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.task.detail.TaskDetailViewModel;

import jp.wasabeef.richeditor.RichEditor;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TaskActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MagicIndicator mi;

  /**
   * Binding of the included top-bar layout rather than a plain view; it has its own variables and
   * dirty state.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final AppCompatTextView tvDraft;

  @NonNull
  public final TextView tvExecutor;

  @NonNull
  public final FrameLayout tvFinish;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final FrameLayout tvPermit;

  @NonNull
  public final FrameLayout tvReject;

  @NonNull
  public final FrameLayout tvRelate;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final FrameLayout tvSend;

  @NonNull
  public final FrameLayout tvSendToAudit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout tvWriteAtlasDraft;

  @NonNull
  public final FrameLayout tvWriteNewsDraft;

  @NonNull
  public final FrameLayout tvWriteVideoDraft;

  @NonNull
  public final TextView tvWvExpand;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RichEditor wv;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; null until a view model
   * is given.
   */
  @Bindable
  protected TaskDetailViewModel mViewModel;

  /**
   * Receives the views the subclass has already pulled from the bindings array; _localFieldCount
   * tells the base class how many observed fields to track.
   */
  protected TaskActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abl, CoordinatorLayout cl, CollapsingToolbarLayout ctl, LinearLayout llBottom,
      MagicIndicator mi, BaseLayoutTopBarBinding rlTop, Toolbar toolbar, TextView tvCreator,
      AppCompatTextView tvDraft, TextView tvExecutor, FrameLayout tvFinish, TextView tvFinishTime,
      TextView tvLocation, FrameLayout tvPermit, FrameLayout tvReject, FrameLayout tvRelate,
      AppCompatTextView tvReport, FrameLayout tvSend, FrameLayout tvSendToAudit, TextView tvTime,
      TextView tvTitle, FrameLayout tvWriteAtlasDraft, FrameLayout tvWriteNewsDraft,
      FrameLayout tvWriteVideoDraft, TextView tvWvExpand, ViewPager viewPager, RichEditor wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abl = abl;
    this.cl = cl;
    this.ctl = ctl;
    this.llBottom = llBottom;
    this.mi = mi;
    this.rlTop = rlTop;
    // Marks rlTop as contained in this binding, so rebind requests from the top bar are passed up
    // to this binding instead of running on their own.
    setContainedBinding(this.rlTop);
    this.toolbar = toolbar;
    this.tvCreator = tvCreator;
    this.tvDraft = tvDraft;
    this.tvExecutor = tvExecutor;
    this.tvFinish = tvFinish;
    this.tvFinishTime = tvFinishTime;
    this.tvLocation = tvLocation;
    this.tvPermit = tvPermit;
    this.tvReject = tvReject;
    this.tvRelate = tvRelate;
    this.tvReport = tvReport;
    this.tvSend = tvSend;
    this.tvSendToAudit = tvSendToAudit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWriteAtlasDraft = tvWriteAtlasDraft;
    this.tvWriteNewsDraft = tvWriteNewsDraft;
    this.tvWriteVideoDraft = tvWriteVideoDraft;
    this.tvWvExpand = tvWvExpand;
    this.viewPager = viewPager;
    this.wv = wv;
  }

  /**
   * Abstract so the subclass can raise its dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setViewModel(@Nullable TaskDetailViewModel viewModel);

  @Nullable
  public TaskDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static TaskActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; all four inflate overloads end in
   * inflateInternal with the task_activity_detail layout.
   */
  @NonNull
  @Deprecated
  public static TaskActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskActivityDetailBinding>inflateInternal(inflater, R.layout.task_activity_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static TaskActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskActivityDetailBinding>inflateInternal(inflater, R.layout.task_activity_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static TaskActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the result is cast
    // to this type.
    return (TaskActivityDetailBinding)bind(component, view, R.layout.task_activity_detail);
  }
}
