/*
 * Fills the binding for the edit_fragment_channel4site layout: a static table gives each view id a
 * slot in a 14-entry array. The constructor maps the view tree into that array once and hands the
 * slots to the parent's fields. Only the included top bar is observed, at slot 1 inside the root
 * at slot 0. Its changes set dirty bit 0x1, invalidateAll sets bit 0x2, and each binding pass
 * clears the bits and rebinds just the top bar.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class EditFragmentChannel4siteBindingImpl extends EditFragmentChannel4siteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, includes the top-bar layout, whose binding takes slot 1.
        // The 14 slots cover indexes 0 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
                new String[] {"base_layout_top_bar"},
                new int[] {1},
                new int[] {com.calbedor.mediacloud.R.layout.base_layout_top_bar});
        // Ids map to slots 2 to 13. For example, et_search goes to slot 10, which the constructor
        // casts to EditText as the parent's first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.top_holder, 2);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rv_search, 3);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.iv_filter_search, 4);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_name, 5);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rv_name, 6);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rv_search_active, 7);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.iv_back, 8);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.ll_search, 9);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.et_search, 10);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.iv_delete, 11);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_search_submit, 12);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rv_channel4site, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public EditFragmentChannel4siteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the 14-slot array, which must exist before
        // super can receive the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EditFragmentChannel4siteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers rlTop only. Arguments follow the parent's parameter
        // order, so slot numbers jump around (10, 8, 11, ...) rather than rising.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only view kept outside the parent's fields. Its layout tag is cleared
        // after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending rlTop bit, because the top bar is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        rlTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending if this binding has any bit set or the top bar has its own pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; true is returned for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included top bar observes the same lifecycle as this binding.
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRlTop((com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification sets bit 0x1 and returns true so that a rebind follows.
     * Changes to specific fields are ignored.
     */
    private boolean onChangeRlTop(com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding RlTop, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before binding the child means a change made during the top bar's pass sets
            // a new bit rather than being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlTop);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlTop
        flag 1 (0x2L): null
    flag mapping end*/
}
