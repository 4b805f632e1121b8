/*
 * Wires click handling for a list layout to a DraftPaperListFragment. setFragment stores the
 * fragment, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the object's lock, points four cached listener
 * objects at the fragment, and installs them on two image views and two text views. Each nested
 * listener class forwards a click to one fragment method, so the views respond to clicks only
 * after a non-null fragment has been bound.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class DraftPaperListBindingImpl extends DraftPaperListBinding {

    /**
     * Null because this layout is mapped with no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the bindings array slots 5 to 9 for views located by id; the constructor clears
        // the tags of the other views it binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_divider, 5);
        sViewsWithIds.put(R.id.fl_list_root, 6);
        sViewsWithIds.put(R.id.ptr, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.ll_include, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentRightDayAndroidViewViewOnClickListener;
    /**
     * These listener objects are created on the first bind that has a fragment and are reused on
     * later binds, only retargeted through setValue.
     */
    private OnClickListenerImpl1 mFragmentShowSelectorAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentLeftDayAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentShowCalenderAndroidViewViewOnClickListener;

    public DraftPaperListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the array mapBindings fills, slots 0 to 9, five of them placed by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DraftPaperListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here is the count of observed local fields, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.calbedor.mediacloud.base.widget.operationbar.OperationBarBottom) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.ivCalendarLeft.setTag(null);
        this.ivCalendarRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentDay.setTag(null);
        this.tvPaperType.setTag(null);
        setRootTag(root);
        // Running invalidateAll at the end of construction makes the first executeBindings install
        // the listeners, all null until a fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 bit is dropped; both
                // bits lead to the same work under mask 0x3.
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
        // 19 is the only variable id accepted. Any other id leaves the binding untouched and
        // returns false.
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.edit.sign.fragment.DraftPaperListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calbedor.mediacloud.edit.sign.fragment.DraftPaperListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the fragment variable changed, and requestRebind
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset in one locked step, so a setFragment that lands during this
        // pass sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl mFragmentRightDayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 mFragmentShowSelectorAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 mFragmentLeftDayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 mFragmentShowCalenderAndroidViewViewOnClickListener = null;
        com.calbedor.mediacloud.edit.sign.fragment.DraftPaperListFragment fragment = mFragment;

        // Mask 0x3 covers both bits. After only setFragment, dirtyFlags is 0x1, and 0x1 & 0x3 =
        // 0x1, so the listeners are rebuilt; 0x2 from invalidateAll gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the four locals stay null, and the block below clears every
                // click listener.
                if (fragment != null) {
                    // read (fragment)::rightDay(android.view.View)
                    if (this.mFragmentRightDayAndroidViewViewOnClickListener == null) {
                        this.mFragmentRightDayAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached instance, now aimed at this fragment, so
                    // rebinding allocates nothing new.
                    mFragmentRightDayAndroidViewViewOnClickListener = this.mFragmentRightDayAndroidViewViewOnClickListener.setValue(fragment);
                    // read (fragment)::showSelector(android.view.View)
                    if (this.mFragmentShowSelectorAndroidViewViewOnClickListener == null) {
                        this.mFragmentShowSelectorAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    mFragmentShowSelectorAndroidViewViewOnClickListener = this.mFragmentShowSelectorAndroidViewViewOnClickListener.setValue(fragment);
                    // read (fragment)::leftDay(android.view.View)
                    if (this.mFragmentLeftDayAndroidViewViewOnClickListener == null) {
                        this.mFragmentLeftDayAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    mFragmentLeftDayAndroidViewViewOnClickListener = this.mFragmentLeftDayAndroidViewViewOnClickListener.setValue(fragment);
                    // read (fragment)::showCalender(android.view.View)
                    if (this.mFragmentShowCalenderAndroidViewViewOnClickListener == null) {
                        this.mFragmentShowCalenderAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    mFragmentShowCalenderAndroidViewViewOnClickListener = this.mFragmentShowCalenderAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        // Same test as above, so listeners are applied exactly when they were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivCalendarLeft.setOnClickListener(mFragmentLeftDayAndroidViewViewOnClickListener);
            this.ivCalendarRight.setOnClickListener(mFragmentRightDayAndroidViewViewOnClickListener);
            this.tvCurrentDay.setOnClickListener(mFragmentShowCalenderAndroidViewViewOnClickListener);
            this.tvPaperType.setOnClickListener(mFragmentShowSelectorAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment whose rightDay runs on click; it is replaced on every bind.
         */
        private com.calbedor.mediacloud.edit.sign.fragment.DraftPaperListFragment value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.sign.fragment.DraftPaperListFragment value) {
            this.value = value;
            // Returning null for a null fragment makes executeBindings pass null to
            // setOnClickListener, so the view does not keep a listener with a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the fragment.
            value.rightDay(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the click to showSelector.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sign.fragment.DraftPaperListFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.edit.sign.fragment.DraftPaperListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showSelector(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the click to leftDay.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sign.fragment.DraftPaperListFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.edit.sign.fragment.DraftPaperListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.leftDay(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the click to showCalender.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.sign.fragment.DraftPaperListFragment value;
        public OnClickListenerImpl3 setValue(com.calbedor.mediacloud.edit.sign.fragment.DraftPaperListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showCalender(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
