/*
 * Shows a ResourceChannel's channelName in tvName inside a LinearLayout row that also holds ivDown
 * and a divider view. setItem sets bit 0x1 and invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings then takes and clears the bits and writes tvName when either bit is set.
 * No field is observed, so only those two calls start a rebind.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class HbResourceItemDeptChuandiBindingImpl extends HbResourceItemDeptChuandiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_down, 2);
        // ivDown and divider are located by their ids in slots 2 and 3, so they carry no binding
        // tag and executeBindings never touches them.
        sViewsWithIds.put(R.id.divider, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HbResourceItemDeptChuandiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, and slot 1 is tvName, found by its tag. The casts follow these slot
     * numbers, and localFieldCount 0 means no observed fields.
     */
    private HbResourceItemDeptChuandiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Setting the flags to 0x2 makes the first pass write tvName, whether or not an item has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 26 is routed, to setItem. Other ids return false, and a value of the wrong
     * type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.resource.entity.ResourceChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Records the channel and bit 0x1 and requests a rebind. tvName is only written during
     * executeBindings.
     */
    public void setItem(@Nullable com.calbedor.mediacloud.resource.entity.ResourceChannel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * With no cases in the switch, every field change returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under one lock so that bits set mid-pass are kept for the next
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.resource.entity.ResourceChannel item = mItem;
        java.lang.String itemChannelName = null;

        // 0x3 is the item bit 0x1 plus the refresh bit 0x2. Example: flags 0x1 give 0x1 & 0x3 =
        // 0x1, so channelName is read, and a null item leaves it null for the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.channelName
                    itemChannelName = item.getChannelName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemChannelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
