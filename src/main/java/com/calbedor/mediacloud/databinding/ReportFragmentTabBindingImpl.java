/*
 * Wires the report tab screen's back, search and filter areas and its create button to the bound
 * fragment. setFragment stores the fragment, raises dirty bit 0x1 and requests a rebind;
 * invalidateAll raises bit 0x2. On either bit, executeBindings points four cached click listeners
 * at the fragment and installs them, so each click calls the matching fragment method. When no
 * fragment is set, the views receive null listeners instead.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Binds report_fragment_tab: fragment drives rlBack, rlSearch, rlFilter, fabCreate.
 */
public class ReportFragmentTabBindingImpl extends ReportFragmentTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without a binding expression appear here, in slots 5 to 7. mapBindings finds
        // slots 1 to 4 (rlBack, rlSearch, rlFilter, fabCreate) from the tags those views carry,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.mi, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // OnClickListener
    private ReportFragmentTabBindingImpl.OnClickListenerImpl onBackClickListener;
    /**
     * Like the other listener fields, this is created on first use and then reused, so a new
     * fragment only changes the target stored inside it.
     */
    private ReportFragmentTabBindingImpl.OnClickListenerImpl1 onSearchClickListener;
    private ReportFragmentTabBindingImpl.OnClickListenerImpl2 onFilterClickListener;
    private ReportFragmentTabBindingImpl.OnClickListenerImpl3 onPlusClickListener;

    public ReportFragmentTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the four clickable views and the three views from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReportFragmentTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings read to locate these four views.
        this.rlBack.setTag(null);
        this.rlSearch.setTag(null);
        this.rlFilter.setTag(null);
        this.fabCreate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass, while bit 0x1 is left to setFragment.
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
        // Id 19 is the only variable accepted. Any other id returns false.
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.plan.report.ReportTabFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calbedor.mediacloud.plan.report.ReportTabFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, and this call makes them 0x3.
            // The next executeBindings then matches the 0x3 mask.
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
        com.calbedor.mediacloud.plan.report.ReportTabFragment fragment = mFragment;
        ReportFragmentTabBindingImpl.OnClickListenerImpl fragmentRlBackClick = null;
        ReportFragmentTabBindingImpl.OnClickListenerImpl1 fragmentRlSearchClick = null;
        ReportFragmentTabBindingImpl.OnClickListenerImpl2 fragmentRlFilterClick = null;
        ReportFragmentTabBindingImpl.OnClickListenerImpl3 fragmentFabCreateClick = null;

        // Mask 0x3 matches either the fragment bit or the invalidate bit, so both a new fragment
        // and invalidateAll rebuild the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null fragment, no listener is prepared and all four locals stay null.
            if (fragment != null) {
                // The listener object is stored in its field when first created and reused
                // afterwards. setValue returns that object when given a fragment and null
                // otherwise.
                fragmentRlBackClick = ((onBackClickListener == null) ? (onBackClickListener = new ReportFragmentTabBindingImpl.OnClickListenerImpl()) : onBackClickListener).setValue(fragment);
                fragmentRlSearchClick = ((onSearchClickListener == null) ? (onSearchClickListener = new ReportFragmentTabBindingImpl.OnClickListenerImpl1()) : onSearchClickListener).setValue(fragment);
                fragmentRlFilterClick = ((onFilterClickListener == null) ? (onFilterClickListener = new ReportFragmentTabBindingImpl.OnClickListenerImpl2()) : onFilterClickListener).setValue(fragment);
                fragmentFabCreateClick = ((onPlusClickListener == null) ? (onPlusClickListener = new ReportFragmentTabBindingImpl.OnClickListenerImpl3()) : onPlusClickListener).setValue(fragment);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null argument clears the view's click listener, so clicks do nothing until a
            // fragment is set again.
            this.rlBack.setOnClickListener(fragmentRlBackClick);
            this.rlSearch.setOnClickListener(fragmentRlSearchClick);
            this.rlFilter.setOnClickListener(fragmentRlFilterClick);
            this.fabCreate.setOnClickListener(fragmentFabCreateClick);
        }
    }
    /**
     * Holds the fragment to call. setValue returns null for a null fragment, so the caller never
     * installs a listener without a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.plan.report.ReportTabFragment value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.plan.report.ReportTabFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The fragment is non-null here, because this listener is only installed after
            // setValue received a fragment.
            this.value.onBack(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but routes clicks to onSearch.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.plan.report.ReportTabFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.plan.report.ReportTabFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearch(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but routes clicks to onFilter.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.plan.report.ReportTabFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.plan.report.ReportTabFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFilter(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but routes the create button's clicks to onPlus.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.plan.report.ReportTabFragment value;
        public OnClickListenerImpl3 setValue(com.calbedor.mediacloud.plan.report.ReportTabFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlus(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
