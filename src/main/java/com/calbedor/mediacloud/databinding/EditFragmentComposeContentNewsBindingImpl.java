/*
 * Keeps the news compose form and its draft view model in step in both directions. Setting a view
 * model, or a change in one of seven observed LiveData, raises bits in mDirtyFlags and schedules a
 * rebind; executeBindings then takes and clears those bits, re-reads only the affected values,
 * writes text into six EditTexts and shows or hides five containers by media type. In the other
 * direction, a text watcher on each EditText runs an inverse listener that copies typed text back
 * into the matching LiveData or, for the source field, into the current DraftAttribute. Bit 0x200
 * marks a full refresh and is the only bit that installs those watchers.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * Its bindings array has 14 slots: 0 to 11 are the views cleared of binding tags in the
 * constructor, while 12 and 13 are the two views found by id.
 */
public class EditFragmentComposeContentNewsBindingImpl extends EditFragmentComposeContentNewsBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the two views that carry no binding expressions to their slots in the
        // bindings array, 12 for the container and 13 for the rich editor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_rich_editor_container, 12);
        sViewsWithIds.put(R.id.rich_editor, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Containers whose visibility executeBindings sets from the media type; each name's number is
     * the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDraftFromandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in etDraftFrom. It walks viewModel, attributeLiveData and
        // that LiveData's current value, stopping silently at the first null, and then sets the
        // source on that DraftAttribute object itself; setValue is never called, so this write
        // raises no change notification for attributeLiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.attributeLiveData.draftCustomSource
            //         is viewModel.attributeLiveData.getValue().setDraftCustomSource((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDraftFrom);
            // localize variables for thread safety
            // mViewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel mViewModel = EditFragmentComposeContentNewsBindingImpl.this.mViewModel;
            // mViewModel.attributeLiveData
            androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> mViewModelAttributeLiveData = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.attributeLiveData != null
            boolean mViewModelAttributeLiveDataJavaLangObjectNull = false;
            // mViewModel.attributeLiveData.getValue()
            com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute mViewModelAttributeLiveDataGetValue = null;
            // mViewModel.attributeLiveData.getValue() != null
            boolean mViewModelAttributeLiveDataGetValueJavaLangObjectNull = false;



            // Each link is checked before use, so a view model with no attribute loaded yet drops
            // the edit instead of throwing.
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelAttributeLiveData = mViewModel.getAttributeLiveData();

                mViewModelAttributeLiveDataJavaLangObjectNull = (mViewModelAttributeLiveData) != (null);
                if (mViewModelAttributeLiveDataJavaLangObjectNull) {


                    mViewModelAttributeLiveDataGetValue = mViewModelAttributeLiveData.getValue();

                    mViewModelAttributeLiveDataGetValueJavaLangObjectNull = (mViewModelAttributeLiveDataGetValue) != (null);
                    if (mViewModelAttributeLiveDataGetValueJavaLangObjectNull) {


                        mViewModelAttributeLiveDataGetValue.setDraftCustomSource(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies etFirstTitle's text into firstTitleLiveData with setValue, which notifies the
     * observer on local field 1, sets bit 0x2 and schedules a pass. That pass writes the same text
     * back through TextViewBindingAdapter.setText, which leaves a view alone when its text is
     * already equal, so typing does not feed back into itself.
     */
    private androidx.databinding.InverseBindingListener etFirstTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstTitleLiveData
            //         is viewModel.firstTitleLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstTitle);
            // localize variables for thread safety
            // mViewModel.firstTitleLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelFirstTitleLiveData = null;
            // mViewModel.firstTitleLiveData != null
            boolean mViewModelFirstTitleLiveDataJavaLangObjectNull = false;
            // mViewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel mViewModel = EditFragmentComposeContentNewsBindingImpl.this.mViewModel;



            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;


            // Unlike the draft source, a new value is stored in the LiveData itself; with no view
            // model or no LiveData the typed text is dropped without error.
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelFirstTitleLiveData = mViewModel.getFirstTitleLiveData();

                mViewModelFirstTitleLiveDataJavaLangObjectNull = (mViewModelFirstTitleLiveData) != (null);
                if (mViewModelFirstTitleLiveDataJavaLangObjectNull) {




                    mViewModelFirstTitleLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for etNameAuthor into nameAuthorLiveData, which is observed on local field 2 and
     * raises bit 0x4.
     */
    private androidx.databinding.InverseBindingListener etNameAuthorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameAuthorLiveData
            //         is viewModel.nameAuthorLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNameAuthor);
            // localize variables for thread safety
            // mViewModel.nameAuthorLiveData != null
            boolean mViewModelNameAuthorLiveDataJavaLangObjectNull = false;
            // mViewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel mViewModel = EditFragmentComposeContentNewsBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.nameAuthorLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelNameAuthorLiveData = null;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelNameAuthorLiveData = mViewModel.getNameAuthorLiveData();

                mViewModelNameAuthorLiveDataJavaLangObjectNull = (mViewModelNameAuthorLiveData) != (null);
                if (mViewModelNameAuthorLiveDataJavaLangObjectNull) {




                    mViewModelNameAuthorLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for etPrimersTitle into primersTitleLiveData, which is observed on local field 4
     * and raises bit 0x10.
     */
    private androidx.databinding.InverseBindingListener etPrimersTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.primersTitleLiveData
            //         is viewModel.primersTitleLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPrimersTitle);
            // localize variables for thread safety
            // mViewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel mViewModel = EditFragmentComposeContentNewsBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.primersTitleLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelPrimersTitleLiveData = null;
            // mViewModel.primersTitleLiveData != null
            boolean mViewModelPrimersTitleLiveDataJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelPrimersTitleLiveData = mViewModel.getPrimersTitleLiveData();

                mViewModelPrimersTitleLiveDataJavaLangObjectNull = (mViewModelPrimersTitleLiveData) != (null);
                if (mViewModelPrimersTitleLiveDataJavaLangObjectNull) {




                    mViewModelPrimersTitleLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for etSubtitle into subtitleLiveData, which is observed on local field 6 and
     * raises bit 0x40.
     */
    private androidx.databinding.InverseBindingListener etSubtitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subtitleLiveData
            //         is viewModel.subtitleLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSubtitle);
            // localize variables for thread safety
            // mViewModel.subtitleLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelSubtitleLiveData = null;
            // mViewModel.subtitleLiveData != null
            boolean mViewModelSubtitleLiveDataJavaLangObjectNull = false;
            // mViewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel mViewModel = EditFragmentComposeContentNewsBindingImpl.this.mViewModel;



            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;


            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelSubtitleLiveData = mViewModel.getSubtitleLiveData();

                mViewModelSubtitleLiveDataJavaLangObjectNull = (mViewModelSubtitleLiveData) != (null);
                if (mViewModelSubtitleLiveDataJavaLangObjectNull) {




                    mViewModelSubtitleLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for etTitle into titleLiveData, which is observed on local field 0 and raises bit
     * 0x1.
     */
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.titleLiveData
            //         is viewModel.titleLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // mViewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel mViewModel = EditFragmentComposeContentNewsBindingImpl.this.mViewModel;
            // mViewModel.titleLiveData != null
            boolean mViewModelTitleLiveDataJavaLangObjectNull = false;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.titleLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelTitleLiveData = null;


            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelTitleLiveData = mViewModel.getTitleLiveData();

                mViewModelTitleLiveDataJavaLangObjectNull = (mViewModelTitleLiveData) != (null);
                if (mViewModelTitleLiveDataJavaLangObjectNull) {




                    mViewModelTitleLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers


    public EditFragmentComposeContentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array, placing tagged views by
        // their tag index and the views listed in sViewsWithIds in their mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EditFragmentComposeContentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData fields, matching local field ids 0 to 6 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (jp.wasabeef.richeditor.RichEditor) bindings[13]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.etDraftFrom.setTag(null);
        this.etFirstTitle.setTag(null);
        this.etNameAuthor.setTag(null);
        this.etPrimersTitle.setTag(null);
        this.etSubtitle.setTag(null);
        this.etTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Records this binding on the root view so a later lookup of the binding from that view
        // finds this object.
        setRootTag(root);
        // Schedules the first full pass; until it runs, no text watcher is attached and no view
        // shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x200 alone is enough, because every mask
                // executeBindings tests against the stored flags includes it, so the next pass
                // redoes everything.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the pass collapse into one.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including bits raised by LiveData changes that have not yet
     * been bound.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 19 goes to setFragment and 49 to setViewModel, and a
     * value of another type throws ClassCastException. Any other id returns false, so the caller
     * learns this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.edit.compose.content.EditComposeNewsContentFragment) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mFragment.
     */
    public void setFragment(@Nullable com.calbedor.mediacloud.edit.compose.content.EditComposeNewsContentFragment Fragment) {
        this.mFragment = Fragment;
    }
    /**
     * Replacing the view model sets bit 0x100, which every per-field mask includes, so the next
     * pass re-reads all seven LiveData from the new object and moves each observer registration
     * onto them.
     */
    public void setViewModel(@Nullable com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies property callbacks on this binding under id 49, the same id setVariable routes
        // to setViewModel.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration. A true result tells the base class a dirty bit was set so it
     * requests a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNameAuthorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadDetailCompleteLiveData((androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.entity.EditDetail>) object, fieldId);
            case 4 :
                return onChangeViewModelPrimersTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAttributeLiveData((androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute>) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit. Local field n maps to bit 1 << n, so field 0 sets 0x1 here, and
     * the handlers below follow the same rule, for example field 3 sets 0x8.
     */
    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameAuthorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameAuthorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is the only per-field bit in mask 0x308, so a newly loaded detail re-runs every
     * media-type visibility step.
     */
    private boolean onChangeViewModelLoadDetailCompleteLiveData(androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.entity.EditDetail> ViewModelLoadDetailCompleteLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimersTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrimersTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass re-read the draft source into etDraftFrom.
     */
    private boolean onChangeViewModelAttributeLiveData(androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> ViewModelAttributeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the shared flags under the lock, so a change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local that is not recomputed keeps its default, but each view write below is guarded
        // by the same mask that computes its value, so no default reaches a view by itself.
        java.lang.String viewModelTitleLiveDataGetValue = null;
        java.lang.String viewModelFirstTitleLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLiveData = null;
        java.lang.String viewModelAttributeLiveDataGetValueDraftCustomSource = null;
        java.lang.String mediaTypeAppMediaTypeId = null;
        boolean mediaTypeAppViewModelMEDIATYPESEqu = false;
        int mediaTypeWebsiteViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstTitleLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameAuthorLiveData = null;
        java.lang.String viewModelNameAuthorLiveDataGetValue = null;
        java.lang.String viewModelPrimersTitleLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrimersTitleLiveData = null;
        // Read once, so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
        boolean mediaTypePaperViewModelMEDIATYPES1 = false;
        java.lang.String viewModelLoadDetailCompleteLiveDataGetValueMEDIATYPES = null;
        java.lang.String mediaTypePaperMediaTypeId = null;
        java.lang.String mediaTypeWebsiteMediaTypeId = null;
        boolean mediaTypeWebsiteViewModelMEDIATYPE = false;
        com.calbedor.mediacloud.edit.entity.EditDetail viewModelLoadDetailCompleteLiveDataGetValue = null;
        java.lang.String viewModelSubtitleLiveDataGetValue = null;
        com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute viewModelAttributeLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> viewModelAttributeLiveData = null;
        androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.entity.EditDetail> viewModelLoadDetailCompleteLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitleLiveData = null;
        boolean mediaTypePaperOrWebsite = false;
        int mediaTypePaperOrWebsiteViewVISIBLEViewGONE = 0;
        boolean mediaTypeWebsiteOrApp = false;
        int mediaTypeWebsiteOrAppViewVISIBLEViewGONE = 0;
        boolean mediaTypePaperOrWebsiteOrApp = false;
        int mediaTypePaperOrWebsiteOrAppViewVISIBLEViewGONE = 0;

        // Mask 0x308 combines 0x8 (loaded detail), 0x100 (view model) and 0x200 (full refresh), so
        // the paper and website ids are read only when the media type may have changed.
        if ((dirtyFlags & 0x308L) != 0) {

                // read MediaType.PAPER.getId()
                mediaTypePaperMediaTypeId = com.calbedor.mediacloud.base.entity.MediaType.PAPER.getId();
                // read MediaType.WEBSITE.getId()
                mediaTypeWebsiteMediaTypeId = com.calbedor.mediacloud.base.entity.MediaType.WEBSITE.getId();
        }

        // 0x37f covers bits 0 to 6 plus 0x100 and 0x200, so this block runs on any per-field
        // change, and each inner block then tests only its own bit.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLiveData
                        viewModelTitleLiveData = viewModel.getTitleLiveData();
                    }
                    // Moves the observer on local field 0 to the current titleLiveData; passing
                    // null, when there is no view model, drops the previous registration.
                    updateLiveDataRegistration(0, viewModelTitleLiveData);


                    // A null LiveData or value leaves the title text null.
                    if (viewModelTitleLiveData != null) {
                        // read viewModel.titleLiveData.getValue()
                        viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstTitleLiveData
                        viewModelFirstTitleLiveData = viewModel.getFirstTitleLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelFirstTitleLiveData);


                    if (viewModelFirstTitleLiveData != null) {
                        // read viewModel.firstTitleLiveData.getValue()
                        viewModelFirstTitleLiveDataGetValue = viewModelFirstTitleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameAuthorLiveData
                        viewModelNameAuthorLiveData = viewModel.getNameAuthorLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelNameAuthorLiveData);


                    if (viewModelNameAuthorLiveData != null) {
                        // read viewModel.nameAuthorLiveData.getValue()
                        viewModelNameAuthorLiveDataGetValue = viewModelNameAuthorLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadDetailCompleteLiveData
                        viewModelLoadDetailCompleteLiveData = viewModel.getLoadDetailCompleteLiveData();
                    }
                    // Registering before reading means each later detail load raises bit 0x8 and
                    // repeats this block.
                    updateLiveDataRegistration(3, viewModelLoadDetailCompleteLiveData);


                    if (viewModelLoadDetailCompleteLiveData != null) {
                        // read viewModel.loadDetailCompleteLiveData.getValue()
                        viewModelLoadDetailCompleteLiveDataGetValue = viewModelLoadDetailCompleteLiveData.getValue();
                    }


                    // With no detail loaded, MEDIATYPES stays null and every equals below yields
                    // false, so all five containers become GONE.
                    if (viewModelLoadDetailCompleteLiveDataGetValue != null) {
                        // read viewModel.loadDetailCompleteLiveData.getValue().MEDIATYPES
                        viewModelLoadDetailCompleteLiveDataGetValueMEDIATYPES = viewModelLoadDetailCompleteLiveDataGetValue.getMEDIATYPES();
                    }


                    // A null id skips the comparison and leaves the website flag false.
                    if (mediaTypeWebsiteMediaTypeId != null) {
                        // read MediaType.WEBSITE.getId().equals(viewModel.loadDetailCompleteLiveData.getValue().MEDIATYPES)
                        mediaTypeWebsiteViewModelMEDIATYPE = mediaTypeWebsiteMediaTypeId.equals(viewModelLoadDetailCompleteLiveDataGetValueMEDIATYPES);
                    }
                // Records in the local dirtyFlags which way the website test went; when it is
                // false, 0x400000 is set and the app id is then read and compared after this
                // block.
                if((dirtyFlags & 0x308L) != 0) {
                    if(mediaTypeWebsiteViewModelMEDIATYPE) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    if (mediaTypePaperMediaTypeId != null) {
                        // read MediaType.PAPER.getId().equals(viewModel.loadDetailCompleteLiveData.getValue().MEDIATYPES)
                        mediaTypePaperViewModelMEDIATYPES1 = mediaTypePaperMediaTypeId.equals(viewModelLoadDetailCompleteLiveDataGetValueMEDIATYPES);
                    }
                // Records the paper result in the local dirtyFlags, 0x8000 when it matches and
                // 0x4000 when it does not.
                if((dirtyFlags & 0x308L) != 0) {
                    if(mediaTypePaperViewModelMEDIATYPES1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (mediaTypeWebsite)?(View.VISIBLE):(View.GONE)
                    mediaTypeWebsiteViewVISIBLEViewGONE = ((mediaTypeWebsiteViewModelMEDIATYPE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The primers title and subtitle blocks follow the title pattern, on local fields 4
            // and 6.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primersTitleLiveData
                        viewModelPrimersTitleLiveData = viewModel.getPrimersTitleLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelPrimersTitleLiveData);


                    if (viewModelPrimersTitleLiveData != null) {
                        // read viewModel.primersTitleLiveData.getValue()
                        viewModelPrimersTitleLiveDataGetValue = viewModelPrimersTitleLiveData.getValue();
                    }
            }
            // For the draft source the chain is viewModel, attributeLiveData, its value, then
            // getDraftCustomSource; any null link leaves the text null.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attributeLiveData
                        viewModelAttributeLiveData = viewModel.getAttributeLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelAttributeLiveData);


                    if (viewModelAttributeLiveData != null) {
                        // read viewModel.attributeLiveData.getValue()
                        viewModelAttributeLiveDataGetValue = viewModelAttributeLiveData.getValue();
                    }


                    if (viewModelAttributeLiveDataGetValue != null) {
                        // read viewModel.attributeLiveData.getValue().getDraftCustomSource()
                        viewModelAttributeLiveDataGetValueDraftCustomSource = viewModelAttributeLiveDataGetValue.getDraftCustomSource();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleLiveData
                        viewModelSubtitleLiveData = viewModel.getSubtitleLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelSubtitleLiveData);


                    if (viewModelSubtitleLiveData != null) {
                        // read viewModel.subtitleLiveData.getValue()
                        viewModelSubtitleLiveDataGetValue = viewModelSubtitleLiveData.getValue();
                    }
            }
        }
        // the APP check is only needed when the media type is not WEBSITE
        if ((dirtyFlags & 0x400000L) != 0) {

                // read MediaType.APP.getId()
                mediaTypeAppMediaTypeId = com.calbedor.mediacloud.base.entity.MediaType.APP.getId();


                // Example: a MEDIATYPES equal to the paper id leaves website false, so this block
                // runs and compares against the app id; for a website detail it is skipped and the
                // app flag stays false, which does not matter because website alone makes
                // website-or-app true.
                if (mediaTypeAppMediaTypeId != null) {
                    // read MediaType.APP.getId().equals(viewModel.loadDetailCompleteLiveData.getValue().MEDIATYPES)
                    mediaTypeAppViewModelMEDIATYPESEqu = mediaTypeAppMediaTypeId.equals(viewModelLoadDetailCompleteLiveDataGetValueMEDIATYPES);
                }
        }
        // Paper or website decides mboundView1; the result is recorded as 0x20000 and 0x80000 when
        // true, or 0x10000 and 0x40000 when false, and 0x40000 makes the app check after this one
        // run.
        if ((dirtyFlags & 0x308L) != 0) {

                // read mediaTypePaper || mediaTypeWebsite
                mediaTypePaperOrWebsite = mediaTypePaperViewModelMEDIATYPES1 || mediaTypeWebsiteViewModelMEDIATYPE;
            if((dirtyFlags & 0x308L) != 0) {
                if(mediaTypePaperOrWebsite) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // read (mediaTypePaper || mediaTypeWebsite)?(View.VISIBLE):(View.GONE)
                mediaTypePaperOrWebsiteViewVISIBLEViewGONE = ((mediaTypePaperOrWebsite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the app flag as computed so far: for a website detail it is false but website
        // already makes this true, and for any other type it was set by the 0x400000 block.
        if ((dirtyFlags & 0x308L) != 0) {

                // read mediaTypeWebsite || mediaTypeApp
                mediaTypeWebsiteOrApp = mediaTypeWebsiteViewModelMEDIATYPE || mediaTypeAppViewModelMEDIATYPESEqu;
            if((dirtyFlags & 0x308L) != 0) {
                if(mediaTypeWebsiteOrApp) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (mediaTypeWebsite || mediaTypeApp)?(View.VISIBLE):(View.GONE)
                mediaTypeWebsiteOrAppViewVISIBLEViewGONE = ((mediaTypeWebsiteOrApp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached only when neither paper nor website matched, so the app flag is set before the
        // three-way test below.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read MediaType.APP.getId()
                mediaTypeAppMediaTypeId = com.calbedor.mediacloud.base.entity.MediaType.APP.getId();


                if (mediaTypeAppMediaTypeId != null) {
                    // read MediaType.APP.getId().equals(viewModel.loadDetailCompleteLiveData.getValue().MEDIATYPES)
                    mediaTypeAppViewModelMEDIATYPESEqu = mediaTypeAppMediaTypeId.equals(viewModelLoadDetailCompleteLiveDataGetValueMEDIATYPES);
                }
        }
        // Worked case: for an app detail, paper and website are false and app is true, so
        // mboundView6, mboundView8 and mboundView10 become VISIBLE while mboundView1 and
        // mboundView4 are GONE.
        if ((dirtyFlags & 0x308L) != 0) {

                // read mediaTypePaper || mediaTypeWebsite || mediaTypeApp
                mediaTypePaperOrWebsiteOrApp = mediaTypePaperOrWebsite || mediaTypeAppViewModelMEDIATYPESEqu;
            if((dirtyFlags & 0x308L) != 0) {
                if(mediaTypePaperOrWebsiteOrApp) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (mediaTypePaper || mediaTypeWebsite || mediaTypeApp)?(View.VISIBLE):(View.GONE)
                mediaTypePaperOrWebsiteOrAppViewVISIBLEViewGONE = ((mediaTypePaperOrWebsiteOrApp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Writes the draft source when attributeLiveData or its owner changed; the value is null
        // whenever any link in the chain was missing.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDraftFrom, viewModelAttributeLiveDataGetValueDraftCustomSource);
        }
        // Watchers are attached only on a full refresh, first from the constructor's
        // invalidateAll; setViewModel does not reattach them, but the listeners read mViewModel
        // when they run, so they follow a new view model anyway.
        if ((dirtyFlags & 0x200L) != 0) {

            // The before, on and after callbacks are null; only the inverse listener is set, so
            // each edit just pushes the text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDraftFrom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDraftFromandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNameAuthor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameAuthorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrimersTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPrimersTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSubtitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSubtitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
        // Each text write is guarded by its own bit together with 0x100 and 0x200, so a change in
        // one field never rewrites the others.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstTitle, viewModelFirstTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNameAuthor, viewModelNameAuthorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrimersTitle, viewModelPrimersTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSubtitle, viewModelSubtitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Visibility rules: mboundView1 for paper or website, mboundView4 for website only,
            // mboundView6 for paper, website or app, mboundView8 and mboundView10 for website or
            // app; for a website detail all five are VISIBLE.
            this.mboundView1.setVisibility(mediaTypePaperOrWebsiteViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(mediaTypeWebsiteOrAppViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(mediaTypeWebsiteViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(mediaTypePaperOrWebsiteOrAppViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(mediaTypeWebsiteOrAppViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): viewModel.firstTitleLiveData
        flag 2 (0x4L): viewModel.nameAuthorLiveData
        flag 3 (0x8L): viewModel.loadDetailCompleteLiveData
        flag 4 (0x10L): viewModel.primersTitleLiveData
        flag 5 (0x20L): viewModel.attributeLiveData
        flag 6 (0x40L): viewModel.subtitleLiveData
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
