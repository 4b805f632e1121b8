/*
 * Links the author editor layout to two variables: the fragment, used for click handling, and the
 * view model, whose authorInfoLiveData holds the Staff being edited. Setting either variable, or a
 * new value arriving in that LiveData, sets its own bit in mDirtyFlags. executeBindings then
 * refreshes only the groups those bits affect, the listeners or the texts. Text flows both ways:
 * values are pushed into the views on each text refresh, and watchers attached once write each
 * edit back into whichever Staff is current at that moment. LiveData changes arrive only after a
 * lifecycle owner is set on the binding.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.choose_author.EditComposeAuthorCreateFragment;
import com.calbedor.mediacloud.edit.compose.choose_author.EditComposeAuthorCreateViewModel;
import com.calbedor.mediacloud.edit.compose.entity.Staff;

/**
 * 新建/编辑作者：返回、保存、删除、从通讯录选择、选择银行调用 fragment 的处理方法；
 * 各输入框显示 viewModel.authorInfoLiveData 中作者的字段，输入时写回该作者。
 */
public class EditFragmentComposeAttributeCreateAuthorBindingImpl extends EditFragmentComposeAttributeCreateAuthorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id. Slots 1 to 16 are views the layout marks for
        // binding and slot 0 is the root, 19 slots in all.
        sViewsWithIds.put(R.id.top_holder, 17);
        sViewsWithIds.put(R.id.tv_center, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Ten text fields in layout order, filled from slots 7 to 16; index i maps to slot 7 + i, so
     * fieldViews[9], which shows the zip code, is slot 16.
     */
    @NonNull
    private final TextView[] fieldViews = new TextView[10];

    public EditFragmentComposeAttributeCreateAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EditFragmentComposeAttributeCreateAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: field 0 is viewModel.authorInfoLiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView5 only takes clicks and shows no data; mboundView6 shows the bank and also
        // takes clicks.
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // For example, i = 0 takes bindings[7] and i = 9 takes bindings[16]; the array length has
        // to stay within the 19 slots mapped above.
        for (int i = 0; i < fieldViews.length; i++) {
            fieldViews[i] = (TextView) bindings[7 + i];
            fieldViews[i].setTag(null);
        }
        // Clears the binding marker tags on the views the parent holds as fields.
        this.etAuthorName.setTag(null);
        this.tvDelete.setTag(null);
        this.tvSave.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, which both masks in executeBindings include, so the first pass binds
        // both the listeners and the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 19 is the fragment variable and 49 the view model; any other id returns false.
        if (19 == variableId) {
            setFragment((EditComposeAuthorCreateFragment) variable);
        }
        else if (49 == variableId) {
            setViewModel((EditComposeAuthorCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable EditComposeAuthorCreateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 rebinds only the click listeners, since 0x2 falls inside mask 0xa but not
            // inside 0xd.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EditComposeAuthorCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 refreshes the texts and re-registers the new view model's LiveData; the
            // listeners are left alone because 0x4 & 0xa is zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the LiveData registered in executeBindings. A new value sets bit 0x1, which
        // lies only in mask 0xd, so just the texts are refreshed.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /** The author shown now; the text watchers write into it. */
    private Staff currentStaff() {
        EditComposeAuthorCreateViewModel viewModel = mViewModel;
        // Yields null when there is no view model, no LiveData or no value yet, and the watchers
        // then drop the edit.
        return viewModel == null || viewModel.getAuthorInfoLiveData() == null ? null : viewModel.getAuthorInfoLiveData().getValue();
    }

    /**
     * Guards the one-time attachment of the text watchers. The watchers stay valid across rebinds
     * because each one looks up the current Staff whenever the text changes.
     */
    private boolean watchersSet;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditComposeAuthorCreateFragment fragment = mFragment;
        EditComposeAuthorCreateViewModel viewModel = mViewModel;
        // Mask 0xa combines the fragment bit 0x2 with the full-rebind bit 0x8. With a null
        // fragment each handler is set to null, removing the previous one.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvStart.setOnClickListener(fragment == null ? null : fragment::onBack);
            this.tvSave.setOnClickListener(fragment == null ? null : fragment::onSave);
            this.tvDelete.setOnClickListener(fragment == null ? null : fragment::onDelete);
            this.mboundView5.setOnClickListener(fragment == null ? null : fragment::onContact);
            this.mboundView6.setOnClickListener(fragment == null ? null : fragment::onBankSelect);
        }
        // Mask 0xd combines the LiveData bit 0x1, the view model bit 0x4 and the full-rebind bit
        // 0x8; for example, flags 0x4 give 0x4 & 0xd = 0x4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<Staff> live = viewModel == null ? null : viewModel.getAuthorInfoLiveData();
            // Moves observation of field 0 to this LiveData and drops any earlier one; with null,
            // nothing is observed.
            updateLiveDataRegistration(0, live);
            // A null view model, LiveData or value clears every field by passing null text.
            Staff staff = live == null ? null : live.getValue();
            TextViewBindingAdapter.setText(this.etAuthorName, staff == null ? null : staff.getName());
            // The bank appears in the clickable mboundView6, which has no watcher, so this binding
            // never writes the bank back from the view.
            TextViewBindingAdapter.setText(this.mboundView6, staff == null ? null : staff.getBank());
            TextViewBindingAdapter.setText(fieldViews[0], staff == null ? null : staff.getCompany());
            TextViewBindingAdapter.setText(fieldViews[1], staff == null ? null : staff.getDept());
            TextViewBindingAdapter.setText(fieldViews[2], staff == null ? null : staff.getPost());
            TextViewBindingAdapter.setText(fieldViews[3], staff == null ? null : staff.getMobile());
            TextViewBindingAdapter.setText(fieldViews[4], staff == null ? null : staff.getTelephone());
            TextViewBindingAdapter.setText(fieldViews[5], staff == null ? null : staff.getEmail());
            TextViewBindingAdapter.setText(fieldViews[6], staff == null ? null : staff.getIdCard());
            TextViewBindingAdapter.setText(fieldViews[7], staff == null ? null : staff.getBankId());
            TextViewBindingAdapter.setText(fieldViews[8], staff == null ? null : staff.getAddress());
            TextViewBindingAdapter.setText(fieldViews[9], staff == null ? null : staff.getZipCode());
        }
        // Watchers are attached after the first text push in the same pass, so the initial values
        // set above do not trigger them.
        if (!watchersSet) {
            watchersSet = true;
            // Each watcher passes the field's full text to the matching Staff setter on every
            // change, looking the Staff up each time, so replacing the view model or its value
            // needs no new watchers.
            TextViewBindingAdapter.setTextWatcher(this.etAuthorName, null, null, null, () -> {
                Staff staff = currentStaff();
                if (staff != null) staff.setName(TextViewBindingAdapter.getTextString(this.etAuthorName));
            });
            TextViewBindingAdapter.setTextWatcher(fieldViews[0], null, null, null, () -> {
                Staff staff = currentStaff();
                if (staff != null) staff.setCompany(TextViewBindingAdapter.getTextString(fieldViews[0]));
            });
            TextViewBindingAdapter.setTextWatcher(fieldViews[1], null, null, null, () -> {
                Staff staff = currentStaff();
                if (staff != null) staff.setDept(TextViewBindingAdapter.getTextString(fieldViews[1]));
            });
            TextViewBindingAdapter.setTextWatcher(fieldViews[2], null, null, null, () -> {
                Staff staff = currentStaff();
                if (staff != null) staff.setPost(TextViewBindingAdapter.getTextString(fieldViews[2]));
            });
            TextViewBindingAdapter.setTextWatcher(fieldViews[3], null, null, null, () -> {
                Staff staff = currentStaff();
                if (staff != null) staff.setMobile(TextViewBindingAdapter.getTextString(fieldViews[3]));
            });
            TextViewBindingAdapter.setTextWatcher(fieldViews[4], null, null, null, () -> {
                Staff staff = currentStaff();
                if (staff != null) staff.setTelephone(TextViewBindingAdapter.getTextString(fieldViews[4]));
            });
            TextViewBindingAdapter.setTextWatcher(fieldViews[5], null, null, null, () -> {
                Staff staff = currentStaff();
                if (staff != null) staff.setEmail(TextViewBindingAdapter.getTextString(fieldViews[5]));
            });
            TextViewBindingAdapter.setTextWatcher(fieldViews[6], null, null, null, () -> {
                Staff staff = currentStaff();
                if (staff != null) staff.setIdCard(TextViewBindingAdapter.getTextString(fieldViews[6]));
            });
            TextViewBindingAdapter.setTextWatcher(fieldViews[7], null, null, null, () -> {
                Staff staff = currentStaff();
                if (staff != null) staff.setBankId(TextViewBindingAdapter.getTextString(fieldViews[7]));
            });
            TextViewBindingAdapter.setTextWatcher(fieldViews[8], null, null, null, () -> {
                Staff staff = currentStaff();
                if (staff != null) staff.setAddress(TextViewBindingAdapter.getTextString(fieldViews[8]));
            });
            // fieldViews[9] writes the zip code. Each index here must stay paired with the getter
            // used for the same index in the text block above.
            TextViewBindingAdapter.setTextWatcher(fieldViews[9], null, null, null, () -> {
                Staff staff = currentStaff();
                if (staff != null) staff.setZipCode(TextViewBindingAdapter.getTextString(fieldViews[9]));
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authorInfoLiveData
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
