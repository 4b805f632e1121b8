/*
 * Base class for the task_fragment_relate_tab binding. It holds a MagicIndicator, two TextViews
 * and a ViewPager, all passed once from the generated subclass constructor, and has no bindable
 * variables. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.task_fragment_relate_tab, and each bind overload casts ViewDataBinding.bind; the ones
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.mediacloud.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base for the task_fragment_relate_tab binding: the tabs for relating drafts and reports to
 * a task, with cancel and confirm.
 */
public abstract class TaskFragmentRelateTabBinding extends ViewDataBinding {
  /**
   * Typed as the MagicIndicator library view, so callers can configure it without a cast.
   */
  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The order is mi, tvEnd, tvStart, viewPager, which is alphabetical, and the subclass matches it
   * when reading its slots.
   */
  protected TaskFragmentRelateTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator mi, TextView tvEnd, TextView tvStart, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mi = mi;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TaskFragmentRelateTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFragmentRelateTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so true adds the root to root during inflation.
    return ViewDataBinding.<TaskFragmentRelateTabBinding>inflateInternal(inflater, R.layout.task_fragment_relate_tab, root, attachToRoot, component);
  }

  @NonNull
  public static TaskFragmentRelateTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFragmentRelateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<TaskFragmentRelateTabBinding>inflateInternal(inflater, R.layout.task_fragment_relate_tab, null, false, component);
  }

  public static TaskFragmentRelateTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFragmentRelateTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a task_fragment_relate_tab layout.
    return (TaskFragmentRelateTabBinding)bind(component, view, R.layout.task_fragment_relate_tab);
  }
}
