/*
 * Abstract binding for the create-author layout. It holds the author-name EditText, a holder view
 * and four text views as final fields set once by the constructor, plus two bindable variables, a
 * fragment and a view model, whose setters a subclass must supply. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the same layout id, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.choose_author.EditComposeAuthorCreateFragment;
import com.calbedor.mediacloud.edit.compose.choose_author.EditComposeAuthorCreateViewModel;

public abstract class EditFragmentComposeAttributeCreateAuthorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAuthorName;

  @NonNull
  public final View topHolder;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvStart;

  /**
   * Null until a subclass setter stores a fragment; getFragment returns it unchanged.
   */
  @Bindable
  protected EditComposeAuthorCreateFragment mFragment;

  @Bindable
  protected EditComposeAuthorCreateViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass registers; the
   * view arguments are stored as given.
   */
  protected EditFragmentComposeAttributeCreateAuthorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAuthorName, View topHolder, AppCompatTextView tvCenter,
      AppCompatTextView tvDelete, AppCompatTextView tvSave, AppCompatTextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAuthorName = etAuthorName;
    this.topHolder = topHolder;
    this.tvCenter = tvCenter;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvStart = tvStart;
  }

  public abstract void setFragment(@Nullable EditComposeAuthorCreateFragment fragment);

  @Nullable
  public EditComposeAuthorCreateFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable EditComposeAuthorCreateViewModel viewModel);

  @Nullable
  public EditComposeAuthorCreateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditFragmentComposeAttributeCreateAuthorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form of the component overload below, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeCreateAuthorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout under root, attaching it only when attachToRoot is true, and
    // returns the binding for that tree.
    return ViewDataBinding.<EditFragmentComposeAttributeCreateAuthorBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_create_author, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentComposeAttributeCreateAuthorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentComposeAttributeCreateAuthorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the layout's root view is returned detached, and
    // its layout params are not generated from any parent.
    return ViewDataBinding.<EditFragmentComposeAttributeCreateAuthorBinding>inflateInternal(inflater, R.layout.edit_fragment_compose_attribute_create_author, null, false, component);
  }

  public static EditFragmentComposeAttributeCreateAuthorBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentComposeAttributeCreateAuthorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the binding built for the view matches this layout, and the
    // result is cast to this abstract type.
    return (EditFragmentComposeAttributeCreateAuthorBinding)bind(component, view, R.layout.edit_fragment_compose_attribute_create_author);
  }
}
