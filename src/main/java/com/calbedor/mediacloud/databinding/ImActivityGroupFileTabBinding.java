/*
 * Gives typed access to the views of the im_activity_group_file_tab layout and carries two
 * bindable variables: a check-mode flag and the owning GroupFileActivity. The variables are stored
 * here but written only through abstract setters, so a concrete subclass decides how a change
 * reaches the views. The static inflate overloads build the layout through the data binding
 * library's inflateInternal. The bind overloads wrap a view that has already been inflated.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones that take it.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.im.chat.GroupFileActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ImActivityGroupFileTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkAll;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Backing value for the check-mode flag. It may be null, and the getter returns it unchanged;
   * only the subclass setter writes it and schedules a rebind.
   */
  @Bindable
  protected Boolean mIsCheckModel;

  @Bindable
  protected GroupFileActivity mActivity;

  /**
   * Stores views that the subclass has already located. _localFieldCount tells the base class how
   * many observable fields it must track for change callbacks.
   */
  protected ImActivityGroupFileTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkAll, AppCompatImageView ivBack, AppCompatImageView ivFilter,
      MagicIndicator mi, RelativeLayout rlBack, RelativeLayout rlFilter, RelativeLayout rlTop,
      AppCompatTextView tvCancel, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.mi = mi;
    this.rlBack = rlBack;
    this.rlFilter = rlFilter;
    this.rlTop = rlTop;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the value and schedule the dependent views to update; null is
   * accepted.
   */
  public abstract void setIsCheckModel(@Nullable Boolean isCheckModel);

  @Nullable
  public Boolean getIsCheckModel() {
    return mIsCheckModel;
  }

  public abstract void setActivity(@Nullable GroupFileActivity activity);

  @Nullable
  public GroupFileActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates under root, attaching the result only when attachToRoot is true, and uses the default
   * binding component.
   */
  @NonNull
  public static ImActivityGroupFileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityGroupFileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivityGroupFileTabBinding>inflateInternal(inflater, R.layout.im_activity_group_file_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters are not resolved against a container and nothing
   * is attached.
   */
  @NonNull
  public static ImActivityGroupFileTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityGroupFileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImActivityGroupFileTabBinding>inflateInternal(inflater, R.layout.im_activity_group_file_tab, null, false, component);
  }

  /**
   * Wraps a view inflated from this layout elsewhere, for example by an activity's setContentView.
   */
  public static ImActivityGroupFileTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImActivityGroupFileTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by layout id, so the cast holds only if view was
    // inflated from im_activity_group_file_tab.
    return (ImActivityGroupFileTabBinding)bind(component, view, R.layout.im_activity_group_file_tab);
  }
}
