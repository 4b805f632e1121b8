/*
 * Declares the binding for the list status layout, which holds four typed views and the skin
 * model. The views are handed in once through the constructor and stay fixed; the model lives in a
 * field that the subclass writes. Callers get an instance by inflating the layout with an inflate
 * method or by wrapping an already inflated view with bind. The shorter overloads only add the
 * default binding component and forward to the longer ones.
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
 * Typed access to the views of layout_gloading_list_status_view (skeleton, icon, message, retry)
 * plus its one variable, skinViewModel.
 */
public abstract class LayoutGloadingListStatusViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout rlSkeleton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvRetry;

  /**
   * Bindable, so the data binding library can track it; the subclass writes it in
   * setSkinViewModel, and getSkinViewModel returns null until a model has been set.
   */
  @Bindable
  protected SkinViewModel mSkinViewModel;

  protected LayoutGloadingListStatusViewBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static LayoutGloadingListStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGloadingListStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_gloading_list_status_view; with attachToRoot false, a given root
    // only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<LayoutGloadingListStatusViewBinding>inflateInternal(inflater, R.layout.layout_gloading_list_status_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGloadingListStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGloadingListStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGloadingListStatusViewBinding>inflateInternal(inflater, R.layout.layout_gloading_list_status_view, null, false, component);
  }

  public static LayoutGloadingListStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGloadingListStatusViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout, because the lookup is
    // made by that layout id.
    return (LayoutGloadingListStatusViewBinding)bind(component, view, R.layout.layout_gloading_list_status_view);
  }
}
