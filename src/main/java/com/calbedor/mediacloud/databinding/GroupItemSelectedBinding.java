/*
 * Declares the views and the single @Bindable ContactGroup of the group_item_selected layout,
 * along with static factories that inflate or bind it through ViewDataBinding. setContactGroup is
 * abstract and is left to the concrete binding, which stores the group and schedules a rebind.
 * getContactGroup only returns the protected field.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.contact.entity.ContactGroup;

public abstract class GroupItemSelectedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatTextView tvName;

  @Bindable
  protected ContactGroup mContactGroup;

  /**
   * There is no included layout here, so unlike bindings with includes, no contained binding is
   * registered.
   */
  protected GroupItemSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDel, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.tvName = tvName;
  }

  public abstract void setContactGroup(@Nullable ContactGroup contactGroup);

  @Nullable
  public ContactGroup getContactGroup() {
    return mContactGroup;
  }

  /**
   * Uses the default DataBindingComponent and follows the usual LayoutInflater attachToRoot rule.
   */
  @NonNull
  public static GroupItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GroupItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the group_item_selected layout id and returns its binding. The
    // component is passed through untyped.
    return ViewDataBinding.<GroupItemSelectedBinding>inflateInternal(inflater, R.layout.group_item_selected, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the root view.
   */
  @NonNull
  public static GroupItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GroupItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupItemSelectedBinding>inflateInternal(inflater, R.layout.group_item_selected, null, false, component);
  }

  /**
   * Binds an already inflated group_item_selected view with the default component.
   */
  @NonNull
  public static GroupItemSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GroupItemSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id and casts it to this type.
    return (GroupItemSelectedBinding)bind(component, view, R.layout.group_item_selected);
  }
}
