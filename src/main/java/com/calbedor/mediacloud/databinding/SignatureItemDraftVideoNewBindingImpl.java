/*
 * Binds a ManuscriptEntity to the signature_item_draft_video_new row by handing the same entity to
 * two included bindings: the BaseLayoutDraftVideoBinding llContent and the
 * DraftItemBottomWithStatusBinding llBottom. This binding sets no view values of its own. setItem
 * and the child-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits under the lock and ends each pass by flushing both children,
 * content first and then bottom.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SignatureItemDraftVideoNewBindingImpl extends SignatureItemDraftVideoNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the inner LinearLayout, 2 and 3 the two
        // includes found inside slot 1's view, and 4 the cb_check view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"base_layout_draft_video", "draft_item_bottom_with_status"},
            new int[] {2, 3},
            new int[] {com.calbedor.mediacloud.R.layout.base_layout_draft_video,
                com.calbedor.mediacloud.R.layout.draft_item_bottom_with_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.cb_check, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public SignatureItemDraftVideoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-slot array in one walk of the view tree, and the private
        // constructor casts those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignatureItemDraftVideoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: onFieldChange maps id 0 to llBottom and id 1 to llContent.
        // Note that slot 3 is the bottom include and slot 2 the content include.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.calbedor.mediacloud.databinding.DraftItemBottomWithStatusBinding) bindings[3]
            , (com.calbedor.mediacloud.databinding.BaseLayoutDraftVideoBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any pending bits. 0x8 & 0xC is non-zero, so the next pass gives the
                // entity to both children.
                mDirtyFlags = 0x8L;
        }
        llContent.invalidateAll();
        // Each child keeps its own dirty state, so both must be invalidated.
        llBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child having pending bindings makes this row pending, because both are flushed
        // from this row's pass.
        if (llContent.hasPendingBindings()) {
            return true;
        }
        if (llBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is handled. Other ids return false with no change, and a value that is not a
        // ManuscriptEntity throws ClassCastException.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 & 0xC = 0x4, so the next pass re-pushes the entity to both children.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llContent.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the same owner as this row.
        llBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Routes a change by local field id; unknown ids report no change.
                return onChangeLlBottom((com.calbedor.mediacloud.databinding.DraftItemBottomWithStatusBinding) object, fieldId);
            case 1 :
                return onChangeLlContent((com.calbedor.mediacloud.databinding.BaseLayoutDraftVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBottom(com.calbedor.mediacloud.databinding.DraftItemBottomWithStatusBinding LlBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1. 0x1 & 0xC = 0, so the entity is not re-pushed, but the closing
                    // executeBindingsOn calls still rebind the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlContent(com.calbedor.mediacloud.databinding.BaseLayoutDraftVideoBinding LlContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x2, which is likewise outside the 0xC mask, so only the child's own
                    // flush follows.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setItem during this pass marks
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity item = mItem;
        if ((dirtyFlags & 0xcL) != 0) {

            // Both children get the same entity; a null item reaches both as null.
            llBottom.setItem(item);
            llContent.setItem(item);
        }
        // These run after setItem, so each child binds the entity from this same pass.
        executeBindingsOn(llContent);
        executeBindingsOn(llBottom);
    }
    // dirty flags: 0x1 llBottom, 0x2 llContent, 0x4 item, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
