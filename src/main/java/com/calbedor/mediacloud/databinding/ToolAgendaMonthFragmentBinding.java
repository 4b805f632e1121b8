/*
 * Declares the view references and a bindable fragment field for the month agenda layout, and
 * leaves setFragment to a subclass that does the wiring. The static inflate overloads build the
 * binding by inflating R.layout.tool_agenda_month_fragment. The bind overloads attach to a view
 * that is already inflated. The overloads without a component argument fill in the library's
 * default component and delegate to the deprecated ones.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.calbedor.mediacloud.R;

public abstract class ToolAgendaMonthFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.haibin.calendarview.CalendarLayout calendarLayout;
  @NonNull
  public final com.haibin.calendarview.CalendarView calendarView;
  @NonNull
  public final android.widget.LinearLayout flListRoot;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout ptr;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.RelativeLayout rlMore;
  @NonNull
  public final android.widget.TextView tvCurrentDate;
  @NonNull
  public final android.widget.TextView tvCurrentMonth;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMore;
  /**
   * Holds the fragment whose handlers the layout calls. It is marked bindable so property change
   * notifications can be raised for it, and it stays null until setFragment runs.
   */
  @Bindable
  protected com.calbedor.mediacloud.tool.agenda.AgendaListFragment mFragment;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track. The
   * view arguments are stored as given, so their order must match what the subclass passes.
   */
  protected ToolAgendaMonthFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.haibin.calendarview.CalendarLayout calendarLayout,
      com.haibin.calendarview.CalendarView calendarView, android.widget.LinearLayout flListRoot,
      com.scwang.smartrefresh.layout.SmartRefreshLayout ptr,
      androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rlMore,
      android.widget.TextView tvCurrentDate, android.widget.TextView tvCurrentMonth,
      androidx.appcompat.widget.AppCompatTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.rlMore = rlMore;
    this.tvCurrentDate = tvCurrentDate;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvMore = tvMore;
  }
  /**
   * Subclasses must store the fragment and request a rebind; this class never assigns mFragment
   * itself.
   */
  public abstract void setFragment(@Nullable com.calbedor.mediacloud.tool.agenda.AgendaListFragment Fragment);
  @Nullable
  public com.calbedor.mediacloud.tool.agenda.AgendaListFragment getFragment() {
    // Returns null until a fragment has been set.
    return mFragment;
  }
  @NonNull
  public static ToolAgendaMonthFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component; attachToRoot decides whether
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ToolAgendaMonthFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and creates the matching binding for it.
    return androidx.databinding.ViewDataBinding.<ToolAgendaMonthFragmentBinding>inflateInternal(inflater, R.layout.tool_agenda_month_fragment, root, attachToRoot, component);
  }
  @NonNull
  public static ToolAgendaMonthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ToolAgendaMonthFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root gets no layout params from a
    // parent.
    return androidx.databinding.ViewDataBinding.<ToolAgendaMonthFragmentBinding>inflateInternal(inflater, R.layout.tool_agenda_month_fragment, null, false, component);
  }
  public static ToolAgendaMonthFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ToolAgendaMonthFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the view by this layout id; the cast assumes the view
    // was inflated from that layout.
    return (ToolAgendaMonthFragmentBinding)bind(component, view, R.layout.tool_agenda_month_fragment);
  }
}
