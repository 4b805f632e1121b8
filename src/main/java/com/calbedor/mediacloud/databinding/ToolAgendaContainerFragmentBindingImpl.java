/*
 * Connects the agenda container layout to an AgendaContainerFragment by turning its onBack,
 * onFilter and onPlus methods into click listeners on rlBack, rlFilter and rlPlus. setFragment
 * marks bit 0x1 and invalidateAll bit 0x2. executeBindings consumes either bit, builds or reuses
 * one listener object per button and attaches them. No LiveData or observable fields are watched,
 * so only setFragment, setVariable and invalidateAll lead to a rebind.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class ToolAgendaContainerFragmentBindingImpl extends ToolAgendaContainerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 11 are id-only views handed to the base class as they are; slots 0 to 3 (root
        // and the three clickable containers) are filled without this table.
        sViewsWithIds.put(R.id.rl_top, 4);
        sViewsWithIds.put(R.id.ll_start, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_filter, 8);
        sViewsWithIds.put(R.id.iv_plus, 9);
        sViewsWithIds.put(R.id.mi, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each listener object is created on first use and kept, then pointed at the current fragment
     * on each pass, so a new fragment needs no new listener.
     */
    private OnClickListenerImpl mFragmentOnPlusAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnFilterAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 fragment replaced, 0x2 full refresh; -1 is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ToolAgendaContainerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ToolAgendaContainerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the root and the three buttons are reset once located, and setRootTag attaches
        // this binding to the root.
        this.rlBack.setTag(null);
        this.rlFilter.setTag(null);
        this.rlPlus.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // 19 is the id setFragment announces; any other id returns false.
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.tool.agenda.AgendaContainerFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calbedor.mediacloud.tool.agenda.AgendaContainerFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener fragmentOnFilterAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnPlusAndroidViewViewOnClickListener = null;
        com.calbedor.mediacloud.tool.agenda.AgendaContainerFragment fragment = mFragment;

        // 0x3 = fragment replaced or full refresh, and both need the listeners rebuilt; for
        // example setFragment(f) sets 0x1, so all three listeners are retargeted to f.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null fragment the three locals stay null and the buttons below lose their
                // listeners; the kept objects still point at the old fragment but are not
                // attached.
                if (fragment != null) {
                    // read fragment::onPlus
                    fragmentOnPlusAndroidViewViewOnClickListener = (((mFragmentOnPlusAndroidViewViewOnClickListener == null) ? (mFragmentOnPlusAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnPlusAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onBack
                    fragmentOnBackAndroidViewViewOnClickListener = (((mFragmentOnBackAndroidViewViewOnClickListener == null) ? (mFragmentOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnBackAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onFilter
                    fragmentOnFilterAndroidViewViewOnClickListener = (((mFragmentOnFilterAndroidViewViewOnClickListener == null) ? (mFragmentOnFilterAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnFilterAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null clears any listener attached earlier.
            this.rlBack.setOnClickListener(fragmentOnBackAndroidViewViewOnClickListener);
            this.rlFilter.setOnClickListener(fragmentOnFilterAndroidViewViewOnClickListener);
            this.rlPlus.setOnClickListener(fragmentOnPlusAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to.
         */
        private com.calbedor.mediacloud.tool.agenda.AgendaContainerFragment value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.tool.agenda.AgendaContainerFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller attaches no listener at all instead
            // of one whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Whenever this listener is attached, value is non-null, because setValue returned
            // null otherwise.
            this.value.onPlus(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to onBack; executeBindings attaches
     * it to rlBack.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.tool.agenda.AgendaContainerFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.tool.agenda.AgendaContainerFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding clicks to onFilter; executeBindings attaches it to rlFilter.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.tool.agenda.AgendaContainerFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.tool.agenda.AgendaContainerFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFilter(arg0); 
        }
    }
}
