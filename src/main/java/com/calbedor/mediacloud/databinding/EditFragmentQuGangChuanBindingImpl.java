/*
 * Implements the binding for the edit_fragment_qu_gang_chuan layout by wiring five clickable views
 * to handler methods of the bound fragment. The constructor maps the view tree into a 17-slot
 * array, hands the typed views to the abstract parent, and calls invalidateAll to schedule a first
 * pass. setFragment and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later clears those bits under the object's lock and installs reused listener
 * objects that forward each click to the current fragment. Clicks therefore reach the fragment
 * most recently passed in, once a rebind has run.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.list.EditQuGangChuanListFragment;

@SuppressWarnings("ALL")
public class EditFragmentQuGangChuanBindingImpl extends EditFragmentQuGangChuanBinding  {

    /**
     * No included sub-layouts are bound, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 6 through 16 of the bindings array. Slots 0 to 5 hold the root
        // and the five views whose tags the constructor clears, and those are located by their
        // tags rather than by this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.iv_filter, 9);
        sViewsWithIds.put(R.id.fl_list_root, 10);
        sViewsWithIds.put(R.id.ptr, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.ll_bottom_bar, 13);
        sViewsWithIds.put(R.id.iv_cb, 14);
        sViewsWithIds.put(R.id.tv_select_all, 15);
        sViewsWithIds.put(R.id.iv_qu_gang_chuan, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnConfirmAndroidViewViewOnClickListener;
    /**
     * Each listener field is created lazily in executeBindings and then reused; later passes only
     * swap its target fragment.
     */
    private OnClickListenerImpl1 mFragmentOnBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnFilterAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentOnSelectAllAndroidViewViewOnClickListener;

    public EditFragmentQuGangChuanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree and returns 17 slots, one per bound view, indexed as
        // sViewsWithIds and the layout tags lay out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EditFragmentQuGangChuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which matches onFieldChange
        // returning false. For example, bindings[1] becomes rlBack and bindings[2] becomes
        // tvConfirm.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for mapping, so the views' plain tags are free
        // again.
        this.mboundView0.setTag(null);
        this.rlBack.setTag(null);
        this.rlFilter.setTag(null);
        this.rlQuGangChuan.setTag(null);
        this.rlSelectAll.setTag(null);
        this.tvConfirm.setTag(null);
        // Stores this binding on the root view so that it can later be found from that view.
        setRootTag(root);
        // Runs after the field initializer, so once construction finishes mDirtyFlags is 0x2
        // rather than all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 alone still falls within the 0x3 mask in executeBindings, so a full
                // pass reinstalls all listeners even when no fragment was set. With a null
                // fragment, every listener is set to null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setFragment or invalidateAll until the next executeBindings, which
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 19 is the only variable handled, and any other id returns false so the caller can
        // tell it was not applied. A value of another type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 19 is the generated variable id of "fragment"
        if (19 == variableId) {
            setFragment((EditQuGangChuanListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable EditQuGangChuanListFragment Fragment) {
        // Stores the reference before raising flag 0x1, so a rebind that sees the flag reads the
        // new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that property 19 changed. requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so nothing marks the binding dirty through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setFragment that arrives during this pass
        // sets fresh bits and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mFragment once, so all four listeners target the same fragment even if the field
        // changes during the pass.
        EditQuGangChuanListFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnConfirmAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentOnFilterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentOnSelectAllAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the fragment flag and the invalidate flag. For example, after
        // setFragment the flags are 0x1, and 0x1 & 0x3 = 1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment every listener local stays null, and the block below
                // removes the click listeners from all five views.
                if (fragment != null) {
                    // read fragment::onConfirm
                    fragmentOnConfirmAndroidViewViewOnClickListener = (((mFragmentOnConfirmAndroidViewViewOnClickListener == null) ? (mFragmentOnConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnConfirmAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onBack
                    fragmentOnBackAndroidViewViewOnClickListener = (((mFragmentOnBackAndroidViewViewOnClickListener == null) ? (mFragmentOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnBackAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onFilter
                    fragmentOnFilterAndroidViewViewOnClickListener = (((mFragmentOnFilterAndroidViewViewOnClickListener == null) ? (mFragmentOnFilterAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnFilterAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onSelectAll
                    fragmentOnSelectAllAndroidViewViewOnClickListener = (((mFragmentOnSelectAllAndroidViewViewOnClickListener == null) ? (mFragmentOnSelectAllAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnSelectAllAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // rlQuGangChuan and tvConfirm share the confirm listener, so a click on either one
            // calls onConfirm.
            this.rlBack.setOnClickListener(fragmentOnBackAndroidViewViewOnClickListener);
            this.rlFilter.setOnClickListener(fragmentOnFilterAndroidViewViewOnClickListener);
            this.rlQuGangChuan.setOnClickListener(fragmentOnConfirmAndroidViewViewOnClickListener);
            this.rlSelectAll.setOnClickListener(fragmentOnSelectAllAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(fragmentOnConfirmAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EditQuGangChuanListFragment value;
        /**
         * Returns itself only when given a fragment. Returning null lets executeBindings remove
         * the view's listener instead of installing one with no target.
         */
        public OnClickListenerImpl setValue(EditQuGangChuanListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment stored by the last setValue call.
            this.value.onConfirm(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private EditQuGangChuanListFragment value;
        /**
         * Follows the same contract as OnClickListenerImpl.setValue; clicks go to onBack.
         */
        public OnClickListenerImpl1 setValue(EditQuGangChuanListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private EditQuGangChuanListFragment value;
        /**
         * Follows the same contract as OnClickListenerImpl.setValue; clicks go to onFilter.
         */
        public OnClickListenerImpl2 setValue(EditQuGangChuanListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFilter(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private EditQuGangChuanListFragment value;
        /**
         * Follows the same contract as OnClickListenerImpl.setValue; clicks go to onSelectAll.
         */
        public OnClickListenerImpl3 setValue(EditQuGangChuanListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectAll(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
