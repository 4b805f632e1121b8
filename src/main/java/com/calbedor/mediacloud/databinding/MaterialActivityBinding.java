/*
 * Gives typed access to the views of the material_activity layout and declares one bindable
 * variable, the MaterialsActivity. The inflate overloads inflate that layout, and bind wraps a
 * view already inflated from it, each returning the concrete binding the base class looks up for
 * the layout. setActivity is abstract; getActivity reads back whatever a subclass stored in
 * mActivity.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.materials.ui.MaterialNavigationBar;
import com.calbedor.mediacloud.edit.materials.ui.MaterialsActivity;

public abstract class MaterialActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialNavigationBar bnb;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvPreview;

  /**
   * Filled by a subclass's setActivity; null until one is set.
   */
  @Bindable
  protected MaterialsActivity mActivity;

  protected MaterialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialNavigationBar bnb, AppCompatTextView btnSubmit, FrameLayout frameContent,
      AppCompatImageView ivBack, RelativeLayout rlBack, RelativeLayout rlBottom,
      RelativeLayout rlTop, TextView tvPreview) {
    // _localFieldCount tells the base class how many observed-field slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.bnb = bnb;
    this.btnSubmit = btnSubmit;
    this.frameContent = frameContent;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.tvPreview = tvPreview;
  }

  public abstract void setActivity(@Nullable MaterialsActivity activity);

  @Nullable
  public MaterialsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static MaterialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, if one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.material_activity; with attachToRoot true the inflated view is also added
    // to root.
    return ViewDataBinding.<MaterialActivityBinding>inflateInternal(inflater, R.layout.material_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied to the root and the caller
    // attaches it.
    return ViewDataBinding.<MaterialActivityBinding>inflateInternal(inflater, R.layout.material_activity, null, false, component);
  }

  public static MaterialActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from material_activity, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaterialActivityBinding)bind(component, view, R.layout.material_activity);
  }
}
