/*
 * Binds the link-compose layout to an EditComposeDraftViewModel and an
 * EditComposeLinkContentFragment through the androidx data binding runtime. Setting either
 * variable, a change in the model's title or link LiveData, or a call to invalidateAll sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose mask matches. Text flows both ways: the title and link EditTexts
 * are filled from the LiveData, and two inverse listeners write user edits back. The link row is
 * shown only while the link text is non-empty, and clicking it calls the fragment's onPreviewLink.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditFragmentComposeContentLinkBindingImpl extends EditFragmentComposeContentLinkBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-to-index table, and
     * collects only the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row that is visible only while the link text is non-empty, and that carries the preview
     * click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Link input, whose text mirrors linkInfoLiveData in both directions.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    // variables
    private OnClickListenerImpl mFragmentOnPreviewLinkAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited title back into ViewModel.titleLiveData
            java.lang.String etTitleText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // The view model is read when the edit happens, so edits made before a view model is
            // set, or while titleLiveData is null, are dropped.
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel ViewModel = mViewModel;
            if (ViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLiveData = ViewModel.getTitleLiveData();
                if (ViewModelTitleLiveData != null) {
                    ViewModelTitleLiveData.setValue(etTitleText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited link back into ViewModel.linkInfoLiveData
            java.lang.String mboundView3Text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // Same write-back as the title listener, into linkInfoLiveData; nothing is written
            // without a view model.
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel ViewModel = mViewModel;
            if (ViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLinkInfoLiveData = ViewModel.getLinkInfoLiveData();
                if (ViewModelLinkInfoLiveData != null) {
                    ViewModelLinkInfoLiveData.setValue(mboundView3Text);
                }
            }
        }
    };

    /**
     * mapBindings scans root for 4 tagged views and returns them in an array indexed 0..3. Index 1
     * is the title EditText handed to the base class, and the rest are kept in fields here.
     */
    public EditFragmentComposeContentLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditFragmentComposeContentLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes: slot 0 is the title and
        // slot 1 the link, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            );
        // The tags used to find the views are cleared once each view is held in a field.
        this.etTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first full bind; invalidateAll overwrites the initial all-ones flags with
        // 0x10.
        invalidateAll();
    }

    /**
     * Bit 0x10 is part of every mask tested in executeBindings, so one call refreshes all views.
     * It is also the only bit that attaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a setter or LiveData change and
     * the next executeBindings.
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
     * Maps binding id 19 to the fragment and 49 to the view model. Any other id changes nothing
     * and returns false, so the caller can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.edit.compose.content.EditComposeLinkContentFragment) variable);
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
     * Stores the fragment and marks bit 0x4; the views are updated later in executeBindings, not
     * here. Passing null clears the preview click listener on the next bind.
     */
    @Override
    public void setFragment(@Nullable com.calbedor.mediacloud.edit.compose.content.EditComposeLinkContentFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8, which is part of both LiveData masks. The next bind therefore re-reads
     * titleLiveData and linkInfoLiveData from the new model and moves the observers to them.
     */
    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Called for an observed LiveData, identified by its registration slot. Returning true tells
     * the runtime that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLinkInfoLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the title bit 0x1; any other id changes nothing and returns false.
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
    private boolean onChangeViewModelLinkInfoLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLinkInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 title changed, 0x2 link changed, 0x4 fragment set, 0x8 view model set, 0x10
     * full invalidate. Each block below tests the OR of the bits its inputs depend on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.edit.compose.content.EditComposeLinkContentFragment Fragment = mFragment;
        java.lang.String ViewModelTitleLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLiveData = null;
        java.lang.String ViewModelLinkInfoLiveDataGetValue = null;
        boolean ViewModelLinkInfoLiveDataGetValueLength0 = false;
        int ViewModelLinkInfoLiveDataGetValueLength01ViewVISIBLEViewGONE = 0;
        com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel ViewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLinkInfoLiveData = null;
        OnClickListenerImpl FragmentOnPreviewLinkAndroidViewViewOnClickListener = null;

        // 0x14 means the fragment changed or a full invalidate is pending. With a null fragment
        // the listener local stays null, and the row's click listener is cleared below.
        if ((dirtyFlags & 0x14L) != 0) {

                if (Fragment != null) {
                    // read Fragment::onPreviewLink(android.view.View)
                    if (mFragmentOnPreviewLinkAndroidViewViewOnClickListener == null) {
                        // The listener object is created once and reused; only its target fragment
                        // is swapped.
                        mFragmentOnPreviewLinkAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    FragmentOnPreviewLinkAndroidViewViewOnClickListener = mFragmentOnPreviewLinkAndroidViewViewOnClickListener.setValue(Fragment);
            }
        }
        // 0x1b covers every input of the title and link reads, so this block is skipped when only
        // the fragment changed.
        if ((dirtyFlags & 0x1bL) != 0) {


                // 0x19 means the title changed, the view model changed, or a full invalidate is
                // pending.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.titleLiveData
                            ViewModelTitleLiveData = ViewModel.getTitleLiveData();
                        }

                        // Registering slot 0 moves the observer to the current title LiveData, or
                        // drops it when that is null, so later values arrive through
                        // onFieldChange.
                        updateLiveDataRegistration(0, ViewModelTitleLiveData);


                        if (ViewModelTitleLiveData != null) {
                            // read ViewModel.titleLiveData.getValue()
                            ViewModelTitleLiveDataGetValue = ViewModelTitleLiveData.getValue();
                        }
                }
                // 0x1a means the link changed, the view model changed, or a full invalidate is
                // pending. Example: flags 0x2 alone give 0x2 & 0x19 = 0 and 0x2 & 0x1a = 0x2, so
                // only the link row is refreshed.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.linkInfoLiveData
                            ViewModelLinkInfoLiveData = ViewModel.getLinkInfoLiveData();
                        }

                        updateLiveDataRegistration(1, ViewModelLinkInfoLiveData);


                        if (ViewModelLinkInfoLiveData != null) {
                            // read ViewModel.linkInfoLiveData.getValue()
                            ViewModelLinkInfoLiveDataGetValue = ViewModelLinkInfoLiveData.getValue();
                        }


                        // read ViewModel.linkInfoLiveData.getValue().length() > 0
                        ViewModelLinkInfoLiveDataGetValueLength0 = ((ViewModelLinkInfoLiveDataGetValue) != (null) ? ViewModelLinkInfoLiveDataGetValue.length() : 0) > (0);
                        if ((dirtyFlags & 0x1aL) != 0) {
                            if (ViewModelLinkInfoLiveDataGetValueLength0) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                        // read (ViewModel.linkInfoLiveData.getValue().length() > 0) ? View.VISIBLE : View.GONE
                        ViewModelLinkInfoLiveDataGetValueLength01ViewVISIBLEViewGONE = (ViewModelLinkInfoLiveDataGetValueLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
        }
        // A missing view model or an empty LiveData gives a null title, which is set as null text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, ViewModelTitleLiveDataGetValue);
        }
        // Runs only on a full invalidate, which attaches the inverse listeners once so that each
        // later user edit flows back to the LiveData.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Example: the link "abc" has length 3 > 0, so the row is VISIBLE. A null or empty link
        // counts as length 0 and gives GONE, which also removes the row from layout.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(ViewModelLinkInfoLiveDataGetValueLength01ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelLinkInfoLiveDataGetValue);
        }
        // A null listener, from a null fragment, detaches any earlier one.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setOnClickListener(FragmentOnPreviewLinkAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Fragment that receives the preview click; it is replaced on each fragment rebind.
         */
        private com.calbedor.mediacloud.edit.compose.content.EditComposeLinkContentFragment value;
        /**
         * Returns null for a null fragment, so the caller sets no listener.
         */
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.compose.content.EditComposeLinkContentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPreviewLink(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
