/*
 * Implements the channel item binding: it maps three views, keeps the RelativeLayout root and
 * shows the item's channel name in tvName. setItem, or setVariable with id 26, stores the item,
 * sets dirty bit 0x1 and requests a rebind. executeBindings reads and clears the flags. When bit
 * 0x1 or 0x2 is set, it writes the channel name, or null if there is no item.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

public class ResourceItemDeptChuandiBindingImpl extends ResourceItemDeptChuandiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is looked up by id, into slot 2; slot 0 is the root and slot 1 is
        // tvName.
        sViewsWithIds.put(R.id.divider, 2);
    }
    /**
     * Starts with all bits set. Bit 0x1 marks a new item and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ResourceItemDeptChuandiBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ResourceItemDeptChuandiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, so a full refresh rewrites
                // the name.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26, the id setItem notifies, is accepted; any other id returns false and changes
        // nothing.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.resource.entity.ResourceChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calbedor.mediacloud.resource.entity.ResourceChannel Item) {
        this.mItem = Item;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so an item set during the pass raises bit 0x1 again and is
            // bound on the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemChannelName = null;
        com.calbedor.mediacloud.resource.entity.ResourceChannel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemChannelName null, and that null is passed to the text
                // adapter as is.
                if (item != null) {
                    // read item.channelName
                    itemChannelName = item.getChannelName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemChannelName);
        }
    }
}
