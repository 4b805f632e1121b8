/*
 * Gives typed access to net_focus_container_fragment: a MagicIndicator, a ViewPager, and an
 * included title bar exposed as MediabigdataHotTitleBarLayoutBinding. Every inflate and bind
 * overload calls the library with the one layout id net_focus_container_fragment. The concrete
 * subclass passes the found views and the nested binding to the constructor. The constructor
 * registers the title bar as a contained binding, so the title bar's rebind requests pass through
 * this binding.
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
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base type for the net_focus_container_fragment layout. The view fields are set once in the constructor.
 */
public abstract class NetFocusContainerFragmentBinding extends ViewDataBinding {
  /**
   * The indicator view taken from the layout. It is final, so it is set only by the constructor.
   */
  @NonNull
  public final MagicIndicator mi;

  /**
   * A nested binding for the included title bar. Its views are reached through this object, not
   * through fields on this class.
   */
  @NonNull
  public final MediabigdataHotTitleBarLayoutBinding rlTop;

  @NonNull
  public final ViewPager viewPager;

  protected NetFocusContainerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator mi, MediabigdataHotTitleBarLayoutBinding rlTop,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mi = mi;
    this.rlTop = rlTop;
    // Registers the include set on the line above. From here on, the title bar's rebind requests
    // go through this binding.
    setContainedBinding(this.rlTop);
    this.viewPager = viewPager;
  }

  @NonNull
  public static NetFocusContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument overload, so both
    // public paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetFocusContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
    // layout params, or nothing at all when it is null.
    return ViewDataBinding.<NetFocusContainerFragmentBinding>inflateInternal(inflater, R.layout.net_focus_container_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NetFocusContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetFocusContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving placement to the caller.
    return ViewDataBinding.<NetFocusContainerFragmentBinding>inflateInternal(inflater, R.layout.net_focus_container_fragment, null, false, component);
  }

  public static NetFocusContainerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetFocusContainerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's result. The view must come from net_focus_container_fragment.
    return (NetFocusContainerFragmentBinding)bind(component, view, R.layout.net_focus_container_fragment);
  }
}
