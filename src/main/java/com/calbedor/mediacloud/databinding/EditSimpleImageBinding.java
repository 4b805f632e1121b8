/*
 * Exposes the one ImageView of edit_simple_image and offers static factories that inflate that
 * layout or bind an existing root. Inflate overloads reach ViewDataBinding.inflateInternal and
 * bind overloads reach ViewDataBinding.bind, both with R.layout.edit_simple_image, and the
 * subclass constructor assigns itemImg.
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
 * 稿件详情列表图的一张图片。
 */
public abstract class EditSimpleImageBinding extends ViewDataBinding {
  /**
   * The binding never sets a drawable here; callers load the image themselves.
   */
  @NonNull
  public final android.widget.ImageView itemImg;

  /**
   * Only subclasses call this; _localFieldCount is 0 because nothing is observed.
   */
  protected EditSimpleImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
  }

  @NonNull
  public static EditSimpleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditSimpleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and root non-null, the inflated view joins root; otherwise root only
    // provides layout params.
    return ViewDataBinding.<EditSimpleImageBinding>inflateInternal(inflater, R.layout.edit_simple_image, root, attachToRoot, component);
  }

  @NonNull
  public static EditSimpleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditSimpleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the caller attaches the returned root and sets its layout params.
    return ViewDataBinding.<EditSimpleImageBinding>inflateInternal(inflater, R.layout.edit_simple_image, null, false, component);
  }

  public static EditSimpleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditSimpleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of edit_simple_image; otherwise the cast does not hold.
    return (EditSimpleImageBinding)bind(component, view, R.layout.edit_simple_image);
  }

}
