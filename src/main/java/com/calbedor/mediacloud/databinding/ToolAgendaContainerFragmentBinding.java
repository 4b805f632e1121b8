/*
 * Declares the view handles and factory methods for the agenda container layout, together with the
 * bindable fragment whose click handlers the concrete binding wires to views. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.tool_agenda_container_fragment. The overloads without a component pass
 * DataBindingUtil's default component. The view fields are final and filled once by the
 * constructor, while mFragment changes only through setFragment in a subclass.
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
import com.calbedor.mediacloud.tool.agenda.AgendaContainerFragment;

public abstract class ToolAgendaContainerFragmentBinding extends ViewDataBinding {

    /**
     * Stays null until setFragment is called; getFragment returns it as is.
     */
    @Bindable
    protected AgendaContainerFragment mFragment;

    public AgendaContainerFragment getFragment() {
        return mFragment;
    }

    /**
     * The implementation in this package stores the fragment, marks it dirty and requests a
     * rebind; null is accepted.
     */
    public abstract void setFragment(@Nullable AgendaContainerFragment fragment);
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFilter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlus;
    @NonNull
    public final android.widget.LinearLayout llStart;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator mi;
    @NonNull
    public final android.widget.RelativeLayout rlBack;
    @NonNull
    public final android.widget.RelativeLayout rlFilter;
    @NonNull
    public final android.widget.RelativeLayout rlPlus;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views arrive already located and typed.
     */
    protected ToolAgendaContainerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivFilter
        , androidx.appcompat.widget.AppCompatImageView ivPlus
        , android.widget.LinearLayout llStart
        , net.lucode.hackware.magicindicator.MagicIndicator mi
        , android.widget.RelativeLayout rlBack
        , android.widget.RelativeLayout rlFilter
        , android.widget.RelativeLayout rlPlus
        , android.widget.RelativeLayout rlTop
        , android.widget.TextView tvTitle
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.ivPlus = ivPlus;
        this.llStart = llStart;
        this.mi = mi;
        this.rlBack = rlBack;
        this.rlFilter = rlFilter;
        this.rlPlus = rlPlus;
        this.rlTop = rlTop;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ToolAgendaContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root at once or root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolAgendaContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload: an explicit component replaces the default one; the explicit type
        // argument fixes the returned binding type.
        return androidx.databinding.ViewDataBinding.<ToolAgendaContainerFragmentBinding>inflateInternal(inflater, R.layout.tool_agenda_container_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ToolAgendaContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolAgendaContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the returned root detached, so the caller
        // must add it to a container.
        return androidx.databinding.ViewDataBinding.<ToolAgendaContainerFragmentBinding>inflateInternal(inflater, R.layout.tool_agenda_container_fragment, null, false, component);
    }
    @NonNull
    public static ToolAgendaContainerFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolAgendaContainerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast is needed because the base bind
        // returns a general binding.
        return (ToolAgendaContainerFragmentBinding)bind(component, view, R.layout.tool_agenda_container_fragment);
    }
}
