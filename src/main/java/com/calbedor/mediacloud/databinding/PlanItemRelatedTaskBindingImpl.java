/*
 * Implements the related-task row binding. It locates the row's views once, then keeps a dirty
 * bitmask that setItem and invalidateAll raise and executeBindings consumes. Each setItem call
 * stores the TaskList, sets bit 0x1 and asks for a rebind. executeBindings then copies the
 * creator, executor names, times and title into the views, and shows the completion icon and text
 * only when STATUS equals "5". The mask is read and cleared under this object's lock, so a setter
 * call that arrives during a binding pass marks the row dirty again instead of being lost.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class PlanItemRelatedTaskBindingImpl extends PlanItemRelatedTaskBinding  {

    /**
     * No included layouts are bound for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression get fixed slots here: divider goes to
        // slot 7 and iv_cb to slot 8 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.iv_cb, 8);
    }
    /**
     * Root FrameLayout of the row; it is kept only so its tag can be cleared below.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PlanItemRelatedTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 views. Slots 0 to 6 hold the views with expressions, and
        // slots 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlanItemRelatedTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched. The casts must follow the
        // base constructor's order; for example, slot 1 becomes tvTitle and slot 2 tvExecutor.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the views carried for mapping, so those tags are free once the views are
        // found.
        this.ivComplete.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComplete.setTag(null);
        this.tvCreator.setTag(null);
        this.tvExecutor.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Storing this binding on the root lets a later bind() on the same view return this
        // instance.
        setRootTag(root);
        // Forces a first full binding even if no item is ever set. With a null item the texts are
        // cleared and both completion views are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 lies inside the 0x3 mask, so the next
                // executeBindings pass refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setItem or invalidateAll, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26, the same id that setItem notifies, is handled. Any other id returns false so
        // the caller knows it was not applied.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.plan.task.entity.TaskList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.mediacloud.plan.task.entity.TaskList Item) {
        // The field is written before the dirty bit is set, so the pass triggered by this call
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the bindable property that the item changed, before the rebind is
        // queued.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because this binding observes no fields, matching the 0
        // passed as the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it in one locked step. A setItem call during the
        // rest of this pass re-marks the row and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvCompleteIVisibility = 0;
        java.lang.String tvCreatorItemCreator = null;
        com.calbedor.mediacloud.plan.task.entity.TaskList item = mItem;
        java.lang.String tvExecutorItemGetExecutorNames = null;
        java.lang.String tvCompleteItemGetSTATUSEq5 = null;
        java.lang.String tvCompleteItemGetSTATUSEq5TvCompleteUl = null;
        int itemItemTagRadiusColor = 0;
        java.lang.String tvTimeItemExecutTime = null;
        java.lang.String itemItemTag = null;
        java.lang.String tvTitleItemItemTitle = null;

        // 0x3 covers both an item change (0x1) and a full invalidation (0x2), so either one
        // refreshes all bound views together.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null every value keeps its default: null texts, color 0 and a
                // null STATUS.
                if (item != null) {
                    // read item.creator
                    tvCreatorItemCreator = item.getCreator();
                    // read item.itemTag
                    itemItemTag = item.getItemTag();
                    // read item.executTime
                    tvTimeItemExecutTime = item.getExecutTime();
                    // read item.itemTitle
                    tvTitleItemItemTitle = item.getItemTitle();
                    // read item.STATUS
                    tvCompleteItemGetSTATUSEq5 = item.getSTATUS();
                    // read item.completedTime
                    tvCompleteItemGetSTATUSEq5TvCompleteUl = item.getCompletedTime();
                    // read item.itemTagRadiusColor
                    itemItemTagRadiusColor = item.getItemTagRadiusColor();
                    // read item.executorNames
                    tvExecutorItemGetExecutorNames = item.getExecutorNames();
                }


                boolean itemGetSTATUSEq5 = false;
                // read (item.STATUS != null) ? item.STATUS.equals("5") : false
                itemGetSTATUSEq5 = (tvCompleteItemGetSTATUSEq5 != null) ? tvCompleteItemGetSTATUSEq5.equals("5") : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGetSTATUSEq5) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.STATUS.equals("5") ? View.VISIBLE : View.GONE
                tvCompleteIVisibility = (itemGetSTATUSEq5) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ivComplete and tvComplete share one visibility value. With STATUS "5" both are
            // VISIBLE; otherwise both are GONE, though tvComplete still receives completedTime as
            // its text.
            this.ivComplete.setVisibility(tvCompleteIVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplete, tvCompleteItemGetSTATUSEq5TvCompleteUl);
            this.tvComplete.setVisibility(tvCompleteIVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreator, tvCreatorItemCreator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExecutor, tvExecutorItemGetExecutorNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeItemExecutTime);
            // TitleUtil builds the title from the tag, the title and the tag color; the color is 0
            // when the item is null.
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableTitle(this.tvTitle, itemItemTag, tvTitleItemItemTitle, itemItemTagRadiusColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.STATUS.equals("5") is false
        flag 3 (0x8L): item.STATUS.equals("5") is true
    flag mapping end*/
}
