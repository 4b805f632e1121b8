/*
 * Wires the live screen's back area and start button to the fragment's onBack and doLive.
 * setFragment stores the fragment and marks bit 0x1. executeBindings later points two reusable
 * listener objects at that fragment and installs them on rlBack and tvStart. The push address
 * field is only looked up by id and has no binding.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Binds live_fragment: fragment drives rlBack, tvStart.
 */
public class LiveFragmentBindingImpl extends LiveFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This is slot 3 of the four-slot bindings array. Slots 1 and 2 hold rlBack and tvStart,
        // and the constructor passes them to the base class after etRtmpUrl in that order.
        sViewsWithIds.put(R.id.et_rtmp_url, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // OnClickListener
    private LiveFragmentBindingImpl.OnClickListenerImpl onBackClickListener;
    /**
     * Both listeners are created on first need and then reused; each pass only swaps their target
     * fragment.
     */
    private LiveFragmentBindingImpl.OnClickListenerImpl1 doLiveClickListener;

    public LiveFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBack.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the constructor's first pass run even when no fragment has been
                // set, which leaves both click listeners null.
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
        // Id 19 maps to the fragment variable, and any other id returns false.
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.live.LiveFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calbedor.mediacloud.live.LiveFragment Fragment) {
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
        com.calbedor.mediacloud.live.LiveFragment fragment = mFragment;
        LiveFragmentBindingImpl.OnClickListenerImpl fragmentRlBackClick = null;
        LiveFragmentBindingImpl.OnClickListenerImpl1 fragmentTvStartClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // When the fragment is null, both locals stay null. The cached listeners keep their
            // old target but are no longer installed on the views.
            if (fragment != null) {
                // For a non-null fragment setValue returns the listener itself, so the cached
                // object is retargeted rather than rebuilt on each pass.
                fragmentRlBackClick = ((onBackClickListener == null) ? (onBackClickListener = new LiveFragmentBindingImpl.OnClickListenerImpl()) : onBackClickListener).setValue(fragment);
                fragmentTvStartClick = ((doLiveClickListener == null) ? (doLiveClickListener = new LiveFragmentBindingImpl.OnClickListenerImpl1()) : doLiveClickListener).setValue(fragment);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes the previous click listener, so clicks no longer reach a
            // fragment that has been replaced by null.
            this.rlBack.setOnClickListener(fragmentRlBackClick);
            this.tvStart.setOnClickListener(fragmentTvStartClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.live.LiveFragment value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.live.LiveFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller installs no listener at all instead
            // of one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null while this listener is installed, because executeBindings
            // installs it only after a setValue with a non-null fragment.
            this.value.onBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.live.LiveFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.live.LiveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doLive(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
