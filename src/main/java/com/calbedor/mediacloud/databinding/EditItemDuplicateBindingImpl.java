/*
 * Builds the duplicate row from the inflated views and keeps tvTitle in step with the item. The
 * constructor maps nine view slots, hands them to the base constructor and calls invalidateAll, so
 * a first pass runs before any item is set. setItem and invalidateAll set bits in mDirtyFlags and
 * request a rebind, and executeBindings clears the bits and writes the title. No observable fields
 * are tracked, so a change inside the item shows only after setItem is called again.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class EditItemDuplicateBindingImpl extends EditItemDuplicateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot is a plain view of this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views fill slots 1 to 8, and slot 0 is the root LinearLayout, which gives
        // the count of 9 passed to mapBindings.
        sViewsWithIds.put(R.id.rl_cb, 1);
        sViewsWithIds.put(R.id.iv_cb_draft, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_duplicate_title_v, 4);
        sViewsWithIds.put(R.id.tv_duplicate_issue_time_v, 5);
        sViewsWithIds.put(R.id.tv_duplicate_rate_v, 6);
        sViewsWithIds.put(R.id.rl_banmian, 7);
        sViewsWithIds.put(R.id.tv_duplicate_banmian_v, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditItemDuplicateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditItemDuplicateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, which frees the view's tag for
        // other uses.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2 and replaces any earlier bits.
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
        // Id 26 is the only one accepted. For any other id, nothing changes and false is returned.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.edit.operation.result.OperationResultItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.calbedor.mediacloud.edit.operation.result.OperationResultItem item) {
        this.mItem = item;
        synchronized(this) {
            // Item bit 0x1 is OR-ed in, so a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for id 26 are told before the rebind is queued.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, so each pass rewrites tvTitle whichever
            // bit was set.
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.edit.operation.result.OperationResultItem item = mItem;
        // A null item, as after invalidateAll with no item yet, gives the title null text.
        this.tvTitle.setText(item != null ? item.getTITLE() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
