/*
 * Binds a layout whose root is a MaxHeightNestedScrollView holding a notice TextView and a
 * RecyclerView, and exposes those two as fields of the parent binding. The public constructor maps
 * the root into a three-slot array, and the private one hands the slots to the superclass and
 * requests a first rebind. The single variable is a PaperSampleListFragment reached through
 * setVariable id 1, and it is only stored. executeBindings writes nothing to any view and just
 * clears the dirty flags.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class SignatureFailResonListBindingImpl extends SignatureFailResonListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array; slot 0 is the root, so mapBindings
        // needs three entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_notice, 1);
        sViewsWithIds.put(R.id.rl_papers, 2);
    }
    // views
    @NonNull
    private final com.calbedor.mediacloud.edit.view.MaxHeightNestedScrollView mboundView0;

    public SignatureFailResonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SignatureFailResonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.calbedor.mediacloud.edit.view.MaxHeightNestedScrollView) bindings[0];
        // Clearing the tag removes the marker the mapping step used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the next scheduled pass runs executeBindings once.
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
        if (1 == variableId) {
            setActivity((com.calbedor.mediacloud.edit.sample.PaperSampleListFragment) variable);
        }
        else {
            // Any id other than 1 returns false and leaves the stored variable unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.calbedor.mediacloud.edit.sample.PaperSampleListFragment Activity) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, because
        // executeBindings never reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
