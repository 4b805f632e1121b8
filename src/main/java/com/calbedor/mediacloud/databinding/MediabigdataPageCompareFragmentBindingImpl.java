/*
 * Loads mMainUrl into ivMain and keeps the included top-bar binding in step with this one. The
 * divider and the RecyclerView are only located, never bound. Dirty bits follow the same scheme:
 * 0x2 from setMainUrl, 0x4 from invalidateAll and 0x1 from a top-bar change. executeBindings
 * reloads the image only for 0x2 or 0x4, then binds the top bar on every pass.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class MediabigdataPageCompareFragmentBindingImpl extends MediabigdataPageCompareFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, ivMain at 1, the top-bar include at 2, and two id-only views
        // at 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_top_bar"},
            new int[] {2},
            new int[] {com.calbedor.mediacloud.R.layout.base_layout_top_bar});
        // devider and viewPager have no expressions, so they are found by id and placed in slots 3
        // and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.devider, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MediabigdataPageCompareFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 has to exceed the highest slot index used below, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MediabigdataPageCompareFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: devider from slot 3, ivMain from 1, rlTop
        // from 2 and viewPager from 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Only ivMain and the root get their tags reset, since devider and viewPager were located
        // by id.
        this.ivMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x2 with 0x4, and the image mask 0x6 still covers
                // it.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the top bar too, so the next pass rebinds it completely.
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
        // Pending work in the top bar counts as pending here even when this binding's flags are
        // zero.
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is accepted; other ids return false, and a non-String value fails the cast.
        if (30 == variableId) {
            setMainUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainUrl(@Nullable java.lang.String MainUrl) {
        this.mMainUrl = MainUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Calls the base first, then hands the same owner to the included bar.
        super.setLifecycleOwner(lifecycleOwner);
        rlTop.setLifecycleOwner(lifecycleOwner);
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
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls outside the 0x6 image mask, so the resulting pass only rebinds the
                    // top bar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.String mainUrl = mMainUrl;

        // For example, the constructor's 0x4 gives 0x4 & 0x6 nonzero, so the first pass loads the
        // image even when mMainUrl is still null.
        if ((dirtyFlags & 0x6L) != 0) {

                // Passes the URL unchecked, together with two null Drawable arguments.
                com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(this.ivMain, mainUrl, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
        }
        // Runs on every pass, after the image step, whatever bits were set.
        executeBindingsOn(rlTop);
    }
    /**
     * Replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
