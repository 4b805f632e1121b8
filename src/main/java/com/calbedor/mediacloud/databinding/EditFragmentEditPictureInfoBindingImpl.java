/*
 * Binds the picture-info edit screen's views to an EditPictureInfoFragment and its ViewModel, in
 * both directions. Setting the fragment or the ViewModel, or a change in the observed pictureInfo
 * LiveData, ORs a bit into mDirtyFlags and schedules a rebind. executeBindings then copies and
 * clears those bits under the lock and refreshes only the views whose inputs changed. Text typed
 * into six EditTexts flows back through InverseBindingListeners, which walk viewModel,
 * pictureInfoLiveData, its value and extraAttributes before calling the matching setter. Four
 * reusable click-listener holders forward clicks to methods on the fragment from the last bind.
 */
package com.calbedor.mediacloud.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calbedor.mediacloud.R;

/**
 * Concrete binding for the picture-info edit layout. The superclass holds the view fields and
 * mFragment/mViewModel, as the assignments below show; this class keeps the dirty-flag
 * bookkeeping, the listeners and the logic that copies data between the model and the views.
 */
public class EditFragmentEditPictureInfoBindingImpl extends EditFragmentEditPictureInfoBinding  {

    /**
     * Stays null: no included sub-layouts are passed to mapBindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to fixed slots 14 to 23 of the bindings
     * array. The private constructor reads those slots and hands the views to the superclass as
     * plain references.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are built once per class load and shared by every instance, so they must not
        // be changed after this block.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_holder, 14);
        sViewsWithIds.put(R.id.tv_center, 15);
        sViewsWithIds.put(R.id.tv_des_label, 16);
        sViewsWithIds.put(R.id.tv_title_label, 17);
        sViewsWithIds.put(R.id.ll_place_label, 18);
        sViewsWithIds.put(R.id.rv_selected_place_label, 19);
        sViewsWithIds.put(R.id.ll_event_label, 20);
        sViewsWithIds.put(R.id.rv_selected_event_label, 21);
        sViewsWithIds.put(R.id.ll_person_label, 22);
        sViewsWithIds.put(R.id.rv_selected_person_label, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnSelectPlaceLabelAndroidViewViewOnClickListener;
    /**
     * Like the place-label holder above, this holder and the two below are created in
     * executeBindings only when a non-null fragment is first bound. After that they are reused,
     * and only their target fragment is replaced.
     */
    @Nullable
    private OnClickListenerImpl1 mFragmentOnBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mFragmentOnPickTimeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mFragmentOnSaveAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever etAddress's text changes once its watcher is installed (flag 0x8 in
        // executeBindings). It reads the current text as a String and stores it as the filming
        // location, but only if viewModel, its pictureInfoLiveData, that LiveData's value and its
        // extraAttributes are all non-null. The PictureInfo is changed in place; setValue is never
        // called on the LiveData, so its observers are not told about the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.pictureInfoLiveData.extraAttributes.filmingLocation
            //         is viewModel.pictureInfoLiveData.extraAttributes.setFilmingLocation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // viewModel
            com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment.ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pictureInfoLiveData != null
            boolean viewModelPictureInfoLiveDataJavaLangObjectNull = false;
            // viewModel.pictureInfoLiveData.extraAttributes != null
            boolean viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull = false;
            // viewModel.pictureInfoLiveData.extraAttributes
            com.calbedor.mediacloud.edit.compose.entity.PictureInfo.ExtraAttributes viewModelPictureInfoLiveDataExtraAttributes = null;
            // viewModel.pictureInfoLiveData
            androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.compose.entity.PictureInfo> viewModelPictureInfoLiveData = null;
            // viewModel.pictureInfoLiveData.getValue()
            com.calbedor.mediacloud.edit.compose.entity.PictureInfo viewModelPictureInfoLiveDataValue = null;


            // Each link in the chain is tested before use. A missing link, such as a LiveData that
            // holds no PictureInfo yet, silently drops the typed text instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The LiveData is fetched again on every keystroke rather than cached, so a
                // ViewModel that swaps its LiveData is still written to correctly.
                viewModelPictureInfoLiveData = viewModel.getPictureInfoLiveData();

