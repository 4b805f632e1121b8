/*
 * Implements the header binding, where the layout's root is itself the TextView tvHeader and its
 * text follows LabelHeader.getPinnedHeaderName. setItem and setVariable record the item and set
 * dirty bit 0x1, while invalidateAll sets 0x2; each of them requests a rebind. executeBindings
 * takes and clears the bits under the instance lock, then writes the header name, or null when no
 * item is set.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 编辑照片 放置预设名称
 */
public class EditFragmentEditPictureItemPlaceLabelHeaderBindingImpl extends EditFragmentEditPictureItemPlaceLabelHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the single binding slot holds the root TextView.
        sViewsWithIds = null;
    }

    public EditFragmentEditPictureItemPlaceLabelHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EditFragmentEditPictureItemPlaceLabelHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvHeader.setTag(null);
        setRootTag(root);
        // Called once during construction so that the first binding pass fills tvHeader even if no
        // item has been set.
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
            // 26: variable id of "item"
            if (26 == variableId) {
                setItem((com.calbedor.mediacloud.edit.compose.content.picture_label.LabelHeader) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.edit.compose.content.picture_label.LabelHeader Item) {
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
            // Because the flags are zeroed inside the lock, an item set during this pass sets a
            // new bit and starts another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemPinnedHeaderName = null;
        com.calbedor.mediacloud.edit.compose.content.picture_label.LabelHeader item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.pinnedHeaderName
                    itemPinnedHeaderName = item.getPinnedHeaderName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Under the 0x3 mask, either a new item or a full refresh rewrites the text; a null
            // item clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, itemPinnedHeaderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
