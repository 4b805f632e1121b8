/*
 * Binds the title bar layout's views and tracks one dirty flag. The static id table assigns nine
 * view ids to slots 1 to 9 of the array that mapBindings fills. The root LinearLayout takes slot
 * 0, and the private constructor casts the slots into the base class fields. The layout binds no
 * variables, so the only state is mDirtyFlags, guarded by synchronized(this). invalidateAll sets
 * it and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mediabigdata_hot_title_bar_layout: finds its views.
 */
public class MediabigdataHotTitleBarLayoutBindingImpl extends MediabigdataHotTitleBarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the bindings array for that id, and it must match the cast in
        // the private constructor. For example, iv_back goes to slot 2, which becomes the first
        // ImageView argument to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rl_back, 1);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.iv_back, 2);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_title, 3);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rl_time_select, 4);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_day, 5);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rl_font_select, 6);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.iv_font_select, 7);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rl_back_home, 8);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.iv_back_home, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MediabigdataHotTitleBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slot 0 for the root plus slots 1 to 9 from sViewsWithIds. A smaller
        // size would leave the higher slots without room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MediabigdataHotTitleBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag first, then setRootTag marks the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits collapse to the single bit 0x1 this
                // layout uses.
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are registered
        // and there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock that invalidateAll uses. A flag raised at
        // the same moment therefore lands either in this pass or in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