                viewModelPictureInfoLiveDataJavaLangObjectNull = (viewModelPictureInfoLiveData) != (null);
                if (viewModelPictureInfoLiveDataJavaLangObjectNull) {


                    viewModelPictureInfoLiveDataValue = viewModelPictureInfoLiveData.getValue();

                    // This flag is reused twice: first to test the PictureInfo value, then, below,
                    // the extraAttributes object.
                    viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull = (viewModelPictureInfoLiveDataValue) != (null);
                    if (viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull) {


                        viewModelPictureInfoLiveDataExtraAttributes = viewModelPictureInfoLiveDataValue.getExtraAttributes();

                        viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull = (viewModelPictureInfoLiveDataExtraAttributes) != (null);
                        if (viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull) {




                            // Writes straight into the ExtraAttributes object held by the
                            // LiveData. The next executeBindings run for flag 0x1, 0x4 or 0x8
                            // reads this same string back into etAddress.
                            viewModelPictureInfoLiveDataExtraAttributes.setFilmingLocation(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk as the address listener, ending in setAuthor with etAuthor's current
     * text.
     */
    private InverseBindingListener etAuthorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pictureInfoLiveData.extraAttributes.author
            //         is viewModel.pictureInfoLiveData.extraAttributes.setAuthor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAuthor);
            // localize variables for thread safety
            // viewModel.pictureInfoLiveData.extraAttributes
            com.calbedor.mediacloud.edit.compose.entity.PictureInfo.ExtraAttributes viewModelPictureInfoLiveDataExtraAttributes = null;
            // viewModel.pictureInfoLiveData.extraAttributes != null
            boolean viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull = false;
            // viewModel.pictureInfoLiveData
            androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.compose.entity.PictureInfo> viewModelPictureInfoLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment.ViewModel viewModel = mViewModel;
            // viewModel.pictureInfoLiveData != null
            boolean viewModelPictureInfoLiveDataJavaLangObjectNull = false;
            // viewModel.pictureInfoLiveData.getValue()
            com.calbedor.mediacloud.edit.compose.entity.PictureInfo viewModelPictureInfoLiveDataValue = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPictureInfoLiveData = viewModel.getPictureInfoLiveData();

                viewModelPictureInfoLiveDataJavaLangObjectNull = (viewModelPictureInfoLiveData) != (null);
                if (viewModelPictureInfoLiveDataJavaLangObjectNull) {


                    viewModelPictureInfoLiveDataValue = viewModelPictureInfoLiveData.getValue();

                    viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull = (viewModelPictureInfoLiveDataValue) != (null);
                    if (viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull) {


                        viewModelPictureInfoLiveDataExtraAttributes = viewModelPictureInfoLiveDataValue.getExtraAttributes();

                        viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull = (viewModelPictureInfoLiveDataExtraAttributes) != (null);
                        if (viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull) {




                            viewModelPictureInfoLiveDataExtraAttributes.setAuthor(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk, ending in setFilmingEvent with etEvent's current text.
     */
    private InverseBindingListener etEventandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pictureInfoLiveData.extraAttributes.filmingEvent
            //         is viewModel.pictureInfoLiveData.extraAttributes.setFilmingEvent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etEvent);
            // localize variables for thread safety
            // viewModel
            com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment.ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pictureInfoLiveData
            androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.compose.entity.PictureInfo> viewModelPictureInfoLiveData = null;
            // viewModel.pictureInfoLiveData != null
            boolean viewModelPictureInfoLiveDataJavaLangObjectNull = false;
            // viewModel.pictureInfoLiveData.getValue()
            com.calbedor.mediacloud.edit.compose.entity.PictureInfo viewModelPictureInfoLiveDataValue = null;
            // viewModel.pictureInfoLiveData.extraAttributes != null
            boolean viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull = false;
            // viewModel.pictureInfoLiveData.extraAttributes
            com.calbedor.mediacloud.edit.compose.entity.PictureInfo.ExtraAttributes viewModelPictureInfoLiveDataExtraAttributes = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPictureInfoLiveData = viewModel.getPictureInfoLiveData();

                viewModelPictureInfoLiveDataJavaLangObjectNull = (viewModelPictureInfoLiveData) != (null);
                if (viewModelPictureInfoLiveDataJavaLangObjectNull) {


                    viewModelPictureInfoLiveDataValue = viewModelPictureInfoLiveData.getValue();

                    viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull = (viewModelPictureInfoLiveDataValue) != (null);
                    if (viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull) {


                        viewModelPictureInfoLiveDataExtraAttributes = viewModelPictureInfoLiveDataValue.getExtraAttributes();

                        viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull = (viewModelPictureInfoLiveDataExtraAttributes) != (null);
                        if (viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull) {




                            viewModelPictureInfoLiveDataExtraAttributes.setFilmingEvent(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Follows the same pattern but stops one level higher. The description is a field of
     * PictureInfo itself, so no extraAttributes check is needed.
     */
    private InverseBindingListener etPictureDescandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pictureInfoLiveData.desc
            //         is viewModel.pictureInfoLiveData.setDesc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPictureDesc);
            // localize variables for thread safety
            // viewModel.pictureInfoLiveData
            androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.compose.entity.PictureInfo> viewModelPictureInfoLiveData = null;
            // viewModel
            com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment.ViewModel viewModel = mViewModel;
            // viewModel.pictureInfoLiveData != null
            boolean viewModelPictureInfoLiveDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pictureInfoLiveData.getValue()
            com.calbedor.mediacloud.edit.compose.entity.PictureInfo viewModelPictureInfoLiveDataValue = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPictureInfoLiveData = viewModel.getPictureInfoLiveData();

                viewModelPictureInfoLiveDataJavaLangObjectNull = (viewModelPictureInfoLiveData) != (null);
                if (viewModelPictureInfoLiveDataJavaLangObjectNull) {


                    viewModelPictureInfoLiveDataValue = viewModelPictureInfoLiveData.getValue();

                    // The LiveData non-null flag is reused here to test the PictureInfo value.
                    viewModelPictureInfoLiveDataJavaLangObjectNull = (viewModelPictureInfoLiveDataValue) != (null);
                    if (viewModelPictureInfoLiveDataJavaLangObjectNull) {
                        // Changing desc also changes what descLength() returns. However,
                        // etPictureDescNumber is refreshed only on a later executeBindings with
                        // flag 0x1, 0x4 or 0x8 set, and this in-place write sets none of them.
                        viewModelPictureInfoLiveDataValue.setDesc(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk, ending in setFilmingTime with etTime's current text. etTime also
     * gets the onPickTime click listener in executeBindings.
     */
    private InverseBindingListener etTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pictureInfoLiveData.extraAttributes.filmingTime
            //         is viewModel.pictureInfoLiveData.extraAttributes.setFilmingTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTime);
            // localize variables for thread safety
            // viewModel.pictureInfoLiveData.getValue()
            com.calbedor.mediacloud.edit.compose.entity.PictureInfo viewModelPictureInfoLiveDataValue = null;
            // viewModel.pictureInfoLiveData
            androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.compose.entity.PictureInfo> viewModelPictureInfoLiveData = null;
            // viewModel
            com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment.ViewModel viewModel = mViewModel;
            // viewModel.pictureInfoLiveData.extraAttributes != null
            boolean viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull = false;
            // viewModel.pictureInfoLiveData != null
            boolean viewModelPictureInfoLiveDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pictureInfoLiveData.extraAttributes
            com.calbedor.mediacloud.edit.compose.entity.PictureInfo.ExtraAttributes viewModelPictureInfoLiveDataExtraAttributes = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPictureInfoLiveData = viewModel.getPictureInfoLiveData();

                viewModelPictureInfoLiveDataJavaLangObjectNull = (viewModelPictureInfoLiveData) != (null);
                if (viewModelPictureInfoLiveDataJavaLangObjectNull) {


                    viewModelPictureInfoLiveDataValue = viewModelPictureInfoLiveData.getValue();

                    viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull = (viewModelPictureInfoLiveDataValue) != (null);
                    if (viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull) {


                        viewModelPictureInfoLiveDataExtraAttributes = viewModelPictureInfoLiveDataValue.getExtraAttributes();

                        viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull = (viewModelPictureInfoLiveDataExtraAttributes) != (null);
                        if (viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull) {




                            viewModelPictureInfoLiveDataExtraAttributes.setFilmingTime(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk, ending in setResourceTitle with etTitle's current text.
     */
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pictureInfoLiveData.extraAttributes.resourceTitle
            //         is viewModel.pictureInfoLiveData.extraAttributes.setResourceTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // viewModel
            com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment.ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pictureInfoLiveData.extraAttributes
            com.calbedor.mediacloud.edit.compose.entity.PictureInfo.ExtraAttributes viewModelPictureInfoLiveDataExtraAttributes = null;
            // viewModel.pictureInfoLiveData != null
            boolean viewModelPictureInfoLiveDataJavaLangObjectNull = false;
            // viewModel.pictureInfoLiveData.getValue()
            com.calbedor.mediacloud.edit.compose.entity.PictureInfo viewModelPictureInfoLiveDataValue = null;
            // viewModel.pictureInfoLiveData
            androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.compose.entity.PictureInfo> viewModelPictureInfoLiveData = null;
            // viewModel.pictureInfoLiveData.extraAttributes != null
            boolean viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPictureInfoLiveData = viewModel.getPictureInfoLiveData();

                viewModelPictureInfoLiveDataJavaLangObjectNull = (viewModelPictureInfoLiveData) != (null);
                if (viewModelPictureInfoLiveDataJavaLangObjectNull) {


                    viewModelPictureInfoLiveDataValue = viewModelPictureInfoLiveData.getValue();

                    viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull = (viewModelPictureInfoLiveDataValue) != (null);
                    if (viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull) {


                        viewModelPictureInfoLiveDataExtraAttributes = viewModelPictureInfoLiveDataValue.getExtraAttributes();

                        viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull = (viewModelPictureInfoLiveDataExtraAttributes) != (null);
                        if (viewModelPictureInfoLiveDataExtraAttributesJavaLangObjectNull) {




                            viewModelPictureInfoLiveDataExtraAttributes.setResourceTitle(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 24-slot array, putting
     * the views listed in sViewsWithIds at slots 14 to 23. The private constructor then casts each
     * slot to its view type.
     */
    public EditFragmentEditPictureInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private EditFragmentEditPictureInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. It matches the single LiveData registered
        // at id 0 in executeBindings. The view arguments must follow the superclass constructor's
        // parameter order, and each cast relies on its slot holding that view type; a mismatch
        // fails with ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            );
        // The tags that mapBindings used to find these views are cleared. setRootTag then tags the
        // root with this binding.
        this.etAddress.setTag(null);
        this.etAuthor.setTag(null);
        this.etEvent.setTag(null);
        this.etPictureDesc.setTag(null);
        this.etPictureDescNumber.setTag(null);
        this.etTagAddress.setTag(null);
        this.etTagObject.setTag(null);
        this.etTagPerson.setTag(null);
        this.etTime.setTag(null);
        this.etTitle.setTag(null);
        this.ivPic.setTag(null);
        // The root LinearLayout at slot 0 is not among the views passed to the superclass, so this
        // class keeps its own reference.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just flag 0x8 and schedules the
        // first bind. Because 0x8 is in every mask, that first bind runs every branch of
        // executeBindings.
        invalidateAll();
    }

    /**
     * Forces a full refresh. Flag 0x8 is part of all four masks used in executeBindings (0xa, 0xd,
     * 0xc and 0x8 alone), so the texts, image, input types, text watchers and click listeners are
     * all set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any other pending bit is dropped, and 0x8 already
                // covers what it would have triggered.
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock. requestRebind schedules the bind instead of running
        // executeBindings inside this call.
        requestRebind();
    }

    /**
     * Returns true from any setter call, LiveData change or invalidateAll until executeBindings
     * has taken and cleared the flags.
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
     * Generic setter for callers that only know variable ids. Id 19 goes to setFragment and 49 to
     * setViewModel; a value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment.ViewModel) variable);
        }
        else {
            // An unknown id leaves every field untouched and returns false, so the caller can tell
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and marks flag 0x2, so the next executeBindings rebuilds only the four
     * click listeners. It then notifies observers of id 19 and schedules a rebind. Passing null
     * removes all four click listeners on that bind, because the listener locals stay null.
     */
    @Override
    public void setFragment(@Nullable com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR keeps any bits already set by the other setter or by a LiveData change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Same pattern with flag 0x4. That bit falls in both the 0xd branch (texts and image) and the
     * 0xc branch (input types) of executeBindings. Example: dirtyFlags 0x4 & 0xd = 0x4 and 0x4 &
     * 0xc = 0x4, so both branches run.
     */
    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. Local field 0 is the pictureInfo
     * LiveData registered in executeBindings; any other id returns false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPictureInfoLiveData((androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.compose.entity.PictureInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0x1 and returns true, so only the 0xd branch is recomputed; input types and
     * listeners stay as they are. A fieldId other than 0 is ignored.
     */
    private boolean onChangeViewModelPictureInfoLiveData(androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.compose.entity.PictureInfo> ViewModelPictureInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. Each mask selects one group: 0xa (fragment or full) for click
     * listeners, 0xd (LiveData, ViewModel or full) for texts and the image, 0xc (ViewModel or
     * full) for input types, and 0x8 alone for text watchers. Example: after only setFragment,
     * dirtyFlags is 0x2. Then 0x2 & 0xa is non-zero while 0x2 & 0xd and 0x2 & 0xc are zero, so
     * only the listeners are rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the setters use means a change that arrives
            // during this bind sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0. Where a link in the chain is missing, these defaults
        // are what get written to the views below.
        java.lang.String viewModelPictureInfoLiveDataDescLengthEtPictureDescNumberResourcesGetStringRStringEtPictureDescNumberMax = null;
        java.lang.String viewModelPictureInfoLiveDataDesc = null;
        com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment fragment = mFragment;
        java.lang.String viewModelPictureInfoLiveDataExtraAttributesAuthor = null;
        java.lang.String viewModelPictureInfoLiveDataExtraAttributesFilmingEvent = null;
        java.lang.String viewModelPictureInfoLiveDataExtraAttributesResourceTitle = null;
        java.lang.String viewModelPictureInfoLiveDataThumb = null;
        OnClickListenerImpl fragmentOnSelectPlaceLabelAndroidViewViewOnClickListener = null;
        java.lang.String viewModelPictureInfoLiveDataExtraAttributesFilmingLocation = null;
        java.lang.String viewModelPictureInfoLiveDataExtraAttributesFilmingTime = null;
        OnClickListenerImpl2 fragmentOnPickTimeAndroidViewViewOnClickListener = null;
        java.lang.String viewModelPictureInfoLiveDataDescLength = null;
        com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment.ViewModel viewModel = mViewModel;
        OnClickListenerImpl1 fragmentOnBackAndroidViewViewOnClickListener = null;
        int viewModelCanEditAll = 0;
        com.calbedor.mediacloud.edit.compose.entity.PictureInfo.ExtraAttributes viewModelPictureInfoLiveDataExtraAttributes = null;
        com.calbedor.mediacloud.edit.compose.entity.PictureInfo viewModelPictureInfoLiveDataValue1 = null;
        OnClickListenerImpl3 fragmentOnSaveAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.edit.compose.entity.PictureInfo> viewModelPictureInfoLiveData1 = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null fragment the four locals stay null, and the click listeners are
                // removed further down. Otherwise each holder is created once, pointed at the
                // current fragment and reused.
                if (fragment != null) {
                    // read fragment::onSelectPlaceLabel
                    fragmentOnSelectPlaceLabelAndroidViewViewOnClickListener = (((mFragmentOnSelectPlaceLabelAndroidViewViewOnClickListener == null) ? (mFragmentOnSelectPlaceLabelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnSelectPlaceLabelAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onBack
                    fragmentOnBackAndroidViewViewOnClickListener = (((mFragmentOnBackAndroidViewViewOnClickListener == null) ? (mFragmentOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnBackAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onPickTime
                    fragmentOnPickTimeAndroidViewViewOnClickListener = (((mFragmentOnPickTimeAndroidViewViewOnClickListener == null) ? (mFragmentOnPickTimeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnPickTimeAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onSave
                    fragmentOnSaveAndroidViewViewOnClickListener = (((mFragmentOnSaveAndroidViewViewOnClickListener == null) ? (mFragmentOnSaveAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnSaveAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Runs for a LiveData change (0x1), a new ViewModel (0x4) or a full refresh (0x8). The
        // chain is re-read from the ViewModel each time, so a new ViewModel brings in its own
        // LiveData.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.pictureInfoLiveData
                    viewModelPictureInfoLiveData1 = viewModel.getPictureInfoLiveData();
                }
                // Moves the observer in slot 0 to the current LiveData, or unregisters it when the
                // LiveData is null. Later value changes then arrive through onFieldChange;
                // LiveData is observed only once a lifecycle owner has been set on this binding.
                updateLiveDataRegistration(0, viewModelPictureInfoLiveData1);


                if (viewModelPictureInfoLiveData1 != null) {
                    // read viewModel.pictureInfoLiveData.getValue()
                    viewModelPictureInfoLiveDataValue1 = viewModelPictureInfoLiveData1.getValue();
                }


                // The four PictureInfo reads need a value to be present; without one, desc, thumb
                // and extraAttributes stay null. The counter text built next is descLength()
                // joined with the et_picture_desc_number_max string, so a length of "12" gives
                // "12" followed by that string. With no PictureInfo, the length part becomes the
                // Java text "null".
                if (viewModelPictureInfoLiveDataValue1 != null) {
                    // read viewModel.pictureInfoLiveData.descLength
                    viewModelPictureInfoLiveDataDescLength = viewModelPictureInfoLiveDataValue1.descLength();
                    // read viewModel.pictureInfoLiveData.desc
                    viewModelPictureInfoLiveDataDesc = viewModelPictureInfoLiveDataValue1.getDesc();
                    // read viewModel.pictureInfoLiveData.extraAttributes
                    viewModelPictureInfoLiveDataExtraAttributes = viewModelPictureInfoLiveDataValue1.getExtraAttributes();
                    // read viewModel.pictureInfoLiveData.thumb
                    viewModelPictureInfoLiveDataThumb = viewModelPictureInfoLiveDataValue1.getThumb();
                }


                // read viewModel.pictureInfoLiveData.descLength + etPictureDescNumber.getResources().getString(R.string.et_picture_desc_number_max)
                viewModelPictureInfoLiveDataDescLengthEtPictureDescNumberResourcesGetStringRStringEtPictureDescNumberMax = viewModelPictureInfoLiveDataDescLength + (etPictureDescNumber.getResources().getString(R.string.et_picture_desc_number_max));


                // The five extra-attribute strings stay null when the PictureInfo has no
                // ExtraAttributes, or when no PictureInfo is present.
                if (viewModelPictureInfoLiveDataExtraAttributes != null) {
                    // read viewModel.pictureInfoLiveData.extraAttributes.filmingTime
                    viewModelPictureInfoLiveDataExtraAttributesFilmingTime = viewModelPictureInfoLiveDataExtraAttributes.getFilmingTime();
                    // read viewModel.pictureInfoLiveData.extraAttributes.filmingLocation
                    viewModelPictureInfoLiveDataExtraAttributesFilmingLocation = viewModelPictureInfoLiveDataExtraAttributes.getFilmingLocation();
                    // read viewModel.pictureInfoLiveData.extraAttributes.filmingEvent
                    viewModelPictureInfoLiveDataExtraAttributesFilmingEvent = viewModelPictureInfoLiveDataExtraAttributes.getFilmingEvent();
                    // read viewModel.pictureInfoLiveData.extraAttributes.author
                    viewModelPictureInfoLiveDataExtraAttributesAuthor = viewModelPictureInfoLiveDataExtraAttributes.getAuthor();
                    // read viewModel.pictureInfoLiveData.extraAttributes.resourceTitle
                    viewModelPictureInfoLiveDataExtraAttributesResourceTitle = viewModelPictureInfoLiveDataExtraAttributes.getResourceTitle();
                }
        }
        // Runs only for a new ViewModel or a full refresh; a LiveData change alone (0x1) does not
        // recompute the input types.
        if ((dirtyFlags & 0xcL) != 0) {



                // canEditAll becomes 1 or 0, and this int is later passed as-is to setInputType on
                // six fields. It stays 0 when the ViewModel is null.
                if (viewModel != null) {
                    // read viewModel.canEditAll
                    viewModelCanEditAll = ((viewModel.isCanEditAll()) ? (1) : (0));
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelCanEditAll != 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etAddress, viewModelPictureInfoLiveDataExtraAttributesFilmingLocation);
            // All seven text fields and the image are written in the same pass, so they always
            // reflect one snapshot of the PictureInfo read above.
            TextViewBindingAdapter.setText(this.etAuthor, viewModelPictureInfoLiveDataExtraAttributesAuthor);
            TextViewBindingAdapter.setText(this.etEvent, viewModelPictureInfoLiveDataExtraAttributesFilmingEvent);
            TextViewBindingAdapter.setText(this.etPictureDesc, viewModelPictureInfoLiveDataDesc);
            TextViewBindingAdapter.setText(this.etPictureDescNumber, viewModelPictureInfoLiveDataDescLengthEtPictureDescNumberResourcesGetStringRStringEtPictureDescNumberMax);
            TextViewBindingAdapter.setText(this.etTime, viewModelPictureInfoLiveDataExtraAttributesFilmingTime);
            TextViewBindingAdapter.setText(this.etTitle, viewModelPictureInfoLiveDataExtraAttributesResourceTitle);
            android.widget.ImageView view = this.ivPic;

            // The thumb string goes to the library image adapter, with null for both drawable
            // arguments.
            com.calbedor.library.databinding.LibBindingAdapter.setImageViewUrl(view, viewModelPictureInfoLiveDataThumb, (Drawable) null, (Drawable) null);
        }
        // The input-type calls run only when the platform level reported by getBuildSdkInt is at
        // least 3.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 3
            if(getBuildSdkInt() >= 3) {

                // Using the Android InputType constants, 1 is TYPE_CLASS_TEXT and 0 is TYPE_NULL.
                // When canEditAll is false, these six fields get no keyboard text entry.
                // etPictureDesc, etTime and etTagAddress are not in this list and keep their
                // layout input type.
                this.etAddress.setInputType(viewModelCanEditAll);
                this.etAuthor.setInputType(viewModelCanEditAll);
                this.etEvent.setInputType(viewModelCanEditAll);
                this.etTagObject.setInputType(viewModelCanEditAll);
                this.etTagPerson.setInputType(viewModelCanEditAll);
                this.etTitle.setInputType(viewModelCanEditAll);
            }
        }
        // Text watchers are attached only on a full refresh (flag 0x8), such as the one the
        // constructor triggers through invalidateAll. Each watcher feeds one of the
        // InverseBindingListener fields above, which write edits back into the PictureInfo.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAuthor, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAuthorandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEvent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEventandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPictureDesc, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPictureDescandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTimeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
        // etTagAddress, etTime, tvSave and tvStart forward clicks to the fragment's
        // onSelectPlaceLabel, onPickTime, onSave and onBack. When the fragment is null, the null
        // locals remove the listeners.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.etTagAddress.setOnClickListener(fragmentOnSelectPlaceLabelAndroidViewViewOnClickListener);
            this.etTime.setOnClickListener(fragmentOnPickTimeAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(fragmentOnSaveAndroidViewViewOnClickListener);
            this.tvStart.setOnClickListener(fragmentOnBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives the click. executeBindings sets it only when the fragment is
         * non-null.
         */
        private com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment value;
        /**
         * Returns this for a non-null fragment and null otherwise, so the caller can pass the
         * result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on value being non-null. executeBindings attaches this holder only after
            // setValue with a non-null fragment.
            this.value.onSelectPlaceLabel(view); 
        }
    }
    /**
     * Same holder pattern, forwarding clicks to the fragment's onBack.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBack(view); 
        }
    }
    /**
     * Same holder pattern, forwarding clicks to the fragment's onPickTime; it is attached to
     * etTime.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPickTime(view); 
        }
    }
    /**
     * Same holder pattern, forwarding clicks to the fragment's onSave; it is attached to tvSave.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment value;
        public OnClickListenerImpl3 setValue(com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSave(view); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.pictureInfoLiveData
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.canEditAll ? 1 : 0
        flag 5 (0x20L): viewModel.canEditAll ? 1 : 0
    flag mapping end*/
    //end
}
