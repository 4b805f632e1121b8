/*
 * Connects a screen's views to an EditQuGangChuanForDeptListFragment so that taps on three row
 * views reach the fragment's onBack, onConfirm and onSelectAll methods. The constructor maps the
 * inflated views into a fourteen-slot array, passes them to the parent and calls invalidateAll to
 * schedule a first pass. setFragment and invalidateAll only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later reads and clears those bits under the object lock and applies the
 * listeners. The three listener objects are created once and reused, and each pass that needs them
 * points them at the current fragment.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.list.EditQuGangChuanForDeptListFragment;

public class EditFragmentQuGangChuanForDeptBindingImpl extends EditFragmentQuGangChuanForDeptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to their slot in the bindings array, with the root in slot 0. Slots 1 to 3
     * are not listed here; they hold the three row views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.fl_list_root, 7);
        sViewsWithIds.put(R.id.ptr, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.ll_bottom_bar, 10);
        sViewsWithIds.put(R.id.iv_cb, 11);
        sViewsWithIds.put(R.id.tv_select_all, 12);
        sViewsWithIds.put(R.id.iv_qu_gang_chuan, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnConfirmAndroidViewViewOnClickListener;
    /**
     * Cached listener for the back row. Like its two siblings, it is allocated on the first pass
     * that sees a non-null fragment and kept for later passes.
     */
    private OnClickListenerImpl1 mFragmentOnBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnSelectAllAndroidViewViewOnClickListener;

    public EditFragmentQuGangChuanForDeptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: the root plus slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EditFragmentQuGangChuanForDeptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so nothing in this layout is watched for
        // changes. The casts must match the view types in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[13]
            , (LinearLayout) bindings[10]
            , (SmartRefreshLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBack.setTag(null);
        this.rlQuGangChuan.setTag(null);
        this.rlSelectAll.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit, so the first
        // executeBindings pass clears or sets the row listeners even if no fragment is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2 rather than adding to them. Bit 0x2 alone
                // still passes the 0x3 mask in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setFragment or invalidateAll call until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable id this binding answers to. Any other id returns false and
        // leaves state untouched, and a value of the wrong type for id 19 makes the cast throw.
        if (19 == variableId) {
            setFragment((EditQuGangChuanForDeptListFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable EditQuGangChuanForDeptListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Example: after construction the flags are 0x2, and this makes them 0x3, so the next
            // pass rewires all three rows.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // The rebind request schedules executeBindings instead of running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor declared zero local fields, so no change notice can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setFragment arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty flag synced 

        
        // read fragment
        EditQuGangChuanForDeptListFragment fragment = mFragment;
        // Without a bound fragment these stay null, and the setOnClickListener calls below then
        // remove any earlier click handling.
        View.OnClickListener fragmentOnConfirmAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentOnBackAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentOnSelectAllAndroidViewViewOnClickListener = null;

        // listeners stay null while no fragment is bound
        if ((dirtyFlags & 0x3L) != 0 && fragment != null) {

                // read OnClickFragment to fragmentOnConfirmAndroidViewViewOnClickListener
        fragmentOnConfirmAndroidViewViewOnClickListener = (((mFragmentOnConfirmAndroidViewViewOnClickListener == null) ? (mFragmentOnConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnConfirmAndroidViewViewOnClickListener).setValue(fragment));
                // read OnClickFragment to fragmentOnBackAndroidViewViewOnClickListener
        fragmentOnBackAndroidViewViewOnClickListener = (((mFragmentOnBackAndroidViewViewOnClickListener == null) ? (mFragmentOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnBackAndroidViewViewOnClickListener).setValue(fragment));
                // read OnClickFragment to fragmentOnSelectAllAndroidViewViewOnClickListener
        fragmentOnSelectAllAndroidViewViewOnClickListener = (((mFragmentOnSelectAllAndroidViewViewOnClickListener == null) ? (mFragmentOnSelectAllAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnSelectAllAndroidViewViewOnClickListener).setValue(fragment));
        }
        // Mask 0x3 covers the fragment bit and the full-refresh bit. Example: setFragment(null)
        // after a bound fragment leaves flags 0x1, the listeners stay null, and all three rows
        // lose their click listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlBack.setOnClickListener(fragmentOnBackAndroidViewViewOnClickListener);
            // The rlQuGangChuan row is wired to the fragment's onConfirm.
            this.rlQuGangChuan.setOnClickListener(fragmentOnConfirmAndroidViewViewOnClickListener);
            this.rlSelectAll.setOnClickListener(fragmentOnSelectAllAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.list.EditQuGangChuanForDeptListFragment value;
        /**
         * Returns this listener, or null when the fragment is null, so the result can go straight
         * to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.list.EditQuGangChuanForDeptListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this object only after passing a non-null fragment to
            // setValue, which is why value is used without a check.
            this.value.onConfirm(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.list.EditQuGangChuanForDeptListFragment value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null in gives null out.
         */
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.edit.list.EditQuGangChuanForDeptListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the fragment's onBack.
            this.value.onBack(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.list.EditQuGangChuanForDeptListFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.edit.list.EditQuGangChuanForDeptListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the fragment's onSelectAll.
            this.value.onSelectAll(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
