/*
 * Declares the typed binding for the edit_activity_compose layout. Its public final fields hold
 * the title editor, the fragment containers, the undo, redo and navigation controls, the
 * keyboard-aware scroll view and a top holder view. Two bindable variables carry the draft view
 * model and the owning activity. Their setters are abstract, so a subclass decides how a change
 * reaches the views. Callers get an instance through the static inflate or bind methods, which all
 * pass this layout's resource id to the base class along with the default or a given component.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftActivity;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.widget.KeyboardCompatScrollView;

public abstract class EditActivityComposeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flFragAttr;

  @NonNull
  public final FrameLayout flFragContentContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final KeyboardCompatScrollView scrollView;

  /**
   * Typed as a plain View, so it offers no widget-specific methods.
   */
  @NonNull
  public final View topHolder;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until a caller sets it; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected EditComposeDraftViewModel mViewModel;

  @Bindable
  protected EditComposeDraftActivity mActivity;

  /**
   * Subclasses pass the resolved views in declaration order. Swapping two arguments of the same
   * type, such as ivRedo and ivUndo, would still compile but would bind the wrong views.
   */
  protected EditActivityComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTitle, FrameLayout flFragAttr, FrameLayout flFragContentContainer,
      AppCompatImageView ivBack, ImageView ivRedo, ImageView ivUndo, LinearLayout llTitle,
      RelativeLayout rlBack, RelativeLayout rlContent, RelativeLayout rlTop,
      KeyboardCompatScrollView scrollView, View topHolder, AppCompatTextView tvNext,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.flFragAttr = flFragAttr;
    this.flFragContentContainer = flFragContentContainer;
    this.ivBack = ivBack;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.llTitle = llTitle;
    this.rlBack = rlBack;
    this.rlContent = rlContent;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.topHolder = topHolder;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable EditComposeDraftViewModel viewModel);

  @Nullable
  public EditComposeDraftViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable EditComposeDraftActivity activity);

  @Nullable
  public EditComposeDraftActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static EditActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set on DataBindingUtil. With attachToRoot false, the caller must
    // add the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditActivityComposeBinding>inflateInternal(inflater, R.layout.edit_activity_compose, root, attachToRoot, component);
  }

  @NonNull
  public static EditActivityComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters and is left
    // detached.
    return ViewDataBinding.<EditActivityComposeBinding>inflateInternal(inflater, R.layout.edit_activity_compose, null, false, component);
  }

  public static EditActivityComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditActivityComposeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout's id through the base class and narrows it to this
    // type.
    return (EditActivityComposeBinding)bind(component, view, R.layout.edit_activity_compose);
  }
}
