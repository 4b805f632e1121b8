/*
 * Fills the contact detail screen from a ContactDetailViewModel and forwards row clicks to a
 * ContactDetailFragment. Setters and LiveData change callbacks each OR one bit into a shared
 * dirty-flag word under this object's lock, then request a rebind. executeBindings takes a
 * snapshot of that word, clears it, and uses bit masks to rerun only the parts whose inputs
 * changed. It re-reads the user detail LiveData into the text views, re-reads the contact detail
 * LiveData into the department and full-name views, or rebuilds the click listeners. The included
 * top bar is bound last on every pass.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.contact.ContactDetailFragment;
import com.calbedor.mediacloud.contact.ContactDetailViewModel;

public class ContactFragmentDetailBindingImpl extends ContactFragmentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 29 binding slots. The root includes base_layout_top_bar, and that binding goes
        // in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_top_bar"},
            new int[] {14},
            new int[] {R.layout.base_layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 15 to 28 hold the views found by id. Slots 1 to 13 are filled by mapBindings from
        // views that have no id here, which is why several appear below only as mboundViewN
        // fields.
        sViewsWithIds.put(R.id.ll_basic, 15);
        sViewsWithIds.put(R.id.rl_name, 16);
        sViewsWithIds.put(R.id.rl_avatar, 17);
        sViewsWithIds.put(R.id.iv_avatar, 18);
        sViewsWithIds.put(R.id.rl_gender, 19);
        sViewsWithIds.put(R.id.rl_email, 20);
        sViewsWithIds.put(R.id.ll_info, 21);
        sViewsWithIds.put(R.id.rl_address, 22);
        sViewsWithIds.put(R.id.rl_mobile_sub, 23);
        sViewsWithIds.put(R.id.ll_bank, 24);
        sViewsWithIds.put(R.id.rl_bank, 25);
        sViewsWithIds.put(R.id.rl_bank_number, 26);
        sViewsWithIds.put(R.id.btn_send_message, 27);
        sViewsWithIds.put(R.id.btn_report, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mClickableCallMobileAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickableCallTelAndroidViewViewOnClickListener;

    // status
    private long mDirtyFlags = -1L;

    public ContactFragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 29-slot array from root using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ContactFragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: field 0 is the userDetail LiveData, field 1
        // is the contactDetail LiveData, and field 2 is the top bar. The slot indexes that follow
        // must match sViewsWithIds and the layout.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (com.tencent.qcloud.tim.uikit.component.CircleImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // The clickable rows and the bound text views have their tags cleared in the same way as
        // the mboundView fields above.
        this.rlPhone.setTag(null);
        this.rlTel.setTag(null);
        this.tvDept.setTag(null);
        this.tvFullName.setTag(null);
        this.tvMobile.setTag(null);
        this.tvNameSuffix.setTag(null);
        this.tvTel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit. Every mask tested in executeBindings includes
                // it, so a full invalidation reruns every section.
                mDirtyFlags = 0x20L;
        }
        rlTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 8 and 49 are the only ones accepted. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // 8: clickable, 49: viewModel
        if (8 == variableId) {
            setClickable((ContactDetailFragment) variable);
        }
        else if (49 == variableId) {
            setViewModel((ContactDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickable(@Nullable ContactDetailFragment Clickable) {
        this.mClickable = Clickable;
        synchronized(this) {
            // Bit 0x8 marks the clicked-on fragment as changed. Only the 0x28 listener section
            // depends on it.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property observers of id 8 and then schedules a rebind. The view update itself
        // happens later, in executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ContactDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model as changed. Both the 0x31 and 0x32 masks contain it,
            // so a new model re-reads both LiveData objects and registers them again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observation needs a lifecycle owner. The top bar receives the same owner, so
        // its bindings also follow LiveData.
        rlTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the first argument passed to updateLiveDataRegistration
                // and the field order in the constructor.
                return onChangeViewModelUserDetail((androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.contact.entity.UserDetail>) object, fieldId);
            case 1 :
                return onChangeViewModelContactDetail((androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.contact.entity.ContactDetail>) object, fieldId);
            case 2 :
                return onChangeRlTop((com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserDetail(androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.contact.entity.UserDetail> ViewModelUserDetail, int fieldId) {
        // A fieldId of 0 means the whole LiveData value changed. That sets bit 0x1, which reruns
        // only the user detail section.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactDetail(androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.contact.entity.ContactDetail> ViewModelContactDetail, int fieldId) {
        // Bit 0x2 reruns only the contact detail section, which covers tvDept and tvFullName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTop(com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding RlTop, int fieldId) {
        // Bit 0x4 is not part of any mask below. A top bar change therefore only schedules a pass,
        // and that pass ends by binding the top bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets a bit that the next pass will handle.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.mediacloud.contact.entity.UserDetail userDetail = null;
        java.lang.String viewModelContactDetailContactDetailSUGGESTION = null;
        java.lang.String viewModelUserDetailMobileSub = null;
        androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.contact.entity.ContactDetail> viewModelContactDetail = null;
        java.lang.String viewModelUserDetailTel = null;
        androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.contact.entity.UserDetail> viewModelUserDetail = null;
        java.lang.String viewModelContactDetailContactDetailUSERNAME = null;
        java.lang.String viewModelUserDetailGender = null;
        java.lang.String viewModelUserDetailMobile = null;
        OnClickListenerImpl clickableCallMobileAndroidViewViewOnClickListener = null;
        // The variables are read once into locals, so the whole pass uses one consistent pair even
        // if a setter runs at the same time.
        com.calbedor.mediacloud.contact.ContactDetailFragment clickable = mClickable;
        java.lang.String viewModelUserDetailBank = null;
        java.lang.String viewModelUserDetailBankNumber = null;
        com.calbedor.mediacloud.contact.entity.ContactDetail contactDetail = null;
        OnClickListenerImpl1 clickableCallTelAndroidViewViewOnClickListener = null;
        java.lang.String viewModelUserDetailEmail = null;
        com.calbedor.mediacloud.contact.ContactDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelUserDetailNameSuffix = null;
        java.lang.String viewModelUserDetailAddress = null;

        // 0x28 is clickable or full invalidation. For example, after only setClickable the flags
        // are 0x8, and 0x8 & 0x28 is nonzero, so only the listeners are rebuilt.
        if ((dirtyFlags & 0x28L) != 0) {

                if (clickable != null) {
                    // read clickable::callMobile
                    if (mClickableCallMobileAndroidViewViewOnClickListener == null) {
                        mClickableCallMobileAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null when the fragment is null. In that case the row gets a
                    // null listener instead of one that would call into nothing.
                    clickableCallMobileAndroidViewViewOnClickListener = mClickableCallMobileAndroidViewViewOnClickListener.setValue(clickable);
                    // read clickable::callTel
                    if (mClickableCallTelAndroidViewViewOnClickListener == null) {
                        mClickableCallTelAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    clickableCallTelAndroidViewViewOnClickListener = mClickableCallTelAndroidViewViewOnClickListener.setValue(clickable);
                }
        }
        // 0x33 covers both LiveData bits, the view model bit and full invalidation. It is the
        // union of the two inner masks.
        if ((dirtyFlags & 0x33L) != 0) {

            // 0x31 is userDetail, viewModel or full invalidation. For example, flags of 0x2 (only
            // contactDetail changed) give 0x2 & 0x31 = 0, so the user detail section is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userDetail
                    viewModelUserDetail = viewModel.getUserDetail();
                }
                // Registers an observer on this LiveData as local field 0, and drops any observer
                // on a previous one. When the model is null, the argument is null and no observer
                // remains.
                updateLiveDataRegistration(0, viewModelUserDetail);


                if (viewModelUserDetail != null) {
                    // read viewModel.userDetail.getValue()
                    userDetail = viewModelUserDetail.getValue();
                }


                // When there is no user detail, every string stays null and the text views below
                // are given null.
                if (userDetail != null) {
                    // read viewModel.userDetail.getValue().tel
                    viewModelUserDetailTel = userDetail.getTel();
                    // read viewModel.userDetail.getValue().gender
                    viewModelUserDetailGender = userDetail.getGender();
                    // read viewModel.userDetail.getValue().bank
                    viewModelUserDetailBank = userDetail.getBank();
                    // read viewModel.userDetail.getValue().mobileSub
                    viewModelUserDetailMobileSub = userDetail.getMobileSub();
                    // read viewModel.userDetail.getValue().bankNumber
                    viewModelUserDetailBankNumber = userDetail.getBankNumber();
                    // read viewModel.userDetail.getValue().address
                    viewModelUserDetailAddress = userDetail.getAddress();
                    // read viewModel.userDetail.getValue().nameSuffix
                    viewModelUserDetailNameSuffix = userDetail.getNameSuffix();
                    // read viewModel.userDetail.getValue().mobile
                    viewModelUserDetailMobile = userDetail.getMobile();
                    // read viewModel.userDetail.getValue().email
                    viewModelUserDetailEmail = userDetail.getEmail();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contactDetail
                        viewModelContactDetail = viewModel.getContactDetail();
                    }
                // Same registration as above, for local field 1. A new view model moves the
                // observer to its contactDetail LiveData.
                updateLiveDataRegistration(1, viewModelContactDetail);


                    if (viewModelContactDetail != null) {
                        // read viewModel.contactDetail.getValue()
                        contactDetail = viewModelContactDetail.getValue();
                    }


                    // Only the SUGGESTION and USERNAME values are read. They feed tvDept and
                    // tvFullName respectively.
                    if (contactDetail != null) {
                        // read viewModel.contactDetail.getValue().SUGGESTION
                        viewModelContactDetailContactDetailSUGGESTION = contactDetail.getSUGGESTION();
                        // read viewModel.contactDetail.getValue().USERNAME
                        viewModelContactDetailContactDetailUSERNAME = contactDetail.getUSERNAME();
                    }
            }
        }
        // Same mask that produced these strings, so the text views are written only when their
        // values were recomputed.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelUserDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelUserDetailMobileSub);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelUserDetailBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelUserDetailBankNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserDetailGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserDetailEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, viewModelUserDetailMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameSuffix, viewModelUserDetailNameSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, viewModelUserDetailTel);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The phone row calls callMobile and the tel row calls callTel through the reused
            // listener objects.
            this.rlPhone.setOnClickListener(clickableCallMobileAndroidViewViewOnClickListener);
            this.rlTel.setOnClickListener(clickableCallTelAndroidViewViewOnClickListener);
        }
        // The 0x32 mask matches the section that reads contactDetail. For example, setViewModel
        // gives 0x10 & 0x32 nonzero, so both views are refreshed.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDept, viewModelContactDetailContactDetailSUGGESTION);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, viewModelContactDetailContactDetailUSERNAME);
        }
        // Runs on every pass, whatever the mask results, so pending changes in the top bar are
        // applied with this binding.
        executeBindingsOn(rlTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment most recently passed to setValue. It is replaced on each pass rather than a
         * new listener being created.
         */
        private ContactDetailFragment value;
        public OnClickListenerImpl setValue(ContactDetailFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller attach no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the fragment's callMobile.
            this.value.callMobile(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ContactDetailFragment value;
        public OnClickListenerImpl1 setValue(ContactDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the fragment's callTel.
            this.value.callTel(view); 
        }
    }
}
