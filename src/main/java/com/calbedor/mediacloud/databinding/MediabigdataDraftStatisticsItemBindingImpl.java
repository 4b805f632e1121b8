/*
 * Renders one DraftStatistics row. setItem records the item and a dirty bit, and executeBindings
 * later reads totalnum, ordernum and mediachannel and writes them into three text views. Bit 0
 * marks a new item and bit 1 a full invalidation, and either bit makes executeBindings rebind all
 * three texts. A null item yields "0", "0" and no channel text. The flags are copied and reset
 * under the instance lock, so a setItem arriving during a rebind sets a fresh bit instead of being
 * lost.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

public class MediabigdataDraftStatisticsItemBindingImpl extends MediabigdataDraftStatisticsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root RelativeLayout and slots 1 to 3 hold the three bound text views,
        // which have no entry here. The views with ids therefore start at 4.
        sViewsWithIds.put(R.id.v_line_vertical_left, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.tv_total, 6);
        sViewsWithIds.put(R.id.tv_mine, 7);
        sViewsWithIds.put(R.id.v_line_horizontal_left, 8);
        sViewsWithIds.put(R.id.v_line_horizontal_center, 9);
        sViewsWithIds.put(R.id.v_line_horizontal_right, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MediabigdataDraftStatisticsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root, three bound text views and seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MediabigdataDraftStatisticsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to tvSrc, slot 2 to tvTotalCount and slot 3 to tvMineCount. The 0 means no
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags of the bound views are cleared once their slots have been read.
        this.tvMineCount.setTag(null);
        this.tvSrc.setTag(null);
        this.tvTotalCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough, because executeBindings tests the mask 0x3.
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
        // 26 is the generated id of the "item" variable
        if (26 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed with this
            // id.
            setItem((com.calbedor.mediacloud.mediabigdata.spread.bean.DraftStatistics) variable);
        }
        else {
            // Unknown ids return false, so a caller setting variables generically can tell they
            // were ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.mediabigdata.spread.bean.DraftStatistics Item) {
        // The field is stored before any flag is set, so the rebind triggered below reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any bit already pending, so a full invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 26 are told before the rebind is scheduled.
        notifyPropertyChanged(26);
        // The rebind is only requested, not run; the views update on the next frame or on an
        // explicit executePendingBindings.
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
            // Copy then reset under the lock, so updates arriving after this point mark a new
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTotalnum = null;
        java.lang.String itemMediachannel = null;
        // Read once into a local, so the whole pass uses one item even if setItem runs meanwhile.
        com.calbedor.mediacloud.mediabigdata.spread.bean.DraftStatistics item = mItem;
        java.lang.String itemOrdernumString = null;
        // Primitive defaults stay 0 for a null item, so both counts then show "0". An item with
        // totalnum 12 and ordernum 3 yields "12" and "3".
        int itemTotalnum1 = 0;
        java.lang.String itemOrdernumStringValueOfItemOrdernum = null;
        java.lang.String itemTotalnumStringValueOfItemTotalnum = null;
        int itemOrdernum = 0;

        // Either bit triggers the computation. After invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 = 2, which is not zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is behind a null check, and without an item the counts stay 0.
                if (item != null) {
                    // read item.totalnum
                    itemTotalnum1 = item.getTotalnum();
                    // read item.ordernum
                    itemOrdernum = item.getOrdernum();
                }


                // read String.valueOf(item.totalnum)
                itemTotalnum = java.lang.String.valueOf(itemTotalnum1);
                // read String.valueOf(item.ordernum)
                itemOrdernumString = java.lang.String.valueOf(itemOrdernum);
                // mediachannel stays null without an item, and setText then shows empty text.
                if (item != null) {
                    // read item.mediachannel
                    itemMediachannel = item.getMediachannel();
                }


                // read String.valueOf(item.totalnum).valueOf(itemTotalnum)
                itemTotalnumStringValueOfItemTotalnum = java.lang.String.valueOf(itemTotalnum);
                // read String.valueOf(item.ordernum).valueOf(itemOrdernumString)
                itemOrdernumStringValueOfItemOrdernum = java.lang.String.valueOf(itemOrdernumString);
        }
        // Uses the same mask as above, so the views are written only when the values were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the call when the new text equals the current one, which avoids
            // extra layout passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineCount, itemOrdernumStringValueOfItemOrdernum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSrc, itemMediachannel);
            // The total goes to tvTotalCount: totalnum 12 becomes "12" after both valueOf steps.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCount, itemTotalnumStringValueOfItemTotalnum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
