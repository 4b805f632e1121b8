/*
 * Binds the loading status layout, which embeds a top bar layout as a child binding; its only
 * variable is a skin view model. Four calls on this parent also act on topBar: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings. This keeps the embedded bar in step
 * with the parent. A change the child reports through onFieldChange sets bit 0x1 here.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutJjrbGloadingStatusViewBindingImpl extends LayoutJjrbGloadingStatusViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included top bar, 2 to 6 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The included bar goes into slot 1 under the root at index 0. mapBindings wraps that view
        // in its own binding, which the constructor then casts to LayoutGloadingTopBarBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_gloading_top_bar"},
            new int[] {1},
            new int[] {com.calbedor.mediacloud.R.layout.layout_gloading_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.shimmer, 2);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.image, 3);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.app_name, 4);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.text, 5);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_retry, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutJjrbGloadingStatusViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutJjrbGloadingStatusViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the included top bar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.calbedor.mediacloud.databinding.LayoutGloadingTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root carries a binding tag to clear, because the other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, the bit with no variable behind it, so a pass runs even when neither
                // the bar nor the skin view model has changed.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too; otherwise its own views would keep stale values after a
        // full refresh.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending for the parent.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is BR.skinViewModel.
        if (41 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it observes follows this layout's
        // lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.calbedor.mediacloud.databinding.LayoutGloadingTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.calbedor.mediacloud.databinding.LayoutGloadingTopBarBinding TopBar, int fieldId) {
        // Only fieldId 0 from the child counts as a change. Returning true makes the base class
        // request a rebind, while other ids return false and leave the flags alone.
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
            // The skin view model is held for the layout but no view reads it, so the pass only
            // runs the included top bar.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, so one rebind of the parent also
        // updates the bar.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): skinViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
