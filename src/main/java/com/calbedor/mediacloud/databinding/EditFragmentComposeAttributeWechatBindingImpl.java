/*
 * Concrete binding for the wechat attribute layout. It keeps the abstract text box in two-way sync
 * with the draft attribute and routes clicks on the more row to the fragment. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Text typed into
 * etWechatAbstract flows back through an inverse listener into the current DraftAttribute.
 * attributeLiveData is observed through local slot 0, and every relevant pass re-registers it in
 * case the view model or its LiveData was replaced.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class EditFragmentComposeAttributeWechatBindingImpl extends EditFragmentComposeAttributeWechatBinding {

    /**
     * This layout has no included layouts, so mapping receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 to 2 are not listed, and the
     * constructor clears the tags of exactly those three views after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_more_content, 3);
        sViewsWithIds.put(R.id.ll_draft_source_link, 4);
        sViewsWithIds.put(R.id.et_source_link, 5);
        sViewsWithIds.put(R.id.sw_need_jump, 6);
        sViewsWithIds.put(R.id.ll_wechat_cover, 7);
        sViewsWithIds.put(R.id.rl_top_cover, 8);
        sViewsWithIds.put(R.id.iv_top_cover, 9);
        sViewsWithIds.put(R.id.tv_top_cover, 10);
        sViewsWithIds.put(R.id.tv_top_replace, 11);
        sViewsWithIds.put(R.id.rl_normal_cover, 12);
        sViewsWithIds.put(R.id.iv_normal_cover, 13);
        sViewsWithIds.put(R.id.tv_normal_cover, 14);
        sViewsWithIds.put(R.id.tv_normal_replace, 15);
        sViewsWithIds.put(R.id.tv_get_abstract, 16);
        sViewsWithIds.put(R.id.fl_fa_gao_dan, 17);
        sViewsWithIds.put(R.id.tv_more, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnMoreToggleAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etWechatAbstractandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.attributeLiveData.getValue().getTEXT()
            //         is mViewModel.attributeLiveData.getValue().setTEXT((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWechatAbstract);
            // localize variables
            // mViewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel mViewModel = EditFragmentComposeAttributeWechatBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.attributeLiveData
            androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> mViewModelAttributeLive = null;
            // mViewModel.attributeLiveData != null
            boolean mViewModelAttributeLiveJavaLangObjectNull = false;
            // mViewModel.attributeLiveData.getValue() != null
            boolean mViewModelAttributeLiveTEXTJavaLangObjectNull = false;
            // mViewModel.attributeLiveData.getValue()
            com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute mViewModelAttributeLiveJavaLangObjectNull1 = null;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelAttributeLive = mViewModel.getAttributeLiveData();

                mViewModelAttributeLiveJavaLangObjectNull = (mViewModelAttributeLive) != (null);
                if (mViewModelAttributeLiveJavaLangObjectNull) {




                    mViewModelAttributeLiveJavaLangObjectNull1 = mViewModelAttributeLive.getValue();

                    mViewModelAttributeLiveTEXTJavaLangObjectNull = (mViewModelAttributeLiveJavaLangObjectNull1) != (null);
                    if (mViewModelAttributeLiveTEXTJavaLangObjectNull) {




                        mViewModelAttributeLiveJavaLangObjectNull1.setTEXT(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Bit set of pending changes: 0x1 means a new LiveData value, 0x2 a fragment set, 0x4 a view
     * model set and 0x8 a full invalidation. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public EditFragmentComposeAttributeWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot per mapped view, indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EditFragmentComposeAttributeWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the count of observed fields; slot 0 is used for attributeLiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The three views that have no id entry in sViewsWithIds get their tags cleared once the
        // array is built.
        this.etWechatAbstract.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlMore.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass, which sets the text, the text watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that reinstalls the text watcher. It is also part of both
                // the 0xa and 0xd masks, so a full invalidation refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the flags are read under the same
            // lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 routes to setFragment and id 49 to setViewModel; any other id returns false, so
        // callers can tell the variable is not part of this layout.
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeWechatFragment) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeWechatFragment Fragment) {
        // The field is written before the dirty bit, so the pass triggered by requestRebind sees
        // the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding for id 19 before the rebind is requested.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read attributeLiveData and re-register its observer. For
            // example, setViewModel alone leaves flags at 0x4: 0x4 & 0xd is non-zero, so the text
            // rebinds, while 0x4 & 0xa is zero, so the click listener is untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed: the attributeLiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttributeLive((androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttributeLive(androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> ViewModelAttributeLive, int fieldId) {
        // fieldId 0 means the observed LiveData as a whole changed, that is, it has a new value;
        // returning true asks the base class to rebind.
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
            // Flags are copied and cleared under the lock, so changes that arrive while views are
            // being updated set new bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeWechatFragment fragment = mFragment;
        // mFragment::onMoreToggle
        android.view.View.OnClickListener fragmentOnMoreToggleAndroidViewViewOnClickListener = null;
        // mViewModel.attributeLiveData.getValue().getTEXT()
        java.lang.String viewModelAttributeLiveTEXT = null;
        // mFragment != null
        boolean fragmentJavaLangObjectNull = false;
        com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
        // mViewModel.attributeLiveData
        androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> viewModelAttributeLive = null;
        // mViewModel.attributeLiveData.getValue()
        com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute viewModelAttributeLiveJavaLangObjectNull = null;

        // 0xa covers a fragment change or a full invalidation. With a null fragment the listener
        // stays null, and the row's click listener is cleared.
        if ((dirtyFlags & 0xaL) != 0) {



                // read mFragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {




                fragmentOnMoreToggleAndroidViewViewOnClickListener = (((mFragmentOnMoreToggleAndroidViewViewOnClickListener == null) ? (mFragmentOnMoreToggleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnMoreToggleAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        // 0xd covers a new LiveData value, a new view model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read mViewModel.attributeLiveData
                viewModelAttributeLive = viewModel.getAttributeLiveData();
            }
            // Called even when viewModelAttributeLive is null, which drops the observer on any
            // previous LiveData so its later values no longer mark this binding dirty.
            updateLiveDataRegistration(0, viewModelAttributeLive);


            if (viewModelAttributeLive != null) {
                // read mViewModel.attributeLiveData.getValue()
                viewModelAttributeLiveJavaLangObjectNull = viewModelAttributeLive.getValue();
            }


            if (viewModelAttributeLiveJavaLangObjectNull != null) {
                // read mViewModel.attributeLiveData.getValue().getTEXT()
                viewModelAttributeLiveTEXT = viewModelAttributeLiveJavaLangObjectNull.getTEXT();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null anywhere in the chain reaches here as null text.
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so a
            // value that came from the inverse listener does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWechatAbstract, viewModelAttributeLiveTEXT);
        }
        // The watcher that drives the inverse listener is installed only on a full invalidation,
        // which the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWechatAbstract, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWechatAbstractandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passing null removes the listener, so the row ignores taps until a fragment is set.
            this.rlMore.setOnClickListener(fragmentOnMoreToggleAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeWechatFragment value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeWechatFragment value) {
            this.value = value;
            // Returning null for a null fragment lets executeBindings clear the click listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The stored fragment is non-null here, because executeBindings installs this instance
            // only after setValue received a non-null fragment.
            this.value.onMoreToggle(arg0); 
        }
    }
}
