/*
 * Keeps four text fields of a password-recovery screen in two-way sync with four
 * MutableLiveData<String> properties of a ForgetViewModel. From model to view, setViewModel or a
 * change in an observed LiveData sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits, re-registers observers on the dirty LiveData fields and copies
 * their values into the EditTexts. From view to model, the four InverseBindingListener fields are
 * attached as text watchers on the first pass (flag 0x20), and each writes the edited text back
 * into its LiveData. Every read and write of mDirtyFlags holds the binding's monitor.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calbedor.mediacloud.R;

/**
 * Maps the forget layout's views into the fields of LoginActivityForgetBinding and carries out the
 * two-way text bindings on the four input views.
 */
public class LoginActivityForgetBindingImpl extends LoginActivityForgetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the bindings-array slot for views that have an id but no binding expression, slots
        // 5 to 18. Slot 0 (the root) and slots 1 to 4 (the bound text views) are not listed, and
        // the constructor clears the tags of exactly those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.rl_forget, 6);
        sViewsWithIds.put(R.id.tv_forget, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
        sViewsWithIds.put(R.id.rl_verification, 9);
        sViewsWithIds.put(R.id.tv_verification, 10);
        sViewsWithIds.put(R.id.tv_verification_desc, 11);
        sViewsWithIds.put(R.id.tv_verification_count, 12);
        sViewsWithIds.put(R.id.tv_verification_retry, 13);
        sViewsWithIds.put(R.id.tv_verification_tip, 14);
        sViewsWithIds.put(R.id.rl_reset, 15);
        sViewsWithIds.put(R.id.tv_reset, 16);
        sViewsWithIds.put(R.id.iv_pwd_visible, 17);
        sViewsWithIds.put(R.id.btn_reset, 18);
    }
    /**
     * Runs when etForget's text changes. It stores the text in viewModel.getInput(), and the edit
     * is dropped if either the view model or its LiveData is null. The setValue then fires the
     * observer registered in executeBindings, which sets flag 0x2 and pushes the same text back.
     * TextViewBindingAdapter.setText leaves the view alone when its text is unchanged, so the
     * round trip does not loop.
     */
    private InverseBindingListener etForgetTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.input
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etForget);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.String.input
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput = null;
            // viewModel.String.input != null
            boolean viewModelInputJavaLangObjectNull = false;
            // viewModel
            com.calbedor.mediacloud.login.ForgetViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelInput = viewModel.getInput();

                viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, and it does here
                    // because text watcher callbacks come from the view.
                    viewModelInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as etForgetTextChanged, but for etPwd and viewModel.getPwd(). Its write comes
     * back as flag 0x4.
     */
    private InverseBindingListener etPwdTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.pwd
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.String.pwd != null
            boolean viewModelPwdJavaLangObjectNull = false;
            // viewModel.String.pwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = null;
            // viewModel
            com.calbedor.mediacloud.login.ForgetViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPwd = viewModel.getPwd();

                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    viewModelPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etPwdConfirm and viewModel.getPwdConfirm(). Its write comes back as flag
     * 0x1.
     */
    private InverseBindingListener etPwdConfirmTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.pwdConfirm
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwdConfirm);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.String.pwdConfirm
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwdConfirm = null;
            // viewModel.String.pwdConfirm != null
            boolean viewModelPwdConfirmJavaLangObjectNull = false;
            // viewModel
            com.calbedor.mediacloud.login.ForgetViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPwdConfirm = viewModel.getPwdConfirm();

                viewModelPwdConfirmJavaLangObjectNull = (viewModelPwdConfirm) != (null);
                if (viewModelPwdConfirmJavaLangObjectNull) {




                    viewModelPwdConfirm.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the verification-code view vcet and viewModel.getVerifyCode(). Its write
     * comes back as flag 0x8.
     */
    private InverseBindingListener vcetTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.verifyCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vcet);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.String.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.String.verifyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
            // viewModel
            com.calbedor.mediacloud.login.ForgetViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks the view tree into an array of 19 slots: slot 0 is the root, slots 1 to 4
     * are the bound inputs, and slots 5 to 18 come from sViewsWithIds.
     */
    public LoginActivityForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LoginActivityForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange. The
        // casts must follow the superclass constructor's parameter order, not slot order, which is
        // why the slots run 8, 18, 1, 3, and so on.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.jkb.vcedittext.VerificationCodeEditText) bindings[2]
            );
        this.etForget.setTag(null);
        this.etPwd.setTag(null);
        this.etPwdConfirm.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vcet.setTag(null);
        setRootTag(root);
        // Sets the initial flag, so the first pass reads every LiveData and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x20 bit is set, but every mask in executeBindings includes it. For
                // example, 0x20 & 0x31 = 0x20, which is nonzero, so all four fields are read and
                // the watchers are reattached.
                mDirtyFlags = 0x20L;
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
        // 49: id of the "viewModel" variable
        if (49 == variableId) {
            // A variable of the wrong type throws ClassCastException from this cast.
            setViewModel((com.calbedor.mediacloud.login.ForgetViewModel) variable);
        }
        else {
            // Any other id returns false so the caller knows this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbedor.mediacloud.login.ForgetViewModel ViewModel) {
        // Flag 0x10 is part of every field mask (for example 0x10 & 0x38 = 0x10). A new view model
        // therefore makes the next pass fetch all four LiveData objects again and move the
        // observers to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration: 0 pwdConfirm, 1
        // input, 2 pwd, 3 verifyCode. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPwdConfirm, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other value returns false and leaves the flags
        // untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInput, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPwd, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared in one locked step. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.String.pwdConfirm
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwdConfirm = null;
        // viewModel.String.pwdConfirm.getValue()
        java.lang.String viewModelPwdConfirmGetValue = null;
        // viewModel.String.verifyCode
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
        // viewModel.String.verifyCode.getValue()
        java.lang.String viewModelVerifyCodeGetValue = null;
        // viewModel
        com.calbedor.mediacloud.login.ForgetViewModel viewModel = mViewModel;
        // viewModel.String.input
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput = null;
        // viewModel.String.input.getValue()
        java.lang.String viewModelInputGetValue = null;
        // viewModel.String.pwd
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = null;
        // viewModel.String.pwd.getValue()
        java.lang.String viewModelPwdGetValue_1 = null;

        // 0x3f covers all six flags, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is pwdConfirm (0x1), viewModel (0x10) and the initial flag (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.String.pwdConfirm
                    viewModelPwdConfirm = null;
                // Uses the same mask as the enclosing test, so it is always true at this point.
                if ((dirtyFlags & 0x31L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.getPwdConfirm()
                        viewModelPwdConfirm = viewModel.getPwdConfirm();
                    }
                }
                // Passing null here, when the view model is null, drops the old observer. Passing
                // a new LiveData moves observation to it under local field id 0.
                updateLiveDataRegistration(0, viewModelPwdConfirm);


                if (viewModelPwdConfirm != null) {

                        // read viewModel.String.pwdConfirm.getValue()
                        viewModelPwdConfirmGetValue = viewModelPwdConfirm.getValue();
                }
            }
            // 0x32 is input (0x2) together with the viewModel and initial flags.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.String.input
                    viewModelInput = null;
                if ((dirtyFlags & 0x32L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.getInput()
                        viewModelInput = viewModel.getInput();
                    }
                }
                updateLiveDataRegistration(1, viewModelInput);


                if (viewModelInput != null) {

                        // read viewModel.String.input.getValue()
                        viewModelInputGetValue = viewModelInput.getValue();
                }
            }
            // 0x34 is pwd (0x4) together with the viewModel and initial flags.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.String.pwd
                    viewModelPwd = null;
                if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.getPwd()
                        viewModelPwd = viewModel.getPwd();
                    }
                }
                updateLiveDataRegistration(2, viewModelPwd);


                if (viewModelPwd != null) {

                        // read viewModel.String.pwd.getValue()
                        viewModelPwdGetValue_1 = viewModelPwd.getValue();
                }
            }
            // 0x38 is verifyCode (0x8) together with the viewModel and initial flags.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.String.verifyCode
                    viewModelVerifyCode = null;
                if ((dirtyFlags & 0x38L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.getVerifyCode()
                        viewModelVerifyCode = viewModel.getVerifyCode();
                    }
                }
                updateLiveDataRegistration(3, viewModelVerifyCode);


                if (viewModelVerifyCode != null) {

                        // read viewModel.String.verifyCode.getValue()
                        viewModelVerifyCodeGetValue = viewModelVerifyCode.getValue();
                }
            }
        }

        // Only fields whose mask matched are written. A missing view model or LiveData writes null
        // text.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etForget, viewModelInputGetValue);
        }
        // Watchers are attached only on a pass that carries the initial flag, that is, from the
        // constructor or a later invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForget, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgetTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwdConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdConfirmTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vcet, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vcetTextChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelPwdGetValue_1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwdConfirm, viewModelPwdConfirmGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vcet, viewModelVerifyCodeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwdConfirm
        flag 1 (0x2L): viewModel.input
        flag 2 (0x4L): viewModel.pwd
        flag 3 (0x8L): viewModel.verifyCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
