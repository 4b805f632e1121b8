/*
 * Binds the login layout to a LoginActivity (the clicker) and a LoginViewModel using a bit mask of
 * dirty flags. Each setter or LiveData change sets a bit and requests a rebind. executeBindings
 * then reads and clears the mask under the object lock and updates only the views whose group is
 * flagged. The view model's loginSettingInfo LiveData fills the remember-password check box and
 * the account and password fields, and the clicker becomes the login button's listener. Check box
 * changes flow back through an inverse listener into the current LoginSettingInfo, and flag 3 from
 * invalidateAll makes the first pass run every group.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * The view fields (btnLogin, cbRememberPwd, etAccount, etPwd and the rest) belong to
 * LoginActivityBinding and are filled through its constructor. This class adds the update logic.
 */
public class LoginActivityBindingImpl extends LoginActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no expression to slots 5 to 11 of the bindings array.
        // Slot 0 is the root and slots 1 to 4 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.iv_user_name_delete, 7);
        sViewsWithIds.put(R.id.iv_pwd_visible, 8);
        sViewsWithIds.put(R.id.tv_forget, 9);
        sViewsWithIds.put(R.id.tv_vpn_connect, 10);
        sViewsWithIds.put(R.id.tv_support, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created the first time a non-null clicker is bound, then reused on later rebinds by pointing
     * it at the new clicker.
     */
    private OnClickListenerImpl mClickerDoLoginAndroidViewViewOnClickListener;

    public LoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 12-slot array, so slot 11 is
        // the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registered at
        // id 0. The casts follow the superclass parameter order, not slot order: slot 4 goes first
        // as the button and slot 3 second as the check box.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // The tags used to find the bound views are cleared once the views have been mapped.
        this.btnLogin.setTag(null);
        this.cbRememberPwd.setTag(null);
        this.etAccount.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first bind; without it the views keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only flag 3 is set, but 0x8 is part of every mask
                // tested in executeBindings, so all groups run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. The field starts as all ones, so a fresh instance
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 50 are the variable ids for clicker and viewmodel, the same ids the setters pass
        // to notifyPropertyChanged. Any other id returns false and leaves state unchanged.
        if (9 == variableId) {
            setClicker((com.calbedor.mediacloud.login.LoginActivity) variable);
        }
        else if (50 == variableId) {
            setViewmodel((com.calbedor.mediacloud.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClicker(@Nullable com.calbedor.mediacloud.login.LoginActivity Clicker) {
        this.mClicker = Clicker;
        synchronized(this) {
            // Flag 1 falls only in mask 0xa, so only the login button listener is rebuilt.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that variable 9 (clicker) changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.calbedor.mediacloud.login.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 2 is in mask 0xd. The LiveData is read again, its registration is updated, and
            // the check box and both text fields are refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...). Other
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLoginSettingInfo((androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.login.entity.LoginSettingInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLoginSettingInfo(androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.login.entity.LoginSettingInfo> ViewmodelLoginSettingInfo, int fieldId) {
        // A LiveData update arrives with fieldId 0 and sets flag 0. Returning true signals that a
        // rebind is needed.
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
            // Copies and clears the mask in one locked step, so flags set while this pass runs
            // stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when any link in viewmodel.loginSettingInfo.getValue() is null: the
        // check box is unchecked and both fields get null text.
        java.lang.String viewmodelLoginSettingInfoGetPwdByIsRememberPwd = null;
        boolean ViewmodelLoginSettingInfoIsRememberPwd = false;
        com.calbedor.mediacloud.login.LoginViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelLoginSettingInfoGetAccountByIsRememberPwd = null;
        androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.login.entity.LoginSettingInfo> viewmodelLoginSettingInfo = null;
        com.calbedor.mediacloud.login.entity.LoginSettingInfo viewmodelLoginSettingInfoGetValue = null;
        com.calbedor.mediacloud.login.LoginActivity clicker = mClicker;
        com.calbedor.mediacloud.databinding.LoginActivityBindingImpl.OnClickListenerImpl clickerDoLoginAndroidViewViewOnClickListener = null;

        // 0xd is 0x1 | 0x4 | 0x8: the LiveData value, the view model, or the first bind.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.loginSettingInfo
                    viewmodelLoginSettingInfo = viewmodel.getLoginSettingInfo();
                }
            // Runs even when the LiveData is null, so a null or different view model drops the
            // observer on the previous LiveData.
            updateLiveDataRegistration(0, viewmodelLoginSettingInfo);


                if (viewmodelLoginSettingInfo != null) {
                    // read viewmodel.loginSettingInfo.getValue()
                    viewmodelLoginSettingInfoGetValue = viewmodelLoginSettingInfo.getValue();
                }


                if (viewmodelLoginSettingInfoGetValue != null) {
                    // read viewmodel.loginSettingInfo.getValue().isRememberPwd()
                    ViewmodelLoginSettingInfoIsRememberPwd = viewmodelLoginSettingInfoGetValue.isRememberPwd();
                    // read viewmodel.loginSettingInfo.getValue().getPwdByIsRememberPwd()
                    viewmodelLoginSettingInfoGetPwdByIsRememberPwd = viewmodelLoginSettingInfoGetValue.getPwdByIsRememberPwd();
                    // read viewmodel.loginSettingInfo.getValue().getAccountByIsRememberPwd()
                    viewmodelLoginSettingInfoGetAccountByIsRememberPwd = viewmodelLoginSettingInfoGetValue.getAccountByIsRememberPwd();
                }
        }
        // 0xa is 0x2 | 0x8: a new clicker or the first bind.
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null clicker the local listener stays null and the button's listener is
            // cleared. Otherwise the cached instance is created once and pointed at this clicker.
            if (clicker != null) {
                // read (clicker::doLogin)
                clickerDoLoginAndroidViewViewOnClickListener = (((mClickerDoLoginAndroidViewViewOnClickListener == null) ? (mClickerDoLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickerDoLoginAndroidViewViewOnClickListener).setValue(clicker));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips the call when the state already matches, so an unchanged value
            // does not fire the check box listeners.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRememberPwd, ViewmodelLoginSettingInfoIsRememberPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewmodelLoginSettingInfoGetAccountByIsRememberPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewmodelLoginSettingInfoGetPwdByIsRememberPwd);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passing null here removes any earlier listener from the button.
            this.btnLogin.setOnClickListener(clickerDoLoginAndroidViewViewOnClickListener);
        }
        // Flag 3 comes only from invalidateAll or the all-ones starting mask. The listener is
        // installed after setChecked above, so the first setChecked does not call back into the
        // view model.
        if ((dirtyFlags & 0x8L) != 0) {

            // The null means no plain OnCheckedChangeListener. Each checked change is forwarded to
            // the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbRememberPwd, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbRememberPwdandroidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener cbRememberPwdandroidCheckedAttrChanged = new InverseBindingListener() {
        // Writes the check box state back with setRememberPwd. If the view model, its LiveData or
        // the current value is null, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.loginSettingInfo.getValue().isRememberPwd
            //         is viewmodel.loginSettingInfo.getValue().setRememberPwd((boolean) callbackArg_0)
            boolean callbackArg_0 = cbRememberPwd.isChecked();
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.calbedor.mediacloud.login.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.loginSettingInfo.getValue()
            com.calbedor.mediacloud.login.entity.LoginSettingInfo viewmodelLoginSettingInfoGetValue = null;
            // viewmodel.loginSettingInfo.getValue() != null
            boolean viewmodelLoginSettingInfoGetValueJavaLangObjectNull = false;
            // viewmodel.loginSettingInfo
            androidx.lifecycle.MutableLiveData<com.calbedor.mediacloud.login.entity.LoginSettingInfo> viewmodelLoginSettingInfo = null;
            // viewmodel.loginSettingInfo != null
            boolean viewmodelLoginSettingInfoJavaLangObjectNull = false;



            // Each link of viewmodel.loginSettingInfo.getValue() is read into a local and
            // null-checked before the next is read.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLoginSettingInfo = viewmodel.getLoginSettingInfo();

                viewmodelLoginSettingInfoJavaLangObjectNull = (viewmodelLoginSettingInfo) != (null);
                if (viewmodelLoginSettingInfoJavaLangObjectNull) {


                    viewmodelLoginSettingInfoGetValue = viewmodelLoginSettingInfo.getValue();

                    viewmodelLoginSettingInfoGetValueJavaLangObjectNull = (viewmodelLoginSettingInfoGetValue) != (null);
                    if (viewmodelLoginSettingInfoGetValueJavaLangObjectNull) {


                        viewmodelLoginSettingInfoGetValue.setRememberPwd(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * setValue returns null for a null activity, which would leave the button without a listener,
     * and otherwise returns this instance.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.mediacloud.login.LoginActivity value;
        public OnClickListenerImpl setValue(com.calbedor.mediacloud.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because executeBindings calls setValue only with a non-null
            // clicker before attaching this instance.
            this.value.doLogin(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.loginSettingInfo
        flag 1 (0x2L): clicker
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
