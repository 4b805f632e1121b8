/*
 * Holds the three text views of a calendar filter bar (previous, center and next) and offers
 * static factories that inflate the calendar layout or bind to a view already made from it. No
 * bindable variable is declared, so the views are reached directly through the three fields.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public abstract class ResourceLayoutCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvRlFilterCenter;

  @NonNull
  public final AppCompatTextView tvRlFilterNext;

  @NonNull
  public final AppCompatTextView tvRlFilterPre;

  /**
   * The subclass locates the three views and passes them in, and this constructor only stores
   * them.
   */
  protected ResourceLayoutCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvRlFilterCenter, AppCompatTextView tvRlFilterNext,
      AppCompatTextView tvRlFilterPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRlFilterCenter = tvRlFilterCenter;
    this.tvRlFilterNext = tvRlFilterNext;
    this.tvRlFilterPre = tvRlFilterPre;
  }

  @NonNull
  public static ResourceLayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceLayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the calendar layout under the given parent, attaching only if attachToRoot is true.
    return ViewDataBinding.<ResourceLayoutCalendarBinding>inflateInternal(inflater, R.layout.resource_layout_calendar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ResourceLayoutCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceLayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<ResourceLayoutCalendarBinding>inflateInternal(inflater, R.layout.resource_layout_calendar, null, false, bindingComponent);
  }

  public static ResourceLayoutCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceLayoutCalendarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from the calendar layout.
    return (ResourceLayoutCalendarBinding)bind(bindingComponent, view, R.layout.resource_layout_calendar);
  }
}
