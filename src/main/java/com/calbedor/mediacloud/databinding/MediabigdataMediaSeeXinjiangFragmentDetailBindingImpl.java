/*
 * Wires three click listeners to the detail fragment from the dirty bits in mDirtyFlags. Twelve
 * ids map to slots 1 to 12 and the root LinearLayout takes slot 0, and the private constructor
 * passes those slots to the base class in its parameter order. mDirtyFlags is guarded by
 * synchronized(this): bit 0x1 marks a new fragment and bit 0x2 marks full invalidation.
 * setFragment and invalidateAll raise a bit and request a rebind. executeBindings takes and clears
 * the bits, then sets or removes the back, home and more listeners.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.BR;

/**
 * Binding of mediabigdata_media_see_xinjiang_fragment_detail: finds its views, and binds fragment.
 */
public class MediabigdataMediaSeeXinjiangFragmentDetailBindingImpl extends MediabigdataMediaSeeXinjiangFragmentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor. For example,
        // fl_other_release_channels is slot 10, which is the first view argument.
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rl_top_bar, 1);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.iv_back, 2);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.iv_home, 3);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.sv_content, 4);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.ll_content, 5);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_title, 6);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_time, 7);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_first_release_channel, 8);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.tv_more, 9);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.fl_other_release_channels, 10);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.rv_other_release_channels, 11);
        sViewsWithIds.put(com.calbedor.mediacloud.R.id.re_content, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MediabigdataMediaSeeXinjiangFragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 equals the root slot 0 plus the ids in slots 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MediabigdataMediaSeeXinjiangFragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (jp.wasabeef.richeditor.RichEditor) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only bit 0x2 and drops 0x1. This loses nothing, because executeBindings
                // tests both bits together with the mask 0x3.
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
        // Only BR.fragment is accepted. Any other id leaves the state untouched, and the method
        // returns false so callers can tell the layout has no such variable.
        if (BR.fragment == variableId) {
            setFragment((com.calbedor.mediacloud.mediabigdata.clues_found.media_see_xinjiang.detail.MBDMediaSeeXinjiangDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.calbedor.mediacloud.mediabigdata.clues_found.media_see_xinjiang.detail.MBDMediaSeeXinjiangDetailFragment Fragment) {
        // The fragment is stored before the bit is raised, so the rebind that the bit triggers
        // reads the new value.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules the rebind rather than running
        // executeBindings inline.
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
        // Copied into a final local so each lambda keeps the fragment from this pass. A later
        // setFragment affects taps only after the next rebind replaces the listeners.
        final com.calbedor.mediacloud.mediabigdata.clues_found.media_see_xinjiang.detail.MBDMediaSeeXinjiangDetailFragment fragment = mFragment;
        // After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the listeners are set.
        // After setFragment they are 0x1, which gives the same result. With no bit set, the
        // current listeners stay in place.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null fragment sets a null listener, so a tap then does nothing instead of
            // dereferencing null.
            this.ivBack.setOnClickListener(fragment == null ? null : v -> fragment.onBtnBackClick(v));
            this.ivHome.setOnClickListener(fragment == null ? null : v -> fragment.onExitToHome(v));
            this.tvMore.setOnClickListener(fragment == null ? null : v -> fragment.onMoreToggle(v));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
