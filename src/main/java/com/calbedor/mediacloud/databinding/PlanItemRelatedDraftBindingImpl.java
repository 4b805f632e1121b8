/*
 * Implements the related-draft row binding, turning a RelatedDraft into time and title text.
 * setItem, or setVariable with id 26, stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes a snapshot of the flags and clears them under the lock, then reads the
 * item's getters and writes both text views. The time text is CRTIME, or FLOWVERSIONTIME when
 * CRTIME is empty. The title is built by TitleUtil from the tag text, title and tag color. Bits
 * 0x4 and 0x8 exist only in the local copy and record which time branch was taken.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class PlanItemRelatedDraftBindingImpl extends PlanItemRelatedDraftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This row includes no other layouts.
        sIncludes = null;
        // There are five slots: 0 is the root, 1 the title and 2 the time, all bound by
        // expressions. Slots 3 and 4 are the id-only views listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.iv_cb, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PlanItemRelatedDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlanItemRelatedDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the item is not observed. A change inside an item shows only
        // after setItem is called again.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tags on the root and the two bound text views; ivCb and llContent are
        // left as they are.
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind without any new item.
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
        // 26 is the item's property id, the same value that setItem passes to
        // notifyPropertyChanged.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.plan.entity.RelatedDraft) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.plan.entity.RelatedDraft Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock so that the snapshot in executeBindings sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // requestRebind schedules the pass rather than running it; executePendingBindings forces
        // it to run now.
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
        java.lang.String tmpItemGetFLOWVERSIONTIME = null;
        int itemItemTagRadiusColor = 0;
        java.lang.String itemGetCRTIME = null;
        boolean itemGetCRTIMEEmpty = false;
        java.lang.String ItemGetFLOWVERSIONTIME = null;
        com.calbedor.mediacloud.plan.entity.RelatedDraft Item = mItem;
        java.lang.String itemItemTagCharSequence = null;
        java.lang.String itemItemTitle = null;

        // 0x3 covers both a new item and a full invalidation; either case needs every field read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, CRTIME, tag and title stay null and the tag color stays 0.
                if (Item != null) {
                    // read Item.itemTagRadiusColor
                    itemItemTagRadiusColor = Item.getItemTagRadiusColor();
                    // read Item.CRTIME
                    itemGetCRTIME = Item.getCRTIME();
                    // read Item.itemTag
                    itemItemTagCharSequence = Item.getItemTag();
                    // read Item.itemTitle
                    itemItemTitle = Item.getItemTitle();
                }


                // read Item.CRTIME.empty
                itemGetCRTIMEEmpty = android.text.TextUtils.isEmpty(itemGetCRTIME);
            // "Empty" here means null or an empty string. In both cases FLOWVERSIONTIME is shown
            // instead.
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x4 marks the FLOWVERSIONTIME branch and 0x8 the CRTIME branch. Only 0x4 is
                // tested below.
                if(itemGetCRTIMEEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // FLOWVERSIONTIME is read only when CRTIME is empty (bit 0x4). For example, CRTIME null and
        // FLOWVERSIONTIME set shows the latter; a null item gives null time text.
        if ((dirtyFlags & 0x4L) != 0) {
                if (Item != null) {
                    // read Item.FLOWVERSIONTIME
                    ItemGetFLOWVERSIONTIME = Item.getFLOWVERSIONTIME();
                }
        }
        // Worked cases: CRTIME "" with FLOWVERSIONTIME "x" gives "x", while CRTIME "y" gives "y"
        // whatever FLOWVERSIONTIME holds.
        if ((dirtyFlags & 0x3L) != 0) {
                // read Item.CRTIME.empty ? Item.FLOWVERSIONTIME : Item.CRTIME
                tmpItemGetFLOWVERSIONTIME = itemGetCRTIMEEmpty ? ItemGetFLOWVERSIONTIME : itemGetCRTIME;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text has the same contents
            // as the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tmpItemGetFLOWVERSIONTIME);
            // Receives tag text, title and tag color; with a null item these are null, null and 0.
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableTitle(this.tvTitle, itemItemTagCharSequence, itemItemTitle, itemItemTagRadiusColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
        flag 2 (0x4L): Item.CRTIME.empty ? Item.FLOWVERSIONTIME : Item.CRTIME
        flag 3 (0x8L): Item.CRTIME.empty ? Item.FLOWVERSIONTIME : Item.CRTIME
    flag mapping end*/
}
