/*
 * Shows one TaskOperLog entry in the task_item_detail_oper layout. setItem stores the entry, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then copies the operation name, time,
 * operator name and department, the current task fields and the last task fields into text views.
 * The combined content string is written to both tvContent and tvTaskContent. tvContent is hidden
 * with GONE when that string is null or empty. The image and the modify-before and modify-after
 * views are mapped by id but receive no values in this class.
 */
package com.calbedor.mediacloud.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Adds dirty tracking and the entry-to-view copying to the view fields that
 * TaskItemDetailOperBinding declares.
 */
public class TaskItemDetailOperBindingImpl extends TaskItemDetailOperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding logic get fixed slots 13 to 17; slots 1 to 12 are the twelve bound
        // text views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_write, 13);
        sViewsWithIds.put(R.id.tv_modify_after, 14);
        sViewsWithIds.put(R.id.ll_modify_after, 15);
        sViewsWithIds.put(R.id.tv_modify_before, 16);
        sViewsWithIds.put(R.id.ll_modify_before, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bit 0x1 means the entry changed and 0x2 a full invalidation; the constructor replaces -1
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public TaskItemDetailOperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, because the highest index used is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TaskItemDetailOperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: ivWrite at slot 13 comes first and tvTime
        // at slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // The root is slot 0; clearing its tag and the text views' tags drops the markers used to
        // locate them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvLastTaskContent.setTag(null);
        this.tvLastTaskExecutor.setTag(null);
        this.tvLastTaskName.setTag(null);
        this.tvLastTaskTime.setTag(null);
        this.tvNameAndDept.setTag(null);
        this.tvOper.setTag(null);
        this.tvTaskContent.setTag(null);
        this.tvTaskExecutor.setTag(null);
        this.tvTaskName.setTag(null);
        this.tvTaskTime.setTag(null);
        this.tvTime.setTag(null);
        // Records this binding on the root view, so a later bind on that view can find it.
        setRootTag(root);
        // Forces a first bind, so tvContent starts hidden and all texts empty until an entry
        // arrives.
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
        // 26 is the only variable id accepted; any other id returns false with no change.
        if (26 == variableId) {
            setItem((com.calbedor.mediacloud.plan.task.entity.TaskOperLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calbedor.mediacloud.plan.task.entity.TaskOperLog item) {
        this.mItem = item;
        synchronized(this) {
            // OR preserves a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 26 are notified before the rebind is requested.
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
        // Snapshot and clear under the lock, so updates made during the bind schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLAST_TASKNAME = null;
        java.lang.String itemEXECUTORUSERS = null;
        java.lang.String itemTASKNAME = null;
        java.lang.String itemTASKTIME = null;
        java.lang.String itemContentAll = null;
        com.calbedor.mediacloud.plan.task.entity.TaskOperLog item = mItem;
        java.lang.String itemNameAndDept = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemOPERNAME = null;
        boolean stringIsEmptyItemContentAll21 = false;
        java.lang.String itemLAST_EXECUTORUSERS = null;
        int androidxDatabindingViewDataBindingSafeUnboxStringIsEmptyItemContentAll21ALValTrueAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String itemLAST_TASKTIME = null;
        java.lang.String itemOPERTIME = null;
        java.lang.String itemLAST_CONTENT = null;

        // Runs for an entry change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves all eleven strings null; TextUtils.isEmpty(null) is true, so
                // tvContent is hidden and every text is cleared.
                if (item != null) {
                    // read item.LAST_TASKNAME
                    itemLAST_TASKNAME = item.getLAST_TASKNAME();
                    // read item.EXECUTORUSERS
                    itemEXECUTORUSERS = item.getEXECUTORUSERS();
                    // read item.contentAll
                    itemContentAll = item.getContentAll();
                    // read item.TASKNAME
                    itemTASKNAME = item.getTASKNAME();
                    // read item.OPERTIME
                    itemOPERTIME = item.getOPERTIME();
                    // read item.LAST_TASKTIME
                    itemLAST_TASKTIME = item.getLAST_TASKTIME();
                    // read item.LAST_CONTENT
                    itemLAST_CONTENT = item.getLAST_CONTENT();
                    // read item.LAST_EXECUTORUSERS
                    itemLAST_EXECUTORUSERS = item.getLAST_EXECUTORUSERS();
                    // read item.OPERNAME
                    androidxDatabindingViewDataBindingSafeUnboxItemOPERNAME = item.getOPERNAME();
                    // read item.nameAndDept
                    itemNameAndDept = item.getNameAndDept();
                    // read item.TASKTIME
                    itemTASKTIME = item.getTASKTIME();
                }


                // read TextUtils.isEmpty(item.contentAll)
                stringIsEmptyItemContentAll21 = TextUtils.isEmpty(itemContentAll);
            // Records the result of the emptiness test in the local flag copy: 0x8 for empty
            // content, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(stringIsEmptyItemContentAll21) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.contentAll) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxStringIsEmptyItemContentAll21ALValTrueAndroidViewViewGONEAndroidViewViewVISIBLE = ((stringIsEmptyItemContentAll21) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, content "" or null gives GONE, and content "abc" gives VISIBLE with
            // that text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContentAll);
            this.tvContent.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStringIsEmptyItemContentAll21ALValTrueAndroidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastTaskContent, itemLAST_CONTENT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastTaskExecutor, itemLAST_EXECUTORUSERS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastTaskName, itemLAST_TASKNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastTaskTime, itemLAST_TASKTIME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAndDept, itemNameAndDept);
            // The operator name goes to tvOper, and the operator's name-and-department string goes
            // to tvNameAndDept above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOper, androidxDatabindingViewDataBindingSafeUnboxItemOPERNAME);
            // The same content string also fills tvTaskContent, which stays visible even when the
            // string is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskContent, itemContentAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskExecutor, itemEXECUTORUSERS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, itemTASKNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTime, itemTASKTIME);
            // tvTime shows the operation time, while tvTaskTime above shows the task's own time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemOPERTIME);
        }
    }
}
