/*
 * Concrete im_pic_item binding that drives cbCheck's visibility from showCheckBox. It finds seven
 * views through mapBindings, passes six to ImPicItemBinding and keeps the root LinearLayout.
 * Setting the value through setShowCheckBox, or setVariable with id 39, stores it, raises dirty
 * bit 0x1 and requests a rebind; the constructor's invalidateAll raises 0x2. executeBindings
 * snapshots and clears those bits under the lock. If either bit was set, it shows cbCheck for true
 * and hides it for false or null.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ImPicItemBindingImpl extends ImPicItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 come from view ids. Slots 0 (root) and 1 (cbCheck) are found through their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_paper, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.tv_video_long, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    /**
     * Every bit is set at first, so the binding counts as pending until the constructor replaces
     * the bits with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ImPicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImPicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so tvTitle takes slot 6 and tvVideoLong
        // slot 5, matching the id map above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were only needed to locate cbCheck and the root during mapping.
        this.cbCheck.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. 0x2 alone still passes the 0x3 test in
                // executeBindings, so the value is still pushed.
                mDirtyFlags = 0x2L;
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
        // Id 39 is the only one recognised. A non-Boolean value fails the cast with
        // ClassCastException, and any other id returns false.
        if (39 == variableId) {
            setShowCheckBox((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCheckBox(@Nullable Boolean ShowCheckBox) {
        // Assigned before the flag is raised, so the next executeBindings reads the new value.
        this.mShowCheckBox = ShowCheckBox;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 39 before scheduling the rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a concurrent setShowCheckBox either lands
            // in this pass or sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCheckBox = mShowCheckBox;
        int showCheckBoxViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Null unboxes to false: TRUE gives visibility 0 (VISIBLE), while FALSE or null gives
            // 8 (GONE).
            boolean showCheckBoxUnboxed = ViewDataBinding.safeUnbox(showCheckBox);
            if (showCheckBoxUnboxed) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }

                // visible when check boxes are shown, gone otherwise
                showCheckBoxViewVISIBLEViewGONE = showCheckBoxUnboxed ? 0 : 8;
        }
        // Skips the view when neither 0x1 nor 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cbCheck.setVisibility(showCheckBoxViewVISIBLEViewGONE);
        }
    }
}
