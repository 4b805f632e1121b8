/*
 * Declares the views of the contact tag screen that code reaches directly: the tag list, its title
 * bar and a top holder view. It also offers factories that either inflate that layout or attach to
 * a view already inflated from it. Each factory without a component argument forwards to its
 * counterpart with DataBindingUtil's default component. The counterparts hand the layout id to the
 * data binding runtime, which creates the concrete binding.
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

public abstract class ContactTagActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTagList;

  @NonNull
  public final com.tencent.qcloud.tim.uikit.component.TitleBarLayout tagListTitlebar;

  @NonNull
  public final android.view.View topHolder;

  /**
   * The fields are final and set once here, in the order the concrete binding passes them;
   * _localFieldCount is the number of observed fields, which the concrete binding gives as zero.
   */
  protected ContactTagActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvTagList, com.tencent.qcloud.tim.uikit.component.TitleBarLayout tagListTitlebar, android.view.View topHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTagList = rvTagList;
    this.tagListTitlebar = tagListTitlebar;
    this.topHolder = topHolder;
  }

  @NonNull
  public static ContactTagActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactTagActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; with a null root, the layout
    // parameters written on the layout's root element are not applied.
    return ViewDataBinding.<ContactTagActivityBinding>inflateInternal(inflater, R.layout.contact_tag_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ContactTagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactTagActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ContactTagActivityBinding>inflateInternal(inflater, R.layout.contact_tag_activity, null, false, component);
  }

  @NonNull
  public static ContactTagActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactTagActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from R.layout.contact_tag_activity through the runtime
    // and casts it to this type.
    return (ContactTagActivityBinding)bind(component, view, R.layout.contact_tag_activity);
  }
}
