/*
 * Gives typed access to the views of the mediabigdata_report_monitor_tab layout: a back icon
 * inside its container, a top bar with a centre title, a MagicIndicator tab strip and a ViewPager.
 * It also carries one bindable fragment variable. Callers get an instance from a static inflate
 * overload, or from bind on a view that already exists. Every overload reaches
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the concrete subclass
 * chosen by the data binding library then sets the final view fields once in the constructor. The
 * fragment is written only through the abstract setFragment and read back through getFragment.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.clues_found.media_report_monitor.MBDReportMonitorTabFragment;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base type for the mediabigdata_report_monitor_tab layout. The view fields are set once in the constructor.
 */
public abstract class MediabigdataReportMonitorTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MBDReportMonitorTabFragment mFragment;

  protected MediabigdataReportMonitorTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, MagicIndicator mi, RelativeLayout rlBack, RelativeLayout rlTop,
      AppCompatTextView tvCenter, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mi = mi;
    this.rlBack = rlBack;
    this.rlTop = rlTop;
    this.tvCenter = tvCenter;
    this.viewPager = viewPager;
  }

  /**
   * Has no body here, so the concrete binding decides how the fragment is stored and when the
   * layout is rebound.
   */
  public abstract void setFragment(@Nullable MBDReportMonitorTabFragment fragment);

  @Nullable
  public MBDReportMonitorTabFragment getFragment() {
    // Returns the current value of mFragment, which is null until a fragment has been stored.
    return mFragment;
  }

  @NonNull
  public static MediabigdataReportMonitorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument overload, so both
    // public paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataReportMonitorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null, no parent
    // layout params are applied to the new root view.
    return ViewDataBinding.<MediabigdataReportMonitorTabBinding>inflateInternal(inflater, R.layout.mediabigdata_report_monitor_tab, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataReportMonitorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataReportMonitorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the root view to
    // a container itself.
    return ViewDataBinding.<MediabigdataReportMonitorTabBinding>inflateInternal(inflater, R.layout.mediabigdata_report_monitor_tab, null, false, component);
  }

  public static MediabigdataReportMonitorTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataReportMonitorTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's result to this type. The view must come from the
    // mediabigdata_report_monitor_tab layout.
    return (MediabigdataReportMonitorTabBinding)bind(component, view, R.layout.mediabigdata_report_monitor_tab);
  }
}
