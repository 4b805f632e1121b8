/*
 * Exposes, for the resource_layout_two_calendar layout, a date-range row as public fields: the
 * app's own RadioGroup widget, three TextViews and the LinearLayout that holds them. It declares
 * no bindable variables. Each inflate or bind overload that takes no component forwards with
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component pass the layout id to
 * ViewDataBinding, which builds the concrete subclass that supplies the views.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.radiogroup.RadioGroup;

public abstract class ResourceLayoutTwoCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup dateRG;

  @NonNull
  public final TextView timeand;

  @NonNull
  public final TextView timefrom;

  @NonNull
  public final LinearLayout timelayout;

  @NonNull
  public final TextView timeto;

  /**
   * Called by the concrete subclass; each view parameter is stored unchanged into its final field.
   */
  protected ResourceLayoutTwoCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup dateRG, TextView timeand, TextView timefrom,
      LinearLayout timelayout, TextView timeto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateRG = dateRG;
    this.timeand = timeand;
    this.timefrom = timefrom;
    this.timelayout = timelayout;
    this.timeto = timeto;
  }

  @NonNull
  public static ResourceLayoutTwoCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResourceLayoutTwoCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false with a parent still lets the parent supply layout parameters
    // without adding the view to it.
    return ViewDataBinding.<ResourceLayoutTwoCalendarBinding>inflateInternal(inflater, R.layout.resource_layout_two_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceLayoutTwoCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResourceLayoutTwoCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view is not attached anywhere.
    return ViewDataBinding.<ResourceLayoutTwoCalendarBinding>inflateInternal(inflater, R.layout.resource_layout_two_calendar, null, false, component);
  }

  public static ResourceLayoutTwoCalendarBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceLayoutTwoCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the lookup to resource_layout_two_calendar; the result is cast to this
    // type.
    return (ResourceLayoutTwoCalendarBinding)bind(component, view, R.layout.resource_layout_two_calendar);
  }
}
