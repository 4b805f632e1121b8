/*
 * Binds the material_fragment_list layout and keeps the submit button's click listener in step
 * with the current fragment. mapBindings fills an 11-slot array from the view tree, and the
 * constructor passes each slot to the parent fields. Setters and rl_top changes set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings then reads and clears those bits,
 * rebinds the click listener only when the fragment or a full invalidate is flagged, and always
 * runs the included top bar's bindings.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class MaterialFragmentListBindingImpl extends MaterialFragmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all: slot 0 is the root LinearLayout, which contains the included
        // base_layout_top_bar bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_top_bar"},
            new int[] {2},
            new int[] {R.layout.base_layout_top_bar});
        // Views found by id fill slots 3 to 10. Slot 1, the submit button, is not listed here, so
        // it is located through the tag cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.aet_search, 5);
        sViewsWithIds.put(R.id.fl_list_root, 6);
        sViewsWithIds.put(R.id.ptr, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.rl_bottom, 9);
        sViewsWithIds.put(R.id.tv_preview, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A single listener instance is cached and repointed at the current fragment on each rebind
     * instead of being recreated.
     */
    @Nullable
    private com.calbedor.mediacloud.databinding.MaterialFragmentListBindingImpl.OnClickListenerImpl mFragmentOnReturnAndroidViewViewOnClickListener;

    public MaterialFragmentListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 11 views and included binding
        // indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MaterialFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included rlTop binding is observed as local field 0,
        // which onFieldChange handles. Each cast must match the slot assigned in the static
        // tables.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag used to find this view, so only the root keeps a binding tag, set by
        // setRootTag.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial all-ones flags are replaced by invalidateAll, so the first executeBindings
        // sees the full-invalidate bit and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. Assigning it, rather than OR-ing it, drops
                // earlier bits, which is harmless because it already forces every rebind; the top
                // bar is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        rlTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the included top bar still has work
            // of its own.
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
        // 19 is the only variable id this binding accepts, routed to setFragment; any other id
        // returns false and changes nothing.
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.edit.materials.ui.MaterialListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calbedor.mediacloud.edit.materials.ui.MaterialListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets the fragment bit (0x2) before notifying and requesting a rebind, so the
            // scheduled executeBindings sees the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included top bar observes the same lifecycle.
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included rlTop; no other local field exists.
            case 0 :
                return onChangeRlTop((com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTop(com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding RlTop, int fieldId) {
        // Only a fieldId of 0 marks rl_top dirty and reports a change; any other property id
        // returns false and leaves the flags alone.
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.edit.materials.ui.MaterialListFragment fragment = mFragment;
        com.calbedor.mediacloud.databinding.MaterialFragmentListBindingImpl.OnClickListenerImpl fragmentOnReturnAndroidViewViewOnClickListener = null;

        // The mask 0x6 covers the fragment (0x2) and full-invalidate (0x4) bits. For example,
        // after invalidateAll the flags are 0x4 and 0x4 & 0x6 = 4, so the listener is rebound;
        // after only an rl_top change the flags are 0x1 and 0x1 & 0x6 = 0, so the button is left
        // as is.
        if ((dirtyFlags & 0x6L) != 0) {
                    // is fragment != null
                    boolean fragmentJavaLangObjectNull = false;
                    fragmentJavaLangObjectNull = (fragment) != (null);
                    // With a null fragment the local listener stays null, so the
                    // setOnClickListener call below removes click handling from the button.
                    if (fragmentJavaLangObjectNull) {
                        if (mFragmentOnReturnAndroidViewViewOnClickListener == null) {
                            mFragmentOnReturnAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the cached instance itself because the fragment is
                        // non-null here.
                        fragmentOnReturnAndroidViewViewOnClickListener = mFragmentOnReturnAndroidViewViewOnClickListener.setValue(fragment);
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnSubmit.setOnClickListener(fragmentOnReturnAndroidViewViewOnClickListener);
        }
        // Runs on every pass, whatever the flags, so the included top bar's own pending bindings
        // are applied.
        executeBindingsOn(rlTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.materials.ui.MaterialListFragment value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.materials.ui.MaterialListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReturn(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rl_top
        flag 1 (0x2L): Fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
