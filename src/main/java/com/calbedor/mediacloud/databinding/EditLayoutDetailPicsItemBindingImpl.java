/*
 * Finds the image and two texts of a picture page by id and passes them to the parent class. It
 * tracks the item variable with a two-bit dirty word: 0x1 for a changed item and 0x2 for a full
 * invalidate. setVariable and setItem feed the item in, and each call marks it dirty and requests
 * a pass. executeBindings then takes and clears the flags under the lock and reads the current
 * item.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class EditLayoutDetailPicsItemBindingImpl extends EditLayoutDetailPicsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditLayoutDetailPicsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditLayoutDetailPicsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects tvDesc before tvTitle, so slot 3 (tv_desc) is passed before slot 2
        // (tv_title).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x2; the item bit 0x1 comes from setItem.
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
        // 26 is the variable id this binding accepts, the same id setItem reports to listeners;
        // any other id returns false and changes nothing.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.edit.entity.EditDetailPic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.edit.entity.EditDetailPic item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps a pending invalidate bit; for example, flags of 0x2 become 0x3 after
            // setItem.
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
        com.calbedor.mediacloud.edit.entity.EditDetailPic value = mItem;
        // Mask 0x3 covers both the item bit and the invalidate bit, so either kind of change
        // counts.
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
    /**
     * Starting with all bits set covers both flags until invalidateAll narrows the word to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
