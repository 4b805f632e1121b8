/*
 * Binds a ContactHeader's pinned header name into the single TextView of a one-view header layout.
 * setItem marks dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later snapshots and clears both bits under the object lock, and copies the name
 * into tvHeader when either bit was set. The dirty word is shared between the setters and the
 * rebind pass, so every read and write of it is synchronized.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContactItemHeadBindingImpl extends ContactItemHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ContactItemHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root TextView at index 0. This layout has no included
        // layouts and no views looked up by id, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContactItemHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.tvHeader.setTag(null);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setItem also passes to notifyPropertyChanged; any other id
        // returns false and leaves the binding unchanged.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.contact.entity.ContactHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calbedor.mediacloud.contact.entity.ContactHeader Item) {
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
            mDirtyFlags = 0;
        }
        java.lang.String itemPinnedHeaderName = null;
        com.calbedor.mediacloud.contact.entity.ContactHeader item = mItem;

        // Mask 0x3 covers both the item bit and the full-refresh bit. Example: flags are 0x2 after
        // construction, and setItem ORs in 0x1 to give 0x3, so one pass reads the name once. With
        // a null item the name stays null and null is handed to the TextView.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.pinnedHeaderName
                    itemPinnedHeaderName = item.getPinnedHeaderName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, itemPinnedHeaderName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
