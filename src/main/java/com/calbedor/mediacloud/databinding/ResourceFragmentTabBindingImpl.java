/*
 * Maps the twelve views of resource_fragment_tab onto the base fields and binds one variable, the
 * ResourceTabFragment. setFragment stores it, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. On the next executeBindings pass, either bit replaces rlCalendar's
 * click listener with one that calls the fragment's showCalender. If the fragment is null, the
 * listener is cleared instead.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.BR;

/**
 * Binding of resource_fragment_tab: finds its views, and binds fragment.
 */
public class ResourceFragmentTabBindingImpl extends ResourceFragmentTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rl_top, 1);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_start, 2);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_center, 3);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.ll_end, 4);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_change, 5);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_filter, 6);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_end, 7);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rl_calendar, 8);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.iv_calendar, 9);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.mi, 10);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.container, 11);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.viewPager, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ResourceFragmentTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slot 0 is the root LinearLayout, and slots 1 to 12 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ResourceFragmentTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's field order, so slot 11 (container) comes
        // first and slot 2 (tv_start) comes eleventh; each cast must match its parameter type.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs a first pass so rlCalendar's listener reflects the fragment even before setFragment
        // is called; with no fragment the listener stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the field starts with every bit set, and this call from
                // the constructor narrows it to 0x2.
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
        // BR.fragment is the only id accepted. The same id goes to notifyPropertyChanged, so
        // observers of this binding see the change.
        if (BR.fragment == variableId) {
            setFragment((com.calbedor.mediacloud.resource.base.ResourceTabFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.calbedor.mediacloud.resource.base.ResourceTabFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // ORs the bit so a pending full invalidation (0x2) survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before mFragment is read, so a setFragment arriving mid-pass
            // leaves a bit set and triggers another pass.
            mDirtyFlags = 0;
        }
        final com.calbedor.mediacloud.resource.base.ResourceTabFragment fragment = mFragment;
        // For example, flags of 0x2 after construction or 0x1 after setFragment both hit the mask
        // 0x3, while flags of 0 skip the update.
        if ((dirtyFlags & 0x3L) != 0) {
            // The lambda captures the fragment read at the start of this pass, so the listener
            // keeps calling that instance until a later pass replaces it.
            this.rlCalendar.setOnClickListener(fragment == null ? null : v -> fragment.showCalender(v));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
