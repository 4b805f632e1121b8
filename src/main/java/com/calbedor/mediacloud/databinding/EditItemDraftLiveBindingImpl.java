/*
 * Binds one Draft to an editable live-draft row: the included live-draft layout (llContent) shows
 * the draft, and tvUpdateTime shows its operation time. Bit 0x1 marks a change reported by
 * llContent, 0x2 setItem and 0x4 invalidateAll. executeBindings hands the item to llContent and
 * sets the time only when 0x2 or 0x4 is set, then runs llContent's own pending bindings on every
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach llContent, so the
 * two bindings stay in step.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class EditItemDraftLiveBindingImpl extends EditItemDraftLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; view slot 1, the inner LinearLayout, includes base_layout_draft_live, whose
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"base_layout_draft_live"},
            new int[] {3},
            new int[] {R.layout.base_layout_draft_live});
        // Views found by id rather than by binding tag: rl_cb, iv_cb_draft and iv_upload go to
        // slots 4, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_cb, 4);
        sViewsWithIds.put(R.id.iv_cb_draft, 5);
        sViewsWithIds.put(R.id.iv_upload, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public EditItemDraftLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EditItemDraftLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: llContent, watched as local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.calbedor.mediacloud.databinding.BaseLayoutDraftLiveBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Root and inner LinearLayout are held only so their layout tags can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvUpdateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; 0x4 passes the 0x6 test, so item and time are rewritten.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views refill on the same pass.
        llContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in llContent counts as pending for this row.
        if (llContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.base.entity.Draft) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.base.entity.Draft Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next pass push the item to llContent and reset the time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same owner.
        llContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is llContent; any other id is not watched and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlContent((com.calbedor.mediacloud.databinding.BaseLayoutDraftLiveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlContent(com.calbedor.mediacloud.databinding.BaseLayoutDraftLiveBinding LlContent, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true asks for a rebind of this row.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOperTime = null;
        com.calbedor.mediacloud.base.entity.Draft item = mItem;

        // The 0x6 mask leaves out 0x1: if only llContent changed (flags 0x1), 0x1 & 0x6 is 0, so
        // item and time are skipped and only the child's bindings run.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.operTime
                    itemOperTime = item.getOperTime();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null item is passed on too, so the child shows its defaults and the time text is
            // set to null.
            this.llContent.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, itemOperTime);
        }
        // Outside the mask test, so llContent's pending work is applied on every pass.
        executeBindingsOn(llContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llContent
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
