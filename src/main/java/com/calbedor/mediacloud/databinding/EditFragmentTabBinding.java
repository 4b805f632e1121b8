/*
 * Exposes the four views of the edit_fragment_tab layout as final fields and offers static
 * factories that inflate that layout or attach to an existing view of it. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those hand
 * the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass supplies
 * the located views through the protected constructor.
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

public abstract class EditFragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final View topHolder;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view field is assigned once here from views the subclass has already found, and none is
   * reassigned later.
   */
  protected EditFragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop, MagicIndicator mi, View topHolder, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.mi = mi;
    this.topHolder = topHolder;
    this.viewPager = viewPager;
  }

  @NonNull
  public static EditFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any custom binding adapters the app registered with
    // DataBindingUtil in effect for this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentTabBinding>inflateInternal(inflater, R.layout.edit_fragment_tab, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and false leaves the new root detached, the same result as
    // calling the three-argument form with those values.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditFragmentTabBinding>inflateInternal(inflater, R.layout.edit_fragment_tab, null, false, component);
  }

  public static EditFragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build, and the cast relies on the view
    // having been inflated from edit_fragment_tab.
    return (EditFragmentTabBinding)bind(component, view, R.layout.edit_fragment_tab);
  }
}
