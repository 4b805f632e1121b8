/*
 * Concrete binding for the toolbar layout that maps its two views and holds the toolbar variable
 * without pushing it into any view. setToolbar only stores the reference, so it neither sets a
 * dirty bit nor requests a rebind. executeBindings only clears mDirtyFlags.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class SampleComposePageToolBarLayoutBindingImpl extends SampleComposePageToolBarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // vsOp takes slot 1; the root FrameLayout takes slot 0 without an id entry here.
        sViewsWithIds.put(R.id.vs_op, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SampleComposePageToolBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: slot 0 is the root FrameLayout and slot 1 is vsOp.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SampleComposePageToolBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ViewSwitcher) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, links root to this binding, and schedules one pass that only
        // resets the flags.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only place a flag is set; once the pass clears it, nothing sets it again.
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
        // Variable id 44 is the toolbar; other ids return false, and an object of another type
        // with id 44 throws ClassCastException.
        if (44 == variableId) {
            setToolbar((com.calbedor.mediacloud.edit.sample.view.PZToolBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbar(@Nullable com.calbedor.mediacloud.edit.sample.view.PZToolBar Toolbar) {
        // Stores the reference only, with no notification and no rebind, so observers of this
        // binding see no change.
        this.mToolbar = Toolbar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is the whole pass, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
