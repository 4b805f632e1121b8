/*
 * Concrete binding for the hot point detail fragment. IncludedLayouts records that the root in
 * slot 0 includes the title bar layout as slot 1. mapBindings then fills 17 slots: the root, the
 * included binding and 15 id views. There is one local field, the included binding; when it
 * reports field id 0, onFieldChange sets bit 0x1. The layout has no variables. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the title bar
 * binding.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mediabigdata_hot_point_detail_fragment: finds its views.
 */
public class MediabigdataHotPointDetailFragmentBindingImpl extends MediabigdataHotPointDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 17 is the total slot count: root, include and 15 ids. It matches the size
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Index 0 is the parent that holds the include. The include's layout name maps to slot 1,
        // where its binding object is placed.
        sIncludes.setIncludes(0,
            new String[] {"mediabigdata_hot_title_bar_layout"},
            new int[] {1},
            new int[] {com.calbedor.mediacloud.R.layout.mediabigdata_hot_title_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id views take slots 2 to 16, after the root and the include.
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.scroll_view, 2);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.ll_content, 3);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_hot_title, 4);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.ll_count_hot_detail, 5);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_count_hot_detail, 6);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_title_detail, 7);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_core_detail, 8);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.ll_trend, 9);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.line_chart, 10);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.ll_area_container, 11);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.ll_areas, 12);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rv_areas, 13);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.ll_words, 14);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rv_words, 15);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.mf_wb, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MediabigdataHotPointDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MediabigdataHotPointDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the title bar binding. The casts reorder slots into the
        // base's name-ordered parameters; for example bindings[10] is line_chart and comes first.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.LineChart) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.calbedor.library.widget.webview.MFWebView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.calbedor.mediacloud.databinding.MediabigdataHotTitleBarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After setting its own invalidate-all bit, this binding invalidates the title bar
                // too, so both rebind on the next pass.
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
        // Reports pending if this binding's flags or the title bar's own pending state is set.
        if (titleBarDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids are declared, so every id returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle owner as this one.
        titleBarDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0 marks the title bar bit and returns true. Any other id returns
                // false and asks for no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No own views are written from the copied flags. The pass clears them and then runs the
        // title bar's bindings through executeBindingsOn.
        executeBindingsOn(titleBarDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
