/*
 * An image button that drives speech recognition through a SogouPhonicWriting instance. A click
 * while idle starts recognition, or only asks the module to initialise if it is not ready yet; a
 * click while recording stops it. The recognizer's callbacks switch the button between its idle
 * and recording states (selection, pulsing animation, a 60-second timeout) and are passed on to an
 * outer OnSpeechCallback. The recognizer is created and initialised on attach and released on
 * detach. The first click asks for the RECORD_AUDIO permission and clicks again once it is
 * granted.
 */
package jp.wasabeef.richeditor.audio_recorder;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

import jp.wasabeef.richeditor.R;

public class PhonicWritingRecorderButton extends AppCompatImageButton {
    private static final String TAG = PhonicWritingRecorderButton.class.getSimpleName();

    private OnSpeechCallback onSpeechCallback;

    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;
    /**
     * Starts at -1, which matches no state, so the first changeState(STATE_NORMAL) from init gets
     * past the equality guard and sets the idle look.
     */
    private int mCurrentState = -1;

    private int cancelDistance = 240;
    private boolean isWorking = false;

    /**
     * Longest recording in milliseconds: 60 * 1000 = 60,000 ms, or one minute.
     */
    private long maxRecordTime = 60 * 1000;
    /**
     * A Handler made with no Looper argument posts to the looper of the thread that builds the
     * view.
     */
    private Handler timeoutHandler = new Handler();
    /**
     * Fires maxRecordTime after onStart. It only ends the mic recording if recognition is still
     * running and the recognizer has not been released on detach.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (isWorking && sogouPhonicWriting != null) {
                sogouPhonicWriting.stopRecordMic();
            }
        }
    };

    public PhonicWritingRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhonicWritingRecorderButton(Context context) {
        this(context, null);
        init(context);
    }

    public void setOnSpeechCallback(OnSpeechCallback onSpeechCallback) {
        this.onSpeechCallback = onSpeechCallback;
    }

    private void init(Context context) {
        setBackgroundResource(R.drawable._rich_editor_bg_phonic_writting_btn);

        changeState(STATE_NORMAL);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag lives only in memory and starts false, so the first click on each
                // button instance goes through the permission request. On grant that request calls
                // performClick, which comes back here with the flag set.
                if(!hasAudioRecordPermission) {
                    requestAudioRecordPermission();
                    return;
                }

                // sogouPhonicWriting is used without a null check here, so clicks rely on the view
                // being attached. The recognizer exists only between onAttachedToWindow and
                // onDetachedFromWindow.
                if (mCurrentState == STATE_NORMAL) {
                    if (sogouPhonicWriting.isInitialized()) {
                        sogouPhonicWriting.start();
                    } else {
                        Toast.makeText(getContext(), "正在初始化语音识别模块", Toast.LENGTH_LONG).show();
                        // This click only starts initialisation and does not begin recording.
                        sogouPhonicWriting.initSpeech();
                    }
                } else if (mCurrentState == STATE_RECORDING) {
                    // The state does not change here; it goes back to idle when the recognizer
                    // reports onStop.
                    sogouPhonicWriting.stop();
                    timeoutHandler.removeCallbacks(timeoutRunnable);
                }
            }
        });
    }

    private ScaleAnimation scaleAnimation;
    private static final int PERMISSION_CODE_REQUEST_AUDIO_RECORD = 0x11;

    SogouPhonicWriting sogouPhonicWriting;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // An instance that survives a reattach is reused, but init and the callback are applied
        // again on every attach.
        if (this.sogouPhonicWriting == null) {
            this.sogouPhonicWriting = new SogouPhonicWriting();
        }

        this.sogouPhonicWriting.init(getContext());

        this.sogouPhonicWriting.setOnSpeechCallback(new SogouPhonicWriting.OnSpeechCallback() {
            @Override
            public void onStart() {
                isWorking = true;
                changeState(STATE_RECORDING);
                // Arms the one-minute timeout. onStop and a click while recording remove it, so a
                // stale timeout cannot hit a later session.
                timeoutHandler.postDelayed(timeoutRunnable, maxRecordTime);
                if (PhonicWritingRecorderButton.this.onSpeechCallback != null) {
                    PhonicWritingRecorderButton.this.onSpeechCallback.onStart();
                }
            }

            @Override
            public void onStopping() {
                if (PhonicWritingRecorderButton.this.onSpeechCallback != null) {
                    PhonicWritingRecorderButton.this.onSpeechCallback.onStopping();
                }
            }

            @Override
            public void onStop() {
                isWorking = false;
                changeState(STATE_NORMAL);
                timeoutHandler.removeCallbacks(timeoutRunnable);
                if (PhonicWritingRecorderButton.this.onSpeechCallback != null) {
                    PhonicWritingRecorderButton.this.onSpeechCallback.onStop();
                }
            }

            @Override
            public void onSpeech(String text) {
                if (PhonicWritingRecorderButton.this.onSpeechCallback != null) {
                    PhonicWritingRecorderButton.this.onSpeechCallback.onSpeech(text);
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (this.sogouPhonicWriting != null) {
            // Setting the field to null afterwards makes the timeout runnable, changeState and
            // cancel skip the recognizer.
            this.sogouPhonicWriting.release();
            this.sogouPhonicWriting = null;
        }
    }


    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        //不可见时停止监听
        if (visibility != VISIBLE) {
            // This runs on every change to a non-visible state, even when idle, so the outer
            // onCancel can fire without an active recording.
            cancel();
            reset();
        }
    }


    /**
     * The outer listener is told first, then the recognizer is stopped.
     */
    private void cancel() {
        if (onSpeechCallback != null) {
            onSpeechCallback.onCancel();
        }

        if (sogouPhonicWriting != null) {
            sogouPhonicWriting.stop();
        }
    }

