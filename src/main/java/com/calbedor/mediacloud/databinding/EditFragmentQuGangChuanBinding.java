/*
 * Holds typed references to the views of the edit_fragment_qu_gang_chuan layout, plus the fragment
 * variable bound into it, so callers reach views without lookups by id. The static inflate
 * overloads inflate that layout, and the bind overloads wrap a view that was already inflated.
 * Each overload without a component passes DataBindingUtil's default component to its deprecated
 * counterpart. A subclass supplies setFragment and the wiring of the fragment to the views.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.list.EditQuGangChuanListFragment;

public abstract class EditFragmentQuGangChuanBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout flListRoot;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivCb;

    @NonNull
    public final AppCompatImageView ivFilter;

    @NonNull
    public final AppCompatImageView ivQuGangChuan;

    @NonNull
    public final LinearLayout llBottomBar;

    @NonNull
    public final SmartRefreshLayout ptr;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlFilter;

    @NonNull
    public final RelativeLayout rlQuGangChuan;

    @NonNull
    public final RelativeLayout rlSelectAll;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvSelectAll;

    @NonNull
    public final TextView tvTitle;

    /**
     * Bound fragment returned by getFragment. It stays null until a fragment is stored through the
     * subclass's setFragment.
     */
    @Bindable
    protected EditQuGangChuanListFragment mFragment;

    /**
     * Receives views the subclass has already located and stores each one in a final field. Every
     * field is marked non-null, so the subclass must pass a view for each of the fifteen
     * parameters after _localFieldCount.
     */
    protected EditFragmentQuGangChuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flListRoot, AppCompatImageView ivBack, AppCompatImageView ivCb,
        AppCompatImageView ivFilter, AppCompatImageView ivQuGangChuan, LinearLayout llBottomBar,
        SmartRefreshLayout ptr, RecyclerView recyclerView, RelativeLayout rlBack,
        RelativeLayout rlFilter, RelativeLayout rlQuGangChuan, RelativeLayout rlSelectAll,
        RelativeLayout rlTop, TextView tvConfirm, TextView tvSelectAll, TextView tvTitle) {
        // _localFieldCount tells the base class how many observable local fields it must track for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.flListRoot = flListRoot;
        this.ivBack = ivBack;
        this.ivCb = ivCb;
        this.ivFilter = ivFilter;
        this.ivQuGangChuan = ivQuGangChuan;
        this.llBottomBar = llBottomBar;
        this.ptr = ptr;
        this.recyclerView = recyclerView;
        this.rlBack = rlBack;
        this.rlFilter = rlFilter;
        this.rlQuGangChuan = rlQuGangChuan;
        this.rlSelectAll = rlSelectAll;
        this.rlTop = rlTop;
        this.tvConfirm = tvConfirm;
        this.tvSelectAll = tvSelectAll;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so that the implementation can both store the fragment and schedule a rebind of the
     * click handlers. A null fragment is accepted.
     */
    public abstract void setFragment(@Nullable EditQuGangChuanListFragment fragment);

    @Nullable
    public EditQuGangChuanListFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static EditFragmentQuGangChuanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers that have none can still inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditFragmentQuGangChuanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // root view is not added to it.
        return ViewDataBinding.<EditFragmentQuGangChuanBinding>inflateInternal(inflater, R.layout.edit_fragment_qu_gang_chuan, root, attachToRoot, component);
    }

    @NonNull
    public static EditFragmentQuGangChuanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditFragmentQuGangChuanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and no attach, so the inflated root view has no parent.
        return ViewDataBinding.<EditFragmentQuGangChuanBinding>inflateInternal(inflater, R.layout.edit_fragment_qu_gang_chuan, null, false, component);
    }

    @NonNull
    public static EditFragmentQuGangChuanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditFragmentQuGangChuanBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes that the view was inflated from edit_fragment_qu_gang_chuan, whose
        // layout id is passed so the matching binding class is chosen.
        return (EditFragmentQuGangChuanBinding)bind(component, view, R.layout.edit_fragment_qu_gang_chuan);
    }
}
