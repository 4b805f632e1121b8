/*
 * Wires the edit_fragment_submit_paper layout to its EditSubmitPaperFragment. The constructor
 * looks up each view once through mapBindings, and setFragment sets a dirty bit and requests a
 * rebind. When executeBindings later runs, it swaps out the flags under the lock. If the fragment
 * bit or the invalidate-all bit is set, the calendar row gets an OnClickListenerImpl that forwards
 * clicks to the fragment's onDatePicker. The listener object is created once and reused, so later
 * rebinds only retarget it.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.operation.submit.EditSubmitPaperFragment;

public class EditFragmentSubmitPaperBindingImpl extends EditFragmentSubmitPaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root. Slot 1, the calendar
        // row, has no entry here because it carries the click binding and is found through its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_notice, 2);
        sViewsWithIds.put(R.id.iv_calendar, 3);
        sViewsWithIds.put(R.id.tv_date_title, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.fl_list_root, 7);
        sViewsWithIds.put(R.id.ptr, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentOnDatePickerAndroidViewViewOnClickListener;

    public EditFragmentSubmitPaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index 0 to 9 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EditFragmentSubmitPaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (SmartRefreshLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views. setRootTag then records this
        // binding on the root view.
        this.rlCalendar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings runs the listener step even
        // before any fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning instead of OR-ing drops a pending
                // fragment bit, which changes nothing because executeBindings tests both bits
                // together with 0x3.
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
        // 19 is the id setFragment reports through notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false.
        if (19 == variableId) {
            setFragment((EditSubmitPaperFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable EditSubmitPaperFragment Fragment) {
        // The field is written before the flag, so a rebind triggered by the flag reads the new
        // fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the fragment property changed, then schedules the
        // rebind rather than running it at once.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setFragment that arrives during binding
        // sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditSubmitPaperFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnDatePickerAndroidViewViewOnClickListener = null;

        // For example, after setFragment(f) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // cached listener is pointed at f. After setFragment(null) the local listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (fragment != null) {
                    // read fragment::onDatePicker
                    fragmentOnDatePickerAndroidViewViewOnClickListener = (((mFragmentOnDatePickerAndroidViewViewOnClickListener == null) ? (mFragmentOnDatePickerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnDatePickerAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here removes any earlier handler, so a cleared fragment stops receiving
            // calendar clicks.
            this.rlCalendar.setOnClickListener(fragmentOnDatePickerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The fragment that clicks go to. One instance per binding is created lazily in
         * executeBindings and retargeted through setValue instead of being reallocated.
         */
        private EditSubmitPaperFragment value;

        // yields no listener when there is no fragment to forward to
        public OnClickListenerImpl setValue(EditSubmitPaperFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View clicked) {
            // Relies on the listener being installed only after setValue returned non-null, so
            // value is set whenever a click arrives.
            this.value.onDatePicker(clicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
