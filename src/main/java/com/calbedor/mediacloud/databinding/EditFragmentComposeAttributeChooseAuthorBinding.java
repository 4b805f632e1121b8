/*
 * Gives typed access to the edit_fragment_compose_attribute_choose_author layout: an included top
 * bar with its own binding, a RecyclerView and a plain View. The static inflate and bind overloads
 * all go through ViewDataBinding, which builds the concrete binding and passes the found views to
 * the protected constructor. No variables are declared, so after inflation there are no setters or
 * getters to call, only these three fields.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;

public abstract class EditFragmentComposeAttributeChooseAuthorBinding extends ViewDataBinding {
  /**
   * The top bar is an included layout, so the field holds that layout's own binding rather than a
   * view, and the bar's views are reached through it.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final RecyclerView rvAuthor;

  @NonNull
  public final View topHolder;

  /**
   * _localFieldCount is the number of observable fields; the included top bar counts as one.
   */
  protected EditFragmentComposeAttributeChooseAuthorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLayoutTopBarBinding rlTop, RecyclerView rvAuthor, View topHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTop = rlTop;
    // Registering the included binding makes this binding its container, so the top bar's bindings
    // run as part of this binding's pass.
    setContainedBinding(this.rlTop);
    this.rvAuthor = rvAuthor;
    this.topHolder = topHolder;
  }

  @NonNull
  public static EditFragmentComposeAttributeChooseAuthorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeChooseAuthorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EditFragmentComposeAttributeChooseAuthorBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_choose_author, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static EditFragmentComposeAttributeChooseAuthorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeChooseAuthorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentComposeAttributeChooseAuthorBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_choose_author, null, false, component);
  }

  public static EditFragmentComposeAttributeChooseAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentComposeAttributeChooseAuthorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding returned by ViewDataBinding.bind to this layout's type.
    return (EditFragmentComposeAttributeChooseAuthorBinding)bind(component, view, R.layout.edit_fragment_compose_attribute_choose_author);
  }
}
