/*
 * Declares the typed view holder for report_fragment_compose_executor: a search EditText, the
 * included top bar binding and two RecyclerViews. All four are final fields assigned once in the
 * constructor. Static inflate and bind methods resolve to that layout id, and some overloads fall
 * back to DataBindingUtil's default component.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public abstract class ReportFragmentComposeExecutorBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding rlTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvExecutor;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelected;
    protected ReportFragmentComposeExecutorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding rlTop
        , androidx.recyclerview.widget.RecyclerView rvExecutor
        , androidx.recyclerview.widget.RecyclerView rvSelected
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rlTop = rlTop;
        // Marks the bar as contained, so its rebind requests go through this binding rather than
        // scheduling on their own.
        setContainedBinding(this.rlTop);
        this.rvExecutor = rvExecutor;
        this.rvSelected = rvSelected;
    }
    @NonNull
    public static ReportFragmentComposeExecutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then follows the deprecated overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportFragmentComposeExecutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to the given parent.
        return (ReportFragmentComposeExecutorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.report_fragment_compose_executor, root, attachToRoot, component);
    }
    @NonNull
    public static ReportFragmentComposeExecutorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportFragmentComposeExecutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so no parent layout params are applied to the root.
        return (ReportFragmentComposeExecutorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.report_fragment_compose_executor, null, false, component);
    }
    public static ReportFragmentComposeExecutorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportFragmentComposeExecutorBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast assumes that view came from
        // report_fragment_compose_executor.
        return (ReportFragmentComposeExecutorBinding)bind(component, view, R.layout.report_fragment_compose_executor);
    }
}
