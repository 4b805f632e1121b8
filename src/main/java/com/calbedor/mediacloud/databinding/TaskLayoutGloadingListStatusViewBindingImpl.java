/*
 * Concrete binding for the list status layout. Its constructor collects the layout's views into a
 * seven-slot array through mapBindings, hands them to the parent constructor, clears their binding
 * tags and schedules a first rebind. State is a single dirty-flag word guarded by this object's
 * monitor: invalidateAll sets it, the header's change callback adds a bit, and executeBindings
 * clears it and then runs the header's pending bindings. No view property here reads a variable,
 * so a rebind only reaches the included header.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

public class TaskLayoutGloadingListStatusViewBindingImpl extends TaskLayoutGloadingListStatusViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 and 2 are views found by their binding tags, 3 is rlBtn, 5
        // is image, 6 is text, and slot 4 is reserved for the header included under root slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"task_layout_search_and_filter_header"},
            new int[] {4},
            new int[] {R.layout.task_layout_search_and_filter_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_btn, 3);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.text, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TaskLayoutGloadingListStatusViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TaskLayoutGloadingListStatusViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the contained header, which is why onFieldChange only
        // handles case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (com.calbedor.mediacloud.databinding.TaskLayoutSearchAndFilterHeaderBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlSkeleton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation; it replaces the all-ones start value and
                // drops any older bits.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the header as well, so a full refresh of this layout also re-runs the
        // header's bindings.
        rlSearchAndFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the header counts as pending here even when
        // this object's flags are 0.
        if (rlSearchAndFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the variable id of skinViewModel
        if (41 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested here.
        this.mSkinViewModel = SkinViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the header observes with the same lifecycle.
        rlSearchAndFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlSearchAndFilter((com.calbedor.mediacloud.databinding.TaskLayoutSearchAndFilterHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlSearchAndFilter(com.calbedor.mediacloud.databinding.TaskLayoutSearchAndFilterHeaderBinding RlSearchAndFilter, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that the header itself changed; returning true tells the
                    // base class the change was handled, so it requests a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change raised during that run sets
            // fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlSearchAndFilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
