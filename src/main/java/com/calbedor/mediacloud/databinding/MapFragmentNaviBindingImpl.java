/*
 * Implements the navigation-map binding around a bitmask of dirty inputs: each setter or observed
 * change sets a bit and asks for a rebind. executeBindings then reads the fragment and view model,
 * wires the fragment's onNavigation and onBackToDestination handlers to the two image views, and
 * writes the destination's name and address into the two text views. The destination is a
 * MutableLiveData watched through observed-field slot 0, so a new value reaches the text views
 * without a setter call, provided a lifecycle owner is set. The included top bar binding is
 * invalidated, lifecycle-linked and executed along with this one.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.baidu.mapapi.map.MapView;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.map.LocationEntity;
import com.calbedor.mediacloud.map.NaviFragment;
import com.calbedor.mediacloud.map.NaviViewModel;

public class MapFragmentNaviBindingImpl extends MapFragmentNaviBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: index 0 is the root, 5 receives the included base_layout_top_bar
        // binding, and 6 and 7 are views found by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"base_layout_top_bar"},
            new int[] {5},
            new int[] {R.layout.base_layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mv, 6);
        sViewsWithIds.put(R.id.rl_dest, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl1 mFragmentOnBackToDestinationAndroidViewViewOnClickListener;
    private OnClickListenerImpl mFragmentOnNavigationAndroidViewViewOnClickListener;

    public MapFragmentNaviBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MapFragmentNaviBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index-to-field map: 1 ivBackToCurrent, 4 ivNavi, 6 mv, 7 rlDest, 5 rlTop, 3
        // tvDestinationSub, 2 tvDestinationTitle; the 2 is the count of observed-field slots used
        // by onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (MapView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (BaseLayoutTopBarBinding) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivBackToCurrent.setTag(null);
        this.ivNavi.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDestinationSub.setTag(null);
        this.tvDestinationTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-inputs bit: it is part of both masks tested in executeBindings
                // (0x14 and 0x19), so the next pass refreshes listeners and text alike.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included top bar also counts, since executeBindings runs it at the
        // end.
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 and 49 are the only variable ids handled; any other id leaves the binding untouched
        // and returns false.
        if (19 == variableId) {
            setFragment((NaviFragment) variable);
        }
        else if (49 == variableId) {
            setViewModel((NaviViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable NaviFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 falls only in the listener mask 0x14, so the text views are not rewritten
            // for a new fragment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setViewModel(@Nullable NaviViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls only in the text mask 0x19: a new view model means a new destination
            // LiveData to register and read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed-field slot: 0 is the destination LiveData registered in
        // executeBindings, 1 is the top bar; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDestination((MutableLiveData<LocationEntity>) object, fieldId);
            case 1 :
                return onChangeRlTop((BaseLayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDestination(MutableLiveData<LocationEntity> ViewModelDestination, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 belongs to mask 0x19 only, so a new destination value refreshes the
                    // two text views and leaves the listeners alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTop(BaseLayoutTopBarBinding RlTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in neither mask, so this change alone leads only to the final
                    // executeBindingsOn(rlTop).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits that schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelName = null;
        NaviFragment fragment = mFragment;
        String viewModelAddress = null;
        NaviViewModel viewModel = mViewModel;
        LocationEntity viewModelDestinationValue = null;
        MutableLiveData<LocationEntity> viewModelDestination = null;
        OnClickListenerImpl fragmentOnNavigationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnBackToDestinationAndroidViewViewOnClickListener = null;

        // Example: after only setFragment, the flags are 0x4; 0x4 & 0x14 is nonzero, so the
        // listeners are rebuilt, while 0x4 & 0x19 is zero, so the text block is skipped.
        if ((dirtyFlags & 0x14L) != 0) {

                // With a null fragment both listener locals stay null, and the image views end up
                // with no click listener.
                if (fragment != null) {
                    // read fragment::onNavigation
                    if (mFragmentOnNavigationAndroidViewViewOnClickListener == null) {
                        // Each listener object is created once and reused; setValue only swaps the
                        // fragment it calls.
                        mFragmentOnNavigationAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    fragmentOnNavigationAndroidViewViewOnClickListener = mFragmentOnNavigationAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::onBackToDestination
                    if (mFragmentOnBackToDestinationAndroidViewViewOnClickListener == null) {
                        mFragmentOnBackToDestinationAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    fragmentOnBackToDestinationAndroidViewViewOnClickListener = mFragmentOnBackToDestinationAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.destination
                    viewModelDestination = viewModel.getDestination();
                }
                // Moves slot 0 onto the current LiveData, replacing any earlier one; passing null
                // drops the observation when the view model or its destination is null.
                updateLiveDataRegistration(0, viewModelDestination);

                if (viewModelDestination != null) {
                    // read viewModel.destination.value
                    viewModelDestinationValue = viewModelDestination.getValue();
                }

            // A null view model, LiveData or value leaves name and address null, so null is
            // written to both text views.
            if (viewModelDestinationValue != null) {
                // read viewModel.destination.value.name
                viewModelName = viewModelDestinationValue.getName();
                // read viewModel.destination.value.address
                viewModelAddress = viewModelDestinationValue.getAddress();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivBackToCurrent.setOnClickListener(fragmentOnBackToDestinationAndroidViewViewOnClickListener);
            this.ivNavi.setOnClickListener(fragmentOnNavigationAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvDestinationSub, viewModelAddress);
            TextViewBindingAdapter.setText(this.tvDestinationTitle, viewModelName);
        }
        // The included top bar runs its own pending bindings after this layout's.
        executeBindingsOn(rlTop);
    }
    // callback impls
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private NaviFragment value;
        /**
         * Returns null for a null fragment, so the result can go straight to setOnClickListener
         * and clear the listener.
         */
        public OnClickListenerImpl1 setValue(NaviFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here, because executeBindings attaches this listener only after a
            // setValue with a non-null fragment.
            this.value.onBackToDestination(arg0); 
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private NaviFragment value;
        public OnClickListenerImpl setValue(NaviFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onNavigation(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
