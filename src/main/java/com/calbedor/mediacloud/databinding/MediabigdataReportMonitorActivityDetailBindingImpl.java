/*
 * Maps the views of mediabigdata_report_monitor_activity_detail, including the included title bar
 * binding, and forwards binding work to that nested binding. The layout declares no variables, so
 * setVariable rejects every id. executeBindings only clears this binding's flags before running
 * the title bar's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * pass through to titleBarDetail as well, keeping the two bindings in step.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of mediabigdata_report_monitor_activity_detail: finds its views.
 */
public class MediabigdataReportMonitorActivityDetailBindingImpl extends MediabigdataReportMonitorActivityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots: slot 0 is the root, slot 1 the include, and slots 2 to 15 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Under the view at slot 0, the include named mediabigdata_hot_title_bar_layout fills slot
        // 1 with a binding of that layout.
        sIncludes.setIncludes(0,
            new String[] {"mediabigdata_hot_title_bar_layout"},
            new int[] {1},
            new int[] {com.calbedor.mediacloud.R.layout.mediabigdata_hot_title_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.sv_content, 2);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.ll_content, 3);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rl_ic_tenant, 4);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_suffix, 5);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_release_channel, 6);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_time, 7);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_content, 8);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.fl_picture_attachment_container, 9);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rv_pictures, 10);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_picture_attachment_count, 11);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.fl_video_attachment_container, 12);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rv_video, 13);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.fl_audio_attachment_container, 14);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rv_audio, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MediabigdataReportMonitorActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Same count of 16 as the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MediabigdataReportMonitorActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for the title bar binding. Example: fl_audio_attachment_container
        // sits at slot 14, so bindings[14] becomes the first view argument.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.calbedor.mediacloud.databinding.MediabigdataHotTitleBarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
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
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the title bar, so the next pass rebinds both.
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
        // Pending work in the title bar counts as pending here too.
        if (titleBarDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable exists in this layout, so every id returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner.
        titleBarDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0 from local field 0 sets bit 0x1 and returns true; any other id
                // returns false.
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
            // Flags are read and cleared under the lock; no view of this layout depends on them.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings as part of this pass.
        executeBindingsOn(titleBarDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
