/*
 * Writes one ResourceFlowInfo into the three text views of the history row. setItem records the
 * change in a dirty bitmask and asks for a rebind. executeBindings later copies OPERTIME,
 * ATTRIBUTE and OPERUSER into tvDate, tvFlowRecord and tvTitle. Bit 0x1 marks a new item and 0x2 a
 * full invalidation, and the object's monitor guards every read and write of the mask.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ResourceItemOperHistoryBindingImpl extends ResourceItemOperHistoryBinding  {

    /**
     * There are no included layouts and no views found only by id, so mapBindings finds every
     * bound view through its four slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ResourceItemOperHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ResourceItemOperHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow layout order: 0 is the root LinearLayout, 1 tvTitle, 2 tvFlowRecord, 3
        // tvDate. The local field count is 0 because nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvFlowRecord.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all three views even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x2 alone already forces every text to
                // rebind, which covers any pending 0x1.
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
        // Only variable id 26 is accepted. Any other id returns false and leaves the binding as it
        // was, and a value of the wrong type fails at the cast.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.resource.entity.ResourceFlowInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calbedor.mediacloud.resource.entity.ResourceFlowInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // The views do not change here; they change when executeBindings runs on the scheduled
        // pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setItem that arrives during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.resource.entity.ResourceFlowInfo item = mItem;
        java.lang.String itemOPERUSER = null;
        java.lang.String itemATTRIBUTE = null;
        java.lang.String itemOPERTIME = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null, and those nulls are applied, so
                // the row's texts are blanked.
                if (item != null) {
                    // read Item.OPERUSER
                    itemOPERUSER = item.getOPERUSER();
                    // read Item.ATTRIBUTE
                    itemATTRIBUTE = item.getATTRIBUTE();
                    // read Item.OPERTIME
                    itemOPERTIME = item.getOPERTIME();
                }
        }
        // Either bit (mask 0x3) rewrites all three views. For example, after setItem only 0x1 is
        // set, and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemOPERTIME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlowRecord, itemATTRIBUTE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemOPERUSER);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
