/*
 * Turns taps on a voice-recorder button and on a small on-screen keypad into edits of whichever
 * view was passed to setEditView. The recorder callbacks share textResult and isCancel: onStart
 * clears both, onSpeech keeps the latest recognized text, onCancel blocks it, and onStop writes it
 * into the target. Enter, delete and digit keys become synthetic key presses through sendKeyEvent.
 * Punctuation keys insert their tag text directly. A RichEditor target takes HTML through
 * insertHtml, and an EditText target is edited through its Editable.
 */
package jp.wasabeef.richeditor.phonic_writing;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.wasabeef.richeditor.R;
import jp.wasabeef.richeditor.RichEditor;
import jp.wasabeef.richeditor.audio_recorder.PhonicWritingRecorderButton;

public class PhonicWritingWidget extends FrameLayout implements View.OnClickListener, PhonicWritingRecorderButton.OnSpeechCallback {


    private View contentView;
    private PhonicWritingRecorderButton recorderButton;
    private TextView tvRecordStatus;

    /**
     * 正在编辑的图文编辑器
     */
    private View editView;

    /**
     * The target can be swapped at any time. A RichEditor or EditText receives both text and key
     * presses, and any other view receives only key presses. With null, every branch skips it, so
     * input does nothing.
     */
    public void setEditView(View editView) {
        this.editView = editView;
    }


    public PhonicWritingWidget(Context context) {
        super(context);
        init(context);
    }

    public PhonicWritingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhonicWritingWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PhonicWritingWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Attaching to this widget lets the findViewById calls below search the inflated children.
        contentView = LayoutInflater.from(context).inflate(R.layout.view_phonic_wirting_widget, this, true);
        recorderButton = findViewById(R.id.recorder_btn);
        recorderButton.setOnSpeechCallback(this);
        tvRecordStatus = findViewById(R.id.tv_record_status);
        // Same idle prompt that onStop restores, so the label reads the same before and after each
        // recording.
        tvRecordStatus.setText("点击开始说话");

        llKeyboardPunctuationMark = findViewById(R.id.ll_phonetic_writing_keyboard_punctuation_mark);
        llKeyboardNumber = findViewById(R.id.ll_phonetic_writing_keyboard_number);
        findViewById(R.id.iv_punctuation_mark).setOnClickListener(this);
        findViewById(R.id.iv_number).setOnClickListener(this);


