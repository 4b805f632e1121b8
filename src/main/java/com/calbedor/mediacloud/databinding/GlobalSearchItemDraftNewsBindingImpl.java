/*
 * Binds a Draft and a GlobalSearchItem onto a search-result row made of three TextViews and an
 * included BaseLayoutDraftNewsBinding, which receives the Draft. Setters and invalidateAll record
 * the work as bits in mDirtyFlags and request a rebind: 0x1 means the included binding changed,
 * 0x2 item, 0x4 searchItem and 0x8 a full refresh. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bits are set. Invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to llContent so the included layout stays in
 * step.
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

public class GlobalSearchItemDraftNewsBindingImpl extends GlobalSearchItemDraftNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are mapped: slot 0 is the root LinearLayout that hosts the include, slot 4
        // receives the base_layout_draft_news binding, and the TextViews take slots 1 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_draft_news"},
            new int[] {4},
            new int[] {R.layout.base_layout_draft_news});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public GlobalSearchItemDraftNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The casts rely on these slot numbers. localFieldCount 1 reserves observed field id 0, which
     * onFieldChange treats as llContent.
     */
    private GlobalSearchItemDraftNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.calbedor.mediacloud.databinding.BaseLayoutDraftNewsBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.tvSource.setTag(null);
        this.tvTrueName.setTag(null);
        this.tvUpdateTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass fills every view even if
        // no setter has been called.
        invalidateAll();
    }

    /**
     * Assigning 0x8 rather than OR-ing is enough, because 0x8 is in both masks that
     * executeBindings tests. The included binding is invalidated as well so that its views also
     * refill.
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
     * Reports pending work if either this binding or llContent has dirty bits, so a caller waiting
     * for settled views also waits for the include.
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
     * Variable id 26 goes to setItem and id 38 goes to setSearchItem. Any other id returns false
     * and changes nothing, and a value of the wrong type makes the cast throw ClassCastException.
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
     * Only records the draft and sets bit 0x2. The views change in the next executeBindings pass,
     * and notifyPropertyChanged tells observers of this binding about the change.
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
     * Sets bit 0x4, so the next pass refreshes tvSource and tvTrueName but leaves tvUpdateTime and
     * llContent untouched.
     */
    public void setSearchItem(@Nullable com.calbedor.mediacloud.workbench.entity.GlobalSearchItem SearchItem) {
        this.mSearchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlContent((com.calbedor.mediacloud.databinding.BaseLayoutDraftNewsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the included binding sets bit 0x1 and returns true so that the base class
     * schedules a rebind. Any other field id is ignored.
     */
    private boolean onChangeLlContent(com.calbedor.mediacloud.databinding.BaseLayoutDraftNewsBinding LlContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a setter that runs during this pass sets
     * fresh bits for the next pass instead of losing them.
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
        java.lang.String searchItemTRUENAME = null;

        // Mask 0xa is item's bit 0x2 plus the refresh bit 0x8. Example: after only setSearchItem
        // the flags are 0x4, and 0x4 & 0xa is 0, so operTime is not read.
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.operTime
                    itemOperTime = item.getOperTime();
                }
        }
        // Mask 0xc is searchItem's bit 0x4 plus 0x8. A null searchItem leaves both strings null,
        // and the null goes to the adapter.
        if ((dirtyFlags & 0xcL) != 0) {

                if (searchItem != null) {
                    // read searchItem.siteName
                    searchItemSiteName = searchItem.getSiteName();
                    // read searchItem.TRUENAME
                    searchItemTRUENAME = searchItem.getTRUENAME();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The draft goes to llContent under the same mask, so the include receives a null item
            // whenever this binding has none.
            this.llContent.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, itemOperTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, searchItemSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrueName, searchItemTRUENAME);
        }
        // Runs the include's pending work on every pass. This includes passes where only bit 0x1
        // was set, since neither mask above tests that bit.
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
