/*
 * The status view's four views are final fields, and its two variables are protected @Bindable
 * fields set through the abstract setters. In LayoutGloadingCoordinatorListStatusViewBindingImpl
 * only clicker reaches a view: it becomes tvRetry's click listener on the next rebind, while
 * skinViewModel is only stored. The inflate and bind entry points work as in the other bindings of
 * the library.
 */
package com.calbedor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.R;
import com.calbedor.library.skin.SkinViewModel;

/**
 * Typed access to the views of layout_gloading_coordinator_list_status_view (skeleton, icon,
 * message, retry) plus its variables skinViewModel and clicker, the retry button's click listener.
 */
public abstract class LayoutGloadingCoordinatorListStatusViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout rlSkeleton;

  @NonNull
  public final TextView text;

  /**
   * The retry button; it receives clicker as its click listener.
   */
  @NonNull
  public final TextView tvRetry;

  /**
   * Written only through setSkinViewModel and read back by the getter.
   */
  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * Null is allowed and clears tvRetry's listener at the next rebind.
   */
  @Bindable
  protected View.OnClickListener mClicker;

  protected LayoutGloadingCoordinatorListStatusViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, LinearLayout rlSkeleton, TextView text, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rlSkeleton = rlSkeleton;
    this.text = text;
    this.tvRetry = tvRetry;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  /**
   * Marks the binding dirty and requests a rebind, so the listener reaches tvRetry at the next
   * rebind rather than during this call.
   */
  public abstract void setClicker(@Nullable View.OnClickListener clicker);

  @Nullable
  public View.OnClickListener getClicker() {
    return mClicker;
  }

  @NonNull
  public static LayoutGloadingCoordinatorListStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGloadingCoordinatorListStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGloadingCoordinatorListStatusViewBinding>inflateInternal(inflater, R.layout.layout_gloading_coordinator_list_status_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGloadingCoordinatorListStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGloadingCoordinatorListStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout params declared on the layout's root are not applied.
    return ViewDataBinding.<LayoutGloadingCoordinatorListStatusViewBinding>inflateInternal(inflater, R.layout.layout_gloading_coordinator_list_status_view, null, false, component);
  }

  public static LayoutGloadingCoordinatorListStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGloadingCoordinatorListStatusViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_gloading_coordinator_list_status_view tree.
    return (LayoutGloadingCoordinatorListStatusViewBinding)bind(component, view, R.layout.layout_gloading_coordinator_list_status_view);
  }
}
