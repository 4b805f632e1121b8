/*
 * Declares the views of the task tab screen as public final fields: three icons, the rows that
 * hold them, the top row, a MagicIndicator and a ViewPager. Each field is set once by the
 * constructor from the slots that the subclass passes in. A bindable TaskTabFragment slot sits
 * beside them, and its setter is left to the subclass. The static inflate and bind overloads are
 * the ways to get a binding. Each overload without a component passes DataBindingUtil's default
 * component on, and every path ends in ViewDataBinding's inflateInternal or bind with the
 * task_fragment_tab layout id. The object returned is the binding that layout resolves to, cast to
 * this type.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.task.TaskTabFragment;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base for the task_fragment_tab binding: the tab screen's views and the bound
 * TaskTabFragment, whose onBack, onPlus and onFilter take the row clicks.
 */
public abstract class TaskFragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlPlus;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ViewPager viewPager;

  /**
   * getFragment returns this field as is, so it stays null until an implementation of setFragment
   * writes it.
   */
  @Bindable
  protected TaskTabFragment mFragment;

  /**
   * The view arguments arrive in the subclass's slot order and are stored once. None of the fields
   * can be reassigned afterwards.
   */
  protected TaskFragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivFilter, AppCompatImageView ivPlus,
      MagicIndicator mi, RelativeLayout rlBack, RelativeLayout rlFilter, RelativeLayout rlPlus,
      RelativeLayout rlTop, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivPlus = ivPlus;
    this.mi = mi;
    this.rlBack = rlBack;
    this.rlFilter = rlFilter;
    this.rlPlus = rlPlus;
    this.rlTop = rlTop;
    this.viewPager = viewPager;
  }

  public abstract void setFragment(@Nullable TaskTabFragment fragment);

  @Nullable
  public TaskTabFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static TaskFragmentTabBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component pass the default one, so the deprecated overload below does
    // the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFragmentTabBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the caller must
    // add getRoot() to it later.
    return ViewDataBinding.<TaskFragmentTabBinding>inflateInternal(inflater, R.layout.task_fragment_tab, root, attachToRoot, component);
  }

  @NonNull
  public static TaskFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it, so the caller places getRoot() in a view
    // tree itself.
    return ViewDataBinding.<TaskFragmentTabBinding>inflateInternal(inflater, R.layout.task_fragment_tab, null, false, component);
  }

  public static TaskFragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed with the view selects the binding returned, and the cast expects the
    // one for task_fragment_tab.
    return (TaskFragmentTabBinding)bind(component, view, R.layout.task_fragment_tab);
  }
}
