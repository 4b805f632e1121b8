/*
 * Exposes the FrameLayout, RecyclerView and SwipeRefreshLayout of a fragment layout as typed
 * handles, with factories that inflate the layout or bind an existing view. It declares no
 * variables, so callers only inflate it and use the handles. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with the layout resource.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbedor.mediacloud.R;

public abstract class SimpleDetailZblcFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    /**
     * The handles are assigned once here and are final, so they stay tied to the views found when
     * the binding was created.
     */
    protected SimpleDetailZblcFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layout, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }
    @NonNull
    public static SimpleDetailZblcFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimpleDetailZblcFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SimpleDetailZblcFragmentBinding>inflateInternal(inflater, R.layout.simple_detail_zblc_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SimpleDetailZblcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimpleDetailZblcFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<SimpleDetailZblcFragmentBinding>inflateInternal(inflater, R.layout.simple_detail_zblc_fragment, null, false, component);
    }
    public static SimpleDetailZblcFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SimpleDetailZblcFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of this layout.
        return (SimpleDetailZblcFragmentBinding)bind(component, view, R.layout.simple_detail_zblc_fragment);
    }
}
