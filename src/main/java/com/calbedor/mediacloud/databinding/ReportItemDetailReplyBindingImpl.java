/*
 * Shows a REPLIESINFO reply by writing the author's true name and the creation time into two text
 * views. The constructor maps the views and marks all dirty. setItem stores the reply and sets a
 * dirty bit. executeBindings then pushes the two strings. The menu views and the RichEditor are
 * only exposed as fields, so any content for them has to be set outside this class.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Binds report_item_detail_reply: item drives tvName, tvTime.
 */
public class ReportItemDetailReplyBindingImpl extends ReportItemDetailReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The menu container, menu icon and editor are found by id in slots 3 to 5; slots 1 and 2
        // are the tagged text views, so there are 6 slots.
        sViewsWithIds.put(R.id.rl_menu, 3);
        sViewsWithIds.put(R.id.iv_menu, 4);
        sViewsWithIds.put(R.id.re_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReportItemDetailReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReportItemDetailReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as 4 to ivMenu, 5 to reContent, 3 to rlMenu, 1 to tvName and 2 to tvTime,
        // and must follow the argument order of the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (jp.wasabeef.richeditor.RichEditor) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        // Only the views that carry expressions had tags, so only these are cleared; the id-found
        // views keep theirs.
        this.tvTime.setTag(null);
        setRootTag(root);
        // The first pass runs with flags 0x2, so both text views are written even before any item
        // is set.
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
        // Any other variable id returns false and leaves the item unchanged.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.plan.report.entity.REPLIESINFO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calbedor.mediacloud.plan.report.entity.REPLIESINFO Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 while adding bit 0x1 for the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // The pass is scheduled, not run, so back-to-back setItem calls collapse into one update.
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
            // Zeroing under the lock means a concurrent setItem sets a new bit and triggers
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.plan.report.entity.REPLIESINFO item = mItem;
        java.lang.String itemTvName = null;
        java.lang.String itemTvTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both strings null, which empties the name and time of a reused
            // row.
            if (item != null) {
                itemTvName = item.getUSERTRUENAME();
                itemTvTime = item.getCRTIME();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemTvName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTvTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
