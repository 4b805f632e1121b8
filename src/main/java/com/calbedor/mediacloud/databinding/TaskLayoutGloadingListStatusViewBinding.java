/*
 * Declares the typed view handles and entry points for the task_layout_gloading_list_status_view
 * layout. The static inflate and bind methods pass the layout id to ViewDataBinding, which builds
 * the concrete subclass and hands the views it finds to the protected constructor. The nested
 * search-and-filter header arrives as its own binding and is registered as contained, so rebinds
 * and lifecycle changes can reach it. One bindable SkinViewModel variable is held here, while
 * storing it is left to the subclass.
 */
package com.calbedor.mediacloud.databinding;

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

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.mediacloud.R;

public abstract class TaskLayoutGloadingListStatusViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final View rlBtn;

  /**
   * Binding of the included header layout rather than a plain view; callers reach the header's
   * views through that binding's own fields.
   */
  @NonNull
  public final TaskLayoutSearchAndFilterHeaderBinding rlSearchAndFilter;

  @NonNull
  public final LinearLayout rlSkeleton;

  @NonNull
  public final TextView text;

  /**
   * Written only by the subclass setter and read back by getSkinViewModel, which returns null
   * until a model has been set.
   */
  @Bindable
  protected SkinViewModel mSkinViewModel;

  protected TaskLayoutGloadingListStatusViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, View rlBtn,
      TaskLayoutSearchAndFilterHeaderBinding rlSearchAndFilter, LinearLayout rlSkeleton,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rlBtn = rlBtn;
    this.rlSearchAndFilter = rlSearchAndFilter;
    // Makes this binding the header's container, so a rebind requested by the header is routed
    // through this parent.
    setContainedBinding(this.rlSearchAndFilter);
    this.rlSkeleton = rlSkeleton;
    this.text = text;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  @NonNull
  public static TaskLayoutGloadingListStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskLayoutGloadingListStatusViewBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<TaskLayoutGloadingListStatusViewBinding>inflateInternal(inflater, R.layout.task_layout_gloading_list_status_view, root, attachToRoot, component);
  }

  @NonNull
  public static TaskLayoutGloadingListStatusViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskLayoutGloadingListStatusViewBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaskLayoutGloadingListStatusViewBinding>inflateInternal(inflater, R.layout.task_layout_gloading_list_status_view, null, false, component);
  }

  public static TaskLayoutGloadingListStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskLayoutGloadingListStatusViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TaskLayoutGloadingListStatusViewBinding)bind(component, view, R.layout.task_layout_gloading_list_status_view);
  }
}
