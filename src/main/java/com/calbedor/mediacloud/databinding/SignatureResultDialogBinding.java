/*
 * Abstract data-binding holder for the signature_result_dialog layout, exposing a title TextView,
 * a FrameLayout and a button TextView as final fields. It declares no bindable variables, so
 * callers fill the views directly. The inflate and bind overloads funnel into ViewDataBinding with
 * this layout id, and the shorter forms pass the default component.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * The operation result dialog: title, the content it is given, and one button.
 */
public abstract class SignatureResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtDialogTitle;

  /**
   * Exposed as a FrameLayout, so callers can add their own views to it.
   */
  @NonNull
  public final android.widget.FrameLayout boxCustom;

  @NonNull
  public final android.widget.TextView btnSelectPositive;

  /**
   * The concrete subclass passes these views already resolved from the layout, along with the
   * local field count.
   */
  protected SignatureResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtDialogTitle, android.widget.FrameLayout boxCustom, android.widget.TextView btnSelectPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDialogTitle = txtDialogTitle;
    this.boxCustom = boxCustom;
    this.btnSelectPositive = btnSelectPositive;
  }

  @NonNull
  public static SignatureResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the view is added
    // to root or only takes its layout params.
    return ViewDataBinding.<SignatureResultDialogBinding>inflateInternal(inflater, R.layout.signature_result_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SignatureResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<SignatureResultDialogBinding>inflateInternal(inflater, R.layout.signature_result_dialog, null, false, component);
  }

  public static SignatureResultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureResultDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind resolves this layout id to a SignatureResultDialogBinding.
    return (SignatureResultDialogBinding)bind(component, view, R.layout.signature_result_dialog);
  }
}
