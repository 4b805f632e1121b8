/*
 * Holds the recovery form's state as LiveData fields shared by the layout and ForgetActivity. The
 * activity writes inputType in onNextBtn and reads input and inputType to build the verification
 * description. Each getter returns the same mutable instance, so callers set values on it
 * directly.
 */
package com.calbedor.mediacloud.login;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.viewmodel.BaseViewModel;

public class ForgetViewModel extends BaseViewModel {
    private final MutableLiveData<String> input = new MutableLiveData<>();
    /**
     * Holds ForgetActivity.TYPE_PHONE or TYPE_EMAIL; null until a valid input is submitted.
     */
    private final MutableLiveData<Integer> inputType = new MutableLiveData<>();
    private final MutableLiveData<String> verifyCode = new MutableLiveData<>();
    private final MutableLiveData<String> pwd = new MutableLiveData<>();
    private final MutableLiveData<String> pwdConfirm = new MutableLiveData<>();

    public MutableLiveData<String> getInput() {
        return input;
    }

    public MutableLiveData<Integer> getInputType() {
        return inputType;
    }

    public MutableLiveData<String> getVerifyCode() {
        return verifyCode;
    }

    public MutableLiveData<String> getPwd() {
        return pwd;
    }

    public MutableLiveData<String> getPwdConfirm() {
        return pwdConfirm;
    }
}
