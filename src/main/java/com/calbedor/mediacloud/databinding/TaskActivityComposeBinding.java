/*
 * Base class for the task_activity_compose binding: it holds the sixteen views that the generated
 * subclass passes into its constructor, plus the @Bindable mViewModel slot. setViewModel is left
 * abstract for the concrete subclass, and getViewModel only reads the field. The static inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.task_activity_compose, and the
 * bind overloads cast the result of ViewDataBinding.bind. Each overload fills in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.EditTextInScrollView;
import com.calbedor.mediacloud.plan.task.compose.TaskComposeViewModel;

/**
 * Base for the task_activity_compose binding: the compose screen's views and the bound
 * TaskComposeViewModel, whose task the title and content fields edit two-way.
 */
public abstract class TaskActivityComposeBinding extends ViewDataBinding {
  /**
   * Declared as the project's EditTextInScrollView rather than EditText, so that type's own
   * methods are reachable without a cast.
   */
  @NonNull
  public final EditTextInScrollView etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llExecutorAndTime;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final RelativeLayout rlCommand;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topShadow;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCommandCancel;

  @NonNull
  public final AppCompatTextView tvCommandConfirm;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvExecutor;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTime;

  @Bindable
  protected TaskComposeViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so the subclass must cast
   * its bindings slots into this exact sequence.
   */
  protected TaskActivityComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextInScrollView etContent, EditText etTitle, ImageView ivTip, LinearLayout llBottomBar,
      LinearLayout llExecutorAndTime, LinearLayout llTask, RelativeLayout rlCommand,
      View topShadow, AppCompatTextView tvCancel, AppCompatTextView tvCommandCancel,
      AppCompatTextView tvCommandConfirm, AppCompatTextView tvConfirm,
      AppCompatTextView tvExecutor, AppCompatTextView tvLocation, AppCompatTextView tvSave,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivTip = ivTip;
    this.llBottomBar = llBottomBar;
    this.llExecutorAndTime = llExecutorAndTime;
    this.llTask = llTask;
    this.rlCommand = rlCommand;
    this.topShadow = topShadow;
    this.tvCancel = tvCancel;
    this.tvCommandCancel = tvCommandCancel;
    this.tvCommandConfirm = tvCommandConfirm;
    this.tvConfirm = tvConfirm;
    this.tvExecutor = tvExecutor;
    this.tvLocation = tvLocation;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }

  /**
   * Abstract; getViewModel returns whatever the implementing subclass stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable TaskComposeViewModel viewModel);

  @Nullable
  public TaskComposeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TaskActivityComposeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskActivityComposeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<TaskActivityComposeBinding>inflateInternal(inflater, R.layout.task_activity_compose, root, attachToRoot, component);
  }

  @NonNull
  public static TaskActivityComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<TaskActivityComposeBinding>inflateInternal(inflater, R.layout.task_activity_compose, null, false, component);
  }

  public static TaskActivityComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskActivityComposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a task_activity_compose layout.
    return (TaskActivityComposeBinding)bind(component, view, R.layout.task_activity_compose);
  }
}
