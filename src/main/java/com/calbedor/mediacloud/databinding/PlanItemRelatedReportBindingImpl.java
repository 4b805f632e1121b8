/*
 * Implements the related-report row binding, projecting a Report onto the row's texts, a pass
 * icon's visibility and a styled title. setItem stores the item, sets bit 0x1 and schedules a
 * rebind. executeBindings snapshots and clears the flags under the lock and reads each getter once
 * from a non-null item. It then derives the group label and the icon visibility and writes all
 * views in one block. Of the 15 slots, 0 to 6 hold views written by expressions and 7 to 14 hold
 * the id-only views from the static table. Bits 0x4 and 0x8 only record which side of the isPass
 * choice was taken.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class PlanItemRelatedReportBindingImpl extends PlanItemRelatedReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This row includes no other layouts.
        sIncludes = null;
        // The id-only views go in slots 7 to 14; these numbers must match the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_menu, 7);
        sViewsWithIds.put(R.id.iv_menu, 8);
        sViewsWithIds.put(R.id.tv_channel, 9);
        sViewsWithIds.put(R.id.iv_paper, 10);
        sViewsWithIds.put(R.id.iv_web, 11);
        sViewsWithIds.put(R.id.iv_app, 12);
        sViewsWithIds.put(R.id.iv_other, 13);
        sViewsWithIds.put(R.id.iv_cb, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This is the image at slot 1. It has no public field, and its visibility follows
     * Report.getIsPass().
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public PlanItemRelatedReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots; slots 1 to 6 are the views written in executeBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PlanItemRelatedReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the Report is not observed, so edits inside it appear only after
        // another setItem.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views written by expressions have their mapping tags cleared; the id-only views
        // keep theirs.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCreator.setTag(null);
        this.tvExecutor.setTag(null);
        this.tvGroup.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind; it is the constructor's first bit.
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
        // 26 is the item's property id; any other id returns false.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.plan.report.entity.Report) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.plan.report.entity.Report Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock so that the snapshot in executeBindings sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // Listeners on this binding's item property are told before the rebind is queued.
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
            // Reading and clearing in one locked step means a setItem that arrives mid-pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.plan.report.entity.Report Item = mItem;
        java.lang.String itemGetItemTail = null;
        java.lang.String itemGetCreator = null;
        int itemItemTailTextColor = 0;
        java.lang.String itemItemTagCharSequence = null;
        java.lang.String stringValueOfItemGetGROUPName = null;
        int itemItemTailRadiusColor = 0;
        boolean itemGetIsPass = false;
        java.lang.String stringFenzuItemGetGROUPName = null;
        java.lang.String itemGetGROUPName = null;
        java.lang.String itemGetExecutorNamesWithPrefix = null;
        java.lang.String itemItemTitle = null;
        java.lang.String itemGetExecuteTime = null;
        int itemItemTagRadiusColor = 0;
        int valueOfItemGetIsPassViewGONEViewVISIBLE = 0;

        // 0x3 covers a new item or a full invalidation, and both lead to every value being read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all strings stay null, colors stay 0 and isPass stays false,
                // so the pass icon is set to GONE.
                if (Item != null) {
                    // read Item.itemTail
                    itemGetItemTail = Item.getItemTail();
                    // read Item.creator
                    itemGetCreator = Item.getCreator();
                    // read Item.itemTailTextColor
                    itemItemTailTextColor = Item.getItemTailTextColor();
                    // read Item.itemTag
                    itemItemTagCharSequence = Item.getItemTag();
                    // read Item.getIsPass()
                    itemGetIsPass = Item.getIsPass();
                    // read Item.GROUPNAME
                    itemGetGROUPName = Item.getGROUPNAME();
                    // read Item.getExecutorNamesWithPrefix()
                    itemGetExecutorNamesWithPrefix = Item.getExecutorNamesWithPrefix();
                    // read Item.itemTitle
                    itemItemTitle = Item.getItemTitle();
                    // read Item.executeTime
                    itemGetExecuteTime = Item.getExecuteTime();
                    // read Item.itemTagRadiusColor
                    itemItemTagRadiusColor = Item.getItemTagRadiusColor();
                    // read Item.itemTailRadiusColor
                    itemItemTailRadiusColor = Item.getItemTailRadiusColor();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks the passed branch and 0x4 the other one. The visibility itself is
                // computed directly from itemGetIsPass.
                if(itemGetIsPass) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read Item.getIsPass() ? View.VISIBLE : View.GONE
                valueOfItemGetIsPassViewGONEViewVISIBLE = (itemGetIsPass) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                // read String.valueOf(Item.GROUPNAME)
                stringValueOfItemGetGROUPName = java.lang.String.valueOf(itemGetGROUPName);


                // read ("分组: " + String.valueOf(Item.GROUPNAME))
                stringFenzuItemGetGROUPName = ("分组: " + stringValueOfItemGetGROUPName);
        }
        // Worked group case: GROUPNAME "A" gives the fixed prefix followed by "A". A null name
        // goes through String.valueOf(Object) and becomes the text null.
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE removes the icon from layout as well as hiding it, so neighbouring views can
            // move into its space.
            this.mboundView1.setVisibility(valueOfItemGetIsPassViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreator, itemGetCreator);
            // The executor text comes prebuilt from getExecutorNamesWithPrefix(); no prefix is
            // added here, unlike the group text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExecutor, itemGetExecutorNamesWithPrefix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, stringFenzuItemGetGROUPName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemGetExecuteTime);
            // Receives the tag, title and tag color, a fixed true, then the tail text, tail color
            // and tail text color. With a null item the strings are null and the colors 0.
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableTitle(this.tvTitle, itemItemTagCharSequence, itemItemTitle, itemItemTagRadiusColor, true, itemGetItemTail, itemItemTailRadiusColor, itemItemTailTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
        flag 2 (0x4L): Item.getIsPass() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): Item.getIsPass() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