        View.OnClickListener keycodeListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each view using this listener must carry a decimal key code string as its tag. A
                // missing or non-numeric tag throws here instead of sending a key.
                int keycode = Integer.valueOf((String) v.getTag());
                sendKeyEvent(keycode);
            }
        };
        // 回车 和 删除
        findViewById(R.id.iv_enter).setOnClickListener(keycodeListener);
        findViewById(R.id.iv_delete).setOnClickListener(keycodeListener);
        // 数字键盘
        findViewById(R.id.keycode_0).setOnClickListener(keycodeListener);
        findViewById(R.id.keycode_1).setOnClickListener(keycodeListener);
        findViewById(R.id.keycode_2).setOnClickListener(keycodeListener);
        findViewById(R.id.keycode_3).setOnClickListener(keycodeListener);
        findViewById(R.id.keycode_4).setOnClickListener(keycodeListener);
        findViewById(R.id.keycode_5).setOnClickListener(keycodeListener);
        findViewById(R.id.keycode_6).setOnClickListener(keycodeListener);
        findViewById(R.id.keycode_7).setOnClickListener(keycodeListener);
        findViewById(R.id.keycode_8).setOnClickListener(keycodeListener);
        findViewById(R.id.keycode_9).setOnClickListener(keycodeListener);
        findViewById(R.id.keycode_star).setOnClickListener(keycodeListener);
        findViewById(R.id.keycode_pound).setOnClickListener(keycodeListener);
        View.OnClickListener symbolKeyboardListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                String symbol = (String) v.getTag();
                // A key with no tag text inserts nothing.
                if (TextUtils.isEmpty(symbol)) {
                    return;
                }

                if (editView instanceof RichEditor) {
                    ((RichEditor) editView).insertHtml(symbol);
                    // 假如是双标点符号，要把光标位置做一下调整
                    if (symbol.length() == 2) {
                        sendKeyEvent(KeyEvent.KEYCODE_DPAD_LEFT);
                    }
                } else if (editView instanceof EditText) {
                    int selectionStart = ((EditText) editView).getSelectionStart();
                    Editable text = ((EditText) editView).getText();
                    // An empty Editable gets the symbol appended. Otherwise it is inserted at the
                    // selection start rather than at the end.
                    if (TextUtils.isEmpty(text)) {
                        text.append(symbol);
                    } else {
                        text.insert(selectionStart, symbol);
                    }

                    // Same two-character caret adjustment as the RichEditor branch. The arrow key
                    // goes through dispatchKeyEvent, because the caret was not set directly.
                    if (symbol.length() == 2) {
                        sendKeyEvent(KeyEvent.KEYCODE_DPAD_LEFT);
                    }
                }
            }
        };
        // 标点符号事件
        findViewById(R.id.keycode_comma).setOnClickListener(symbolKeyboardListener); // 逗号
        findViewById(R.id.keycode_period).setOnClickListener(symbolKeyboardListener); // 句号
        findViewById(R.id.keycode_colon).setOnClickListener(symbolKeyboardListener); // 冒号
        findViewById(R.id.keycode_exclamation_mark).setOnClickListener(symbolKeyboardListener); // 感叹号
        findViewById(R.id.keycode_question_mark).setOnClickListener(symbolKeyboardListener);    // 问号
        findViewById(R.id.keycode_ellipsis).setOnClickListener(symbolKeyboardListener); // 省略号
        findViewById(R.id.keycode_paren).setOnClickListener(symbolKeyboardListener); // 括号
        findViewById(R.id.keycode_french_quotes).setOnClickListener(symbolKeyboardListener);

    }

    private LinearLayout llKeyboardPunctuationMark;
    private LinearLayout llKeyboardNumber;

    @Override
    public void onClick(View v) {
        // Each button toggles its own pad and always hides the other one, so at most one pad is
        // visible at a time.
        if (v.getId() == R.id.iv_punctuation_mark) {
            // 标点符号
            boolean visibility = llKeyboardPunctuationMark.getVisibility() == View.VISIBLE;
            llKeyboardPunctuationMark.setVisibility(visibility ? View.GONE : View.VISIBLE);
            llKeyboardNumber.setVisibility(View.GONE);
        }

        if (v.getId() == R.id.iv_number) {
            // 数字键盘
            boolean visibility = llKeyboardNumber.getVisibility() == View.VISIBLE;
            llKeyboardNumber.setVisibility(visibility ? View.GONE : View.VISIBLE);
            llKeyboardPunctuationMark.setVisibility(View.GONE);
        }

    }

    /**
     * Both fields live only for one recording. onStart resets them, onSpeech and onCancel fill
     * them, and onStop reads them.
     */
    String textResult;
    boolean isCancel;

    @Override
    public void onStop() {
        // The label is reset even when the recording was cancelled or produced no text.
        tvRecordStatus.setText("点击开始说话");
        // Text is inserted only if the session was not cancelled and recognition returned a
        // non-empty result.
        if (!isCancel) {
            if (!TextUtils.isEmpty(textResult)) {
                if (editView instanceof EditText) {
                    // An empty EditText is filled with setText. A non-empty one gets the result
                    // inserted at the cursor, so existing text is kept.
                    if (TextUtils.isEmpty(((EditText) editView).getText())) {
                        ((EditText) editView).setText(textResult);
                    } else {
                        int selectionStart = ((EditText) editView).getSelectionStart();
                        Editable text = ((EditText) editView).getText();
                        Log.e(PhonicWritingWidget.class.getSimpleName(), "原始文本:" + text + " 光标位置:" + selectionStart + " 待插入文本:" + textResult);
                        if (TextUtils.isEmpty(text)) {
                            text.append(textResult);
                        } else {
                            text.insert(selectionStart, textResult);
                        }
                    }
                } else if (editView instanceof RichEditor) {
                    ((RichEditor) editView).insertHtml(textResult);
                }
            }
        }

    }

    @Override
    public void onStart() {
        // Clearing the previous result and cancel flag keeps an earlier session from being
        // inserted or suppressed by this one.
        isCancel = false;
        textResult = null;
        tvRecordStatus.setText("点击结束");
    }

    @Override
    public void onStopping() {
        tvRecordStatus.setText("语音识别中");
    }

    @Override
    public void onSpeech(String result) {
        // After a cancel, late results are dropped, so textResult keeps whatever it held before
        // the cancel.
        if (isCancel) {
            return;
        }
        // Only the last result is kept. A later onSpeech call overwrites an earlier one instead of
        // adding to it.
        textResult = result;
    }

    @Override
    public void onCancel() {
        // The flag stays set until the next onStart, so onStop skips insertion for this session.
        isCancel = true;
    }

    private void sendKeyEvent(int keyCode) {
        if (editView != null) {
            // A down and an up event together act as one full key press. They go straight to
            // editView rather than through the focused view, so the target gets them even when it
            // is not focused.
            KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
            KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
            editView.dispatchKeyEvent(down);
            editView.dispatchKeyEvent(up);
        }
    }
}
