/*
 * Exposes the detail reply compose layout, made of a RichEditor and an included top bar. It holds
 * the bindable view model whose reply content is shown in the editor. setViewModel is left to the
 * concrete class, which stores the model, marks it dirty and schedules a pass. getViewModel
 * returns whatever was stored, and null until a model is set. The static inflate and bind
 * overloads create the binding from report_fragment_detail_reply_compose, using DataBindingUtil's
 * default component when none is given.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.report.detail.ReportDetailReplyComposeViewModel;

import jp.wasabeef.richeditor.RichEditor;

public abstract class ReportFragmentDetailReplyComposeBinding extends ViewDataBinding {
  @NonNull
  public final RichEditor re;

  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  /**
   * Set through setViewModel, which also updates the dirty flags and notifies property observers.
   */
  @Bindable
  protected ReportDetailReplyComposeViewModel mViewModel;

  protected ReportFragmentDetailReplyComposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RichEditor re, BaseLayoutTopBarBinding rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.re = re;
    this.rlTop = rlTop;
    // Contains the top-bar binding, so its rebinds are driven by this binding.
    setContainedBinding(this.rlTop);
  }

  /**
   * The implementation must store the model, mark it dirty and request a rebind for the editor to
   * update.
   */
  public abstract void setViewModel(@Nullable ReportDetailReplyComposeViewModel viewModel);

  @Nullable
  public ReportDetailReplyComposeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReportFragmentDetailReplyComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportFragmentDetailReplyComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportFragmentDetailReplyComposeBinding>inflateInternal(inflater, R.layout.report_fragment_detail_reply_compose, root, attachToRoot, component);
  }

  @NonNull
  public static ReportFragmentDetailReplyComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportFragmentDetailReplyComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportFragmentDetailReplyComposeBinding>inflateInternal(inflater, R.layout.report_fragment_detail_reply_compose, null, false, component);
  }

  /**
   * mViewModel stays null until setViewModel is called, so the first pass gives the editor null
   * content.
   */
  public static ReportFragmentDetailReplyComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportFragmentDetailReplyComposeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReportFragmentDetailReplyComposeBinding)bind(component, view, R.layout.report_fragment_detail_reply_compose);
  }
}
