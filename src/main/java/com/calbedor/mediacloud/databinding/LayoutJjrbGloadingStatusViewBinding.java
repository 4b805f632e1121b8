/*
 * Declares the binding for the layout_jjrb_gloading_status_view layout, with handles to an app
 * name, image, shimmer container, message text, retry text and an included top bar binding, plus a
 * bindable SkinViewModel. The inflate and bind overloads all go through ViewDataBinding with that
 * layout id, using the default binding component unless one is passed. setSkinViewModel is left to
 * the concrete subclass.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.mediacloud.R;

public abstract class LayoutJjrbGloadingStatusViewBinding extends ViewDataBinding {

  @NonNull
  public final TextView appName;
  
  @NonNull
  public final ImageView image;
  
  /**
   * ShimmerFrameLayout comes from the Shimmer library and draws an animated shine over its
   * children.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;
  
  @NonNull
  public final TextView text;
  
  /**
   * The top bar is an included LayoutGloadingTopBarBinding; the constructor registers it with
   * setContainedBinding so that it is tracked as a child of this binding.
   */
  @NonNull
  public final LayoutGloadingTopBarBinding topBar;
  
  @NonNull
  public final TextView tvRetry;

  /**
   * Holds the last value passed to setSkinViewModel; getSkinViewModel returns it unchanged, so it
   * may be null.
   */
  @Bindable
  protected SkinViewModel mSkinViewModel;

  protected LayoutJjrbGloadingStatusViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView appName, ImageView image, ShimmerFrameLayout shimmer,
        TextView text, LayoutGloadingTopBarBinding topBar, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.image = image;
    this.shimmer = shimmer;
    this.text = text;
    this.topBar = topBar;
    setContainedBinding(this.topBar);
    this.tvRetry = tvRetry;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel SkinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  @NonNull
  public static LayoutJjrbGloadingStatusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutJjrbGloadingStatusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutJjrbGloadingStatusViewBinding>inflateInternal(inflater, R.layout.layout_jjrb_gloading_status_view, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutJjrbGloadingStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutJjrbGloadingStatusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the status view gets no layout parameters from a container.
    return ViewDataBinding.<LayoutJjrbGloadingStatusViewBinding>inflateInternal(inflater, R.layout.layout_jjrb_gloading_status_view, null, false, component);
  }
  public static LayoutJjrbGloadingStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutJjrbGloadingStatusViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutJjrbGloadingStatusViewBinding)bind(component, view, R.layout.layout_jjrb_gloading_status_view);
  }
}
