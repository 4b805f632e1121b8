/*
 * Concrete binding whose static block maps thirteen view ids to slots 1 to 13. The constructor
 * gathers those views, plus the root LinearLayout at slot 0, passes them to
 * ComparePicsFragmentBinding and triggers the first binding pass. No variable is accepted and no
 * field is watched: setVariable answers false for every id, onFieldChange reports no change, and
 * executeBindings only resets the flags that invalidateAll raised. The two RecyclerViews and the
 * MFWebView are only handed out as references; no binding step configures them.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ComparePicsFragmentBindingImpl extends ComparePicsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 13 in the order put here. mapBindings is asked for 14 slots
        // because slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compare_iv_filter_history, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.ll_history_container, 3);
        sViewsWithIds.put(R.id.mf_wb, 4);
        sViewsWithIds.put(R.id.page_title, 5);
        sViewsWithIds.put(R.id.page_title_left_group, 6);
        sViewsWithIds.put(R.id.page_title_left_icon, 7);
        sViewsWithIds.put(R.id.page_title_left_text, 8);
        sViewsWithIds.put(R.id.page_title_right_group, 9);
        sViewsWithIds.put(R.id.rv_compare_history, 10);
        sViewsWithIds.put(R.id.rv_pics, 11);
        sViewsWithIds.put(R.id.tv_compare_filter_year, 12);
        sViewsWithIds.put(R.id.tv_news_title, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComparePicsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ComparePicsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type in the layout. For example, a TextView found at
        // slot 11 would throw ClassCastException here during construction, not later.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.calbedor.library.widget.webview.MFWebView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has read it, and setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is rejected, so a generic setVariable call on this binding always returns false
        // and changes nothing.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions in this layout: clearing the flags and running the includes is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
