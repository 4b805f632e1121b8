/*
 * Runs a three-step password recovery screen: the user enters a phone number or email, then a
 * verification code, then a new password twice. toStepView is the one switch between steps; it
 * shows one of three panels, runs that panel's setup and records currentStep, which onBackPressed
 * reads. onNextBtn must store the input type in the view model before moving to verification,
 * because the description there is built from it. A single RxJava interval held in mCountDown
 * drives the 60-second resend countdown, and it is disposed on restart, close and destroy.
 */
package com.calbedor.mediacloud.login;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.IntDef;

import com.gyf.immersionbar.ImmersionBar;
import com.jkb.vcedittext.VerificationAction;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.LoginActivityForgetBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * 忘记密码
 */
public class ForgetActivity extends DataBindingFragmentActivity<ForgetViewModel, LoginActivityForgetBinding> {

    /**
     * Exactly 11 digits: a three-digit prefix from the listed ranges, then eight more. For
     * example, 13812345678 matches and 12012345678 does not.
     */
    public static final String PHONE_REGEX = "^(13[0-9]|14[5-9]|15[0-3,5-9]|16[2,5,6,7]|17[0-8]|18[0-9]|19[0-3,5-9])\\d{8}$";
    public static final String EMAIL_REGEX = "^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$";

    /**
     * Length of the countdown. onNext shows COUNT_DOWN_SECOND - tick - 1, so ticks 0 to 59 display
     * 59 down to 0.
     */
    private static final short COUNT_DOWN_SECOND = 60;

    /**
     * Subscription of the running countdown, or null before the first start; kept so a restart or
     * exit can stop the earlier timer.
     */
    private Disposable mCountDown;

    /**
     * %s receives the masked value from hidePartPhone or hidePartEmail.
     */
    private static final String PHONE_DESC = "为了确认您的身份，需要验证手机号码\n验证码已发送至您的手机%s";
    private static final String EMAIL_DESC = "为了确认您的身份，需要验证邮箱地址\n验证码已发送至您的邮箱%s";


    @Override
    protected Class<ForgetViewModel> getViewModelClass() {
        return ForgetViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_forget;
    }

    /**
     * Captures the first three and last three digits of an 11-digit run, so 13812345678 becomes
     * 138*****678.
     */
    private static final String PHONE_BLUR_REGEX = "(\\d{3})\\d{5}(\\d{3})";
    private static final String PHONE_BLUR_REPLACE_REGEX = "$1*****$2";

    public static final int TYPE_PHONE = 0;
    public static final int TYPE_EMAIL = 1;

    public static final int STEP_FORGET = 0;
    public static final int STEP_VERIFICATION = 1;
    public static final int STEP_RESET = 2;

    /**
     * Step currently on screen; only toStepView writes it.
     */
    @STEP
    private int currentStep = STEP_FORGET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor("#FFFFFF")
                .statusBarDarkFont(true)
                .init();

