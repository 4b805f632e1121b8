/*
 * Binds one Report to a list-row layout. The constructor locates the views, setItem stores the
 * report and marks it dirty, and executeBindings later copies the report's fields into the views.
 * Shared state is mItem plus the mDirtyFlags bits: bit 0x1 means the item changed and bit 0x2
 * means a full refresh was requested. Every pass reads and clears those bits under the object's
 * lock. Views that have an id but no expression are only handed to the superclass, while the
 * tagged views are cleared of their tags and updated on each pass.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ReportItemBindingImpl extends ReportItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to fixed slots 7 to 16 of the array that mapBindings fills. Slots 0 to 6
        // go to the tagged views that receive bound values, so the two ranges must not overlap,
        // and the size 17 passed below must stay one past the highest slot.
        sViewsWithIds.put(R.id.rl_menu, 7);
        sViewsWithIds.put(R.id.iv_menu, 8);
        sViewsWithIds.put(R.id.rl_right, 9);
        sViewsWithIds.put(R.id.iv_right, 10);
        sViewsWithIds.put(R.id.el_expand, 11);
        sViewsWithIds.put(R.id.tv_channel, 12);
        sViewsWithIds.put(R.id.iv_paper, 13);
        sViewsWithIds.put(R.id.iv_web, 14);
        sViewsWithIds.put(R.id.iv_app, 15);
        sViewsWithIds.put(R.id.iv_other, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ReportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 17 views in one walk of root and passes the resulting array to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ReportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root RelativeLayout and slot 1 is the ImageView whose visibility follows
        // the item's pass state; like the TextViews below, their tags are cleared after
        // mapBindings has used them to find the views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCreator.setTag(null);
        this.tvExecutor.setTag(null);
        this.tvGroup.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even before any item is set; in that
        // case all of them get the null-item defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so a pending 0x1 bit is folded into the full
                // refresh; executeBindings treats both bits alike through its 0x3 mask.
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
        // Only the item variable's id is accepted. Any other id returns false so the caller can
        // tell the layout has no such variable, and a value of the wrong type fails the cast.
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
        // The field is written before the dirty bit so that the pass started by requestRebind
        // reads the new report; observers are told through notifyPropertyChanged before the rebind
        // is scheduled.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, matching the local field count of 0 given to the
        // superclass, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setItem arriving mid-pass sets the
        // bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTail = null;
        java.lang.String tvCreatorTextView = null;
        int ItemTailTextColor = 0;
        java.lang.String itemTag = null;
        java.lang.String stringPiecesTvGroup = null;
        boolean IsPass = false;
        com.calbedor.mediacloud.plan.report.entity.Report Item = mItem;
        java.lang.String ItemTitle = null;
        int ItemTagRadiusColor = 0;
        java.lang.String ExecuteTime = null;
        int mboundView1Visibility = 0;
        int ItemTailRadiusColor = 0;
        java.lang.String GROUPNAME = null;
        java.lang.String ExecutorNames = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: null texts, zero colors and
                // false for the pass state, which hides the image in slot 1.
                if (Item != null) {
                    // read Item.itemTail
                    itemTail = Item.getItemTail();
                    // read Item.creator
                    tvCreatorTextView = Item.getCreator();
                    // read Item.ItemTailTextColor
                    ItemTailTextColor = Item.getItemTailTextColor();
                    // read Item.ItemTag
                    itemTag = Item.getItemTag();
                    // read Item.IsPass
                    IsPass = Item.getIsPass();
                    // read Item.GROUPNAME
                    GROUPNAME = Item.getGROUPNAME();
                    // read Item.ItemTitle
                    ItemTitle = Item.getItemTitle();
                    // read Item.ExecuteTime
                    ExecuteTime = Item.getExecuteTime();
                    // read Item.ItemTagRadiusColor
                    ItemTagRadiusColor = Item.getItemTagRadiusColor();
                    // read Item.ItemTailRadiusColor
                    ItemTailRadiusColor = Item.getItemTailRadiusColor();
                    // read Item.ExecutorNames
                    ExecutorNames = Item.getExecutorNames();
                }
            // IsPass true makes the slot 1 image VISIBLE and false makes it GONE. The group text
            // is the fixed prefix followed by GROUPNAME, so a name of "News" appears right after
            // the prefix and a null name shows the word null.
            if((dirtyFlags & 0x3L) != 0) {
                if(IsPass) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read Item.IsPass ? View.VISIBLE : View.GONE
                mboundView1Visibility = ((IsPass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read ("分组: ") + (Item.GROUPNAME)
                stringPiecesTvGroup = ("分组: ") + (GROUPNAME);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views are written together only when a bit of 0x3 was set. The title view
            // gets the tag, title, tail and their colors in one call to
            // TitleUtil.setSpannableTitle, with true as the fifth argument.
            this.mboundView1.setVisibility(mboundView1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreator, tvCreatorTextView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExecutor, ExecutorNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, stringPiecesTvGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ExecuteTime);
            com.calbedor.mediacloud.base.util.TitleUtil.setSpannableTitle(this.tvTitle, itemTag, ItemTitle, ItemTagRadiusColor, true, itemTail, ItemTailRadiusColor, ItemTailTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
