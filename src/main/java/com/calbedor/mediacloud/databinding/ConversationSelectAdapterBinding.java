/*
 * Exposes the views of one row in the conversation picker list: avatar and contact images, a name
 * block and two name texts. The inflate and bind factories go through the data binding runtime
 * with the layout id R.layout.conversation_select_adapter. The overloads without a component use
 * DataBindingUtil's default one. Callers fill the views themselves, because the concrete binding
 * writes nothing into them.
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

public abstract class ConversationSelectAdapterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivContact;

  @NonNull
  public final android.widget.RelativeLayout rlName;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNameSuffix;

  /**
   * The fields are final and set once here, in the order the concrete binding passes them.
   */
  protected ConversationSelectAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.ImageView ivContact, android.widget.RelativeLayout rlName, android.widget.TextView tvName, android.widget.TextView tvNameSuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivContact = ivContact;
    this.rlName = rlName;
    this.tvName = tvName;
    this.tvNameSuffix = tvNameSuffix;
  }

  @NonNull
  public static ConversationSelectAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For a RecyclerView row, passing the list as root with attachToRoot false applies the
    // parent's layout parameters and leaves adding the row to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationSelectAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConversationSelectAdapterBinding>inflateInternal(inflater, R.layout.conversation_select_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationSelectAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationSelectAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout parameters on the layout's root element are not applied,
    // and the caller attaches the view.
    return ViewDataBinding.<ConversationSelectAdapterBinding>inflateInternal(inflater, R.layout.conversation_select_adapter, null, false, component);
  }

  @NonNull
  public static ConversationSelectAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationSelectAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout, such as a recycled row, and
    // casts it to this type.
    return (ConversationSelectAdapterBinding)bind(component, view, R.layout.conversation_select_adapter);
  }
}
