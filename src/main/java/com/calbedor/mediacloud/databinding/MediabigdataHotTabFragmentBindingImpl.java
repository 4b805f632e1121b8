/*
 * Binds the hot tab fragment layout. It resolves the included title bar (rlTitleBarHot, slot 1),
 * top_holder, the MagicIndicator and the ViewPager. The fragment and viewModel variables are
 * stored with bits 0x2 and 0x4. Bit 0x1 is set when the included binding reports BR._all, and 0x8
 * marks invalidate-all. executeBindings clears the flags and runs the title bar's bindings, but
 * writes nothing from either variable to this layout's views.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.BR;

/**
 * Binding of mediabigdata_hot_tab_fragment: finds its views, and binds fragment and viewModel.
 */
public class MediabigdataHotTabFragmentBindingImpl extends MediabigdataHotTabFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 5 is the root, the title bar include in slot 1 and three id slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"mediabigdata_hot_title_bar_layout"},
            new int[] {1},
            new int[] {com.calbedor.mediacloud.R.layout.mediabigdata_hot_title_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id views use slots 2 to 4; the constructor reads them back by these numbers.
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.top_holder, 2);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.magic_indicator_hot, 3);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.view_pager_hot, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MediabigdataHotTabFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MediabigdataHotTabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included title bar. The casts put bindings[3]
        // (indicator), [1] (title bar), [2] (holder) and [4] (pager) into the base's parameter
        // order.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.calbedor.mediacloud.databinding.MediabigdataHotTitleBarLayoutBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces pending bits with 0x8, then invalidates the included title bar so
                // it also rebinds.
                mDirtyFlags = 0x8L;
        }
        rlTitleBarHot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's own flags or the title bar's bindings still have work.
        if (rlTitleBarHot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Values are cast to HotPointTabFragment or MediaBigDataViewModel. A value of the wrong
        // type throws ClassCastException, and unknown ids return false.
        if (BR.fragment == variableId) {
            setFragment((com.calbedor.mediacloud.mediabigdata.hot.tab.HotPointTabFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calbedor.mediacloud.mediabigdata.MediaBigDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.calbedor.mediacloud.mediabigdata.hot.tab.HotPointTabFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The fragment bit is set under the lock, then listeners for BR.fragment are notified.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.calbedor.mediacloud.mediabigdata.MediaBigDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The viewModel bit is set the same way. It is cleared again at the start of the next
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title bar binding shares this binding's lifecycle owner.
        rlTitleBarHot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a BR._all change from the title bar marks bit 0x1. Other field ids return
                // false and ask for no rebind.
                if (fieldId == BR._all) {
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
        // The copied flags are not used for any view here. The title bar's own pass runs via
        // executeBindingsOn.
        executeBindingsOn(rlTitleBarHot);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlTitleBarHot
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
