/*
 * Binds the signature_fragment_list layout, whose root is a LinearLayout holding a FrameLayout, a
 * SmartRefreshLayout, a RecyclerView and an OperationBarBottom. The public constructor maps the
 * root into a five-slot array. The private constructor passes the four child views to the
 * superclass in its parameter order, which differs from slot order. The fragment variable,
 * accepted through setVariable id 19, is stored without setting any dirty bit. executeBindings
 * only clears the flags, so this class never sets any view content.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class SignatureFragmentListBindingImpl extends SignatureFragmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers fix the indexes the private constructor reads from bindings; slot 0
        // is the root LinearLayout.
        sViewsWithIds.put(R.id.fl_list_root, 1);
        sViewsWithIds.put(R.id.ptr, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.ll_operate, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SignatureFragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignatureFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, so onFieldChange has no work to
        // schedule.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.calbedor.mediacloud.base.widget.operationbar.OperationBarBottom) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.edit.sign.fragment.ManuscriptSignatureListFragment) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calbedor.mediacloud.edit.sign.fragment.ManuscriptSignatureListFragment Fragment) {
        this.mFragment = Fragment;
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
