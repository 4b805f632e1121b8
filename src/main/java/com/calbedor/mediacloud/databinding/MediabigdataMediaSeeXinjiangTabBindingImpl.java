/*
 * Binds the tab layout's views and wires two click listeners to the tab fragment. Six ids map to
 * slots 1 to 6 and the root LinearLayout takes slot 0; the private constructor passes those slots
 * to the base class in its parameter order. setFragment raises bit 0x1 and invalidateAll sets bit
 * 0x2, each followed by a rebind request. executeBindings takes and clears the bits under
 * synchronized(this). When either bit was set, it points the back and filter-time listeners at the
 * fragment's handlers, or clears them when the fragment is null.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.BR;

/**
 * Binding of mediabigdata_media_see_xinjiang_tab: finds its views, and binds fragment.
 */
public class MediabigdataMediaSeeXinjiangTabBindingImpl extends MediabigdataMediaSeeXinjiangTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor. For example, iv_back is 2,
        // which is the first view argument.
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rl_top_bar, 1);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.iv_back, 2);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_title, 3);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_filter_time, 4);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.mi, 5);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.viewPager, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MediabigdataMediaSeeXinjiangTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 equals the root slot 0 plus the ids in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MediabigdataMediaSeeXinjiangTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only 0x2. The 0x3 mask in executeBindings still treats this as a change.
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
        // Only BR.fragment is accepted; any other id returns false and changes nothing.
        if (BR.fragment == variableId) {
            setFragment((com.calbedor.mediacloud.mediabigdata.clues_found.media_see_xinjiang.MBDMediaSeeXinjiangTabFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.calbedor.mediacloud.mediabigdata.clues_found.media_see_xinjiang.MBDMediaSeeXinjiangTabFragment Fragment) {
        // The fragment is stored before the bit is raised, so the scheduled rebind sees the new
        // value.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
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
        // A final local, so each listener calls the fragment that was current at this pass until
        // the next rebind.
        final com.calbedor.mediacloud.mediabigdata.clues_found.media_see_xinjiang.MBDMediaSeeXinjiangTabFragment fragment = mFragment;
        // After construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the listeners are
        // set. After setFragment, 0x1 & 0x3 is nonzero as well.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null fragment sets a null listener, so taps are ignored rather than dereferencing
            // null.
            this.ivBack.setOnClickListener(fragment == null ? null : v -> fragment.onBtnBackClick(v));
            this.tvFilterTime.setOnClickListener(fragment == null ? null : v -> fragment.onSelectTime(v));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
