/*
 * Binds one release plan row. setItem or setVariable stores a ReleasePlanItem and marks a dirty
 * bit. Later, executeBindings reads the item's title, site name and operation time into the three
 * text views, then clears the flags under the same lock the setters use. invalidateAll runs from
 * the constructor, so a first pass happens even before any item arrives.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Binds item_release_plan: item drives tvTitle, tvSite, tvTime.
 */
public class ItemReleasePlanBindingImpl extends ItemReleasePlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get fixed slots in the bindings array: tv_client takes slot 4 and divider
        // slot 5. The constructor therefore builds six entries, and slot 0 holds the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_client, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemReleasePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReleasePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSite.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules the first pass; afterwards mDirtyFlags holds 0x2, which replaces its all-ones
        // start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 26 is accepted, and it is cast to ReleasePlanItem; any other id returns
        // false so the caller knows this layout has no such variable.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.plan.releaseplan.ReleasePlanItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calbedor.mediacloud.plan.releaseplan.ReleasePlanItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            // Flags are copied and cleared in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.plan.releaseplan.ReleasePlanItem item = mItem;
        java.lang.String itemTvTitle = null;
        java.lang.String itemTvSite = null;
        java.lang.String itemTvTime = null;

        // Mask 0x3 covers both the item bit and the full-invalidate bit. After setItem alone,
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 1; after invalidateAll it is 0x2, giving 2. Either
        // case rewrites the texts, while 0 skips the pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the three strings stay null, so the views are cleared rather than
            // left showing the previous row.
            if (item != null) {
                itemTvTitle = item.getTITLE();
                itemTvSite = item.getSITENAME();
                itemTvTime = item.getOperTime();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTvTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSite, itemTvSite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTvTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
