/*
 * Keeps two EditTexts of a compose-content layout in two-way sync with the text content and
 * primers title LiveData of an EditComposeDraftViewModel. Setters and LiveData callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes those bits and clears
 * them under the lock, re-reads just the values whose bits were set, and pushes them into the
 * views. Typing in either field runs an inverse listener that writes the text back into the
 * matching MutableLiveData. The other mapped views (video player, thumbnails, picture list,
 * location) are only looked up here and carry no bound values.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class EditFragmentComposeContentWeiBoBindingImpl extends EditFragmentComposeContentWeiBoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, and each id maps to its slot in
        // the bindings array, slots 3 to 14. Slots 0 to 2 come from tags: the root LinearLayout
        // and the two EditTexts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_video, 3);
        sViewsWithIds.put(R.id.rl_video, 4);
        sViewsWithIds.put(R.id.sgvp, 5);
        sViewsWithIds.put(R.id.iv_video_thumb_pic, 6);
        sViewsWithIds.put(R.id.iv_video_delete, 7);
        sViewsWithIds.put(R.id.iv_video_time_tag, 8);
        sViewsWithIds.put(R.id.tv_video_time, 9);
        sViewsWithIds.put(R.id.tv_video_edit, 10);
        sViewsWithIds.put(R.id.tv_video_update, 11);
        sViewsWithIds.put(R.id.ll_pics, 12);
        sViewsWithIds.put(R.id.rv_pictures, 13);
        sViewsWithIds.put(R.id.tv_location, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditFragmentComposeContentWeiBoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array while walking the view tree, so this count must stay
        // one above the largest slot used, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EditFragmentComposeContentWeiBoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the LiveData slots 0 and 1 used
        // with updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // The tags that marked bound views during mapping are cleared once the views have been
        // captured.
        this.etWeiBoContent.setTag(null);
        this.etWeiBoVideoTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules the first full pass. Without it the fields would stay empty until some setter
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough, because every mask tested in executeBindings (0xd,
                // 0xe and 0x8) contains it. A full pass therefore re-reads both LiveData values
                // and reinstalls both text watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is accepted. Any other id stores nothing and returns false.
        if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model refreshes both fields and moves
            // both LiveData registrations to the new model's LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the content
                // LiveData and 1 for the title. Any other slot is ignored.
                return onChangeViewModelTextContentLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrimersTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextContentLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextContentLiveData, int fieldId) {
        // Only fieldId 0 marks the field dirty. Returning true lets the base class schedule a
        // rebind that, through mask 0xd, refreshes only the content EditText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimersTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrimersTitleLiveData, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change arriving during this
            // pass therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextContentLiveDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextContentLiveData = null;
        java.lang.String viewModelPrimersTitleLiveDataGet = null;
        com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrimersTitleLiveData = null;

        // 0xf covers every defined bit, and the inner masks choose which reads each value needs.
        // Example: a content change sets 0x1; 0x1 & 0xd is non-zero while 0x1 & 0xe is zero, so
        // only the content LiveData is read.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.textContentLiveData
                    viewModelTextContentLiveData = viewModel.getTextContentLiveData();
                }
                // This is called even when the LiveData is null, which moves slot 0 off any
                // LiveData of a previous view model. With a null model the text value stays null.
                updateLiveDataRegistration(0, viewModelTextContentLiveData);

                if (viewModelTextContentLiveData != null) {
                    // read viewModel.textContentLiveData.getValue()
                    viewModelTextContentLiveDataGet = viewModelTextContentLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.primersTitleLiveData
                    viewModelPrimersTitleLiveData = viewModel.getPrimersTitleLiveData();
                }
                updateLiveDataRegistration(1, viewModelPrimersTitleLiveData);

                if (viewModelPrimersTitleLiveData != null) {
                    // read viewModel.primersTitleLiveData.getValue()
                    viewModelPrimersTitleLiveDataGet = viewModelPrimersTitleLiveData.getValue();
                }
            }
        }
        // View writes come after all reads. A null view model, or a null LiveData value, reaches
        // setText as null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeiBoContent, viewModelTextContentLiveDataGet);
        }
        // The watchers are installed only on a full pass (bit 0x8), so they are set up once per
        // invalidateAll and not on every text change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWeiBoContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWeiBoContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWeiBoVideoTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWeiBoVideoTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeiBoVideoTitle, viewModelPrimersTitleLiveDataGet);
        }
    }

    /**
     * Runs when the content EditText changes and copies its text into textContentLiveData. If the
     * view model or its LiveData is null, the typed text is not stored anywhere.
     */
    private InverseBindingListener etWeiBoContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textContentLiveData.getValue()
            //         is viewModel.textContentLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWeiBoContent);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
            // viewModel.textContentLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextContentLiveData = null;
            // viewModel.textContentLiveData != null
            boolean viewModelTextContentLiveDataJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelTextContentLiveData = viewModel.getTextContentLiveData();

                viewModelTextContentLiveDataJavaLangObjectNull = (viewModelTextContentLiveData) != (null);
                if (viewModelTextContentLiveDataJavaLangObjectNull) {




                    // This uses setValue, which must run on the main thread. That holds here,
                    // since the call comes from the EditText's text-change callback.
                    viewModelTextContentLiveData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Performs the same write-back as the content listener, for the video title EditText and
     * primersTitleLiveData, with the same null checks.
     */
    private InverseBindingListener etWeiBoVideoTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.primersTitleLiveData.getValue()
            //         is viewModel.primersTitleLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWeiBoVideoTitle);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.primersTitleLiveData != null
            boolean viewModelPrimersTitleLiveDataJavaLangObjectNull = false;
            // viewModel.primersTitleLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrimersTitleLiveData = null;
            // viewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPrimersTitleLiveData = viewModel.getPrimersTitleLiveData();

                viewModelPrimersTitleLiveDataJavaLangObjectNull = (viewModelPrimersTitleLiveData) != (null);
                if (viewModelPrimersTitleLiveDataJavaLangObjectNull) {
                    viewModelPrimersTitleLiveData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textContentLiveData
        flag 1 (0x2L): viewModel.primersTitleLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
