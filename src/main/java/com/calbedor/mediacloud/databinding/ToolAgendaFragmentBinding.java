/*
 * Declares the view handles and factory methods for the agenda fragment layout, which holds a
 * calendar, a RecyclerView and several labels, plus a bindable AgendaFragment. Every inflate and
 * bind overload resolves to R.layout.tool_agenda_fragment, with the component-free overloads
 * supplying DataBindingUtil's default component. A concrete subclass locates the views and passes
 * them to the constructor, which keeps them in final fields.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.tool.agenda.AgendaFragment;

public abstract class ToolAgendaFragmentBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setFragment stores one; getFragment returns it as is.
     */
    @Bindable
    protected AgendaFragment mFragment;

    public AgendaFragment getFragment() {
        return mFragment;
    }

    /**
     * Abstract so the concrete binding can both store the fragment and schedule the matching view
     * updates; null is permitted.
     */
    public abstract void setFragment(@Nullable AgendaFragment fragment);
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
     * The constructor only stores the views it is given; the base class receives the component,
     * the root and the observable-field count.
     */
    protected ToolAgendaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.haibin.calendarview.CalendarLayout calendarLayout
        , com.haibin.calendarview.CalendarView calendarView
        , android.widget.LinearLayout flListRoot
        , com.scwang.smartrefresh.layout.SmartRefreshLayout ptr
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rlMore
        , android.widget.TextView tvCurrentDate
        , android.widget.TextView tvCurrentMonth
        , androidx.appcompat.widget.AppCompatTextView tvMore
    ) {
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
    @NonNull
    public static ToolAgendaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root right away.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolAgendaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload: an explicit component replaces the default one used above.
        return androidx.databinding.ViewDataBinding.<ToolAgendaFragmentBinding>inflateInternal(inflater, R.layout.tool_agenda_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ToolAgendaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolAgendaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attaching: the caller places the returned root itself, and no parent
        // layout parameters are applied.
        return androidx.databinding.ViewDataBinding.<ToolAgendaFragmentBinding>inflateInternal(inflater, R.layout.tool_agenda_fragment, null, false, component);
    }
    @NonNull
    public static ToolAgendaFragmentBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is supplied here.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolAgendaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general binding, and it holds only
        // for a view inflated from R.layout.tool_agenda_fragment.
        return (ToolAgendaFragmentBinding)bind(component, view, R.layout.tool_agenda_fragment);
    }
}
