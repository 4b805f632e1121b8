/*
 * Declares the typed view holder for the report_fragment_compose_channel layout. It exposes the
 * included top bar binding and a RecyclerView as final fields that are set once in the
 * constructor. Its static inflate and bind methods hand the work to the data binding runtime with
 * that layout id, and the runtime returns the concrete subclass.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public abstract class ReportFragmentComposeChannelBinding extends ViewDataBinding {
    @NonNull
    public final com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding rlTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChannel;
    protected ReportFragmentComposeChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding rlTop
        , androidx.recyclerview.widget.RecyclerView rvChannel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTop = rlTop;
        // Registers the bar as a contained binding, so the bar's rebind requests are routed
        // through this binding.
        setContainedBinding(this.rlTop);
        this.rvChannel = rvChannel;
    }
    @NonNull
    public static ReportFragmentComposeChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportFragmentComposeChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to the given parent.
        return (ReportFragmentComposeChannelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.report_fragment_compose_channel, root, attachToRoot, component);
    }
    @NonNull
    public static ReportFragmentComposeChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportFragmentComposeChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return (ReportFragmentComposeChannelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.report_fragment_compose_channel, null, false, component);
    }
    public static ReportFragmentComposeChannelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportFragmentComposeChannelBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view was inflated from
        // report_fragment_compose_channel.
        return (ReportFragmentComposeChannelBinding)bind(component, view, R.layout.report_fragment_compose_channel);
    }
}
