/*
 * Maps the inflated activity_dyps views into the fields of ActivityDypsBinding and keeps the
 * included top-bar binding in step with it. The constructor collects views into a ten-slot array
 * through mapBindings, using sIncludes for the include and sViewsWithIds for views with ids, then
 * passes the typed entries up and invalidates. The layout binds no variables, so a rebind only
 * clears the dirty flags and runs rlTop's bindings. Invalidation, the pending check and the
 * lifecycle owner are also forwarded to rlTop.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDypsBindingImpl extends ActivityDypsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root LinearLayout, 1 the included top bar, and 2 through 9 the views
        // listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Declares that the root view, slot 0, holds the base_layout_top_bar include, whose
        // binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_top_bar"},
            new int[] {1},
            new int[] {com.calbedor.mediacloud.R.layout.base_layout_top_bar});
        // Each id maps to a slot index that the private constructor reads back by the same number,
        // so the two must stay aligned.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.top_holder, 2);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.llContent, 3);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.swipe_chat, 4);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rv_chat_list, 5);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.ivAudio, 6);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.et_content, 7);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.btnAudio, 8);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.btn_send, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDypsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDypsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the one observed slot, index 0, is rlTop, as onFieldChange shows.
        super(bindingComponent, root, 1
            , (com.calbedor.mediacloud.dyps.widget.RecordButton) bindings[8]
            , (com.calbedor.mediacloud.dyps.widget.StateButton) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag. setRootTag then stores this binding on root so a later
        // bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than OR-ing it in, so all earlier flags are replaced.
                // The included binding is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the top bar also counts, so this returns false only when both bindings
        // are clean.
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the top bar too, so its bindings follow the same lifecycle as this
        // one.
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, because this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlTop((com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTop(com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding RlTop, int fieldId) {
        // Only fieldId 0 sets flag 0x1; any other id is ignored and returns false.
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
            // Flags are cleared under the lock before binding, so a change made during the pass
            // sets new flags for a later pass.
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
