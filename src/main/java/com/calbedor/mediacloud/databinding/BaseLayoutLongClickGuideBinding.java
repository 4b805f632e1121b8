/*
 * Base binding for the long-press guide layout, exposing its single tvIKnow view. The inflate
 * overloads without a component and the single-view bind overload fall back to DataBindingUtil's
 * default component. They forward to overloads that take the component explicitly. Those overloads
 * inflate or bind base_layout_long_click_guide and hand back the typed binding.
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
 * Binding for base_layout_long_click_guide. Every view field is final and set once from the subclass constructor.
 */
public abstract class BaseLayoutLongClickGuideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvIKnow;

  /**
   * tvIKnow arrives already looked up by the subclass's mapBindings call.
   */
  protected BaseLayoutLongClickGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvIKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIKnow = tvIKnow;
  }

  @NonNull
  public static BaseLayoutLongClickGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutLongClickGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument returns the result as this binding type without a cast.
    return ViewDataBinding.<BaseLayoutLongClickGuideBinding>inflateInternal(inflater, R.layout.base_layout_long_click_guide, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutLongClickGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutLongClickGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not applied.
    return ViewDataBinding.<BaseLayoutLongClickGuideBinding>inflateInternal(inflater, R.layout.base_layout_long_click_guide, null, false, component);
  }

  public static BaseLayoutLongClickGuideBinding bind(@NonNull View view) {
    // For a view already inflated from base_layout_long_click_guide.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutLongClickGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view.
    return (BaseLayoutLongClickGuideBinding)bind(component, view, R.layout.base_layout_long_click_guide);
  }

}
