/*
 * Keeps the title, subtitle and primers-title edit texts in two-way sync with the view model's
 * MutableLiveData, sends clicks on the add, sort and sync views to the fragment, and shows or
 * hides two containers depending on whether the loaded detail's media type equals the PAPER id.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads only the values whose bits
 * are set, then pushes them to the views. Typed text flows back through the three inverse
 * listeners, which write it into the matching LiveData.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.content.EditComposeAtlasContentFragment;
import com.calbedor.mediacloud.edit.entity.EditDetail;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Compose Title and Body Area for Atlas Type Doc
 */
public class EditFragmentComposeContentAtlasBindingImpl extends EditFragmentComposeContentAtlasBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers rv_picture, the rich editor container and rich_editor at slots 9, 10 and 11 of
        // the bindings array by id, because these views carry no binding expression of their own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_picture, 9);
        sViewsWithIds.put(R.id.fl_rich_editor_container, 10);
        sViewsWithIds.put(R.id.rich_editor, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView4;
    // variables
    private OnClickListenerImpl mFragmentOnAddPictureAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnSortPictureAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnSyncPictureDescAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPrimersTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.primersTitleLiveData
            String primersTitleLiveDataIntermediary = TextViewBindingAdapter.getTextString(etPrimersTitle);
            // localize variables for thread safety
            // viewModel
            EditComposeDraftViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.primersTitleLiveData
                MutableLiveData<String> viewModelPrimersTitleLiveData = viewModel.getPrimersTitleLiveData();
                // viewModel.primersTitleLiveData != null
                if (viewModelPrimersTitleLiveData != null) {
                    // setValue notifies the LiveData observer, which sets bit 0x2 and causes a
                    // rebind that writes the same string back; TextViewBindingAdapter.setText
                    // leaves the view alone when the text is unchanged, so typing is not
                    // disturbed.
                    viewModelPrimersTitleLiveData.setValue(primersTitleLiveDataIntermediary);
                }
            }
        }
    };
    /**
     * Same pattern as the primers-title listener, for etSubtitle and subtitleLiveData (bit 0x8 on
     * the return trip).
     */
    private InverseBindingListener etSubtitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subtitleLiveData
            String subtitleLiveDataIntermediary = TextViewBindingAdapter.getTextString(etSubtitle);
            // localize variables for thread safety
            // viewModel
            EditComposeDraftViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.subtitleLiveData
                MutableLiveData<String> viewModelSubtitleLiveData = viewModel.getSubtitleLiveData();
                // viewModel.subtitleLiveData != null
                if (viewModelSubtitleLiveData != null) {
                    viewModelSubtitleLiveData.setValue(subtitleLiveDataIntermediary);
                }
            }
        }
    };
    /**
     * Same pattern for etTitle and titleLiveData (bit 0x1 on the return trip).
     */
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.titleLiveData
            String titleLiveDataIntermediary = TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // viewModel
            EditComposeDraftViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.titleLiveData
                MutableLiveData<String> viewModelTitleLiveData = viewModel.getTitleLiveData();
                // viewModel.titleLiveData != null
                if (viewModelTitleLiveData != null) {
                    viewModelTitleLiveData.setValue(titleLiveDataIntermediary);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40
     * before the first bind.
     */
    private long mDirtyFlags = -1L;

    public EditFragmentComposeContentAtlasBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 12 views, slots 0 to 11, out of the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EditFragmentComposeContentAtlasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots watched through onFieldChange, ids 0 to 3.
        super(bindingComponent, root, 4
                , (EditText) bindings[2]
                , (EditText) bindings[5]
                , (EditText) bindings[3]
                , (FrameLayout) bindings[10]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (RichEditor) bindings[11]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[8]
                );
        // Clears the tags the layout used so mapBindings could locate these views; they are held
        // in fields from here on.
        this.etPrimersTitle.setTag(null);
        this.etSubtitle.setTag(null);
        this.etTitle.setTag(null);
        this.ivImageAdd.setTag(null);
        this.ivImageMove.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSyncPictureDesc.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings fills in every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 means "rebind everything": every mask tested in executeBindings (0x50,
                // 0x61, 0x62, 0x64, 0x68, 0x6f, 0x40) contains it, so this one bit runs every
                // branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit not yet consumed by executeBindings means views may still show stale values;
        // there are no included bindings to check as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 19 and 49 are the fragment and viewModel variables; any other id returns false so
        // the caller knows this binding does not hold it. A wrong object type fails the cast with
        // a ClassCastException.
        boolean variableSet = true;
        // 19: fragment
        if (19 == variableId) {
            setFragment((EditComposeAtlasContentFragment) variable);
        }
        // 49: viewModel
        else if (49 == variableId) {
            setViewModel((EditComposeDraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable EditComposeAtlasContentFragment Fragment) {
        // Only the click listeners depend on the fragment, so bit 0x10 reaches just the 0x50
        // branches.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EditComposeDraftViewModel ViewModel) {
        // Bit 0x20 is in every LiveData mask (0x61, 0x62, 0x64, 0x68), so a new view model causes
        // all four LiveData to be re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // 0 title, 1 primers title, 2 load detail, 3 subtitle. Returning true tells the base class
        // a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrimersTitleLiveData((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadDetailCompleteLiveData((LiveData<EditDetail>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitleLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0: any change of the observed value
    private boolean onChangeViewModelTitleLiveData(MutableLiveData<String> ViewModelTitleLiveData, int fieldId) {
        // Marks only the title, so the next pass refreshes etTitle alone, the 0x61 branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimersTitleLiveData(MutableLiveData<String> ViewModelPrimersTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadDetailCompleteLiveData(LiveData<EditDetail> ViewModelLoadDetailCompleteLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 re-runs the paper comparison and the visibility of both containers.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleLiveData(MutableLiveData<String> ViewModelSubtitleLiveData, int fieldId) {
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
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleLiveDataGetValue = null;
        String viewModelPrimersTitleLiveDataGetValue = null;
        MutableLiveData<String> viewModelTitleLiveData = null;
        MutableLiveData<String> viewModelPrimersTitleLiveData = null;
        EditComposeAtlasContentFragment fragment = mFragment;
        String viewModelLoadDetailCompleteLiveDataGetValueMEDIATYPES = null;
        EditComposeDraftViewModel viewModel = mViewModel;
        String viewModelSubtitleLiveDataGetValue = null;
        String mediaTypePAPERGetId = null;
        EditDetail viewModelLoadDetailCompleteLiveDataGetValue = null;
        MutableLiveData<String> viewModelSubtitleLiveData = null;
        boolean mediaTypePAPERGetIdEqualsViewModelLoadDetailCompleteLiveDataGetValueMEDIATYPES = false;
        LiveData<EditDetail> viewModelLoadDetailCompleteLiveData = null;
        int paperVisibility = 0;
        OnClickListenerImpl fragmentOnAddPictureAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnSortPictureAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentOnSyncPictureDescAndroidViewViewOnClickListener = null;

        // 0x50 is the fragment bit or a full rebind. With a null fragment the three listeners stay
        // null, and the click listeners are cleared further down.
        if ((dirtyFlags & 0x50L) != 0) {
            if (fragment != null) {
                // read fragment::onAddPicture
                fragmentOnAddPictureAndroidViewViewOnClickListener = (((mFragmentOnAddPictureAndroidViewViewOnClickListener == null) ? (mFragmentOnAddPictureAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnAddPictureAndroidViewViewOnClickListener).setValue(fragment));
                // read fragment::onSortPicture
                fragmentOnSortPictureAndroidViewViewOnClickListener = (((mFragmentOnSortPictureAndroidViewViewOnClickListener == null) ? (mFragmentOnSortPictureAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnSortPictureAndroidViewViewOnClickListener).setValue(fragment));
                // read fragment::onSyncPictureDesc
                fragmentOnSyncPictureDescAndroidViewViewOnClickListener = (((mFragmentOnSyncPictureDescAndroidViewViewOnClickListener == null) ? (mFragmentOnSyncPictureDescAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnSyncPictureDescAndroidViewViewOnClickListener).setValue(fragment));
            }
        }

        // The PAPER id is needed only when the load-detail branch runs, and that branch uses the
        // same 0x64 mask.
        if ((dirtyFlags & 0x64L) != 0) {
            // read MediaType.PAPER.getId()
            mediaTypePAPERGetId = MediaType.PAPER.getId();
        }
        // 0x6f covers any of the four LiveData bits, the viewModel bit, or a full rebind.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleLiveData
                    viewModelTitleLiveData = viewModel.getTitleLiveData();
                }
                // Points slot 0 at the current LiveData and drops the observer on any previous
                // one; with no view model the value passed is null and the slot ends up
                // unobserved.
                updateLiveDataRegistration(0, viewModelTitleLiveData);

                if (viewModelTitleLiveData != null) {
                    // read viewModel.titleLiveData.getValue()
                    viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.primersTitleLiveData
                    viewModelPrimersTitleLiveData = viewModel.getPrimersTitleLiveData();
                }
                updateLiveDataRegistration(1, viewModelPrimersTitleLiveData);

                if (viewModelPrimersTitleLiveData != null) {
                    // read viewModel.primersTitleLiveData.getValue()
                    viewModelPrimersTitleLiveDataGetValue = viewModelPrimersTitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadDetailCompleteLiveData
                    viewModelLoadDetailCompleteLiveData = viewModel.getLoadDetailCompleteLiveData();
                }
                updateLiveDataRegistration(2, viewModelLoadDetailCompleteLiveData);

                // Example: no detail loaded yet gives MEDIATYPES null, PAPER id equals(null) is
                // false, so both containers become GONE; once the detail's MEDIATYPES equals the
                // PAPER id they become VISIBLE. A null PAPER id also yields false.
                if (viewModelLoadDetailCompleteLiveData != null) {
                    // read viewModel.loadDetailCompleteLiveData.getValue()
                    viewModelLoadDetailCompleteLiveDataGetValue = viewModelLoadDetailCompleteLiveData.getValue();
                }

                // read viewModel.loadDetailCompleteLiveData.getValue()?.MEDIATYPES
                viewModelLoadDetailCompleteLiveDataGetValueMEDIATYPES = (viewModelLoadDetailCompleteLiveDataGetValue == null) ? (null) : viewModelLoadDetailCompleteLiveDataGetValue.getMEDIATYPES();

                // read MediaType.PAPER.getId().equals(viewModel.loadDetailCompleteLiveData.getValue()?.MEDIATYPES)
                mediaTypePAPERGetIdEqualsViewModelLoadDetailCompleteLiveDataGetValueMEDIATYPES = ((mediaTypePAPERGetId != null)) ? (mediaTypePAPERGetId.equals(viewModelLoadDetailCompleteLiveDataGetValueMEDIATYPES)) : (false);
                // Records which branch of the conditional was taken, 0x100 for VISIBLE and 0x80
                // for GONE, in the local copy of the flags only.
                if((dirtyFlags & 0x64L) != 0) {
                    if(mediaTypePAPERGetIdEqualsViewModelLoadDetailCompleteLiveDataGetValueMEDIATYPES) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // only paper documents show these areas
                paperVisibility = ((mediaTypePAPERGetIdEqualsViewModelLoadDetailCompleteLiveDataGetValueMEDIATYPES) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitleLiveData
                    viewModelSubtitleLiveData = viewModel.getSubtitleLiveData();
                }
                updateLiveDataRegistration(3, viewModelSubtitleLiveData);

                if (viewModelSubtitleLiveData != null) {
                    // read viewModel.subtitleLiveData.getValue()
                    viewModelSubtitleLiveDataGetValue = viewModelSubtitleLiveData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // A null value from a missing view model or an empty LiveData is passed straight to
            // setText.
            TextViewBindingAdapter.setText(this.etPrimersTitle, viewModelPrimersTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Watchers are attached only on a full rebind, because the three inverse listeners are
            // fixed for the life of this binding.
            TextViewBindingAdapter.setTextWatcher(this.etPrimersTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPrimersTitleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSubtitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSubtitleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.etSubtitle, viewModelSubtitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.etTitle, viewModelTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // If the fragment is null these are null, which removes any earlier click listeners
            // from the three views.
            this.ivImageAdd.setOnClickListener(fragmentOnAddPictureAndroidViewViewOnClickListener);
            this.ivImageMove.setOnClickListener(fragmentOnSortPictureAndroidViewViewOnClickListener);
            this.tvSyncPictureDesc.setOnClickListener(fragmentOnSyncPictureDescAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Both containers always share one visibility.
            this.mboundView1.setVisibility(paperVisibility);
            this.mboundView4.setVisibility(paperVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private EditComposeAtlasContentFragment value;
        public OnClickListenerImpl setValue(EditComposeAtlasContentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAddPicture(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onSortPicture.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private EditComposeAtlasContentFragment value;
        public OnClickListenerImpl1 setValue(EditComposeAtlasContentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSortPicture(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onSyncPictureDesc.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private EditComposeAtlasContentFragment value;
        public OnClickListenerImpl2 setValue(EditComposeAtlasContentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSyncPictureDesc(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): viewModel.primersTitleLiveData
        flag 2 (0x4L): viewModel.loadDetailCompleteLiveData
        flag 3 (0x8L): viewModel.subtitleLiveData
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): MediaType.PAPER.getId().equals(viewModel.loadDetailCompleteLiveData.getValue()?.MEDIATYPES) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): MediaType.PAPER.getId().equals(viewModel.loadDetailCompleteLiveData.getValue()?.MEDIATYPES) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