    /**
     * Does nothing if the button is already idle, because changeState ignores repeated states.
     */
    private void reset() {
        changeState(STATE_NORMAL);
    }

    /**
     * Set only by STATE_WANT_TO_CANCEL and cleared on entering STATE_RECORDING.
     */
    boolean isWantToCancel = false;


    /**
     * Calls with the current state are ignored, so entry actions such as creating the animation or
     * starting and stopping the recognizer run once per change.
     */
    private void changeState(int state) {
        if (mCurrentState != state) {
            mCurrentState = state;

            switch (state) {
                case STATE_NORMAL:
                    Log.d(TAG, "正常状态");
                    setSelected(false);

                    // The animation is only cancelled and dropped; a new one is built on the next
                    // entry into recording.
                    if (scaleAnimation != null) {
                        scaleAnimation.cancel();
                        scaleAnimation = null;
                    }

                    if (sogouPhonicWriting != null) {
                        sogouPhonicWriting.stop();
                    }

                    break;
                case STATE_RECORDING:
                    setSelected(true);
                    Log.d(TAG, "录音中");
                    // Scales from 1 to 1.25 about the view's centre. With 300 ms per pass and
                    // reverse repeat, one grow-and-shrink cycle takes 600 ms.
                    scaleAnimation = new ScaleAnimation(1, 1.25f, 1, 1.25f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setFillAfter(false);
                    scaleAnimation.setDuration(300);
                    //往返缩放
                    scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
                    //无穷大，不停止
                    scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
                    startAnimation(scaleAnimation);

                    isWantToCancel = false;
                    if (sogouPhonicWriting != null) {
                        sogouPhonicWriting.start();
                    }
                    break;
                case STATE_WANT_TO_CANCEL:
                    Log.d(TAG, "往上滑可以取消");
                    // This state only sets the flag; it changes neither the look nor the
                    // recognizer.
                    isWantToCancel = true;

                    break;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size for AT_MOST and EXACTLY and 0 for UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int width = getMeasuredWidth();
        getMeasuredHeight();

        // Both dimensions use the measured width, so the button is square. For example, a width
        // spec of exactly 120 px and a height of 300 px gives 120 x 120.
        int spec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(spec, spec);
    }


    boolean hasAudioRecordPermission = false;

    private void requestAudioRecordPermission() {
        AndPermission.with(getContext()).runtime()
                .permission(Manifest.permission.RECORD_AUDIO)
                .rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(Context context, List<String> data, @NonNull final RequestExecutor executor) {
                        Log.e(TAG, "申请权限");
                        String content = String.format("允许以下权限以便程序继续执行:\n\n%1$s", TextUtils.join("\n", Permission.transformText(context, data)));
                        new AlertDialog.Builder(getContext()).setCancelable(true).setTitle("权限申请").setMessage(content)
                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        executor.cancel();
                                    }
                                })
                                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        executor.execute();//继续执行
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                executor.cancel();
                            }
                        }).create().show();
                    }
                })
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // A non-empty grant sets the flag and replays the click, so recording
                        // starts without a second tap. An empty list only shows a failure toast.
                        if (permissions != null && permissions.size() > 0) {
                            Log.e(TAG, "有申请");
                            hasAudioRecordPermission = true;
                            performClick();
                        } else {
                            Log.e(TAG, "权限获取失败");
                            Toast.makeText(getContext(), "权限获取失败，请检查手机设置", Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Log.e(TAG, "拒绝权限");
                        // Only a "denied, don't ask again" result shows the dialog that leads to
                        // the app settings screen. A plain denial just logs.
                        if (AndPermission.hasAlwaysDeniedPermission(getContext(), permissions)) {
                            Log.e(TAG, "权限被拒绝并勾选了不再提示");
                            List<String> permissionNames = Permission.transformText(getContext(), permissions);
                            String message = String.format("允许以下权限以便程序继续执行:\n\n%1$s", TextUtils.join("\n", permissionNames));
                            new AlertDialog.Builder(getContext()).setCancelable(true).setTitle("权限申请").setMessage(message)
                                    .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Opens the system permission settings with request
                                            // code 0x11; the flag stays false until a later click
                                            // asks again.
                                            AndPermission.with(getContext()).runtime().setting().start(PERMISSION_CODE_REQUEST_AUDIO_RECORD);
                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Toast.makeText(getContext(), "权限被禁止，程序无法正常执行，请到设置开启权限: \n" + TextUtils.join(",", permissionNames), Toast.LENGTH_LONG).show();
                                }
                            }).create().show();
                        }
                    }
                })
                .start();
    }


    /**
     * Adds onCancel to the recognizer callbacks. It is called only from cancel(), when the button
     * stops being visible.
     */
    public interface OnSpeechCallback extends SogouPhonicWriting.OnSpeechCallback {
        void onCancel();
    }
}
