/*
 * Gives typed access to the two views of the im_fragment layout, a frame container and a top
 * placeholder view, and declares no bindable variables. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view.
 * Overloads without a component argument forward DataBindingUtil's default component.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public abstract class ImFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentConversation;

  @NonNull
  public final View topHolder;

  /**
   * Both views arrive already located by the subclass and are stored as final non-null fields.
   */
  protected ImFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentConversation, View topHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentConversation = fragmentConversation;
    this.topHolder = topHolder;
  }

  /**
   * Attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ImFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImFragmentBinding>inflateInternal(inflater, R.layout.im_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached.
   */
  @NonNull
  public static ImFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImFragmentBinding>inflateInternal(inflater, R.layout.im_fragment, null, false, component);
  }

  public static ImFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from im_fragment.
    return (ImFragmentBinding)bind(component, view, R.layout.im_fragment);
  }
}
