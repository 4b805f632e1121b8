/*
 * Binds the audio compose layout to an EditComposeAudioContentFragment and an
 * EditComposeDraftViewModel. The add-audio, delete and play handlers of the fragment are attached
 * to three views. The title EditText is bound two ways to the view model's title LiveData:
 * LiveData values are written into the text, and user edits go back through an inverse listener.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then refreshes only the views whose bits are set.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.content.EditComposeAudioContentFragment;

public class EditFragmentComposeContentAudioBindingImpl extends EditFragmentComposeContentAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 10 are found by view id. Slots 0 to 4 (root, empty container, play image,
        // delete image, title) are found by binding tags.
        sViewsWithIds.put(R.id.fl_thumb_container, 5);
        sViewsWithIds.put(R.id.iv_video_thumb, 6);
        sViewsWithIds.put(R.id.audio_dur, 7);
        sViewsWithIds.put(R.id.pb, 8);
        sViewsWithIds.put(R.id.fl_rich_editor_container, 9);
        sViewsWithIds.put(R.id.rich_editor, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Listener instances are created on first use and then kept. Each bind retargets them to the
     * current fragment.
     */
    private EditFragmentComposeContentAudioBindingImpl.OnClickListenerImpl mFragmentOnAddAudioAndroidViewViewOnClickListener;
    private EditFragmentComposeContentAudioBindingImpl.OnClickListenerImpl1 mFragmentOnDeleteVideoAndroidViewViewOnClickListener;
    private EditFragmentComposeContentAudioBindingImpl.OnClickListenerImpl2 mFragmentOnPlayVideoAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.titleLiveData.getValue()
            //         is viewModel.titleLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
            // viewModel.titleLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.titleLiveData != null
            boolean viewModelTitleLiveDataJavaLangObjectNull = false;



            // If the view model or its LiveData is null, the edit is dropped and only the EditText
            // keeps the text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitleLiveData = viewModel.getTitleLiveData();

                viewModelTitleLiveDataJavaLangObjectNull = (viewModelTitleLiveData) != (null);
                if (viewModelTitleLiveDataJavaLangObjectNull) {




                    // Setting the LiveData triggers the observer registered in executeBindings,
                    // which sets bit 0x1 and rebinds. TextViewBindingAdapter.setText then sees the
                    // same text and leaves the EditText as it is, so the edit does not loop.
                    viewModelTitleLiveData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public EditFragmentComposeContentAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, 0 to 10, covering the root, the nine superclass views and
        // mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditFragmentComposeContentAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which updateLiveDataRegistration uses
        // for the title LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (jp.wasabeef.richeditor.RichEditor) bindings[10]
            );
        this.etTitle.setTag(null);
        this.flEmptyContainer.setTag(null);
        this.imageControl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts the first bind, which is the only one that also installs the title text watcher
        // (bit 0x8).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the initial bit 0x8, which every mask in executeBindings includes, so
                // a full rebind follows.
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
        boolean variableSet = true;
        // Id 19 selects the fragment and 49 the view model, matching the ids the setters pass to
        // notifyPropertyChanged. Other ids return false.
        if (19 == variableId) {
            setFragment((EditComposeAudioContentFragment) variable);
        }
        else if (49 == variableId) {
            setViewModel((EditComposeDraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable EditComposeAudioContentFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 marks the fragment as changed. Only the listener block (mask 0xa) reacts to
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EditComposeDraftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed. This makes executeBindings fetch the new
            // title LiveData and move its observer there.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title LiveData registered in executeBindings. No other slot is
                // registered.
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLiveData, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Setting bit 0x1 and returning true
        // asks for a rebind that rereads the title.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change made during the bind
            // sets new bits and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.edit.compose.content.EditComposeAudioContentFragment fragment = mFragment;
        com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLiveData = null;
        android.view.View.OnClickListener fragmentOnAddAudioAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnDeleteVideoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnPlayVideoAndroidViewViewOnClickListener = null;

        // Mask 0xa covers the fragment bit 0x2 and the initial bit 0x8. A change to the view model
        // only (0x4) skips this block and leaves the listeners unchanged.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null fragment all three listeners stay null, so the three views lose
                // their click handlers.
                if (fragment != null) {
                    // read fragment::onAddAudio
                    fragmentOnAddAudioAndroidViewViewOnClickListener = (((mFragmentOnAddAudioAndroidViewViewOnClickListener == null) ? (mFragmentOnAddAudioAndroidViewViewOnClickListener = new EditFragmentComposeContentAudioBindingImpl.OnClickListenerImpl()) : mFragmentOnAddAudioAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onDeleteVideo
                    fragmentOnDeleteVideoAndroidViewViewOnClickListener = (((mFragmentOnDeleteVideoAndroidViewViewOnClickListener == null) ? (mFragmentOnDeleteVideoAndroidViewViewOnClickListener = new EditFragmentComposeContentAudioBindingImpl.OnClickListenerImpl1()) : mFragmentOnDeleteVideoAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onPlayVideo
                    fragmentOnPlayVideoAndroidViewViewOnClickListener = (((mFragmentOnPlayVideoAndroidViewViewOnClickListener == null) ? (mFragmentOnPlayVideoAndroidViewViewOnClickListener = new EditFragmentComposeContentAudioBindingImpl.OnClickListenerImpl2()) : mFragmentOnPlayVideoAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Mask 0xd covers the title bit 0x1, the view model bit 0x4 and the initial bit 0x8. For
        // example, setViewModel leaves 0x4, 0x4 & 0xd is nonzero, and the title is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleLiveData
                    viewModelTitleLiveData = viewModel.getTitleLiveData();
                }
            // Moves the observer in slot 0 to the current LiveData, or removes it when the value
            // is null, so later value changes call onFieldChange.
            updateLiveDataRegistration(0, viewModelTitleLiveData);


            if (viewModelTitleLiveData != null) {
                // read viewModel.titleLiveData.getValue()
                viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null title, from a missing view model or LiveData or an unset value, is passed
            // through to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelTitleLiveDataGetValue);
        }
        // The watcher is installed only on the initial bind, because later binds never set bit
        // 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The empty container adds audio, imageControl plays, and mboundView3 deletes.
            this.flEmptyContainer.setOnClickListener(fragmentOnAddAudioAndroidViewViewOnClickListener);
            this.imageControl.setOnClickListener(fragmentOnPlayVideoAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentOnDeleteVideoAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EditComposeAudioContentFragment value;
        public OnClickListenerImpl setValue(EditComposeAudioContentFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the view is left with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onAddAudio handler.
            this.value.onAddAudio(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private EditComposeAudioContentFragment value;
        public OnClickListenerImpl1 setValue(EditComposeAudioContentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onDeleteVideo handler.
            this.value.onDeleteVideo(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private EditComposeAudioContentFragment value;
        public OnClickListenerImpl2 setValue(EditComposeAudioContentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onPlayVideo handler.
            this.value.onPlayVideo(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
