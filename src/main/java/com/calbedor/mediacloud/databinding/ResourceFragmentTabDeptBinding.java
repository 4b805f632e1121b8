/*
 * Declares the typed view fields and the fragment variable for the resource_fragment_tab_dept
 * layout, plus static factories that inflate that layout or attach to a view that already holds
 * it. The constructor only stores the view references it is handed. Filling them and wiring clicks
 * is left to a subclass that implements setFragment. The inflate overloads without a component
 * pass the default component from DataBindingUtil to the deprecated overloads, which call
 * inflateInternal with the layout id. The bind pair works the same way on an existing view.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.resource.dept.ResourceDeptTabFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ResourceFragmentTabDeptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatImageView ivQuGangChuan;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final LinearLayout optionsll;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCancelMultiple;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the fragment most recently passed to setFragment; getFragment returns it, and it is null
   * until one is set.
   */
  @Bindable
  protected ResourceDeptTabFragment mFragment;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored as given, so they must already be the views of this layout.
   */
  protected ResourceFragmentTabDeptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, AppCompatImageView ivFilter,
      AppCompatImageView ivHistory, AppCompatImageView ivQuGangChuan, AppCompatImageView ivSearch,
      MagicIndicator mi, LinearLayout optionsll, RelativeLayout rlTop, TextView tvAll,
      TextView tvCancelMultiple, AppCompatTextView tvCenter, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivHistory = ivHistory;
    this.ivQuGangChuan = ivQuGangChuan;
    this.ivSearch = ivSearch;
    this.mi = mi;
    this.optionsll = optionsll;
    this.rlTop = rlTop;
    this.tvAll = tvAll;
    this.tvCancelMultiple = tvCancelMultiple;
    this.tvCenter = tvCenter;
    this.viewPager = viewPager;
  }

  public abstract void setFragment(@Nullable ResourceDeptTabFragment fragment);

  @Nullable
  public ResourceDeptTabFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ResourceFragmentTabDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceFragmentTabDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResourceFragmentTabDeptBinding>inflateInternal(inflater, R.layout.resource_fragment_tab_dept, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static ResourceFragmentTabDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceFragmentTabDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResourceFragmentTabDeptBinding>inflateInternal(inflater, R.layout.resource_fragment_tab_dept, null, false, component);
  }

  public static ResourceFragmentTabDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceFragmentTabDeptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the parent class can find or create the binding for a view already
    // inflated from this layout; the result is cast to this type.
    return (ResourceFragmentTabDeptBinding)bind(component, view, R.layout.resource_fragment_tab_dept);
  }
}
