/*
 * Base binding type for the person row layout. It holds final references to the row's eight views
 * and the bindable Contact, and offers static factories that inflate or attach the layout. Callers
 * get the concrete subclass through inflate or bind, which go through ViewDataBinding with the
 * layout resource id, and then hand in data through setContact. The overloads without a component
 * argument pass the library's default component to the deprecated variants that take one.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.contact.entity.Contact;

public abstract class ContactItemPersonBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSuffix;

  @NonNull
  public final TextView tvOnlineStatus;

  /**
   * Written by the subclass's setContact; read by getContact and by the subclass when it applies
   * bindings.
   */
  @Bindable
  protected Contact mContact;

  /**
   * The local field count goes straight to ViewDataBinding. Each view argument must already be
   * resolved from the inflated tree, which the subclass does positionally from its mapBindings
   * array, so the parameter order must match that array's slots.
   */
  protected ContactItemPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivAvatar, AppCompatImageView ivContact, RelativeLayout rlLayout,
      RelativeLayout rlName, TextView tvName, TextView tvNameSuffix, TextView tvOnlineStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivContact = ivContact;
    this.rlLayout = rlLayout;
    this.rlName = rlName;
    this.tvName = tvName;
    this.tvNameSuffix = tvNameSuffix;
    this.tvOnlineStatus = tvOnlineStatus;
  }

  /**
   * Implementations store the contact and schedule a rebind; null is accepted.
   */
  public abstract void setContact(@Nullable Contact contact);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  @NonNull
  public static ContactItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactItemPersonBinding>inflateInternal(inflater, R.layout.contact_item_person, root, attachToRoot, component);
  }

  @NonNull
  public static ContactItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a container.
    return ViewDataBinding.<ContactItemPersonBinding>inflateInternal(inflater, R.layout.contact_item_person, null, false, component);
  }

  @NonNull
  public static ContactItemPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactItemPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from
    // contact_item_person.
    return (ContactItemPersonBinding)bind(component, view, R.layout.contact_item_person);
  }
}
