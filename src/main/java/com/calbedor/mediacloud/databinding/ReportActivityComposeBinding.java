/*
 * Declares typed handles to the views of the report_activity_compose layout, plus a slot for a
 * ReportComposeViewModel, so screen code can reach each view without looking it up by id. Callers
 * get an instance from one of the static inflate or bind factories, all of which hand the layout
 * id to the data binding base class, which creates the concrete subclass and fills the view fields
 * through the protected constructor. The subclass keeps mViewModel and pushes its report fields
 * into these views.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.report.compose.ReportComposeViewModel;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Abstract because setViewModel and the binding logic live in a subclass; every view field is
 * final and non-null, set once in the constructor.
 */
public abstract class ReportActivityComposeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flRichEditorContainer;

  @NonNull
  public final ImageView ivAttachmentTitle;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final RelativeLayout llAttachmentTitle;

  @NonNull
  public final LinearLayout llGroupAndExecutor;

  @NonNull
  public final LinearLayout llMoreContent;

  @NonNull
  public final RichEditor re;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final View topShadow;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvExecutor;

  @NonNull
  public final AppCompatTextView tvGroup;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvReleaseChannel;

  @NonNull
  public final TextView tvTopic;

  @Bindable
  protected ReportComposeViewModel mViewModel;

  /**
   * The _localFieldCount value is passed straight to the base class, which sizes its table of
   * observed fields from it; the view arguments must arrive in the same order as the fields they
   * fill.
   */
  protected ReportActivityComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTitle, FrameLayout flRichEditorContainer, ImageView ivAttachmentTitle,
      LinearLayout llAttachment, RelativeLayout llAttachmentTitle, LinearLayout llGroupAndExecutor,
      LinearLayout llMoreContent, RichEditor re, RelativeLayout rlMore, RecyclerView rvAttachment,
      View topShadow, AppCompatTextView tvDate, AppCompatTextView tvExecutor,
      AppCompatTextView tvGroup, AppCompatTextView tvMore, TextView tvPriority,
      TextView tvReleaseChannel, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.flRichEditorContainer = flRichEditorContainer;
    this.ivAttachmentTitle = ivAttachmentTitle;
    this.llAttachment = llAttachment;
    this.llAttachmentTitle = llAttachmentTitle;
    this.llGroupAndExecutor = llGroupAndExecutor;
    this.llMoreContent = llMoreContent;
    this.re = re;
    this.rlMore = rlMore;
    this.rvAttachment = rvAttachment;
    this.topShadow = topShadow;
    this.tvDate = tvDate;
    this.tvExecutor = tvExecutor;
    this.tvGroup = tvGroup;
    this.tvMore = tvMore;
    this.tvPriority = tvPriority;
    this.tvReleaseChannel = tvReleaseChannel;
    this.tvTopic = tvTopic;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ReportComposeViewModel viewModel);

  @Nullable
  public ReportComposeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload, which inflates
   * report_activity_compose under root and attaches it only if attachToRoot is true.
   */
  @NonNull
  public static ReportActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportActivityComposeBinding>inflateInternal(inflater, R.layout.report_activity_compose, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static ReportActivityComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportActivityComposeBinding>inflateInternal(inflater, R.layout.report_activity_compose, null, false, component);
  }

  /**
   * Wraps a view already inflated from report_activity_compose; the cast depends on the base bind
   * returning a binding for that layout id.
   */
  public static ReportActivityComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportActivityComposeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportActivityComposeBinding)bind(component, view, R.layout.report_activity_compose);
  }
}
