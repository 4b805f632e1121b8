/*
 * Binds the live-compose layout to an EditComposeDraftViewModel and an
 * EditComposeLiveContentFragment through the androidx data binding runtime. It observes three
 * LiveData values of the model: title, link and draft attribute. Each setter, LiveData change or
 * invalidateAll call sets a bit in mDirtyFlags and requests a rebind, and executeBindings then
 * clears the bits and updates only the views whose masks match. The two EditTexts show the title
 * and link and write edits back through inverse listeners. Two TextViews show the live start and
 * end times, and two rows forward clicks to the fragment's onStartTime and onEndTime.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditFragmentComposeContentLiveBindingImpl extends EditFragmentComposeContentLiveBinding  {

    /**
     * Both stay null: mapBindings gets no included layouts and no id-only views.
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
     * Link input, which mirrors linkInfoLiveData in both directions.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Row whose clicks go to the fragment's onStartTime.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows liveDraftExtraAttr.getStartTime(), or no text when any step of that chain is null.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Row whose clicks go to the fragment's onEndTime.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows the end time, read through the same chain as the start time.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private OnClickListenerImpl mFragmentOnStartTimeAndroidViewViewOnClickListener;
    /**
     * Held apart from the start-time listener because the two stub classes call different fragment
     * methods.
     */
    private OnClickListenerImpl1 mFragmentOnEndTimeAndroidViewViewOnClickListener;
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
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited link back into ViewModel.linkInfoLiveData
            java.lang.String mboundView2Text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // Same write-back as the title listener, into linkInfoLiveData; nothing is written
            // without a view model.
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel ViewModel = mViewModel;
            if (ViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLinkInfoLiveData = ViewModel.getLinkInfoLiveData();
                if (ViewModelLinkInfoLiveData != null) {
                    ViewModelLinkInfoLiveData.setValue(mboundView2Text);
                }
            }
        }
    };

    /**
     * mapBindings collects 7 tagged views indexed 0..6. Index 1 is the title EditText kept by the
     * base class, and the others go into the fields below.
     */
    public EditFragmentComposeContentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EditFragmentComposeContentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed slots: 0 for the title, 1 for the attribute and 2 for the link,
        // matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            );
        this.etTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x20, so the first pass binds everything.
        invalidateAll();
    }

    /**
     * Bit 0x20 is part of every mask in executeBindings, and it is the only bit that attaches the
     * text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is waiting for the next executeBindings.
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
     * Id 19 sets the fragment and id 49 the view model. Any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.edit.compose.content.EditComposeLiveContentFragment) variable);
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
     * Stores the fragment and marks 0x8; both click listeners are rebuilt in the next
     * executeBindings.
     */
    @Override
    public void setFragment(@Nullable com.calbedor.mediacloud.edit.compose.content.EditComposeLiveContentFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Marks 0x10, which sits in all three LiveData masks. The next pass therefore re-reads and
     * re-registers the title, attribute and link from the new model.
     */
    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Routes a change by its registration slot; returning true tells the runtime to schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAttributeLiveData((androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute>) object, fieldId);
            case 2 :
                return onChangeViewModelLinkInfoLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the title bit 0x1; any other id returns false.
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
    /**
     * A new attribute value marks 0x2, which refreshes both time texts and nothing else.
     */
    private boolean onChangeViewModelAttributeLiveData(androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> ViewModelAttributeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the link bit 0x4.
     */
    private boolean onChangeViewModelLinkInfoLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLinkInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 title, 0x2 attribute, 0x4 link, 0x8 fragment, 0x10 view model, 0x20 full
     * invalidate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change during this pass sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute ViewModelAttributeLiveDataGetValue = null;
        com.calbedor.mediacloud.edit.compose.content.EditComposeLiveContentFragment Fragment = mFragment;
        androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> ViewModelAttributeLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLiveData1 = null;
        java.lang.String ViewModelTitleLiveDataGetValue1 = null;
        com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute.LiveDraftExtraAttr ViewModelAttributeLiveDataGetValueLiveDraftExtraAttr = null;
        com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel ViewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLinkInfoLiveData1 = null;
        OnClickListenerImpl1 FragmentOnEndTimeAndroidViewViewOnClickListener = null;
        java.lang.String ViewModelAttributeLiveDataGetValueLiveDraftExtraAttrStartTime = null;
        java.lang.String ViewModelAttributeLiveDataGetValueLiveDraftExtraAttrEndTime1 = null;
        java.lang.String ViewModelLinkInfoLiveDataGetValue1 = null;
        OnClickListenerImpl FragmentOnStartTimeAndroidViewViewOnClickListener = null;

        // 0x28 means the fragment changed or a full invalidate is pending. Both listeners are
        // bound to the same fragment; when it is null, both locals stay null and the rows lose
        // their click listeners.
        if ((dirtyFlags & 0x28L) != 0) {


                if (Fragment != null) {
                    // read Fragment::onStartTime(android.view.View)
                    if (mFragmentOnStartTimeAndroidViewViewOnClickListener == null) {
                        mFragmentOnStartTimeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    FragmentOnStartTimeAndroidViewViewOnClickListener = mFragmentOnStartTimeAndroidViewViewOnClickListener.setValue(Fragment);
                    // read Fragment::onEndTime(android.view.View)
                    if (mFragmentOnEndTimeAndroidViewViewOnClickListener == null) {
                        mFragmentOnEndTimeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    FragmentOnEndTimeAndroidViewViewOnClickListener = mFragmentOnEndTimeAndroidViewViewOnClickListener.setValue(Fragment);
            }
        }
        // 0x37 holds every bit a LiveData read depends on, so a fragment-only change (0x8) skips
        // this block.
        if ((dirtyFlags & 0x37L) != 0) {


                // 0x31 means the title changed, the view model changed, or a full invalidate is
                // pending.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.titleLiveData
                            ViewModelTitleLiveData1 = ViewModel.getTitleLiveData();
                        }

                        // Slot 0 follows the current title LiveData, or drops the observer when
                        // that is null.
                        updateLiveDataRegistration(0, ViewModelTitleLiveData1);


                        if (ViewModelTitleLiveData1 != null) {
                            // read ViewModel.titleLiveData.getValue()
                            ViewModelTitleLiveDataGetValue1 = ViewModelTitleLiveData1.getValue();
                        }
                }
                // 0x32 means the attribute changed, the view model changed, or a full invalidate
                // is pending. Example: flags 0x2 alone give 0x2 & 0x32 = 0x2, while 0x31, 0x34 and
                // 0x28 all mask to 0, so only the time texts run.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.attributeLiveData
                            ViewModelAttributeLiveData = ViewModel.getAttributeLiveData();
                        }

                        // Slot 1 follows the current attribute LiveData, so later values arrive as
                        // onFieldChange slot 1.
                        updateLiveDataRegistration(1, ViewModelAttributeLiveData);


                        if (ViewModelAttributeLiveData != null) {
                            // read ViewModel.attributeLiveData.getValue()
                            ViewModelAttributeLiveDataGetValue = ViewModelAttributeLiveData.getValue();
                        }


                        // Each step from the attribute value to liveDraftExtraAttr to the times is
                        // null-checked. A null at any step leaves both times null.
                        if (ViewModelAttributeLiveDataGetValue != null) {
                            // read ViewModel.attributeLiveData.getValue().liveDraftExtraAttr
                            ViewModelAttributeLiveDataGetValueLiveDraftExtraAttr = ViewModelAttributeLiveDataGetValue.getLiveDraftExtraAttr();
                        }


                        if (ViewModelAttributeLiveDataGetValueLiveDraftExtraAttr != null) {
                            // read ViewModel.attributeLiveData.getValue().liveDraftExtraAttr.getStartTime()
                            ViewModelAttributeLiveDataGetValueLiveDraftExtraAttrStartTime = ViewModelAttributeLiveDataGetValueLiveDraftExtraAttr.getStartTime();
                            // read ViewModel.attributeLiveData.getValue().liveDraftExtraAttr.getEndTime()
                            ViewModelAttributeLiveDataGetValueLiveDraftExtraAttrEndTime1 = ViewModelAttributeLiveDataGetValueLiveDraftExtraAttr.getEndTime();
                        }
                }
                // 0x34 means the link changed, the view model changed, or a full invalidate is
                // pending.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.linkInfoLiveData
                            ViewModelLinkInfoLiveData1 = ViewModel.getLinkInfoLiveData();
                        }

                        // Slot 2 follows the current link LiveData.
                        updateLiveDataRegistration(2, ViewModelLinkInfoLiveData1);


                        if (ViewModelLinkInfoLiveData1 != null) {
                            // read ViewModel.linkInfoLiveData.getValue()
                            ViewModelLinkInfoLiveDataGetValue1 = ViewModelLinkInfoLiveData1.getValue();
                        }
                }
        }
        // Only title-related bits reach etTitle. A link edit sets just 0x4, and 0x4 & 0x31 = 0, so
        // it does not reset the title text.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, ViewModelTitleLiveDataGetValue1);
        }
        // The watchers are attached only on a full invalidate; later passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelLinkInfoLiveDataGetValue1);
        }
        // A null listener detaches any earlier click handler from the row.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView3.setOnClickListener(FragmentOnStartTimeAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(FragmentOnEndTimeAndroidViewViewOnClickListener);
        }
        // Both time texts update together, and both are set to null text when the chain had a
        // null.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelAttributeLiveDataGetValueLiveDraftExtraAttrStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelAttributeLiveDataGetValueLiveDraftExtraAttrEndTime1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target fragment for the start-time click. It is swapped on each fragment rebind while
         * the listener object is reused.
         */
        private com.calbedor.mediacloud.edit.compose.content.EditComposeLiveContentFragment value;
        /**
         * Returns null for a null fragment, so no listener is set.
         */
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.compose.content.EditComposeLiveContentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartTime(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Target fragment for the end-time click, swapped the same way as in OnClickListenerImpl.
         */
        private com.calbedor.mediacloud.edit.compose.content.EditComposeLiveContentFragment value;
        /**
         * Returns null for a null fragment, so no listener is set.
         */
        public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.edit.compose.content.EditComposeLiveContentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEndTime(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
