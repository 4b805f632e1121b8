/*
 * Fills one account row from a WeiXinPublic item whose counts arrive as strings. setItem stores
 * the item, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * flags under a lock, reads seven string fields, parses five of them through parseCount, formats
 * those with NumberFormatUtil.formatUnit and writes seven TextViews. Five more views are located
 * only by id for the parent's fields and get no data here.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.weixin.NumberFormatUtil;

public class WeiXinPublicItemBindingImpl extends WeiXinPublicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 12 hold views known only by id. Slots 1 to 7 hold the tagged views that
        // receive text, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_number, 8);
        sViewsWithIds.put(R.id.ll_score, 9);
        sViewsWithIds.put(R.id.v_progress_total, 10);
        sViewsWithIds.put(R.id.v_progress, 11);
        sViewsWithIds.put(R.id.ll_number, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WeiXinPublicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root plus seven tagged views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WeiXinPublicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order, so llNumber comes from slot
        // 12 and tvTitle from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the seven tagged TextViews had binding tags to clear; the id-only
        // views are left as they are.
        this.tvCount.setTag(null);
        this.tvLabelArticles.setTag(null);
        this.tvLabelReads.setTag(null);
        this.tvLabelThumbs.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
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
        // Any id other than this one returns false without touching the item.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.mediabigdata.weixin.WeiXinPublic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.mediabigdata.weixin.WeiXinPublic Item) {
        this.mItem = Item;
        // Setting the bit under the lock keeps it from being lost to a concurrent executeBindings
        // that is clearing the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // This pass acts on the snapshot, and anything set after the reset triggers its own
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.mediabigdata.weixin.WeiXinPublic item = mItem;
        java.lang.String itemDocnum = null;
        java.lang.String itemWeekinteractnum1 = null;
        java.lang.String itemWeekinteractnum3 = null;
        java.lang.String itemWeekweight = null;
        java.lang.String itemAuthor = null;
        java.lang.String itemInteractnum3 = null;
        java.lang.String itemInteractnum1 = null;
        java.lang.String tvLabelArticlesText = null;
        java.lang.String tvLabelThumbsText = null;
        java.lang.String tvLabelReadsText = null;
        java.lang.String tvNameText = null;
        java.lang.String tvTimeText = null;

        // Mask 0x3 admits both an item change and the invalidate-all bit set by the constructor,
        // so the first pass runs even before any item is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves all seven strings null. Every count below then parses to
                // null, unboxes to 0 and is formatted from 0, while tvCount and tvTitle get null
                // text.
                if (item != null) {
                    // read item.docnum
                    itemDocnum = item.getDocnum();
                    // read item.weekinteractnum1
                    itemWeekinteractnum1 = item.getWeekinteractnum1();
                    // read item.weekinteractnum3
                    itemWeekinteractnum3 = item.getWeekinteractnum3();
                    // read item.weekweight
                    itemWeekweight = item.getWeekweight();
                    // read item.author
                    itemAuthor = item.getAuthor();
                    // read item.interactnum3
                    itemInteractnum3 = item.getInteractnum3();
                    // read item.interactnum1
                    itemInteractnum1 = item.getInteractnum1();
                }


                // the counts arrive as strings and are parsed before formatting
                java.lang.Integer itemDocnumInteger = parseCount(itemDocnum);
                // A count that is null or not a decimal integer string within int range parses to
                // null.
                java.lang.Integer itemWeekinteractnum1Integer = parseCount(itemWeekinteractnum1);
                java.lang.Integer itemWeekinteractnum3Integer = parseCount(itemWeekinteractnum3);
                java.lang.Integer itemInteractnum3Integer = parseCount(itemInteractnum3);
                java.lang.Integer itemInteractnum1Integer = parseCount(itemInteractnum1);


                // read NumberFormatUtil.formatUnit(Integer.valueOf(...))
                tvLabelArticlesText = NumberFormatUtil.formatUnit(ViewDataBinding.safeUnbox(itemDocnumInteger));
                // safeUnbox maps a null Integer to 0, so a missing or unreadable count shows as 0.
                java.lang.String weekReadsText = NumberFormatUtil.formatUnit(ViewDataBinding.safeUnbox(itemWeekinteractnum1Integer));
                java.lang.String weekThumbsText = NumberFormatUtil.formatUnit(ViewDataBinding.safeUnbox(itemWeekinteractnum3Integer));
                tvLabelThumbsText = NumberFormatUtil.formatUnit(ViewDataBinding.safeUnbox(itemInteractnum3Integer));
                tvLabelReadsText = NumberFormatUtil.formatUnit(ViewDataBinding.safeUnbox(itemInteractnum1Integer));


                // read ("周阅读：") + (NumberFormatUtil.formatUnit(item.weekinteractnum1))
                tvNameText = ("周阅读：") + (weekReadsText);
                // read ("周点赞：") + (NumberFormatUtil.formatUnit(item.weekinteractnum3))
                tvTimeText = ("周点赞：") + (weekThumbsText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text follows the code, not the view names. tvCount shows weekweight as given and
            // tvTitle shows the author. tvName and tvTime show the two weekly totals after their
            // fixed prefixes. The three label views show the formatted docnum, interactnum1 and
            // interactnum3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, itemWeekweight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelArticles, tvLabelArticlesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelReads, tvLabelReadsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelThumbs, tvLabelThumbsText);
            // For a weekinteractnum1 of "2500", tvName gets the fixed prefix followed by
            // formatUnit(2500).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemAuthor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Integer.valueOf takes only an optional sign and decimal digits. "2500" gives 2500 and "-3"
     * gives -3, while "", " 12", "1.5" or "3000000000" throw and come back as null.
     */
    @Nullable
    private static java.lang.Integer parseCount(@Nullable java.lang.String value) {
        if (value == null) {
            return null;
        }
        try {
            return java.lang.Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
