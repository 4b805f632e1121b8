/*
 * Renders a ManuscriptEntity into a bottom status row. setItem records the item, marks it dirty
 * and schedules a rebind, and executeBindings later reads four strings from the item and writes
 * them into the views. The two share mDirtyFlags, a bit set guarded by synchronized(this): bit 0x1
 * means the item changed and bit 0x2 means everything was invalidated. executeBindings copies and
 * clears the flags under the lock, then works only on that copy, so a setItem arriving during a
 * pass sets a fresh bit and causes another pass. Three texts hide themselves when empty, and a
 * status of "12", "13" or "14" hides the inner row.
 */
package com.calbedor.mediacloud.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

public class DraftItemBottomWithStatusBindingImpl extends DraftItemBottomWithStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. mapBindings stores them at indices 5
        // and 6 of the seven-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_paper, 5);
        sViewsWithIds.put(R.id.tv_creator, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DraftItemBottomWithStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the inner LinearLayout, 2 to 4 the three bound TextViews,
        // and 5 and 6 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DraftItemBottomWithStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, because the item is a plain object. The arguments follow
        // the base constructor order, so tvModify takes slot 2, tvVerify slot 3 and tvPass slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags on views found by index are cleared once those views have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvModify.setTag(null);
        this.tvPass.setTag(null);
        this.tvVerify.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first binding pass fills every view even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. An earlier item bit is replaced, and 0x2 on its
                // own already passes the 0x3 mask in executeBindings.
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
        // Only variable id 26 is accepted, and any other id returns false without changing
        // anything. A value under id 26 that is not a ManuscriptEntity throws ClassCastException
        // at the cast.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity Item) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 26, then schedules the rebind. The views are not
        // updated synchronously here.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset happen under the same lock that setItem uses, so a concurrent update
            // either lands in this copy or leaves a bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTrialResultString = null;
        com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity item = mItem;
        java.lang.String itemDocStatus
                = null;
        java.lang.String itemVerifyDocStr
                = null;
        java.lang.String itemModifyDocStr
                = null;
        int itemTrialResultStringEmptyViewGoneViewVisible
                = 0;
        int itemVerifyDocStrEmptyViewGoneViewVisible
                = 0;
        int itemModifyDocStrEmptyViewGoneViewVisible
                = 0;
        int itemDocStatus12Or13Or14ViewGoneViewVisible
                = 0;

        // Mask 0x3 covers both the item bit and the invalidate-all bit. For example, flags 0x1 or
        // 0x2 both enter this block, and flags 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all four strings stay null. The three text views then become
                // GONE, and the row stays VISIBLE because a null status matches none of the three
                // values.
                if (item != null) {
                    // read item.getTrialResultString()
                    itemTrialResultString = item.getTrialResultString();
                    // read item.getDocStatus()
                    itemDocStatus = item.getDocStatus();
                    // read item.getVerifyDocStr()
                    itemVerifyDocStr = item.getVerifyDocStr();
                    // read item.getModifyDocStr()
                    itemModifyDocStr = item.getModifyDocStr();
                }

                // read TextUtils.isEmpty(item.getTrialResultString()) ? View.GONE : View.VISIBLE
                itemTrialResultStringEmptyViewGoneViewVisible = ((TextUtils.isEmpty(itemTrialResultString)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.getVerifyDocStr()) ? View.GONE : View.VISIBLE
                itemVerifyDocStrEmptyViewGoneViewVisible = ((TextUtils.isEmpty(itemVerifyDocStr)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.getModifyDocStr()) ? View.GONE : View.VISIBLE
                itemModifyDocStrEmptyViewGoneViewVisible = ((TextUtils.isEmpty(itemModifyDocStr)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // doc statuses "12", "13" and "14" hide the row
                boolean itemDocStatus12Or13Or14 = itemDocStatus != null
                        && (itemDocStatus.equals("12") || itemDocStatus.equals("13") || itemDocStatus.equals("14"));
                // Example: status "13" sets mboundView1 to GONE, while "15" or null leaves it
                // VISIBLE.
                itemDocStatus12Or13Or14ViewGoneViewVisible = ((itemDocStatus12Or13Or14) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same mask as the block above, so views are written only in a pass where their
        // values were computed and never get the zero defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(itemDocStatus12Or13Or14ViewGoneViewVisible);
            // Text and visibility come from the same string, so a view shows only when its text is
            // non-empty. An empty string sets empty text and GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModify, itemModifyDocStr);
            this.tvModify.setVisibility(itemModifyDocStrEmptyViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPass, itemTrialResultString);
            this.tvPass.setVisibility(itemTrialResultStringEmptyViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerify, itemVerifyDocStr);
            this.tvVerify.setVisibility(itemVerifyDocStrEmptyViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
