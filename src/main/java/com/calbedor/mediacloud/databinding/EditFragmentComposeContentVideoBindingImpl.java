/*
 * Binds the video compose layout to its fragment and view model. The title EditText follows the
 * view model's title LiveData both ways, and three views forward clicks to the fragment's add,
 * play and delete handlers. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * redoes only the parts they cover. Bit 0x1 marks a title value change, 0x2 a new fragment, 0x4 a
 * new view model and 0x8 a full refresh set by invalidateAll, while typed text flows back through
 * etTitleandroidTextAttrChanged.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;

public class EditFragmentComposeContentVideoBindingImpl extends EditFragmentComposeContentVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views without binding tags to slots 5 to 9 of the bindings array; slots 0 to 4
        // hold the views whose tags the constructor clears, so mapBindings fills all ten.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_thumb_container, 5);
        sViewsWithIds.put(R.id.iv_video_thumb, 6);
        sViewsWithIds.put(R.id.pb, 7);
        sViewsWithIds.put(R.id.fl_rich_editor_container, 8);
        sViewsWithIds.put(R.id.rich_editor, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    private EditFragmentComposeContentVideoBindingImpl.OnClickListenerImpl mFragmentOnAddVideoAndroidViewViewOnClickListener;
    /**
     * These listener holders are created on the first rebind that sees a non-null fragment and are
     * then reused, with only their target fragment swapped.
     */
    private EditFragmentComposeContentVideoBindingImpl.OnClickListenerImpl1 mFragmentOnDeleteVideoAndroidViewViewOnClickListener;
    private EditFragmentComposeContentVideoBindingImpl.OnClickListenerImpl2 mFragmentOnPlayVideoAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getTitleLiveData().getValue()
            String viewModelTitleLiveDataGetValue = TextViewBindingAdapter.getTextString(etTitle);
            // viewModel
            EditComposeDraftViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getTitleLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLiveData = null;
            // viewModel.getTitleLiveData() != null
            boolean viewModelTitleLiveDataJavaLangObjectNull = false;

            // When the view model or its title LiveData is null, the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitleLiveData = viewModel.getTitleLiveData();

                viewModelTitleLiveDataJavaLangObjectNull = (viewModelTitleLiveData) != (null);
                if (viewModelTitleLiveDataJavaLangObjectNull) {




                    // setValue fires the observer registered in slot 0, which marks 0x1 and
                    // rebinds; TextViewBindingAdapter.setText then finds the text unchanged and
                    // leaves the EditText alone, which ends the loop.
                    viewModelTitleLiveData.setValue(((String) (viewModelTitleLiveDataGetValue)));
                }
            }
        }
    };

    public EditFragmentComposeContentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot per view at indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EditFragmentComposeContentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used at index 0 for the title LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (jp.wasabeef.richeditor.RichEditor) bindings[9]
            );
        // Clearing the binding tags leaves these views' tags free once they are mapped.
        this.etTitle.setTag(null);
        this.flEmptyContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Forces the first executeBindings through every branch, including attaching the title
        // text watcher, which only a 0x8 pass does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every branch: each
                // mask 0xa, 0xd and 0x8 contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two ids are accepted, and a variable of the wrong type throws
        // ClassCastException; any other id leaves state untouched and returns false.
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.edit.compose.content.EditComposeVideoContentFragment) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calbedor.mediacloud.edit.compose.content.EditComposeVideoContentFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Example: with flags at 0, setting a fragment leaves 0x2, which matches only mask 0xa
            // in executeBindings, so only the three click listeners are redone.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own bindable property, then schedules
        // executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches mask 0xd but not 0xa, so a new view model re-registers the title
            // LiveData and resets the title text while the click listeners stay.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings through
        // updateLiveDataRegistration; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLiveData, int fieldId) {
        // A LiveData emission arrives with field id 0; marking 0x1 and returning true makes the
        // base class schedule a rebind that rereads only the title.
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
            // Taking and clearing the flags in one locked step means a change made while binding
            // runs sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLiveData = null;
        com.calbedor.mediacloud.edit.compose.content.EditComposeVideoContentFragment fragment = mFragment;
        com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
        android.view.View.OnClickListener fragmentOnAddVideoAndroidViewViewOnClickListenerJavaLangObjectNullFragmentOnAddVideoAndroidViewViewOnClickListener = null;
        EditFragmentComposeContentVideoBindingImpl.OnClickListenerImpl fragmentOnAddVideoAndroidViewViewOnClickListener = this.mFragmentOnAddVideoAndroidViewViewOnClickListener;
        EditFragmentComposeContentVideoBindingImpl.OnClickListenerImpl1 fragmentOnDeleteVideoAndroidViewViewOnClickListener = this.mFragmentOnDeleteVideoAndroidViewViewOnClickListener;
        android.view.View.OnClickListener fragmentOnDeleteVideoAndroidViewViewOnClickListenerJavaLangObjectNullFragmentOnDeleteVideoAndroidViewViewOnClickListener = null;
        EditFragmentComposeContentVideoBindingImpl.OnClickListenerImpl2 fragmentOnPlayVideoAndroidViewViewOnClickListener = this.mFragmentOnPlayVideoAndroidViewViewOnClickListener;
        android.view.View.OnClickListener fragmentOnPlayVideoAndroidViewViewOnClickListenerJavaLangObjectNullFragmentOnPlayVideoAndroidViewViewOnClickListener = null;
        boolean fragmentJavaLangObjectNull = false;

        // Mask 0xa means a fragment change or a full refresh; with a null fragment the listener
        // locals stay null, so the block at the end clears all three click listeners.
        fragmentJavaLangObjectNull = ((dirtyFlags & 0xaL) != 0) && (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            // Each holder is made once and cached in its field; setValue retargets it and returns
            // the holder itself for a non-null fragment.
            if (fragmentOnAddVideoAndroidViewViewOnClickListener == null) {
                fragmentOnAddVideoAndroidViewViewOnClickListener = new EditFragmentComposeContentVideoBindingImpl.OnClickListenerImpl();
                this.mFragmentOnAddVideoAndroidViewViewOnClickListener = fragmentOnAddVideoAndroidViewViewOnClickListener;
            }
            fragmentOnAddVideoAndroidViewViewOnClickListenerJavaLangObjectNullFragmentOnAddVideoAndroidViewViewOnClickListener = fragmentOnAddVideoAndroidViewViewOnClickListener.setValue(fragment);

            if (fragmentOnDeleteVideoAndroidViewViewOnClickListener == null) {
                fragmentOnDeleteVideoAndroidViewViewOnClickListener = new EditFragmentComposeContentVideoBindingImpl.OnClickListenerImpl1();
                this.mFragmentOnDeleteVideoAndroidViewViewOnClickListener = fragmentOnDeleteVideoAndroidViewViewOnClickListener;
            }
            fragmentOnDeleteVideoAndroidViewViewOnClickListenerJavaLangObjectNullFragmentOnDeleteVideoAndroidViewViewOnClickListener = fragmentOnDeleteVideoAndroidViewViewOnClickListener.setValue(fragment);

            if (fragmentOnPlayVideoAndroidViewViewOnClickListener == null) {
                fragmentOnPlayVideoAndroidViewViewOnClickListener = new EditFragmentComposeContentVideoBindingImpl.OnClickListenerImpl2();
                this.mFragmentOnPlayVideoAndroidViewViewOnClickListener = fragmentOnPlayVideoAndroidViewViewOnClickListener;
            }
            fragmentOnPlayVideoAndroidViewViewOnClickListenerJavaLangObjectNullFragmentOnPlayVideoAndroidViewViewOnClickListener = fragmentOnPlayVideoAndroidViewViewOnClickListener.setValue(fragment);
        }
        // Mask 0xd means a title value change, a view model change or a full refresh. Example: a
        // new view model whose title LiveData holds a string re-registers slot 0 to that LiveData
        // and writes the string into etTitle.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTitleLiveData()
                    viewModelTitleLiveData = viewModel.getTitleLiveData();
                }
                // Called even with null, which drops the observer on any earlier LiveData, so a
                // replaced view model's title stops driving this view.
                updateLiveDataRegistration(0, viewModelTitleLiveData);


                if (viewModelTitleLiveData != null) {
                    // read viewModel.getTitleLiveData().getValue()
                    viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                }
        }
        // The same mask is tested again so the text write follows the registration above; null is
        // passed through when the view model or LiveData is missing.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelTitleLiveDataGetValue);
        }
        // Only a full refresh attaches the text watcher, so it is installed at construction and on
        // each invalidateAll, not on every title change.
        if ((dirtyFlags & 0x8L) != 0) {

            // The three callback slots are null; only the inverse listener receives text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The empty container adds a video, mboundView2 plays it and mboundView3 deletes it,
            // each through the holder prepared above or null.
            this.flEmptyContainer.setOnClickListener(fragmentOnAddVideoAndroidViewViewOnClickListenerJavaLangObjectNullFragmentOnAddVideoAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragmentOnPlayVideoAndroidViewViewOnClickListenerJavaLangObjectNullFragmentOnPlayVideoAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentOnDeleteVideoAndroidViewViewOnClickListenerJavaLangObjectNullFragmentOnDeleteVideoAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.content.EditComposeVideoContentFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no click listener at all.
         */
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.compose.content.EditComposeVideoContentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the fragment's handler; value is whatever the
            // last setValue stored.
            this.value.onAddVideo(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.content.EditComposeVideoContentFragment value;
        /**
         * Same null rule as OnClickListenerImpl.setValue.
         */
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.edit.compose.content.EditComposeVideoContentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the delete handler of the fragment last set.
            this.value.onDeleteVideo(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.content.EditComposeVideoContentFragment value;
        /**
         * Same null rule as OnClickListenerImpl.setValue.
         */
        public OnClickListenerImpl2 setValue(com.calbedor.mediacloud.edit.compose.content.EditComposeVideoContentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the play handler of the fragment last set.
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
