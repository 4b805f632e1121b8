/*
 * Gives typed access to the views of the material_fragment_text_detail layout: a RichEditor, a
 * TextView and an included top bar that carries its own binding rather than being a plain view.
 * Callers either inflate the layout through one of the inflate overloads or attach to an already
 * inflated view with bind, and both paths end in ViewDataBinding, which builds the concrete
 * subclass. The constructor stores each view and registers the top bar as a contained binding, so
 * the two bindings refresh together.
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
 * 文字素材预览：顶栏、标题与正文。
 */
public abstract class MaterialFragmentTextDetailBinding extends ViewDataBinding {
  @NonNull
  public final jp.wasabeef.richeditor.RichEditor re;

  /**
   * A nested binding for the included top bar layout, not a view.
   */
  @NonNull
  public final com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final android.widget.TextView tvContent;

  protected MaterialFragmentTextDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, jp.wasabeef.richeditor.RichEditor re, com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding rlTop, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.re = re;
    this.rlTop = rlTop;
    // Makes this binding the top bar's container, so rebind requests raised inside the top bar are
    // routed through this parent.
    setContainedBinding(this.rlTop);
    this.tvContent = tvContent;
  }

  @NonNull
  public static MaterialFragmentTextDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With a non-null root and attachToRoot false,
    // the root supplies layout params but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialFragmentTextDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaterialFragmentTextDetailBinding>inflateInternal(inflater, R.layout.material_fragment_text_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialFragmentTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialFragmentTextDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<MaterialFragmentTextDetailBinding>inflateInternal(inflater, R.layout.material_fragment_text_detail, null, false, component);
  }

  public static MaterialFragmentTextDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialFragmentTextDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view.
    return (MaterialFragmentTextDetailBinding)bind(component, view, R.layout.material_fragment_text_detail);
  }

}
