/*
 * Wires the edit_fragment_list views to an EditListFragment: seven views get click listeners that
 * forward to the fragment's onBack, onFilter, onPlus, onQuGangChuan, onSearch, onAll and
 * onMultiple handlers. setFragment stores the fragment, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then points the cached listener objects at the current fragment and attaches
 * them. With no observable fields, a rebind comes only from setFragment or invalidateAll. A null
 * fragment makes every listener null, which removes the click handling from all seven views.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.list.EditListFragment;

public class EditFragmentListBindingImpl extends EditFragmentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The map covers slots 8 to 20 only; the clickable views in slots 1 to 7 and the root in
        // slot 0 are not listed, and mapBindings finds them through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 8);
        sViewsWithIds.put(R.id.ll_start, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.iv_qu_gang_chuan, 12);
        sViewsWithIds.put(R.id.iv_filter, 13);
        sViewsWithIds.put(R.id.iv_plus, 14);
        sViewsWithIds.put(R.id.v_filter_holder, 15);
        sViewsWithIds.put(R.id.tv_search, 16);
        sViewsWithIds.put(R.id.fl_list_root, 17);
        sViewsWithIds.put(R.id.ptr, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.obb, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnSearchAndroidViewViewOnClickListener;
    /**
     * One listener object per handler is created on first use and kept, so later rebinds only
     * change the fragment it points to instead of allocating new objects.
     */
    private OnClickListenerImpl1 mFragmentOnQuGangChuanAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnAllAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentOnMultipleAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentOnBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFragmentOnFilterAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mFragmentOnPlusAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EditFragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count; it is one more than the highest slot, 20, which is used for obb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private EditFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.calbedor.mediacloud.base.widget.operationbar.OperationBarBottom) bindings[20]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to locate these seven clickable views and the root are cleared after the
        // views are captured.
        this.rlBack.setTag(null);
        this.rlFilter.setTag(null);
        this.rlPlus.setTag(null);
        this.rlQuGangChuan.setTag(null);
        this.rlSearch.setTag(null);
        this.tvAll.setTag(null);
        this.tvCancelMultiple.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the fragment bit 0x1 it makes up the
                // 0x3 mask in executeBindings.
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
        // Only the fragment variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.edit.list.EditListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable EditListFragment Fragment) {
        // The field is written before bit 0x1 is set, so the pass triggered by requestRebind sees
        // the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setFragment call made during
            // the pass sets fresh bits and leads to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl5 fragmentOnFilterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 fragmentOnBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnQuGangChuanAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentOnMultipleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentOnAllAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 fragmentOnPlusAndroidViewViewOnClickListener = null;
        OnClickListenerImpl fragmentOnSearchAndroidViewViewOnClickListener = null;
        com.calbedor.mediacloud.edit.list.EditListFragment fragment = mFragment;

        // Either a new fragment (0x1) or a full refresh (0x2) rewires all seven listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the fragment is null, every local listener stays null and the block below
                // clears the click listeners instead of keeping ones bound to an old fragment.
                if (fragment != null) {

                    // read fragment::onBack
                    fragmentOnBackAndroidViewViewOnClickListener = (((mFragmentOnBackAndroidViewViewOnClickListener == null) ? (mFragmentOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnBackAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onFilter
                    fragmentOnFilterAndroidViewViewOnClickListener = (((mFragmentOnFilterAndroidViewViewOnClickListener == null) ? (mFragmentOnFilterAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentOnFilterAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onPlus
                    fragmentOnPlusAndroidViewViewOnClickListener = (((mFragmentOnPlusAndroidViewViewOnClickListener == null) ? (mFragmentOnPlusAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mFragmentOnPlusAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onQuGangChuan
                    fragmentOnQuGangChuanAndroidViewViewOnClickListener = (((mFragmentOnQuGangChuanAndroidViewViewOnClickListener == null) ? (mFragmentOnQuGangChuanAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnQuGangChuanAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onSearch
                    fragmentOnSearchAndroidViewViewOnClickListener = (((mFragmentOnSearchAndroidViewViewOnClickListener == null) ? (mFragmentOnSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnSearchAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onMultiple
                    fragmentOnMultipleAndroidViewViewOnClickListener = (((mFragmentOnMultipleAndroidViewViewOnClickListener == null) ? (mFragmentOnMultipleAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnMultipleAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onAll
                    fragmentOnAllAndroidViewViewOnClickListener = (((mFragmentOnAllAndroidViewViewOnClickListener == null) ? (mFragmentOnAllAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnAllAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Every view is set in the same pass, so each one always calls the same fragment instance.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlBack.setOnClickListener(fragmentOnBackAndroidViewViewOnClickListener);
            this.rlFilter.setOnClickListener(fragmentOnFilterAndroidViewViewOnClickListener);
            this.rlPlus.setOnClickListener(fragmentOnPlusAndroidViewViewOnClickListener);
            this.rlQuGangChuan.setOnClickListener(fragmentOnQuGangChuanAndroidViewViewOnClickListener);
            this.rlSearch.setOnClickListener(fragmentOnSearchAndroidViewViewOnClickListener);
            this.tvAll.setOnClickListener(fragmentOnAllAndroidViewViewOnClickListener);
            this.tvCancelMultiple.setOnClickListener(fragmentOnMultipleAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.list.EditListFragment value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.list.EditListFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener and clear the handler; the field still holds the null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having been called with a non-null fragment, because the listener
            // is attached only in that case.
            value.onSearch(arg0); 
        }
    }
    /**
     * Forwards a click on rlQuGangChuan to onQuGangChuan; it follows the same setValue rule as
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.list.EditListFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.edit.list.EditListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onQuGangChuan(arg0); 
        }
    }
    /**
     * Forwards a click on tvAll to the fragment's onAll.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.list.EditListFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.edit.list.EditListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAll(arg0); 
        }
    }
    /**
     * Forwards a click on tvCancelMultiple to the fragment's onMultiple.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.list.EditListFragment value;
        public OnClickListenerImpl3 setValue(com.calbedor.mediacloud.edit.list.EditListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onMultiple(arg0); 
        }
    }
    /**
     * Forwards a click on rlBack to the fragment's onBack.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.list.EditListFragment value;
        public OnClickListenerImpl4 setValue(com.calbedor.mediacloud.edit.list.EditListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBack(arg0); 
        }
    }
    /**
     * Forwards a click on rlFilter to the fragment's onFilter.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.list.EditListFragment value;
        public OnClickListenerImpl5 setValue(com.calbedor.mediacloud.edit.list.EditListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onFilter(arg0); 
        }
    }
    /**
     * Forwards a click on rlPlus to the fragment's onPlus.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.list.EditListFragment value;
        public OnClickListenerImpl6 setValue(com.calbedor.mediacloud.edit.list.EditListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onPlus(arg0); 
        }
    }
}
