/*
 * Binds a Draft and a GlobalSearchItem onto a search row with two TextViews and an included
 * BaseLayoutDraftVideoBinding that receives the Draft. Setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind: 0x1 means the include changed, 0x2 item, 0x4 searchItem and
 * 0x8 a full refresh. executeBindings then copies and clears the bits and refreshes only the views
 * those bits select. Invalidation, pending checks, lifecycle owner and execution are passed on to
 * llContent.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calbedor.mediacloud.R;

public class GlobalSearchItemDraftVideoBindingImpl extends GlobalSearchItemDraftVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root LinearLayout that holds the include, slots 1 and 2 are
        // the TextViews, and slot 3 is the base_layout_draft_video binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_draft_video"},
            new int[] {3},
            new int[] {R.layout.base_layout_draft_video});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public GlobalSearchItemDraftVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on those slot numbers. The single local field, id 0, stands for llContent.
     */
    private GlobalSearchItemDraftVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.calbedor.mediacloud.databinding.BaseLayoutDraftVideoBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSource.setTag(null);
        this.tvUpdateTime.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8 so that the first pass fills both TextViews and the include.
        invalidateAll();
    }

    /**
     * 0x8 matches both masks in executeBindings, so a plain assignment refreshes everything. The
     * include is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        llContent.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or llContent still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 26 maps to setItem and id 38 maps to setSearchItem. Any other id returns false without
     * touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.base.entity.Draft) variable);
        }
        else if (38 == variableId) {
            setSearchItem((com.calbedor.mediacloud.workbench.entity.GlobalSearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Records the draft and bit 0x2. The views only change in executeBindings.
     */
    public void setItem(@Nullable com.calbedor.mediacloud.base.entity.Draft Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next pass refresh tvSource alone.
     */
    public void setSearchItem(@Nullable com.calbedor.mediacloud.workbench.entity.GlobalSearchItem SearchItem) {
        this.mSearchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Gives the include the same lifecycle owner, so its lifecycle-aware data follows this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlContent((com.calbedor.mediacloud.databinding.BaseLayoutDraftVideoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 on llContent counts. It sets bit 0x1 and returns true so the base class
     * requests a rebind.
     */
    private boolean onChangeLlContent(com.calbedor.mediacloud.databinding.BaseLayoutDraftVideoBinding LlContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are read and zeroed under one lock, so bits set by a concurrent setter survive
     * into the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.base.entity.Draft item = mItem;
        com.calbedor.mediacloud.workbench.entity.GlobalSearchItem searchItem = mSearchItem;
        java.lang.String itemOperTime = null;
        java.lang.String searchItemSiteName = null;

        // 0xa is 0x2 | 0x8. Example: flags 0x2 after setItem give 0x2 & 0xa = 0x2, so operTime is
        // read and tvUpdateTime and llContent update.
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.operTime
                    itemOperTime = item.getOperTime();
                }
        }
        // 0xc is 0x4 | 0x8. With a null searchItem, siteName stays null and null is handed to the
        // adapter.
        if ((dirtyFlags & 0xcL) != 0) {

                if (searchItem != null) {
                    // read searchItem.siteName
                    searchItemSiteName = searchItem.getSiteName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.llContent.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, itemOperTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, searchItemSiteName);
        }
        // Runs the include's own pending bindings on every pass, including passes triggered only
        // by bit 0x1.
        executeBindingsOn(llContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llContent
        flag 1 (0x2L): item
        flag 2 (0x4L): searchItem
        flag 3 (0x8L): null
    flag mapping end*/
}
