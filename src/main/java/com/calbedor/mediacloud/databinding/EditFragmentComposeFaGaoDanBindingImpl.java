/*
 * Binds the fa_gao_dan compose layout to an EditComposeFaGaoDanFragment for clicks, and to the
 * DraftAttribute held in the view model's attributeLiveData for the pay switch and the genre text.
 * Setters and the LiveData callback set bits in mDirtyFlags. executeBindings takes and clears
 * those bits, rewires the click listeners when the fragment changed, and refreshes the switch and
 * genre when the attribute or view model changed. Three reusable listener stubs forward row clicks
 * to the fragment's choose methods, and an inverse listener writes the switch state back into the
 * current DraftAttribute.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeFaGaoDanFragment;

public class EditFragmentComposeFaGaoDanBindingImpl extends EditFragmentComposeFaGaoDanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These id-mapped slots, 6 to 8, follow slots 0 to 5. Those come from tags: the root
        // ScrollView, three clickable rows, the genre TextView and the bound SwitchCompat. The
        // author and editor TextViews and the SwitchButton are only mapped, not bound.
        sViewsWithIds.put(R.id.tv_author, 6);
        sViewsWithIds.put(R.id.tv_editor, 7);
        sViewsWithIds.put(R.id.sw_need_pay, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView5;
    // listeners
    private OnClickListenerImpl mFragmentOnChooseDraftGenreAndroidViewViewOnClickListener;
    /**
     * Each listener stub is created on first use and then kept, so a new fragment only replaces
     * the target inside the stub rather than allocating a new listener.
     */
    private OnClickListenerImpl1 mFragmentOnChooseAuthorAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnChooseEditorAndroidViewViewOnClickListener;

    public EditFragmentComposeFaGaoDanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indexes 0 to 5 come from binding tags and 6 to 8 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditFragmentComposeFaGaoDanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only attributeLiveData, in slot 0, is observed.
        super(bindingComponent, root, 1
            , (com.kyleduo.switchbutton.SwitchButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.SwitchCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDraftGenre.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every branch, since masks 0xa and 0xd both include it. A full
                // pass therefore sets the click listeners, the switch, the genre text and the
                // switch's change listener.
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
        // Id 19 stores the fragment and id 49 the view model. Any other id is ignored and false is
        // returned.
        if (19 == variableId) {
            setFragment((com.calbedor.mediacloud.edit.compose.attribute.EditComposeFaGaoDanFragment) variable);
        }
        else if (49 == variableId) {
            setViewModel((com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calbedor.mediacloud.edit.compose.attribute.EditComposeFaGaoDanFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 only matches mask 0xa, so changing the fragment rewires the three row click
            // listeners without re-reading the attribute.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches mask 0xd, so attributeLiveData is read again from the new model and
            // slot 0 is re-registered to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot returns false.
                return onChangeViewModelAttributeLiveData((androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttributeLiveData(androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> ViewModelAttributeLiveData, int fieldId) {
        // Marks 0x1 so that the next pass, through mask 0xd, re-reads needPay and the genre while
        // leaving the click listeners alone.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means bits set during this pass cause a
            // later pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.edit.compose.attribute.EditComposeFaGaoDanFragment fragment = mFragment;
        boolean attributeLiveDataGetNeedPay = false;
        java.lang.String attributeLiveDataGetSelectedGenre = null;
        androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> attributeLiveData = null;
        com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute attributeLiveDataGet = null;
        boolean attributeLiveDataGetValueJavaLangObjectNull = false;
        com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
        OnClickListenerImpl fragmentOnChooseDraftGenreAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnChooseAuthorAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentOnChooseEditorAndroidViewViewOnClickListener = null;

        // Example: setFragment(null) sets 0x2, so this branch is entered, but the null check skips
        // it. All three listener locals stay null, and the rows lose their click listeners below.
        if ((dirtyFlags & 0xaL) != 0) {



                if (fragment != null) {
                    // read fragment::onChooseDraftGenre
                    fragmentOnChooseDraftGenreAndroidViewViewOnClickListener = (((mFragmentOnChooseDraftGenreAndroidViewViewOnClickListener == null) ? (mFragmentOnChooseDraftGenreAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnChooseDraftGenreAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onChooseAuthor
                    fragmentOnChooseAuthorAndroidViewViewOnClickListener = (((mFragmentOnChooseAuthorAndroidViewViewOnClickListener == null) ? (mFragmentOnChooseAuthorAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnChooseAuthorAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onChooseEditor
                    fragmentOnChooseEditorAndroidViewViewOnClickListener = (((mFragmentOnChooseEditorAndroidViewViewOnClickListener == null) ? (mFragmentOnChooseEditorAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnChooseEditorAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Runs for the attribute LiveData (0x1), the view model (0x4) or a full pass (0x8). A null
        // view model, LiveData or value keeps needPay false and the genre null, so the switch is
        // set unchecked and the genre text is given null.
        if ((dirtyFlags & 0xdL) != 0) {



                // read viewModel.attributeLiveData
                attributeLiveData = (viewModel != null) ? viewModel.getAttributeLiveData() : null;
                // This is called even with null, which moves slot 0 off the LiveData of any
                // previous view model.
                updateLiveDataRegistration(0, attributeLiveData);


                if (attributeLiveData != null) {
                    // read viewModel.attributeLiveData.getValue()
                    attributeLiveDataGet = attributeLiveData.getValue();
                }


                // read viewModel.attributeLiveData.getValue() != null
                attributeLiveDataGetValueJavaLangObjectNull = (attributeLiveDataGet) != (null);
                if (attributeLiveDataGetValueJavaLangObjectNull) {


                    // read viewModel.attributeLiveData.getValue().needPay
                    attributeLiveDataGetNeedPay = attributeLiveDataGet.isNeedPay();
                    // read viewModel.attributeLiveData.getValue().getSelectedGenre()
                    attributeLiveDataGetSelectedGenre = attributeLiveDataGet.getSelectedGenre();
                }
        }
        // Row 1 calls onChooseAuthor, row 2 onChooseEditor and row 3 onChooseDraftGenre. A null
        // listener clears the row's click handling.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setOnClickListener(fragmentOnChooseAuthorAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragmentOnChooseEditorAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentOnChooseDraftGenreAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, attributeLiveDataGetNeedPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDraftGenre, attributeLiveDataGetSelectedGenre);
        }
        // The checked-change listener is attached only on a full pass. Once is enough, because it
        // reads mViewModel at the moment of each toggle.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private EditComposeFaGaoDanFragment value;
        public OnClickListenerImpl2 setValue(EditComposeFaGaoDanFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the result can be passed straight to
            // setOnClickListener. onClick relies on value being non-null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onChooseEditor(arg0);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl2, but forwards clicks to onChooseAuthor.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private EditComposeFaGaoDanFragment value;
        public OnClickListenerImpl1 setValue(EditComposeFaGaoDanFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onChooseAuthor(arg0);
        }
    }
    /**
     * Follows the same pattern again, but forwards clicks to onChooseDraftGenre.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private EditComposeFaGaoDanFragment value;
        public OnClickListenerImpl setValue(EditComposeFaGaoDanFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onChooseDraftGenre(arg0);
        }
    }
    /**
     * Runs when the bound switch is toggled and copies its checked state into the DraftAttribute
     * currently held by attributeLiveData. Nothing is stored if the view model, its LiveData or
     * the current value is null.
     */
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.attributeLiveData.getValue().isNeedPay()
            //         is viewModel.attributeLiveData.getValue().setNeedPay((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            // viewModel.attributeLiveData
            androidx.lifecycle.LiveData<com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute> viewModelAttributeLiveData = null;
            // viewModel
            com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.attributeLiveData != null
            boolean viewModelAttributeLiveDataJavaLangObjectNull = false;
            // viewModel.attributeLiveData.getValue()
            com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute viewModelAttributeLiveDataGetValue = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAttributeLiveData = viewModel.getAttributeLiveData();

                viewModelAttributeLiveDataJavaLangObjectNull = (viewModelAttributeLiveData) != (null);
                if (viewModelAttributeLiveDataJavaLangObjectNull) {




                    viewModelAttributeLiveDataGetValue = viewModelAttributeLiveData.getValue();

                    boolean viewModelAttributeLiveDataGetValueJavaLangObjectNull = false;
                    viewModelAttributeLiveDataGetValueJavaLangObjectNull = (viewModelAttributeLiveDataGetValue) != (null);
                    if (viewModelAttributeLiveDataGetValueJavaLangObjectNull) {


                        // The existing DraftAttribute is updated in place through setNeedPay; the
                        // LiveData itself is not given a new value here.
                        viewModelAttributeLiveDataGetValue.setNeedPay(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.attributeLiveData
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
