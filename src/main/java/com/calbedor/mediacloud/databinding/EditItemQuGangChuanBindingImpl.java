/*
 * Binds the title, channel and time of a QuGangChuanGao to the row's text views. The constructor
 * maps five slots, clears the tags of the root and the three bound text views, and calls
 * invalidateAll. setItem and invalidateAll set bits in mDirtyFlags and queue a rebind.
 * executeBindings takes and clears the bits, and writes all three texts when either bit is set.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class EditItemQuGangChuanBindingImpl extends EditItemQuGangChuanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the checkbox is id-only, in slot 4. The root and the three text views take slots 0
        // to 3 because the layout binds them, which gives 5 slots.
        sViewsWithIds.put(R.id.iv_cb, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditItemQuGangChuanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EditItemQuGangChuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three text views carry binding tags from the layout, and clearing them frees setTag
        // for other code.
        this.tvTitle.setTag(null);
        this.tvChannel.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2.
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
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.edit.entity.QuGangChuanGao) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.edit.entity.QuGangChuanGao item) {
        this.mItem = item;
        synchronized(this) {
            // Item bit 0x1 is OR-ed in, so an earlier 0x2 is kept until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            // Takes a snapshot and resets under the lock, so a setItem during the pass sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.edit.entity.QuGangChuanGao value = mItem;
        // 0x3 covers both bits: 0x1 after setItem and 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item writes null to all three views, which blanks them.
            this.tvTitle.setText(value != null ? value.getTITLE() : null);
            this.tvChannel.setText(value != null ? value.getCHNLNAME() : null);
            this.tvTime.setText(value != null ? value.getOPERTIME() : null);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
