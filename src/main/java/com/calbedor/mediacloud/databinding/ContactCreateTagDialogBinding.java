/*
 * Binding for contact_create_tag_dialog. It holds two Buttons, a TextView, an EditText, two
 * RelativeLayouts and a cancel TextView, plus a bindable mClicker of type CreactTagDialogFragment.
 * The subclass implements setClicker, and getClicker returns the stored mClicker. Static factories
 * inflate the layout or attach to an inflated view through ViewDataBinding with
 * R.layout.contact_create_tag_dialog. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ContactCreateTagDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnDelete;

  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final android.widget.RelativeLayout rlAdd;

  @NonNull
  public final android.widget.RelativeLayout rlMotify;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * The subclass attaches this object's methods as click listeners on the next binding pass. It is
   * null until setClicker is called.
   */
  @Bindable
  protected com.calbedor.mediacloud.im.contact.CreactTagDialogFragment mClicker;

  /**
   * Views arrive in alphabetical field order: the subclass passes slots 7, 6, 5, 2, 3, 4 and 1, so
   * each argument lines up with its id in the table.
   */
  protected ContactCreateTagDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnDelete, android.widget.Button btnSubmit, android.widget.TextView content, android.widget.EditText etTitle, android.widget.RelativeLayout rlAdd, android.widget.RelativeLayout rlMotify, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSubmit = btnSubmit;
    this.content = content;
    this.etTitle = etTitle;
    this.rlAdd = rlAdd;
    this.rlMotify = rlMotify;
    this.tvCancel = tvCancel;
  }

  /**
   * Implementations store the clicker and request a rebind, so the views get the new listeners
   * only when the next binding pass runs.
   */
  public abstract void setClicker(@Nullable com.calbedor.mediacloud.im.contact.CreactTagDialogFragment clicker);

  @Nullable
  public com.calbedor.mediacloud.im.contact.CreactTagDialogFragment getClicker() {
    return mClicker;
  }

  @NonNull
  public static ContactCreateTagDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactCreateTagDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params for the dialog's root
    // view.
    return ViewDataBinding.<ContactCreateTagDialogBinding>inflateInternal(inflater, R.layout.contact_create_tag_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ContactCreateTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactCreateTagDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where getRoot() goes.
    return ViewDataBinding.<ContactCreateTagDialogBinding>inflateInternal(inflater, R.layout.contact_create_tag_dialog, null, false, component);
  }

  @NonNull
  public static ContactCreateTagDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactCreateTagDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from contact_create_tag_dialog, since bind looks up
    // the binding registered for that layout id.
    return (ContactCreateTagDialogBinding)bind(component, view, R.layout.contact_create_tag_dialog);
  }
}
