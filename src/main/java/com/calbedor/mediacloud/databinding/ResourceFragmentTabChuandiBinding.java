/*
 * Declares the binding for the resource_fragment_tab_chuandi layout: a MagicIndicator, a ViewPager
 * and a BaseLayoutTopBarBinding for the top bar. It has no bindable variables, so callers inflate
 * or bind it and work with the three members directly.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base type for the resource_fragment_tab_chuandi layout. The view fields are set once in the constructor.
 */
public abstract class ResourceFragmentTabChuandiBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mi;

  /**
   * Held as a BaseLayoutTopBarBinding rather than a View, so code must go through that object to
   * reach the top bar.
   */
  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three arguments are stored in the declaration order mi, rlTop, viewPager and never change
   * afterwards.
   */
  protected ResourceFragmentTabChuandiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator mi, BaseLayoutTopBarBinding rlTop, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mi = mi;
    this.rlTop = rlTop;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ResourceFragmentTabChuandiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceFragmentTabChuandiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResourceFragmentTabChuandiBinding>inflateInternal(inflater, R.layout.resource_fragment_tab_chuandi, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceFragmentTabChuandiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceFragmentTabChuandiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not attached.
    return ViewDataBinding.<ResourceFragmentTabChuandiBinding>inflateInternal(inflater, R.layout.resource_fragment_tab_chuandi, null, false, component);
  }

  public static ResourceFragmentTabChuandiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceFragmentTabChuandiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from resource_fragment_tab_chuandi.
    return (ResourceFragmentTabChuandiBinding)bind(component, view, R.layout.resource_fragment_tab_chuandi);
  }
}
