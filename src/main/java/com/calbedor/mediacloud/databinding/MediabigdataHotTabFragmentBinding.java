/*
 * Declares the binding for the hot-point tab screen, exposing a MagicIndicator, a ViewPager, a
 * spacer view and the nested binding of an included title bar. It holds a HotPointTabFragment and
 * a MediaBigDataViewModel as bindable variables. The constructor registers the title bar binding
 * as contained, which ties it to this binding as its container. The setters are abstract, and the
 * static inflate and bind factories use the mediabigdata_hot_tab_fragment layout with the default
 * component or a given one.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.MediaBigDataViewModel;
import com.calbedor.mediacloud.mediabigdata.hot.tab.HotPointTabFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MediabigdataHotTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicatorHot;

  /**
   * The title bar comes from an included layout, so this field is its binding rather than a view,
   * and the bar's own views are reached through it.
   */
  @NonNull
  public final MediabigdataHotTitleBarLayoutBinding rlTitleBarHot;

  @NonNull
  public final View topHolder;

  @NonNull
  public final ViewPager viewPagerHot;

  /**
   * Both variables stay null until the subclass setters assign them; the getters do no lookup of
   * their own.
   */
  @Bindable
  protected HotPointTabFragment mFragment;

  @Bindable
  protected MediaBigDataViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass from its mapped bindings, in the order listed
   * here.
   */
  protected MediabigdataHotTabFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicatorHot,
      MediabigdataHotTitleBarLayoutBinding rlTitleBarHot, View topHolder, ViewPager viewPagerHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicatorHot = magicIndicatorHot;
    this.rlTitleBarHot = rlTitleBarHot;
    // This must follow the field assignment, because it registers the object that was just stored,
    // making this binding the container of the title bar binding.
    setContainedBinding(this.rlTitleBarHot);
    this.topHolder = topHolder;
    this.viewPagerHot = viewPagerHot;
  }

  public HotPointTabFragment getFragment() {
    return mFragment;
  }

  public MediaBigDataViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable HotPointTabFragment fragment);

  public abstract void setViewModel(@Nullable MediaBigDataViewModel viewModel);

  @NonNull
  public static MediabigdataHotTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataHotTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with the tab screen layout id and casts the
    // binding it returns.
    return (MediabigdataHotTabFragmentBinding)ViewDataBinding.<MediabigdataHotTabFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_hot_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataHotTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataHotTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view, which a fragment typically returns from
    // onCreateView.
    return (MediabigdataHotTabFragmentBinding)ViewDataBinding.<MediabigdataHotTabFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_hot_tab_fragment, null, false, component);
  }

  public static MediabigdataHotTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataHotTabFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from mediabigdata_hot_tab_fragment.
    return (MediabigdataHotTabFragmentBinding)bind(component, view, R.layout.mediabigdata_hot_tab_fragment);
  }
}
