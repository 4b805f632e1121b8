/*
 * Binds selector_user_fragment, which nests a base_layout_top_bar binding as rlTop. The
 * constructor maps 13 slots, hands eleven views and the nested binding to the base type, and marks
 * itself dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * the call on to rlTop so the nested layout follows this one. The one observed local field is
 * rlTop: a change on it sets bit 0x1.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of selector_user_fragment: finds its views.
 */
public class SelectorUserFragmentBindingImpl extends SelectorUserFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under the root at index 0 and takes slot 1. The ids below take slots 2
        // to 12, so the array size 13 is the root plus the include plus eleven ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"base_layout_top_bar"},
            new int[] {1},
            new int[] {com.calbedor.mediacloud.R.layout.base_layout_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.top_holder, 2);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.ll_search, 3);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rv_search, 4);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.iv_filter_search, 5);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rv_search_active, 6);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.iv_back, 7);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.et_search, 8);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.iv_delete, 9);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_search_submit, 10);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rv_name, 11);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rv_selectlist, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectorUserFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SelectorUserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for rlTop. The casts read slots in the base
        // constructor's parameter order, not the id table's order, so each index must match its
        // view type.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // The root LinearLayout at slot 0 is kept here because it is not among the base type's
        // fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding as well makes its views rebuild on the same full pass.
        rlTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only inside the top bar still counts, so callers waiting on this binding
        // also wait for the top bar.
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested binding shares this binding's lifecycle owner.
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is rlTop, and fieldId 0 is the library's id for a change of the whole
            // object. That case sets bit 0x1 and returns true to ask for a rebind; any other field
            // or id is ignored.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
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
        // The top bar's pending bindings run here whichever bits were set, since this layout has
        // no expressions of its own.
        executeBindingsOn(rlTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlTop
        flag 1 (0x2L): null
    flag mapping end*/
}
