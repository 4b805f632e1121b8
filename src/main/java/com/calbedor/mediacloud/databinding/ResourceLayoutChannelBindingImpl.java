/*
 * Connects the resource_layout_channel row to a Draft. The public constructor maps the view tree
 * into an array, and the private one hands those views to the base type and marks everything
 * dirty. setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the lock, and when bit 0x1 or 0x2 was set it writes the
 * draft's creator name and channels into the two child views.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.BR;

/**
 * Binding of resource_layout_channel: finds its views, and binds item.
 */
public class ResourceLayoutChannelBindingImpl extends ResourceLayoutChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root LinearLayout, and the two ids below take slots
        // 1 and 2, which is why mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.icons, 1);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_creator, 2);
    }

    public ResourceLayoutChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ResourceLayoutChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calbedor.mediacloud.edit.ChannelsView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that was used to find the root during mapping, then tags the root with
        // this binding; invalidateAll runs last so the first pass fills both views.
        this.layout.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted and any other id returns false; a value that is not a Draft
        // fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.calbedor.mediacloud.base.entity.Draft) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.calbedor.mediacloud.base.entity.Draft Item) {
        this.mItem = Item;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        final com.calbedor.mediacloud.base.entity.Draft item = mItem;
        // Mask 0x3 covers both bits. After construction the flags are 0x2, and setItem makes them
        // 0x3; either way both views are rewritten. A null item sets both to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCreator.setText(item == null ? null : item.getShareUserTrueName());
            this.icons.setChannels(item == null ? null : item.getDOCSHAREMEDIA());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
