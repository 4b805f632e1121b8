/*
 * Binds the map location layout and wires the back-to-current-location button to the bound
 * LocationFragment. setFragment sets flag 0x2 and requests a rebind. executeBindings then points
 * ivBackToCurrent at a reused OnClickListenerImpl that forwards clicks to that fragment. The
 * included top bar binding rlTop is kept in step: invalidating, checking for pending work, setting
 * the lifecycle owner and executing bindings are all passed on to it.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

public class MapFragmentLocationBindingImpl extends MapFragmentLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 8 slots. The top bar layout included inside slot 1, the inner
        // LinearLayout, has its binding placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"base_layout_top_bar"},
            new int[] {3},
            new int[] {R.layout.base_layout_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mv, 4);
        sViewsWithIds.put(R.id.ll_bottom_sheet, 5);
        sViewsWithIds.put(R.id.et_poi, 6);
        sViewsWithIds.put(R.id.rv_poi, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout innerLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl onBackToCurrentLocationListener;

    /**
     * Eight slots: 0 the root, 1 the inner layout, 2 the button, 3 the included binding, and 4 to
     * 7 the views with ids.
     */
    public MapFragmentLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MapFragmentLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, the rlTop binding with id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.baidu.mapapi.map.MapView) bindings[4]
            , (BaseLayoutTopBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.ivBackToCurrent.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial flag, which the 0x6 mask in executeBindings includes.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so it also fully rebinds.
        rlTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the top bar also counts as pending for this binding.
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: id of the "fragment" variable
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.map.LocationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calbedor.mediacloud.map.LocationFragment Fragment) {
        // Flag 0x2 is within the 0x6 mask, so the next pass reinstalls the click listener.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe LiveData in its own expressions.
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlTop((BaseLayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTop(BaseLayoutTopBarBinding RlTop, int fieldId) {
        // Sets flag 0x1. That bit is not in any mask here, so a change in rlTop only leads to the
        // executeBindingsOn call at the end of the pass.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        com.calbedor.mediacloud.map.LocationFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment::onBackToCurrentLocation
        android.view.View.OnClickListener fragmentOnBackToCurrentLocationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl fragmentOnBackToCurrentLocationAndroidViewViewOnClickListenerCom = null;

        // 0x6 is the fragment flag (0x2) together with the initial flag (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // read fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                // One listener instance is created lazily and then reused on every rebind. Only
                // its target fragment is swapped.
                fragmentOnBackToCurrentLocationAndroidViewViewOnClickListenerCom = onBackToCurrentLocationListener;
                if (fragmentOnBackToCurrentLocationAndroidViewViewOnClickListenerCom == null) {
                    fragmentOnBackToCurrentLocationAndroidViewViewOnClickListenerCom = new OnClickListenerImpl();
                    onBackToCurrentLocationListener = fragmentOnBackToCurrentLocationAndroidViewViewOnClickListenerCom;
                }

                // setValue returns null for a null fragment, so the button's click listener is
                // cleared instead of left pointing at an empty target.
                fragmentOnBackToCurrentLocationAndroidViewViewOnClickListener = fragmentOnBackToCurrentLocationAndroidViewViewOnClickListenerCom.setValue(fragment);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivBackToCurrent.setOnClickListener(fragmentOnBackToCurrentLocationAndroidViewViewOnClickListener);
        }
        // Runs the included binding's pending work on every pass, whatever the flags were.
        executeBindingsOn(rlTop);
    }
    // Forwards clicks to the bound fragment's onBackToCurrentLocation
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.map.LocationFragment value;
        /**
         * Returns this only when a fragment is set, which lets the caller use the result directly
         * as the listener to install.
         */
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.map.LocationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so the fragment receives the ImageView that was tapped.
            this.value.onBackToCurrentLocation(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlTop
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
