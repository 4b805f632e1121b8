/*
 * Copies four WorkRemindEntity values onto an im_remind_im_work_item row: doctitle into tvContent,
 * typedesc into tvRemindTitle, canClick into tvMore's visibility and isUnRead into viewHasRead's
 * visibility. setItem, or setVariable with id 26, stores the entity and raises dirty bit 0x1; the
 * constructor's invalidateAll raises 0x2. executeBindings snapshots and clears the bits under the
 * lock, reads the entity once and sets all four views together. A null entity leaves the defaults
 * in place, so both texts are null and both indicators are hidden.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ImRemindImWorkItemBindingImpl extends ImRemindImWorkItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only three views are found by id, in slots 5 to 7. The root and the four bound views in
        // slots 0 to 4 are located through their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.iv_large, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    /**
     * Every bit is set until the constructor narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImRemindImWorkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ImRemindImWorkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the superclass parameters, not by slot: divider is slot 7,
        // tvRemindTitle slot 1 and viewHasRead slot 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvMore.setTag(null);
        this.tvRemindTitle.setTag(null);
        this.viewHasRead.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the row gets its null-item defaults even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. 0x2 alone satisfies the 0x3 test, so the item is
                // still read.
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
        // Only id 26 is handled. A value of another type fails the cast with ClassCastException,
        // and any other id returns false.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.im.workremind.WorkRemindEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.im.workremind.WorkRemindEntity Item) {
        // Stored before the flag is raised, so the rebind pass sees this entity.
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
            // Snapshot and clear happen in one locked step, so a concurrent setItem is either
            // included in this pass or triggers another one.
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.im.workremind.WorkRemindEntity item = mItem;

        // These defaults reach the views when item is null: no text, and visibility 8 (GONE) for
        // both tvMore and viewHasRead, since 0 is not 1 and false picks 8.
        int itemIsUnRead = 0;
        java.lang.String itemDoctitle = null;
        int itemCanClickViewVISIBLEViewGONE = 0;
        java.lang.String itemTypedesc = null;
        boolean itemIsUnReadInt1 = false;
        boolean itemCanClick = false;
        int itemIsUnReadInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // Each getter is called once per pass, and its result feeds only the locals below.
                if (item != null) {
                    // read item.isUnRead
                    itemIsUnRead = item.getIsUnRead();
                    // read item.doctitle
                    itemDoctitle = item.getDoctitle();
                    // read item.typedesc
                    itemTypedesc = item.getTypedesc();
                    // read item.canClick
                    itemCanClick = item.isCanClick();
                }
            // canClick true gives tvMore visibility 0 (VISIBLE); false gives 8 (GONE).
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemCanClick) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isUnRead == 1
                itemIsUnReadInt1 = itemIsUnRead == 1;
                // read item.canClick ? 0 : 8
                itemCanClickViewVISIBLEViewGONE = itemCanClick ? 0 : 8;
            // Only the exact value 1 counts as unread. isUnRead 1 gives viewHasRead visibility 0
            // (VISIBLE), while 0, 2 or -1 give 8 (GONE).
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsUnReadInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read item.isUnRead == 1 ? 0 : 8
                itemIsUnReadInt = itemIsUnReadInt1 ? 0 : 8;
        }
        // All four views are updated together whenever either bit was pending.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one, and a null doctitle clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemDoctitle);
            this.tvMore.setVisibility(itemCanClickViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemindTitle, itemTypedesc);
            this.viewHasRead.setVisibility(itemIsUnReadInt);
        }
    }
}
