/*
 * Holds typed references to the views of the edit_fragment_qu_gang_chuan_for_dept layout, plus the
 * EditQuGangChuanForDeptListFragment bound into it. Its inflate overloads inflate that layout, and
 * its bind overloads wrap a view that already exists. Each overload without a component forwards
 * DataBindingUtil's default component to the deprecated overload that accepts one. setFragment is
 * abstract, so an implementing subclass decides how the fragment reaches the views.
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
import com.calbedor.mediacloud.edit.list.EditQuGangChuanForDeptListFragment;

public abstract class EditFragmentQuGangChuanForDeptBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout flListRoot;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivCb;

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
    public final RelativeLayout rlQuGangChuan;

    @NonNull
    public final RelativeLayout rlSelectAll;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvSelectAll;

    @NonNull
    public final TextView tvTitle;

    /**
     * Fragment returned by getFragment. It stays null until a value is stored through a subclass's
     * setFragment.
     */
    @Bindable
    protected EditQuGangChuanForDeptListFragment mFragment;

    /**
     * Stores the thirteen views that the subclass located. The parent constructor runs first with
     * the component, the root view and the number of observable local fields to track.
     */
    protected EditFragmentQuGangChuanForDeptBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout flListRoot, AppCompatImageView ivBack,
        AppCompatImageView ivCb, AppCompatImageView ivQuGangChuan, LinearLayout llBottomBar,
        SmartRefreshLayout ptr, RecyclerView recyclerView, RelativeLayout rlBack,
        RelativeLayout rlQuGangChuan, RelativeLayout rlSelectAll, RelativeLayout rlTop,
        TextView tvSelectAll, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flListRoot = flListRoot;
        this.ivBack = ivBack;
        this.ivCb = ivCb;
        this.ivQuGangChuan = ivQuGangChuan;
        this.llBottomBar = llBottomBar;
        this.ptr = ptr;
        this.recyclerView = recyclerView;
        this.rlBack = rlBack;
        this.rlQuGangChuan = rlQuGangChuan;
        this.rlSelectAll = rlSelectAll;
        this.rlTop = rlTop;
        this.tvSelectAll = tvSelectAll;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations decide how the new fragment reaches the views; the parameter may be null.
     */
    public abstract void setFragment(@Nullable EditQuGangChuanForDeptListFragment fragment);

    @Nullable
    public EditQuGangChuanForDeptListFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static EditFragmentQuGangChuanForDeptBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component for callers that have none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditFragmentQuGangChuanForDeptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root when attachToRoot is true. Otherwise root, if given, only supplies
        // layout parameters.
        return ViewDataBinding.<EditFragmentQuGangChuanForDeptBinding>inflateInternal(inflater, R.layout.edit_fragment_qu_gang_chuan_for_dept, root, attachToRoot, component);
    }

    @NonNull
    public static EditFragmentQuGangChuanForDeptBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditFragmentQuGangChuanForDeptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and no attach, so the returned root view is detached.
        return ViewDataBinding.<EditFragmentQuGangChuanForDeptBinding>inflateInternal(inflater, R.layout.edit_fragment_qu_gang_chuan_for_dept, null, false, component);
    }

    @NonNull
    public static EditFragmentQuGangChuanForDeptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditFragmentQuGangChuanForDeptBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes that the view holds the edit_fragment_qu_gang_chuan_for_dept layout,
        // whose id is passed so the matching binding class is chosen.
        return (EditFragmentQuGangChuanForDeptBinding)bind(component, view, R.layout.edit_fragment_qu_gang_chuan_for_dept);
    }
}
