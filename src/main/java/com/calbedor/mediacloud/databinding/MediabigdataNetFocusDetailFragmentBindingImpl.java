/*
 * Wires the views of the net focus detail layout to the fields of its base binding and keeps an
 * included title bar binding in step with this one. A static table maps view ids to slots in the
 * array that mapBindings fills, and the included layout takes slot 1. mDirtyFlags records pending
 * work: bit 0 is set when the title bar reports a change, and bit 1 is set by invalidateAll.
 * executeBindings clears the bits under the lock and then runs the title bar's own pending
 * bindings, setting no view of this layout directly.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mediabigdata_net_focus_detail_fragment: finds its views.
 */
public class MediabigdataNetFocusDetailFragmentBindingImpl extends MediabigdataNetFocusDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 the included title bar, and 2 to 7 the
        // id-bearing views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under slot 0, the root, and its binding is stored in slot 1 of the
        // array.
        sIncludes.setIncludes(0,
            new String[] {"mediabigdata_hot_title_bar_layout"},
            new int[] {1},
            new int[] {com.calbedor.mediacloud.R.layout.mediabigdata_hot_title_bar_layout});
        // Each id is given the slot that the private constructor later casts into a typed field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.sv_content, 2);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.ll_layout, 3);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_title_detail, 4);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_name, 5);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_time, 6);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.mf_wb, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MediabigdataNetFocusDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 8-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MediabigdataNetFocusDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title bar binding is the one observed field, which
        // is why onFieldChange handles localFieldId 0. Each cast index must match the slot given
        // in sViewsWithIds or the cast fails.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.calbedor.library.widget.webview.MFWebView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.calbedor.mediacloud.databinding.MediabigdataHotTitleBarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root view; setRootTag then records this binding on
        // that root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so the title bar is bound too
        // before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits with bit 1 alone, which still makes
                // hasPendingBindings true; the title bar is then invalidated so both layouts
                // rebind.
                mDirtyFlags = 0x2L;
        }
        titleBarDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, so this returns true while either
        // layout still has to bind.
        if (titleBarDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared for this layout, so every id is reported as not set.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its observations follow the same lifecycle
        // as this one.
        titleBarDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the title bar binding and fieldId 0 stands for a change to the whole
                // object; setting bit 0 and returning true schedules a rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps any bit set while the pass runs for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings inline, so it is up to date when this pass ends.
        executeBindingsOn(titleBarDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
