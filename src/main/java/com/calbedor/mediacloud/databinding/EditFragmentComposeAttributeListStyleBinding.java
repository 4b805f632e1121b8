/*
 * Abstract binding for the list-style attribute layout. A title EditText and four ImageViews, each
 * paired with a TextView, are final fields set once by the constructor. Two bindable variables, a
 * draft view model and a page type, get their setters from a subclass. In the concrete binding
 * below, the page type picks which images show, and the title follows the view model's list title
 * in both directions. Static inflate and bind overloads all use this layout id, and the short
 * forms supply the default component.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;

public abstract class EditFragmentComposeAttributeListStyleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final TextView ivImage1Replace;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final TextView ivImage2Replace;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final TextView ivImage3Replace;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final TextView ivImage4Replace;

  @Bindable
  protected EditComposeDraftViewModel mViewModel;

  /**
   * Boxed and nullable; the concrete binding unboxes null to 0, which leaves only the first image
   * visible.
   */
  @Bindable
  protected Integer mPageType;

  /**
   * Stored as given; the subclass supplies each view from its bindings array.
   */
  protected EditFragmentComposeAttributeListStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etTitle, ImageView ivImage1, TextView ivImage1Replace,
      ImageView ivImage2, TextView ivImage2Replace, ImageView ivImage3, TextView ivImage3Replace,
      ImageView ivImage4, TextView ivImage4Replace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.ivImage1 = ivImage1;
    this.ivImage1Replace = ivImage1Replace;
    this.ivImage2 = ivImage2;
    this.ivImage2Replace = ivImage2Replace;
    this.ivImage3 = ivImage3;
    this.ivImage3Replace = ivImage3Replace;
    this.ivImage4 = ivImage4;
    this.ivImage4Replace = ivImage4Replace;
  }

  public abstract void setViewModel(@Nullable EditComposeDraftViewModel viewModel);

  @Nullable
  public EditComposeDraftViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPageType(@Nullable Integer pageType);

  @Nullable
  public Integer getPageType() {
    return mPageType;
  }

  @NonNull
  public static EditFragmentComposeAttributeListStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeListStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<EditFragmentComposeAttributeListStyleBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_list_style, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentComposeAttributeListStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeListStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root is returned detached and without parent layout
    // params.
    return ViewDataBinding.<EditFragmentComposeAttributeListStyleBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_list_style, null, false, component);
  }

  public static EditFragmentComposeAttributeListStyleBinding bind(@NonNull View view) {
    // Binds an existing tree of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentComposeAttributeListStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Generic bind with this layout id, cast to the abstract type.
    return (EditFragmentComposeAttributeListStyleBinding)bind(component, view, R.layout.edit_fragment_compose_attribute_list_style);
  }
}
