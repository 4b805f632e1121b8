/*
 * Binds the place-label selection screen to a PlaceLabelSelectViewModel: the selected-labels
 * RecyclerView is shown only while the view model's selectedLabel list holds at least one entry. A
 * setter or an observed change ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, recomputes the visibility and passes binding on to the
 * included top bar, rlTop. The view model's selectedLabel LiveData is watched through local field
 * slot 1, and the included top bar through slot 0.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

public class EditFragmentEditPictureSelectPlaceLabelBindingImpl extends EditFragmentEditPictureSelectPlaceLabelBinding {

    /**
     * Describes one included layout, base_layout_top_bar, which sits inside the root view (slot 0)
     * and takes binding slot 2 of the 9-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_top_bar"},
            new int[] {2},
            new int[] { R.layout.base_layout_top_bar});
        // Maps layout view ids to their slots (3 to 8) in the array that mapBindings fills; slots
        // 0 to 2 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_holder, 3);
        sViewsWithIds.put(R.id.rl_search, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.ll_label, 6);
        sViewsWithIds.put(R.id.fl_name_index, 7);
        sViewsWithIds.put(R.id.rv_label, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EditFragmentEditPictureSelectPlaceLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns a 9-slot array holding views
        // or included bindings; the private constructor casts them by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditFragmentEditPictureSelectPlaceLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable local fields: 0 is the included top bar binding and 1 is
        // the selectedLabel LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate these views are cleared once the views have been captured into
        // fields.
        this.mboundView0.setTag(null);
        this.rvSelected.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass computes the visibility even
        // though no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it falls inside the 0x1a mask in executeBindings,
                // so the visibility is recomputed.
                mDirtyFlags = 0x10L;
        }
        // The included bar keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the included top bar also counts as pending for this binding.
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so a caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (21 == variableId) {
            setHideView((com.calbedor.mediacloud.contact.entity.ContactShowViewData) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.edit.compose.content.picture_label.PlaceLabelSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideView(@Nullable com.calbedor.mediacloud.contact.entity.ContactShowViewData HideView) {
        this.mHideView = HideView;
    }

    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.edit.compose.content.picture_label.PlaceLabelSelectViewModel ViewModel) {
        // The view model is stored before bit 0x8 is set, so the rebind this triggers reads the
        // new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the included bar so that its LiveData observers share the same
        // lifecycle as this binding's selectedLabel registration.
        super.setLifecycleOwner(lifecycleOwner);
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks this binding dirty and schedules a rebind; an unknown localFieldId
        // returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRlTop((com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedLabel((androidx.lifecycle.MutableLiveData<java.util.List<com.calbedor.mediacloud.edit.materials.entity.MaterialEntity.Label>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTop(com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding RlTop, int fieldId) {
        // Only fieldId 0 sets a dirty bit; any other property id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedLabel(androidx.lifecycle.MutableLiveData<java.util.List<com.calbedor.mediacloud.edit.materials.entity.MaterialEntity.Label>> ViewModelSelectedLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets new bits and leads to a further pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.calbedor.mediacloud.edit.materials.entity.MaterialEntity.Label> viewModelSelectedLabelGetValue = null;
        int rvSelectedVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.calbedor.mediacloud.edit.materials.entity.MaterialEntity.Label>> viewModelSelectedLabel = null;
        com.calbedor.mediacloud.edit.compose.content.picture_label.PlaceLabelSelectViewModel viewModel = mViewModel;

        // 0x1a is 0x2 (selectedLabel changed), 0x8 (view model replaced) and 0x10 (full refresh);
        // a change reported only by the top bar (0x1) skips this block.
        if ((dirtyFlags & 0x1aL) != 0) {



                // read viewModel != null ? viewModel.selectedLabel : null
                viewModelSelectedLabel = ((viewModel) != null) ? viewModel.getSelectedLabel() : null;

                // Moves the observer in slot 1 onto the current LiveData, or drops it when the
                // view model or its LiveData is null, so that later list updates arrive through
                // onChangeViewModelSelectedLabel.
                updateLiveDataRegistration(1, viewModelSelectedLabel);


                // read viewModel.selectedLabel.value
                viewModelSelectedLabelGetValue = (viewModelSelectedLabel != null) ? viewModelSelectedLabel.getValue() : null;


                // read (viewModel.selectedLabel.value).size() > 0
                boolean viewModelSelectedLabelGetValueSizeInt0 = ((viewModelSelectedLabelGetValue != null) ? viewModelSelectedLabelGetValue.size() : 0) > 0;
                // read (viewModel.selectedLabel.value).size() > 0 ? View.VISIBLE : View.GONE
                rvSelectedVISIBLEViewGONE = ((viewModelSelectedLabelGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelSelectedLabelGetValueSizeInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.rvSelected.setVisibility(rvSelectedVISIBLEViewGONE);
        }
        // Runs the included top bar's pending bindings on every pass, even when none of this
        // binding's own bits were set.
        executeBindingsOn(rlTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
