/*
 * Concrete binding that shows one String in tvAreaHot. It uses two flag bits: 0x1 for item and 0x2
 * for invalidate-all. setItem stores the value, sets its bit, notifies listeners and requests a
 * rebind. executeBindings copies and clears the flags under the lock, then sets the text when
 * either bit is set.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.BR;

/**
 * Binding of mediabigdata_hot_point_detail_area_item: finds its views, and binds item.
 */
public class MediabigdataHotPointDetailAreaItemBindingImpl extends MediabigdataHotPointDetailAreaItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_area_hot takes slot 1, and slot 0 is the root. That gives the array size of 2 used by
        // mapBindings.
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_area_hot, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MediabigdataHotPointDetailAreaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 2 matches slot 0 for the root plus the single id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MediabigdataHotPointDetailAreaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2, which still passes the 0x3 mask, so the
                // current item is written on the next pass.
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
        // A non-String value for BR.item throws ClassCastException at the cast. Other ids return
        // false.
        if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock so that it cannot race with the copy-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the view write, so a setItem call made meanwhile
            // schedules another pass.
            mDirtyFlags = 0;
        }
        final java.lang.String item = mItem;
        // The mask 0x3 is item (0x1) OR invalidate-all (0x2). Example: right after construction
        // the flags are 0x2, so the text is set to mItem, which is still null, and the view starts
        // empty.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both branches yield the same reference, so a null item reaches setText as null and
            // shows as empty text.
            this.tvAreaHot.setText(item == null ? null : item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
