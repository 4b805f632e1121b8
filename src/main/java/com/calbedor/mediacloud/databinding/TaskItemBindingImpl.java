/*
 * Fills one task_item row from a TaskList. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then copies the item's execution time, creator, executor
 * names and completion time into text views. The completion icon and completion time text are
 * shown only when the item's status equals "5", and are hidden with GONE otherwise. A null item
 * leaves every value null and the status test false, so the texts are cleared and the completion
 * views hidden. The title text view and the divider are mapped but receive no values here.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Adds dirty tracking and the item-to-view copying to the view fields that TaskItemBinding
 * declares.
 */
public class TaskItemBindingImpl extends TaskItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Title and divider have fixed slots 6 and 7; slots 1 to 5 are the bound views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bit 0x1 means the item changed and 0x2 a full invalidation; the constructor replaces -1 with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public TaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, because the highest index used is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the divider at slot 7 comes first and the
        // title at slot 6 comes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Views found through their tags have those tags cleared once they are held in fields.
        this.ivComplete.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvComplete.setTag(null);
        this.tvCreator.setTag(null);
        this.tvExecutor.setTag(null);
        this.tvTime.setTag(null);
        // Records this binding on the root view, so a later bind on that view can find it.
        setRootTag(root);
        // Ensures the first bind runs even before setItem, which leaves the completion views
        // hidden and the texts empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, shared with executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from any setItem or invalidation until executeBindings zeroes the flags.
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
        // 26 is the only variable id accepted here; any other id returns false and leaves the
        // binding unchanged.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.plan.task.entity.TaskList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calbedor.mediacloud.plan.task.entity.TaskList item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps a pending 0x2 bit rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 26 are notified before the rebind is scheduled.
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
        // Copying and zeroing under the lock lets changes made during the bind trigger a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemExecutTime = null;
        java.lang.String itemSTATUS = null;
        java.lang.String itemCreator = null;
        java.lang.String stringSTATUS5ItemCompletedTime = null;
        java.lang.String itemExecutorNames = null;
        com.calbedor.mediacloud.plan.task.entity.TaskList item = mItem;
        boolean stringSTATUS195 = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemIvCompleteAndroidViewViewGONEAndroidViewViewVISIBLE0 = 0;

        // Runs when either the item changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null all five strings stay null; the equals check below then
                // yields false because the status is null.
                if (item != null) {
                    // read item.executTime
                    itemExecutTime = item.getExecutTime();
                    // read item.STATUS
                    itemSTATUS = item.getSTATUS();
                    // read item.creator
                    itemCreator = item.getCreator();
                    // read item.completedTime
                    stringSTATUS5ItemCompletedTime = item.getCompletedTime();
                    // read item.executorNames
                    itemExecutorNames = item.getExecutorNames();
                }


                // read item.STATUS.equals("5")
                stringSTATUS195 = itemSTATUS != null ? itemSTATUS.equals("5") : false;
            // Records which branch of the status test was taken in the local flag copy: 0x8 for
            // status "5", 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(stringSTATUS195) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.STATUS.equals("5") ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxItemIvCompleteAndroidViewViewGONEAndroidViewViewVISIBLE0 = ((stringSTATUS195) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, status "5" gives VISIBLE and status "3" or null gives GONE; the same
            // value goes to both completion views, so they always show or hide together.
            this.ivComplete.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemIvCompleteAndroidViewViewGONEAndroidViewViewVISIBLE0);
            // A null completion time clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplete, stringSTATUS5ItemCompletedTime);
            this.tvComplete.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemIvCompleteAndroidViewViewGONEAndroidViewViewVISIBLE0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreator, itemCreator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExecutor, itemExecutorNames);
            // tvTime shows the execution time, not the completion time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemExecutTime);
        }
    }
}
