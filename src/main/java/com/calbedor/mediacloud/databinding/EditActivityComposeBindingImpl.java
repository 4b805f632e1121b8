/*
 * Binds the compose-draft editing screen's views to an EditComposeDraftActivity and an
 * EditComposeDraftViewModel. The two variable setters and the LiveData change callbacks only OR
 * bits into the shared mDirtyFlags mask under this object's lock and ask for a rebind.
 * executeBindings then takes and clears that mask and refreshes only the views whose bits are set.
 * The title field is two-way: a text watcher, installed on a full rebind, writes each edit back
 * into the view model's title LiveData. The four LiveData sources use registration slots 0 to 3,
 * and these must match the cases in onFieldChange.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftActivity;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.widget.KeyboardCompatScrollView;

public class EditActivityComposeBindingImpl extends EditActivityComposeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_holder, 6);
        sViewsWithIds.put(R.id.rl_top, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.rl_content, 11);
        sViewsWithIds.put(R.id.fl_frag_content_container, 12);
        sViewsWithIds.put(R.id.fl_frag_attr, 13);
        sViewsWithIds.put(R.id.ll_title, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // listeners
    private OnClickListenerImpl mActivityOnBackAndroidViewViewOnClickListener;
    /**
     * Listener objects are created once and kept across rebinds; each rebind only retargets them
     * through setValue.
     */
    private OnClickListenerImpl1 mActivityOnSaveAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.titleLiveData.getValue()
            //         is viewModel.titleLiveData.setValue((java.lang.String) callbackArg_0)
            String viewModelTitleLiveDataGetValue = TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EditComposeDraftViewModel viewModel = mViewModel;
            // viewModel.titleLiveData
            MutableLiveData<String> viewModelTitleLiveData = null;
            // viewModel.titleLiveData != null
            boolean viewModelTitleLiveDataGetValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitleLiveData = viewModel.getTitleLiveData();

                viewModelTitleLiveDataGetValueJavaLangObjectNull = (viewModelTitleLiveData) != (null);
                if (viewModelTitleLiveDataGetValueJavaLangObjectNull) {

                    viewModelTitleLiveData.setValue(((String) (viewModelTitleLiveDataGetValue)));
                }
            }
        }
    };
    // Structure for mActivity
    public static class OnClickListenerImpl implements View.OnClickListener{
        private EditComposeDraftActivity value;
        /**
         * Returns null for a null activity, so the click handler on the view is cleared rather
         * than left pointing at an empty target.
         */
        public OnClickListenerImpl setValue(EditComposeDraftActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Bound to rlBack; forwards the click to the activity's onBack.
            this.value.onBack(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private EditComposeDraftActivity value;
        public OnClickListenerImpl1 setValue(EditComposeDraftActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Bound to tvNext; forwards the click to the activity's onSave.
            this.value.onSave(arg0);
        }
    }
    public EditActivityComposeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into a 15-slot array, using sViewsWithIds for
        // id-only views. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EditActivityComposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one for each LiveData that is registered in
        // executeBindings.
        super(bindingComponent, root, 4
            , (EditText) bindings[5]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[12]
            , (AppCompatImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[7]
            , (KeyboardCompatScrollView) bindings[10]
            , (View) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[9]
            );
        // Clears the tags mapBindings used to locate the bound views. setRootTag then ties this
        // binding to the root view.
        this.etTitle.setTag(null);
        this.ivRedo.setTag(null);
        this.ivUndo.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBack.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40, the flag with no data source. Every section of executeBindings
                // tests a mask containing it (0x50, 0x61, 0x62, 0x64, 0x68, 0x6f), so this one bit
                // refreshes everything. It is also the only bit that installs the title text
                // watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a change setting any bit and executeBindings clearing the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id setActivity notifies and 49 the id setViewModel notifies. Any other id is
        // ignored and reported as not set.
        if (1 == variableId) {
            setActivity((EditComposeDraftActivity) variable);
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
    public void setActivity(@Nullable EditComposeDraftActivity Activity) {
        // Bit 0x10 reruns only the click-listener section (mask 0x50).
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EditComposeDraftViewModel ViewModel) {
        // Bit 0x20 reruns all four LiveData sections, so their registrations move to the new view
        // model's LiveData. A null view model leaves the title null and the flags false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 canUndo, 2
        // editor focus, 3 canRedo. A true result reports that a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCanUndoLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHaveRichEditorFocusLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCanRedoLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleLiveData(MutableLiveData<String> ViewModelTitleLiveData, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed; only then is bit 0x1 set,
        // rerunning the title section (mask 0x61).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the undo tint section (mask 0x62).
     */
    private boolean onChangeViewModelCanUndoLiveData(MutableLiveData<Boolean> ViewModelCanUndoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the section that shows or hides both undo and redo (mask 0x64).
     */
    private boolean onChangeViewModelHaveRichEditorFocusLiveData(MutableLiveData<Boolean> ViewModelHaveRichEditorFocusLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the redo tint section (mask 0x68).
     */
    private boolean onChangeViewModelCanRedoLiveData(MutableLiveData<Boolean> ViewModelCanRedoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleLiveDataValue = null;
        int ivUndoAndroidColorTvNormalBlackViewIvUndoAndroidColorTvNormalGrey = 0;
        EditComposeDraftActivity activity = mActivity;
        int viewModelHaveRichEditorFocusLiveDataValueViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> viewModelCanUndoLiveData = null;
        MutableLiveData<Boolean> viewModelHaveRichEditorFocusLiveData = null;
        int ivRedoAndroidColorTvNormalBlackViewIvRedoAndroidColorTvNormalGrey = 0;
        boolean viewModelCanUndoLiveDataValue = false;
        boolean viewModelCanRedoLiveDataValue = false;
        MutableLiveData<String> viewModelTitleLiveData = null;
        MutableLiveData<Boolean> viewModelCanRedoLiveData = null;
        boolean viewModelHaveRichEditorFocusLiveDataValue = false;
        EditComposeDraftViewModel viewModel = mViewModel;

        OnClickListenerImpl activityOnBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnSaveAndroidViewViewOnClickListener = null;

        // Runs when the activity changed or on a full rebind. With a null activity both listeners
        // stay null, and the views' click handlers are cleared below.
        if ((dirtyFlags & 0x50L) != 0) {

                if (activity != null) {
                    // read activity::onBack
                    if (mActivityOnBackAndroidViewViewOnClickListener == null) {
                        mActivityOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activityOnBackAndroidViewViewOnClickListener = mActivityOnBackAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::onSave
                    if (mActivityOnSaveAndroidViewViewOnClickListener == null) {
                        mActivityOnSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    activityOnSaveAndroidViewViewOnClickListener = mActivityOnSaveAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // 0x6f joins the four LiveData bits, the view model bit and the full-rebind bit. If only
        // the activity changed (0x10), all view model reads are skipped.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLiveData
                        viewModelTitleLiveData = viewModel.getTitleLiveData();
                    }
                // Called even with null: the slot drops whatever LiveData it observed before and
                // observes the new one. After a view model swap, the old title no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, viewModelTitleLiveData);


                if (viewModelTitleLiveData != null) {
                    // read viewModel.titleLiveData.getValue()
                    viewModelTitleLiveDataValue = viewModelTitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canUndoLiveData
                        viewModelCanUndoLiveData = viewModel.getCanUndoLiveData();
                    }
                updateLiveDataRegistration(1, viewModelCanUndoLiveData);


                if (viewModelCanUndoLiveData != null) {
                    // read viewModel.canUndoLiveData.getValue()
                    viewModelCanUndoLiveDataValue = ViewDataBinding.safeUnbox(viewModelCanUndoLiveData.getValue());
                }
            // The branch bits 0x800 and 0x1000 are set only on the local copy, never on
            // mDirtyFlags.
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelCanUndoLiveDataValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.canUndoLiveData.getValue() ? @color/tv_normal_black : @color/tv_normal_grey
                ivUndoAndroidColorTvNormalBlackViewIvUndoAndroidColorTvNormalGrey = viewModelCanUndoLiveDataValue ? getColorFromResource(ivUndo, R.color.tv_normal_black) : getColorFromResource(ivUndo, R.color.tv_normal_grey);
            }
            // A null or false focus value gives View.GONE for both undo and redo, so they take no
            // layout space.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haveRichEditorFocusLiveData
                        viewModelHaveRichEditorFocusLiveData = viewModel.getHaveRichEditorFocusLiveData();
                    }
                updateLiveDataRegistration(2, viewModelHaveRichEditorFocusLiveData);


                if (viewModelHaveRichEditorFocusLiveData != null) {
                    // read viewModel.haveRichEditorFocusLiveData.getValue()
                    viewModelHaveRichEditorFocusLiveDataValue = ViewDataBinding.safeUnbox(viewModelHaveRichEditorFocusLiveData.getValue());
                }
            // Branch bits 0x200 and 0x400 are likewise set only on the local copy.
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelHaveRichEditorFocusLiveDataValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.haveRichEditorFocusLiveData.getValue() ? View.VISIBLE : View.GONE
                viewModelHaveRichEditorFocusLiveDataValueViewVISIBLEViewGONE = ((viewModelHaveRichEditorFocusLiveDataValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Same pattern as the undo section, for redo: slot 3, bit 0x8, black tint when true
            // and grey otherwise.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canRedoLiveData
                        viewModelCanRedoLiveData = viewModel.getCanRedoLiveData();
                    }
                updateLiveDataRegistration(3, viewModelCanRedoLiveData);


                if (viewModelCanRedoLiveData != null) {
                    // read viewModel.canRedoLiveData.getValue()
                    viewModelCanRedoLiveDataValue = ViewDataBinding.safeUnbox(viewModelCanRedoLiveData.getValue());
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelCanRedoLiveDataValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.canRedoLiveData.getValue() ? @color/tv_normal_black : @color/tv_normal_grey
                ivRedoAndroidColorTvNormalBlackViewIvRedoAndroidColorTvNormalGrey = viewModelCanRedoLiveDataValue ? getColorFromResource(ivRedo, R.color.tv_normal_black) : getColorFromResource(ivRedo, R.color.tv_normal_grey);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etTitle, viewModelTitleLiveDataValue);
        }
        // The watcher is installed only on a full rebind, not on view model or LiveData changes.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
        // setImageTintList needs API 21. On older builds this binding does not tint the redo
        // button.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.ivRedo.setImageTintList(Converters.convertColorToColorStateList(ivRedoAndroidColorTvNormalBlackViewIvRedoAndroidColorTvNormalGrey));
            }
        }
        // Both buttons take one shared visibility value from the editor-focus flag.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.ivRedo.setVisibility(viewModelHaveRichEditorFocusLiveDataValueViewVISIBLEViewGONE);
            this.ivUndo.setVisibility(viewModelHaveRichEditorFocusLiveDataValueViewVISIBLEViewGONE);
        }
        // Same API 21 guard for the undo button's tint.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.ivUndo.setImageTintList(Converters.convertColorToColorStateList(ivUndoAndroidColorTvNormalBlackViewIvUndoAndroidColorTvNormalGrey));
            }
        }
        // Listeners are null when the activity is null, which removes the click handlers from
        // rlBack and tvNext.
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            this.rlBack.setOnClickListener(activityOnBackAndroidViewViewOnClickListener);
            this.tvNext.setOnClickListener(activityOnSaveAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): viewModel.canUndoLiveData
        flag 2 (0x4L): viewModel.haveRichEditorFocusLiveData
        flag 3 (0x8L): viewModel.canRedoLiveData
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.canRedoLiveData.getValue() false
        flag 8 (0x100L): viewModel.canRedoLiveData.getValue() true
        flag 9 (0x200L): viewModel.haveRichEditorFocusLiveData.getValue() false
        flag 10 (0x400L): viewModel.haveRichEditorFocusLiveData.getValue() true
        flag 11 (0x800L): viewModel.canUndoLiveData.getValue() false
        flag 12 (0x1000L): viewModel.canUndoLiveData.getValue() true
    flag mapping end*/
}