        getBinding().setViewModel(viewModel);
        // The view model is handed to the binding before the first panel is set up.
        toStepView(currentStep);
    }

    @Override
    protected void observeLiveData() {
    }

    private void initForgetView() {
        binding.etForget.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next is enabled only while the field has text; onNextBtn still checks the
                // format.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.btnNext.setEnabled(false);
                } else {
                    binding.btnNext.setEnabled(true);
                }
            }
        });
        getBinding().etForget.setFocusable(true);
        getBinding().etForget.setFocusableInTouchMode(true);
        getBinding().etForget.requestFocus();
        //自动调取输入法软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void initVerificationView() {
        getBinding().vcet.setFocusable(true);
        getBinding().vcet.setFocusableInTouchMode(true);
        getBinding().vcet.requestFocus();
        // The description is filled only when both the input and its type are set; otherwise the
        // text is left unchanged.
        if (viewModel.getInputType().getValue() != null && viewModel.getInput().getValue() != null) {
            if (viewModel.getInputType().getValue() == TYPE_PHONE) {
                binding.tvVerificationDesc.setText(String.format(PHONE_DESC, hidePartPhone(viewModel.getInput().getValue())));
            } else if (viewModel.getInputType().getValue() == TYPE_EMAIL) {
                binding.tvVerificationDesc.setText(String.format(EMAIL_DESC, hidePartEmail(viewModel.getInput().getValue())));
            }
        }
        // Entering this step always starts a fresh 60-second countdown.
        startCountDown();
        binding.vcet.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onInputCompleted(CharSequence s) {
                // Fires once every code cell is filled and moves straight to the reset step.
                toStepView(STEP_RESET);
            }
        });
    }

    private void initResetView() {
        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reset is enabled only when both password fields are non-empty. Each watcher
                // checks its own text plus the other field, so typing in either one updates the
                // button.
                if (!TextUtils.isEmpty(s.toString()) && binding.etPwdConfirm.getText() != null && !TextUtils.isEmpty(binding.etPwdConfirm.getText().toString())) {
                    binding.btnReset.setEnabled(true);
                } else {
                    binding.btnReset.setEnabled(false);
                }
            }
        });
        binding.etPwdConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && binding.etPwd.getText() != null && !TextUtils.isEmpty(binding.etPwd.getText().toString())) {
                    binding.btnReset.setEnabled(true);
                } else {
                    binding.btnReset.setEnabled(false);
                }
            }
        });
        getBinding().etPwd.setFocusable(true);
        getBinding().etPwd.setFocusableInTouchMode(true);
        getBinding().etPwd.requestFocus();
        // Seeds the flag that onTogglePwdVisible casts to boolean. A click before this runs would
        // unbox a null tag and throw.
        binding.ivPwdVisible.setTag(false);
    }

    /**
     * Exactly one panel stays visible. The step's init method runs on every entry, including a
     * return to the first step through back.
     */
    private void toStepView(@STEP int step) {
        switch (step) {
            case STEP_FORGET:
                binding.rlForget.setVisibility(View.VISIBLE);
                binding.rlVerification.setVisibility(View.GONE);
                binding.rlReset.setVisibility(View.GONE);
                initForgetView();
                break;
            case STEP_VERIFICATION:
                binding.rlForget.setVisibility(View.GONE);
                binding.rlVerification.setVisibility(View.VISIBLE);
                binding.rlReset.setVisibility(View.GONE);
                initVerificationView();
                break;
            case STEP_RESET:
                binding.rlForget.setVisibility(View.GONE);
                binding.rlVerification.setVisibility(View.GONE);
                binding.rlReset.setVisibility(View.VISIBLE);
                initResetView();
                break;
        }
        // Recorded after setup so onBackPressed sees the step now showing.
        this.currentStep = step;
    }

    public void onClose(View view) {
        MessageDialog.show(ForgetActivity.this, "确认退出找回密码流程?", "")
                .setOkButton("确定", new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // Stops the timer before the activity finishes.
                        finishCountDown();
                        finish();
                        return false;
                    }
                })
                .setCancelButton("取消", new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                });
    }

    public void onNextBtn(View view) {
        if (!TextUtils.isEmpty(binding.etForget.getText())) {
            // An email needs '@' and a phone number is digits only, so at most one of these flags
            // is true.
            boolean isEmail = Pattern.matches(EMAIL_REGEX, binding.etForget.getText().toString());
            boolean isPhone = Pattern.matches(PHONE_REGEX, binding.etForget.getText().toString());
            if (isEmail || isPhone) {
                // The type must be set before toStepView, because initVerificationView reads it to
                // pick the description.
                viewModel.getInputType().setValue(isEmail ? TYPE_EMAIL : TYPE_PHONE);
                toStepView(STEP_VERIFICATION);
            } else {
                TRSToastUtil.showLong("您输入的手机号或邮箱地址不正确");
            }
        } else {
            TRSToastUtil.showLong("请输入手机号或邮箱地址");
        }
    }

    public void onTip(View view) {
        MessageDialog.show(ForgetActivity.this, "温馨提示", "1.网络通信异常可能导致电话/短信丢失或延迟, 请耐心等待或重新获取\n2.请核实手机是否欠费, 或第三方软件屏蔽了系统短信", "我知道了");
    }

    public void onRetry(View view) {
        startCountDown();
    }

    public void onTogglePwdVisible(View view) {
        // The tag holds whether the passwords are shown as plain text. True masks both fields,
        // false reveals them, and the tag is flipped at the end.
        boolean isVisible = (boolean) view.getTag();
        if (isVisible) {
            binding.etPwd.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.etPwdConfirm.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.ivPwdVisible.setImageResource(R.drawable.login_ic_pwd_visible);
        } else {
            binding.etPwd.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.etPwdConfirm.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.ivPwdVisible.setImageResource(R.drawable.login_ic_pwd_invisible);
            // Only the reveal branch sets a serif typeface; masking leaves the typeface untouched.
            binding.etPwd.setTypeface(Typeface.SERIF);
            binding.etPwdConfirm.setTypeface(Typeface.SERIF);
        }
        view.setTag(!isVisible);
    }

    private void startCountDown() {
        getBinding().tvVerificationCount.setVisibility(View.VISIBLE);
        binding.tvVerificationCount.setText("60秒后重新获取");
        binding.tvVerificationRetry.setVisibility(View.GONE);
        // Disposing the earlier timer first keeps two intervals from writing the label at once
        // when retry is pressed.
        if (mCountDown != null) {
            mCountDown.dispose();
        }
        // interval emits 0, 1, 2 and so on, one second apart, on the computation scheduler. Each
        // tick is delivered on the main thread so it can update views.
        mCountDown = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        getBinding().tvVerificationCount.setText(COUNT_DOWN_SECOND - aLong - 1 + "秒后重新获取");
                        // Tick 59 is the sixtieth second and shows as 0. finishCountDown then
                        // disposes this same subscription, which ends the otherwise endless
                        // interval.
                        if (aLong == 59) {
                            finishCountDown();
                        }
                    }

                    // An error or completion also ends in the retry state rather than leaving the
                    // label frozen mid-count.
                    @Override
                    public void onError(Throwable e) {
                        finishCountDown();
                    }

                    @Override
                    public void onComplete() {
                        finishCountDown();
                    }
                });
    }

    private void finishCountDown() {
        if (mCountDown != null) {
            mCountDown.dispose();
        }
        // Shows the retry link and resets the label text, so the next startCountDown begins from a
        // clean label.
        binding.tvVerificationRetry.setVisibility(View.VISIBLE);
        binding.tvVerificationCount.setText("60秒后重新获取");
        getBinding().tvVerificationCount.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back from verification returns to input entry, and at the first step it asks for
        // confirmation. In the reset step back is ignored, and since super is never called, system
        // back never closes the screen directly.
        switch (currentStep) {
            case STEP_FORGET:
                // onClose ignores its view argument, so null is passed.
                onClose(null);
                break;
            case STEP_VERIFICATION:
                toStepView(STEP_FORGET);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops ticks once the activity is gone.
        if (mCountDown != null) {
            mCountDown.dispose();
        }
        super.onDestroy();
    }

    private String hidePartPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // The pattern is unanchored, so any 11-digit run is masked, while shorter digit strings
        // come back unchanged.
        return phone.replaceAll(PHONE_BLUR_REGEX, PHONE_BLUR_REPLACE_REGEX);
    }

    private String hidePartEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return "";
        }
        // Splits at the first '@', and the suffix keeps the '@'. A string without '@' makes
        // indexOf return -1, and substring then throws.
        String prefix = email.substring(0, email.indexOf("@"));
        String suffix = email.substring(email.indexOf("@"));
        StringBuilder stringBuilder = new StringBuilder();
        if (prefix.length() > 2) {
            for (int i = 0; i < prefix.length(); i++) {
                if (i == 0) {
                    stringBuilder.append(prefix.charAt(i));
                } else if (i == prefix.length() - 1) {
                    stringBuilder.append(prefix.charAt(i));
                } else {
                    stringBuilder.append("*");
                }
            }
        } else {
            for (int i = 0; i < prefix.length(); i++) {
                stringBuilder.append("*");
            }
        }
        return stringBuilder.toString() + suffix;
    }

    /**
     * Source-only annotation that limits step arguments to the three STEP values; lint checks it,
     * not the runtime.
     */
    @IntDef({STEP_FORGET, STEP_VERIFICATION, STEP_RESET})
    @Retention(RetentionPolicy.SOURCE)
    public @interface STEP {
    }

    /**
     * The same kind of source-only limit, here to TYPE_PHONE and TYPE_EMAIL.
     */
    @IntDef({TYPE_PHONE, TYPE_EMAIL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface InputType {
    }
}
