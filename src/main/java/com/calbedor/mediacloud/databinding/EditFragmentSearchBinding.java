/*
 * Holds typed references to the views of the edit_fragment_search layout and offers static helpers
 * that inflate or bind that layout. The layout has a search field, a cancel text, a search row and
 * a SmartRefreshLayout wrapping a RecyclerView. No data variables are declared, so callers only
 * read these views. The fields are filled by the constructor, which EditFragmentSearchBindingImpl
 * calls with views it looks up by id.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;

public abstract class EditFragmentSearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FrameLayout flListRoot;
    @NonNull
    public final SmartRefreshLayout ptr;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final AppCompatTextView tvCancel;

    /**
     * Views arrive in the same order as the fields. localFieldCount is how many observed fields
     * the subclass tracks, which is 0 for the search binding.
     */
    protected EditFragmentSearchBinding(Object bindingComponent, View root_, int localFieldCount
        , EditText etSearch
        , FrameLayout flListRoot
        , SmartRefreshLayout ptr
        , RecyclerView recyclerView
        , RelativeLayout rlSearch
        , AppCompatTextView tvCancel
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.etSearch = etSearch;
        this.flListRoot = flListRoot;
        this.ptr = ptr;
        this.recyclerView = recyclerView;
        this.rlSearch = rlSearch;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static EditFragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and forwards root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditFragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.edit_fragment_search through the data binding helper and casts the
        // result to this type.
        return (EditFragmentSearchBinding)ViewDataBinding.<EditFragmentSearchBinding>inflateInternal(inflater, R.layout.edit_fragment_search, root, attachToRoot, component);
    }
    @NonNull
    public static EditFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditFragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a container itself.
        return (EditFragmentSearchBinding)ViewDataBinding.<EditFragmentSearchBinding>inflateInternal(inflater, R.layout.edit_fragment_search, null, false, component);
    }
    @NonNull
    public static EditFragmentSearchBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from edit_fragment_search, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditFragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view by this layout's id.
        return (EditFragmentSearchBinding)bind(component, view, R.layout.edit_fragment_search);
    }
}
