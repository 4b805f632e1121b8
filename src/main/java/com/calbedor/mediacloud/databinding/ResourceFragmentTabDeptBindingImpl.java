/*
 * Implements the department tab binding: it maps thirteen views of the layout into an array, hands
 * twelve of them to the parent class and keeps the root ConstraintLayout itself. Setting the
 * fragment, through setFragment or through setVariable with id 19, marks the binding dirty and
 * asks for a rebind. executeBindings then wraps the fragment in seven cached click listener
 * objects, each forwarding a click to one fragment method. It installs them on the back, filter,
 * history, QuGangChuan and search icons and on two text views. When the fragment is null, every
 * one of those listeners is removed.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

public class ResourceFragmentTabDeptBindingImpl extends ResourceFragmentTabDeptBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Views looked up by id take slots 8 to 12. Slot 0 is the root, and slots 1 to 7 are the
        // seven views that receive click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 8);
        sViewsWithIds.put(R.id.tv_center, 9);
        sViewsWithIds.put(R.id.optionsll, 10);
        sViewsWithIds.put(R.id.mi, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }
    /**
     * Starts with all bits set. Bit 0x1 means the fragment changed and bit 0x2 means a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener objects are created once and reused on later passes; each rebind only points them
     * at the current fragment.
     */
    private com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl3 mFragmentOnAllAndroidViewViewOnClickListener;
    private com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl5 mFragmentOnBackAndroidViewViewOnClickListener;
    private com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl6 mFragmentOnFilterAndroidViewViewOnClickListener;
    private com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl4 mFragmentOnMultipleAndroidViewViewOnClickListener;
    private com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl2 mFragmentOnQuGangChuanAndroidViewViewOnClickListener;
    private com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl1 mFragmentOnSearchAndroidViewViewOnClickListener;
    private com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl mFragmentOnShowHistoryAndroidViewViewOnClickListener;

    public ResourceFragmentTabDeptBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ResourceFragmentTabDeptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. Each cast must match the view type the layout puts in that slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Tags are cleared once the views have been mapped into the array.
        this.ivBack.setTag(null);
        this.ivFilter.setTag(null);
        this.ivHistory.setTag(null);
        this.ivQuGangChuan.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAll.setTag(null);
        this.tvCancelMultiple.setTag(null);
        // Links this binding to the root view so that lookups on that view return it.
        setRootTag(root);
        // Schedules the first pass so the listeners are installed even if setFragment is never
        // called; with a null fragment, that pass installs null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since bit 0x2 alone already makes the 0x3 test in
                // executeBindings pass.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19, the same id that setFragment notifies, is accepted; any other id changes
        // nothing and returns false.
        if (19 == variableId) {
            // A non-null value that is not a ResourceDeptTabFragment makes this cast throw
            // ClassCastException, while null passes through and clears the fragment.
            setFragment((com.calbedor.mediacloud.resource.dept.ResourceDeptTabFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calbedor.mediacloud.resource.dept.ResourceDeptTabFragment Fragment) {
        // The field is written before the flag and the rebind request, so the scheduled pass reads
        // the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for property 19 are told of the change before the
        // rebind runs.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the parent was given zero local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a setFragment during this pass sets bit
        // 0x1 again and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl3 fragmentOnAllAndroidViewViewOnClickListener = null;
        com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl5 fragmentOnBackAndroidViewViewOnClickListener = null;
        com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl6 fragmentOnFilterAndroidViewViewOnClickListener = null;
        com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl4 fragmentOnMultipleAndroidViewViewOnClickListener = null;
        com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl2 fragmentOnQuGangChuanAndroidViewViewOnClickListener = null;
        com.calbedor.mediacloud.resource.dept.ResourceDeptTabFragment fragment = mFragment;
        com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl1 fragmentOnSearchAndroidViewViewOnClickListener = null;
        com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl fragmentOnShowHistoryAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both a fragment change and a full invalidation. After the constructor
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the seven locals stay null, so the block below removes
                // every click listener.
                if (fragment != null) {
                    // read fragment::onShowHistory
                    fragmentOnShowHistoryAndroidViewViewOnClickListener = (((mFragmentOnShowHistoryAndroidViewViewOnClickListener == null) ? (mFragmentOnShowHistoryAndroidViewViewOnClickListener = new com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl()) : mFragmentOnShowHistoryAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onSearch
                    fragmentOnSearchAndroidViewViewOnClickListener = (((mFragmentOnSearchAndroidViewViewOnClickListener == null) ? (mFragmentOnSearchAndroidViewViewOnClickListener = new com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl1()) : mFragmentOnSearchAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onQuGangChuan
                    fragmentOnQuGangChuanAndroidViewViewOnClickListener = (((mFragmentOnQuGangChuanAndroidViewViewOnClickListener == null) ? (mFragmentOnQuGangChuanAndroidViewViewOnClickListener = new com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl2()) : mFragmentOnQuGangChuanAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onAll
                    fragmentOnAllAndroidViewViewOnClickListener = (((mFragmentOnAllAndroidViewViewOnClickListener == null) ? (mFragmentOnAllAndroidViewViewOnClickListener = new com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl3()) : mFragmentOnAllAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onMultiple
                    fragmentOnMultipleAndroidViewViewOnClickListener = (((mFragmentOnMultipleAndroidViewViewOnClickListener == null) ? (mFragmentOnMultipleAndroidViewViewOnClickListener = new com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl4()) : mFragmentOnMultipleAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onBack
                    fragmentOnBackAndroidViewViewOnClickListener = (((mFragmentOnBackAndroidViewViewOnClickListener == null) ? (mFragmentOnBackAndroidViewViewOnClickListener = new com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl5()) : mFragmentOnBackAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onFilter
                    fragmentOnFilterAndroidViewViewOnClickListener = (((mFragmentOnFilterAndroidViewViewOnClickListener == null) ? (mFragmentOnFilterAndroidViewViewOnClickListener = new com.calbedor.mediacloud.databinding.ResourceFragmentTabDeptBindingImpl.OnClickListenerImpl6()) : mFragmentOnFilterAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Same mask as above, so the listeners set here are exactly the ones just built.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(fragmentOnBackAndroidViewViewOnClickListener);
            this.ivFilter.setOnClickListener(fragmentOnFilterAndroidViewViewOnClickListener);
            this.ivHistory.setOnClickListener(fragmentOnShowHistoryAndroidViewViewOnClickListener);
            this.ivQuGangChuan.setOnClickListener(fragmentOnQuGangChuanAndroidViewViewOnClickListener);
            this.ivSearch.setOnClickListener(fragmentOnSearchAndroidViewViewOnClickListener);
            this.tvAll.setOnClickListener(fragmentOnAllAndroidViewViewOnClickListener);
            this.tvCancelMultiple.setOnClickListener(fragmentOnMultipleAndroidViewViewOnClickListener);
        }
    }
    /**
     * Stores the fragment and forwards clicks to onShowHistory, and is installed on ivHistory.
     * setValue returns null for a null fragment, so a listener is never returned for an empty
     * fragment. onClick calls the stored fragment directly, so it depends on setValue having
     * received a non-null value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.resource.dept.ResourceDeptTabFragment value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.resource.dept.ResourceDeptTabFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onShowHistory(arg0);
        }
    }
    /**
     * Forwards clicks to onSearch and is installed on ivSearch.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.resource.dept.ResourceDeptTabFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.resource.dept.ResourceDeptTabFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSearch(arg0);
        }
    }
    /**
     * Forwards clicks to onQuGangChuan and is installed on ivQuGangChuan.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.resource.dept.ResourceDeptTabFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.resource.dept.ResourceDeptTabFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onQuGangChuan(arg0);
        }
    }
    /**
     * Forwards clicks to onAll and is installed on tvAll.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.resource.dept.ResourceDeptTabFragment value;
        public OnClickListenerImpl3 setValue(com.calbedor.mediacloud.resource.dept.ResourceDeptTabFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAll(arg0);
        }
    }
    /**
     * Forwards clicks to onMultiple and is installed on tvCancelMultiple.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.resource.dept.ResourceDeptTabFragment value;
        public OnClickListenerImpl4 setValue(com.calbedor.mediacloud.resource.dept.ResourceDeptTabFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onMultiple(arg0);
        }
    }
    /**
     * Forwards clicks to onBack and is installed on ivBack.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.resource.dept.ResourceDeptTabFragment value;
        public OnClickListenerImpl5 setValue(com.calbedor.mediacloud.resource.dept.ResourceDeptTabFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBack(arg0);
        }
    }
    /**
     * Forwards clicks to onFilter and is installed on ivFilter.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.resource.dept.ResourceDeptTabFragment value;
        public OnClickListenerImpl6 setValue(com.calbedor.mediacloud.resource.dept.ResourceDeptTabFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onFilter(arg0);
        }
    }
}
