/*
 * Concrete binding for net_focus_container_fragment, which has no variables. It maps the root, the
 * included title bar and two views found by id into a four-slot array, passes them to the base
 * constructor, and tracks rebinding in mDirtyFlags. Bit 0 is set when the title bar signals a
 * whole-object change, and bit 1 is set by invalidateAll. executeBindings clears both bits and
 * then runs the title bar's bindings. Invalidation, pending checks and the lifecycle owner are
 * each forwarded to the include.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of net_focus_container_fragment: finds its views.
 */
public class NetFocusContainerFragmentBindingImpl extends NetFocusContainerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 holds one include of mediabigdata_hot_title_bar_layout at bindings index 1.
        // The mi and viewPager ids take indexes 2 and 3, so the array size is 4.
        sIncludes.setIncludes(0,
            new String[] {"mediabigdata_hot_title_bar_layout"},
            new int[] {1},
            new int[] {com.calbedor.mediacloud.R.layout.mediabigdata_hot_title_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.mi, 2);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.viewPager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NetFocusContainerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One tree walk fills bindings[0] to bindings[3]: the root, the title bar binding, the
        // indicator and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NetFocusContainerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the title bar. The entries are passed in the base
        // constructor's parameter order: index 2 for mi, 1 for the title bar, 3 for the pager.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (com.calbedor.mediacloud.databinding.MediabigdataHotTitleBarLayoutBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidate leaves only bit 0x2, and the title
                // bar is invalidated separately through its own binding.
                mDirtyFlags = 0x2L;
        }
        rlTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any flag set, or if the title bar has its
            // own pending bindings.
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
        // The layout declares no variables, so every id is rejected with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so LiveData in the title bar is observed under the same
        // lifecycle.
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change (fieldId 0, BR._all) on local field 0 sets bit 0x1
                // and asks for a rebind. Any other id is ignored.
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
            // Flags are read and cleared under the lock, so a change that arrives during the pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        // Running the title bar's pending bindings is the only work in this pass.
        executeBindingsOn(rlTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlTop
        flag 1 (0x2L): null
    flag mapping end*/
}
