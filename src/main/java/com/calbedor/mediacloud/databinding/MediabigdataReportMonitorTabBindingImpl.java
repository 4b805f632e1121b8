/*
 * Binds a screen with a top bar, a MagicIndicator and a ViewPager to an
 * MBDReportMonitorTabFragment, and its only work is routing clicks: imageView calls the fragment's
 * onSelectTime and rlBack calls its onBtnBackClick. setFragment stores the fragment, raises dirty
 * bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2. executeBindings later takes
 * and clears the bits under the lock and, if either bit is set, rebuilds both listeners. The two
 * listener objects are created once and reused; only the fragment they point at changes.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.clues_found.media_report_monitor.MBDReportMonitorTabFragment;

public class MediabigdataReportMonitorTabBindingImpl extends MediabigdataReportMonitorTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 3 to 7 of the bindings array; slots 0 to 2 hold the
        // root, rlBack and imageView, whose tags the constructor clears after reading them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_center, 5);
        sViewsWithIds.put(R.id.mi, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    private OnClickListenerImpl mFragmentOnSelectTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnBtnBackClickAndroidViewViewOnClickListener;

    public MediabigdataReportMonitorTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MediabigdataReportMonitorTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.rlBack.setTag(null);
        // Stores this binding on the root view so a later bind on that view can return it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass,
        // so the listeners are set (to null) even before a fragment arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so that pass still runs.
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
        // Only id 19, the id setFragment also notifies with, is accepted; any other id returns
        // false and changes nothing, and a non-fragment object for 19 throws ClassCastException.
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.mediabigdata.clues_found.media_report_monitor.MBDReportMonitorTabFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calbedor.mediacloud.mediabigdata.clues_found.media_report_monitor.MBDReportMonitorTabFragment Fragment) {
        // The field is written outside the lock; executeBindings reads mFragment once into a local
        // so that a single pass sees a single fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized step means a setFragment that
            // arrives during this pass dirties the binding again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.mediabigdata.clues_found.media_report_monitor.MBDReportMonitorTabFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnSelectTimeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerFragmentOnSelectTim = null;
        android.view.View.OnClickListener fragmentOnBtnBackClickAndroidViewViewOnClickListener = null;

        // 0x3 covers the fragment bit and the full-refresh bit; after setFragment alone the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                        // With a null fragment both listener locals stay null, so the
                        // setOnClickListener calls below detach the old handlers.
                        if (fragment != null) {
                            // read fragment::onSelectTime(android.view.View)
                            androidViewViewOnClickListenerFragmentOnSelectTim = (((mFragmentOnSelectTimeAndroidViewViewOnClickListener == null) ? (mFragmentOnSelectTimeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnSelectTimeAndroidViewViewOnClickListener).setValue(fragment));
                        }
                    fragmentOnSelectTimeAndroidViewViewOnClickListener = androidViewViewOnClickListenerFragmentOnSelectTim;
                    if (fragment != null) {
                            // read fragment::onBtnBackClick(android.view.View)
                            fragmentOnBtnBackClickAndroidViewViewOnClickListener = (((mFragmentOnBtnBackClickAndroidViewViewOnClickListener == null) ? (mFragmentOnBtnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnBtnBackClickAndroidViewViewOnClickListener).setValue(fragment));
                    }

        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Both views are updated in the same pass, so they always point at the same
                // fragment.
                this.imageView.setOnClickListener(fragmentOnSelectTimeAndroidViewViewOnClickListener);
                this.rlBack.setOnClickListener(fragmentOnBtnBackClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * setValue returns null for a null fragment, which is how executeBindings ends up with a null
     * listener; onClick passes the clicked view on to the fragment's back handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private MBDReportMonitorTabFragment value;
        public OnClickListenerImpl1 setValue(MBDReportMonitorTabFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBtnBackClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, but the click goes to onSelectTime.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private MBDReportMonitorTabFragment value;
        public OnClickListenerImpl setValue(MBDReportMonitorTabFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectTime(arg0);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings; the bits in use are listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
