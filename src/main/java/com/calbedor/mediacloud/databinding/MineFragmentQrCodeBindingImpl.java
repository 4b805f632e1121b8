/*
 * Concrete binding for mine_fragment_qr_code. The static tables say where the included top bar and
 * the QR ImageView sit in the bindings array. The public constructor walks the view tree once with
 * mapBindings, and the private constructor hands the entries to the base class. Rebind state lives
 * in mDirtyFlags: bit 0 is set when the top bar reports a whole-object change, and bit 1 is set by
 * invalidateAll. executeBindings clears the flags and then runs the top bar's pending bindings.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the top bar, so the
 * two bindings stay in step.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineFragmentQrCodeBindingImpl extends MineFragmentQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, then the included layouts, then the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root slot 0 holds one include, base_layout_top_bar, placed at index 1 of the bindings
        // array. The qrimage id takes index 2, which gives the array size of 3 passed to
        // mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_top_bar"},
            new int[] {1},
            new int[] {com.calbedor.mediacloud.R.layout.base_layout_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.qrimage, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineFragmentQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One tree walk fills three entries: index 0 is the LinearLayout root, 1 is the included
        // top bar binding, and 2 is the ImageView found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineFragmentQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields. Local field 0 is the top bar, the only slot
        // that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root before setRootTag stores this binding there, so a
        // later lookup on the same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed: a full invalidate leaves only bit 0x2, the bit
                // with no variable. The top bar is invalidated on its own line because its flags
                // live in its own binding.
                mDirtyFlags = 0x2L;
        }
        rlTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any flag here is set, or if the included top bar still has
            // pending bindings of its own.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the top bar, so LiveData used by the include is observed under
        // the same lifecycle.
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is observed. Any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRlTop((com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTop(com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding RlTop, int fieldId) {
        // fieldId 0 is BR._all, meaning the whole top bar changed. Changes to single properties of
        // the top bar do not dirty this layout.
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
            // No expressions in this layout: clearing the flags and running the includes is the whole pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after the flags are cleared. This layout sets no
        // view properties of its own.
        executeBindingsOn(rlTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlTop
        flag 1 (0x2L): null
    flag mapping end*/
}
