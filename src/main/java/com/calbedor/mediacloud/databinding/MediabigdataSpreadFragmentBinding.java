/*
 * Declares the views of R.layout.mediabigdata_spread_fragment: llContainer, a MagicIndicator,
 * statusViewHolder, vLine, a ViewPager, and titleBar, which is a
 * MediabigdataHotTitleBarLayoutBinding for an included layout. The constructor registers that
 * nested binding so its pending bindings are tied to this binding's own. The static inflate and
 * bind helpers call the library with this layout id.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.mediacloud.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MediabigdataSpreadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MagicIndicator miTop;

  @NonNull
  public final View statusViewHolder;

  /**
   * This is a binding object rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final MediabigdataHotTitleBarLayoutBinding titleBar;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager viewPagerTop;

  protected MediabigdataSpreadFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, MagicIndicator miTop, View statusViewHolder,
      MediabigdataHotTitleBarLayoutBinding titleBar, View vLine, ViewPager viewPagerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.miTop = miTop;
    this.statusViewHolder = statusViewHolder;
    this.titleBar = titleBar;
    // Registers titleBar as a contained binding, so running this binding's pending bindings also
    // runs the title bar's; it reads this.titleBar, so it must come after that assignment.
    setContainedBinding(this.titleBar);
    this.vLine = vLine;
    this.viewPagerTop = viewPagerTop;
  }

  @NonNull
  public static MediabigdataSpreadFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataSpreadFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<MediabigdataSpreadFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_spread_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataSpreadFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataSpreadFragmentBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent.
    return ViewDataBinding.<MediabigdataSpreadFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_spread_fragment, null, false, component);
  }

  public static MediabigdataSpreadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataSpreadFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (MediabigdataSpreadFragmentBinding)bind(component, view, R.layout.mediabigdata_spread_fragment);
  }
}
