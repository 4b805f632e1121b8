/*
 * Finds the fourteen identified views of the list-info layout in one walk of the inflated tree,
 * casts each to its type and passes them to the parent class, keeping the root container
 * privately. A dirty-flag word records whether a binding pass is due. The layout declares no
 * variables, so a pass just resets that word. The constructor tags the root and schedules the
 * first pass.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class EditLayoutAppListInfoBindingImpl extends EditLayoutAppListInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 14 in the array that mapBindings fills, with slot 0
        // being the root; the constructor reads the views back from these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_focus_image, 1);
        sViewsWithIds.put(R.id.iv_image_focus, 2);
        sViewsWithIds.put(R.id.ll_focus_image_title, 3);
        sViewsWithIds.put(R.id.tv_focus_image_title, 4);
        sViewsWithIds.put(R.id.ll_list_style_title, 5);
        sViewsWithIds.put(R.id.tv_list_style, 6);
        sViewsWithIds.put(R.id.tv_list_style_title, 7);
        sViewsWithIds.put(R.id.ll_list_image_container, 8);
        sViewsWithIds.put(R.id.ll_list_images, 9);
        sViewsWithIds.put(R.id.rv_list_images, 10);
        sViewsWithIds.put(R.id.ll_list_video_container, 11);
        sViewsWithIds.put(R.id.sgvp, 12);
        sViewsWithIds.put(R.id.ll_container_wx_share, 13);
        sViewsWithIds.put(R.id.iv_wx_share, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditLayoutAppListInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 is the root slot plus the fourteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EditLayoutAppListInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent constructor's parameter order: for example, iv_image_focus
        // comes from slot 2 and iv_wx_share from slot 14. A slot number changed in the map must be
        // changed here too, and each cast type must match the view that id names, or construction
        // throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // With the old tag cleared, setRootTag stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it stays set until executeBindings clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a concurrent invalidateAll is either
            // seen before the reset or sets the bit again afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, before the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
