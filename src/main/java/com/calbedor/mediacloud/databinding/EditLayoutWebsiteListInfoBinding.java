/*
 * Exposes the single id'd view of edit_layout_website_list_info and supplies static factories that
 * inflate that layout or bind an existing root. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout id, each bind overload reaches
 * ViewDataBinding.bind, and the subclass constructor assigns llImages.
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
 * 网站稿件详情的列表图。
 */
public abstract class EditLayoutWebsiteListInfoBinding extends ViewDataBinding {
  /**
   * The binding only stores this LinearLayout; executeBindings adds no children, so callers add
   * and remove them.
   */
  @NonNull
  public final android.widget.LinearLayout llImages;

  /**
   * Only subclasses call this; the implementation passes zero for _localFieldCount because nothing
   * is observed.
   */
  protected EditLayoutWebsiteListInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llImages = llImages;
  }

  @NonNull
  public static EditLayoutWebsiteListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditLayoutWebsiteListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<EditLayoutWebsiteListInfoBinding>inflateInternal(inflater, R.layout.edit_layout_website_list_info, root, attachToRoot, component);
  }

  @NonNull
  public static EditLayoutWebsiteListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditLayoutWebsiteListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is unattached and has no layout params taken from a
    // parent.
    return ViewDataBinding.<EditLayoutWebsiteListInfoBinding>inflateInternal(inflater, R.layout.edit_layout_website_list_info, null, false, component);
  }

  public static EditLayoutWebsiteListInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditLayoutWebsiteListInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of edit_layout_website_list_info.
    return (EditLayoutWebsiteListInfoBinding)bind(component, view, R.layout.edit_layout_website_list_info);
  }

}
