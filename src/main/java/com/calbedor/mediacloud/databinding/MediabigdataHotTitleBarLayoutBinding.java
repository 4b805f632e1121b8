/*
 * Abstract base binding for the title bar layout, which the detail and tab fragment layouts
 * include. It holds back, back-home and font-select ImageViews, four RelativeLayout containers
 * (back, back-home, font-select and time-select) and the day and title TextViews. It declares no
 * bindable variables. The static inflate and bind overloads all target
 * R.layout.mediabigdata_hot_title_bar_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Base type for the mediabigdata_hot_title_bar_layout layout. The view fields are set once in the constructor.
 */
public abstract class MediabigdataHotTitleBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackHome;

  @NonNull
  public final ImageView ivFontSelect;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBackHome;

  @NonNull
  public final RelativeLayout rlFontSelect;

  @NonNull
  public final RelativeLayout rlTimeSelect;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are ordered by field name: three ImageViews, four RelativeLayouts and two
   * TextViews. Swapping two of the same type still compiles but wires the wrong views.
   */
  protected MediabigdataHotTitleBarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivBackHome, ImageView ivFontSelect,
      RelativeLayout rlBack, RelativeLayout rlBackHome, RelativeLayout rlFontSelect,
      RelativeLayout rlTimeSelect, TextView tvDay, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBackHome = ivBackHome;
    this.ivFontSelect = ivFontSelect;
    this.rlBack = rlBack;
    this.rlBackHome = rlBackHome;
    this.rlFontSelect = rlFontSelect;
    this.rlTimeSelect = rlTimeSelect;
    this.tvDay = tvDay;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MediabigdataHotTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataHotTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the title bar on its own, outside an include, and returns its binding. attachToRoot
    // decides whether it is added to root.
    return ViewDataBinding.<MediabigdataHotTitleBarLayoutBinding>inflateInternal(inflater, R.layout.mediabigdata_hot_title_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataHotTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataHotTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params wait until the caller adds the view.
    return ViewDataBinding.<MediabigdataHotTitleBarLayoutBinding>inflateInternal(inflater, R.layout.mediabigdata_hot_title_bar_layout, null, false, component);
  }

  public static MediabigdataHotTitleBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataHotTitleBarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the title bar layout, since the lookup uses that layout id.
    return (MediabigdataHotTitleBarLayoutBinding)bind(component, view, R.layout.mediabigdata_hot_title_bar_layout);
  }
}
