/*
 * Base class for the task_fragment_search binding, holding an EditText and a FrameLayout passed
 * once by the generated subclass, with no bindable variables. Its inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.task_fragment_search. Its bind overloads cast
 * ViewDataBinding.bind, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Base for the task_fragment_search binding: the search field over the task list it hosts.
 */
public abstract class TaskFragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * A FrameLayout container; this class puts nothing into it.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * Views come in alphabetical field order, so etSearch comes before flContent.
   */
  protected TaskFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flContent = flContent;
  }

  @NonNull
  public static TaskFragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form only adds the app's default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<TaskFragmentSearchBinding>inflateInternal(inflater, R.layout.task_fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static TaskFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, leaving the root unattached.
    return ViewDataBinding.<TaskFragmentSearchBinding>inflateInternal(inflater, R.layout.task_fragment_search, null, false, component);
  }

  public static TaskFragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a task_fragment_search layout.
    return (TaskFragmentSearchBinding)bind(component, view, R.layout.task_fragment_search);
  }
}
