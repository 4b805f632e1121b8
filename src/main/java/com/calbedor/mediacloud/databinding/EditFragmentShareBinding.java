/*
 * Holds typed references to the views of the edit_fragment_share layout, the bound
 * EditShareFragment, and static helpers to inflate or bind that layout. Besides plain views it
 * keeps rlTop, the binding of an included top bar. The constructor registers rlTop as a contained
 * binding, so rebind requests from it are routed through this binding. The fragment sits in
 * mFragment. Subclasses must supply setFragment, and getFragment just returns the stored value.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.operation.share.EditShareFragment;

public abstract class EditFragmentShareBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout flListRoot;
    @NonNull
    public final SmartRefreshLayout ptr;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlScope;
    /**
     * A nested binding rather than a view; the top bar's own views are reached through it.
     */
    @NonNull
    public final BaseLayoutTopBarBinding rlTop;
    @NonNull
    public final RecyclerView rvSelected;
    @NonNull
    public final TextView tvModify;
    @NonNull
    public final TextView tvShareScope;
    @NonNull
    public final TextView tvShareTitle;
    // variables
    @Bindable
    @Nullable
    protected EditShareFragment mFragment;

    protected EditFragmentShareBinding(Object bindingComponent, View root_, int localFieldCount
        , View divider
        , FrameLayout flListRoot
        , SmartRefreshLayout ptr
        , RecyclerView recyclerView
        , RelativeLayout rlScope
        , BaseLayoutTopBarBinding rlTop
        , RecyclerView rvSelected
        , TextView tvModify
        , TextView tvShareScope
        , TextView tvShareTitle
    ) {
        // localFieldCount is how many observed fields the subclass tracks, which is 1 in
        // EditFragmentShareBindingImpl.
        super(bindingComponent, root_, localFieldCount);
        this.divider = divider;
        this.flListRoot = flListRoot;
        this.ptr = ptr;
        this.recyclerView = recyclerView;
        this.rlScope = rlScope;
        this.rlTop = rlTop;
        // Makes this binding the container of rlTop, so a rebind the top bar asks for is handled
        // through this binding.
        setContainedBinding(this.rlTop);
        this.rvSelected = rvSelected;
        this.tvModify = tvModify;
        this.tvShareScope = tvShareScope;
        this.tvShareTitle = tvShareTitle;
    }
    /**
     * The shown subclass stores the fragment, marks it dirty, reports property 19 and requests a
     * rebind.
     */
    public abstract void setFragment(@Nullable EditShareFragment Fragment);
    @Nullable
    public EditShareFragment getFragment() {
        // Null until a fragment has been set.
        return mFragment;
    }

    @NonNull
    public static EditFragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and forwards root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditFragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.edit_fragment_share through the data binding helper and casts the
        // result to this type.
        return (EditFragmentShareBinding)ViewDataBinding.<EditFragmentShareBinding>inflateInternal(inflater, R.layout.edit_fragment_share, root, attachToRoot, component);
    }
    @NonNull
    public static EditFragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditFragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a container itself.
        return (EditFragmentShareBinding)ViewDataBinding.<EditFragmentShareBinding>inflateInternal(inflater, R.layout.edit_fragment_share, null, false, component);
    }
    @NonNull
    public static EditFragmentShareBinding bind(@NonNull View view) {
        // Binds a view already inflated from edit_fragment_share, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditFragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (EditFragmentShareBinding)bind(component, view, R.layout.edit_fragment_share);
    }
}
