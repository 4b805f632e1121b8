/*
 * Binds the list-style attribute layout. The page type decides which of the four images are
 * visible, and the title EditText shows and writes back the list title held in the view model's
 * attribute LiveData. The two setters and the LiveData observer each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings snapshots the flags, clears them and recomputes only the
 * groups whose bits are set. Edits to the title flow the other way through
 * etTitleandroidTextAttrChanged, which is installed as a text watcher only on a full invalidation.
 */
package com.calbedor.mediacloud.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.R;

public class EditFragmentComposeAttributeListStyleBindingImpl extends EditFragmentComposeAttributeListStyleBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Only the four replacement TextViews are found by id, in slots 6 to
        // 9; slots 1 to 5 are the views whose binding tags the constructor later clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image1_replace, 6);
        sViewsWithIds.put(R.id.iv_image2_replace, 7);
        sViewsWithIds.put(R.id.iv_image3_replace, 8);
        sViewsWithIds.put(R.id.iv_image4_replace, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way half of the title binding. On each text change it reads the EditText, follows
        // viewModel, attributeLiveData, its value and liveDraftExtraAttr, and stores the text with
        // setListTitle. If any link in that chain is null, the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.attributeLiveData.liveDraftExtraAttr.listTitle
            //         is viewModel.attributeLiveData.liveDraftExtraAttr.setListTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // viewModel.attributeLiveData
            androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> viewModelAttributeLiveData = null;
            // viewModel.attributeLiveData.value
            com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute viewModelAttributeLiveDataValue = null;
            // viewModel.attributeLiveData.value.liveDraftExtraAttr
            com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute.LiveDraftExtraAttr viewModelAttributeLiveDataValueLiveDraftExtraAttr = null;
            // viewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                // read viewModel.attributeLiveData
                viewModelAttributeLiveData = viewModel.getAttributeLiveData();

                if ((viewModelAttributeLiveData != null)) {
                    // read viewModel.attributeLiveData.value
                    viewModelAttributeLiveDataValue = viewModelAttributeLiveData.getValue();

                    if ((viewModelAttributeLiveDataValue != null)) {
                        // read viewModel.attributeLiveData.value.liveDraftExtraAttr
                        viewModelAttributeLiveDataValueLiveDraftExtraAttr = viewModelAttributeLiveDataValue.getLiveDraftExtraAttr();

                        if ((viewModelAttributeLiveDataValueLiveDraftExtraAttr != null)) {
                            viewModelAttributeLiveDataValueLiveDraftExtraAttr.setListTitle(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.attributeLiveData
        flag 1 (0x2L): pageType
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): pageType == 2 || pageType == 6 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): pageType == 2 || pageType == 6 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): pageType == 6 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): pageType == 6 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): pageType == 3 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): pageType == 3 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): pageType == 2
        flag 11 (0x800L): pageType == 2
    flag mapping end*/

    public EditFragmentComposeAttributeListStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Ten slots: 0 is the root, 1 and 3 to 5 are the four images, 2 is the title, and 6 to 9
        // are the replacement TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EditFragmentComposeAttributeListStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field: observer slot 0 watches attributeLiveData, the id onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings has already used these tags to place the views, so they are reset to null
        // here.
        this.etTitle.setTag(null);
        this.ivImage1.setTag(null);
        this.ivImage2.setTag(null);
        this.ivImage3.setTag(null);
        this.ivImage4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full pass. It is part of both masks, 0xa for the
                // page type and 0xd for the title, and it is the only bit that installs the text
                // watcher. Plain assignment drops other pending bits, which 0x8 already covers.
                mDirtyFlags = 0x8L;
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
        // Unknown ids fall to the else branch and return false, so the caller learns the variable
        // is not used here.
        boolean variableSet = true;
        // 35 is BR.pageType, 49 is BR.viewModel
        if (35 == variableId) {
            setPageType((java.lang.Integer) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageType(@Nullable java.lang.Integer PageType) {
        // Stores the value and marks bit 0x2 so only the page-type visibility group recomputes. It
        // then notifies observers of property 35 and schedules executeBindings rather than running
        // it now.
        this.mPageType = PageType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel ViewModel) {
        // Bit 0x4 reruns the title group, which also re-points the LiveData registration at the
        // new view model's attributeLiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttributeLiveData((androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttributeLiveData(androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> ViewModelAttributeLiveData, int fieldId) {
        // field id 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer pageType = mPageType;
        com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
        java.lang.String viewModelAttributeLiveDraftExtraAttrListTitle = null;
        androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> viewModelAttributeLiveData = null;
        com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute viewModelAttributeLiveDataValue = null;
        com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute.LiveDraftExtraAttr viewModelAttributeLiveDraftExtraAttr = null;
        int pageTypeSafeUnbox = 0;
        boolean pageTypeSafeUnbox3 = false;
        boolean pageTypeSafeUnbox2 = false;
        boolean pageTypeSafeUnbox6 = false;
        boolean pageTypeSafeUnbox2PageTypeSafeUnbox6 = false;
        int pageTypeSafeUnbox3ViewGONEViewVISIBLE = 0;
        int pageTypeSafeUnbox6ViewVISIBLEViewGONE = 0;
        int pageTypeSafeUnbox2PageTypeSafeUnbox6ViewVISIBLEViewGONE = 0;

        // Page-type group: runs when pageType was set (0x2) or on a full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // read pageType.safeUnbox()
                pageTypeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(pageType);

                pageTypeSafeUnbox3 = (pageTypeSafeUnbox) == (3);
                pageTypeSafeUnbox2 = (pageTypeSafeUnbox) == (2);
                pageTypeSafeUnbox6 = (pageTypeSafeUnbox) == (6);
            if((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= (pageTypeSafeUnbox3) ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= (pageTypeSafeUnbox2) ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= (pageTypeSafeUnbox6) ? 0x80L : 0x40L;
            }

                // read pageType.safeUnbox() == 3 ? View.GONE : View.VISIBLE
                pageTypeSafeUnbox3ViewGONEViewVISIBLE = ((pageTypeSafeUnbox3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read pageType.safeUnbox() == 6 ? View.VISIBLE : View.GONE
                pageTypeSafeUnbox6ViewVISIBLEViewGONE = ((pageTypeSafeUnbox6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Title group: runs when the LiveData reported a change (0x1), the view model was replaced
        // (0x4) or on a full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.attributeLiveData
                    viewModelAttributeLiveData = viewModel.getAttributeLiveData();
                }
                // Points observer slot 0 at the current LiveData, or at none when it is null, so
                // later value changes arrive through onFieldChange. It runs even with a null view
                // model so the old registration is dropped.
                updateLiveDataRegistration(0, viewModelAttributeLiveData);

                if (viewModelAttributeLiveData != null) {
                    // read viewModel.attributeLiveData.value
                    viewModelAttributeLiveDataValue = viewModelAttributeLiveData.getValue();
                }
                // Any null link leaves the title null, and setText below then shows it as empty.
                if (viewModelAttributeLiveDataValue != null) {
                    // read viewModel.attributeLiveData.value.liveDraftExtraAttr
                    viewModelAttributeLiveDraftExtraAttr = viewModelAttributeLiveDataValue.getLiveDraftExtraAttr();
                }
                if (viewModelAttributeLiveDraftExtraAttr != null) {
                    // read viewModel.attributeLiveData.value.liveDraftExtraAttr.listTitle
                    viewModelAttributeLiveDraftExtraAttrListTitle = viewModelAttributeLiveDraftExtraAttr.getListTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Depends only on the booleans from the first block, which were computed under the
                // same 0xa mask.
                pageTypeSafeUnbox2PageTypeSafeUnbox6 = pageTypeSafeUnbox2 || pageTypeSafeUnbox6;
            if((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= (pageTypeSafeUnbox2PageTypeSafeUnbox6) ? 0x20L : 0x10L;
            }

                // read pageType == 2 || pageType == 6 ? View.VISIBLE : View.GONE
                pageTypeSafeUnbox2PageTypeSafeUnbox6ViewVISIBLEViewGONE = ((pageTypeSafeUnbox2PageTypeSafeUnbox6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText skips the call when the content is unchanged, so text
            // written back by the inverse listener does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelAttributeLiveDraftExtraAttrListTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full invalidation, which the constructor triggers; the inverse
            // listener is the only non-null callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Worked cases: pageType 2 shows images 1 to 3, pageType 6 shows all four, and
            // pageType 3 hides all four. Any other value, null included, shows only ivImage1.
            this.ivImage1.setVisibility(pageTypeSafeUnbox3ViewGONEViewVISIBLE);
            this.ivImage2.setVisibility(pageTypeSafeUnbox2PageTypeSafeUnbox6ViewVISIBLEViewGONE);
            this.ivImage3.setVisibility(pageTypeSafeUnbox2PageTypeSafeUnbox6ViewVISIBLEViewGONE);
            this.ivImage4.setVisibility(pageTypeSafeUnbox6ViewVISIBLEViewGONE);
        }
    }
}
