/*
 * Builds a helper around one Activity through with(), then wires the input row by chained bind
 * calls that each store a view and return this. The edit text's watcher and the voice icon's click
 * listener read the stored fields when they fire. The record button, edit text and send button
 * must therefore be bound before the icon is first tapped. updateSendButton alone decides the send
 * button's visibility from the text, and hideSoftInput closes the keyboard when the row switches
 * to voice.
 */
package com.calbedor.mediacloud.dyps.util;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calbedor.mediacloud.dyps.widget.RecordButton;
import com.calbedor.mediacloud.dyps.widget.StateButton;

/**
 * Wires the review input row: the voice icon switches between typing and holding to talk, and
 * the send button shows only while there is text.
 */
public class ChatUiHelper {

    private final Activity mActivity;
    private LinearLayout mContentLayout;
    private StateButton mSendButton;
    private EditText mEditText;
    private RecordButton mAudioButton;
    private ImageView mAudioIv;

    private ChatUiHelper(Activity activity) {
        mActivity = activity;
    }

    public static ChatUiHelper with(Activity activity) {
        return new ChatUiHelper(activity);
    }

    public ChatUiHelper bindContentLayout(LinearLayout contentLayout) {
        mContentLayout = contentLayout;
        return this;
    }

    public ChatUiHelper bindttToSendButton(StateButton sendButton) {
        mSendButton = sendButton;
        // Has no effect until the edit text is also bound, so the two bind calls can come in
        // either order.
        updateSendButton();
        return this;
    }

    public ChatUiHelper bindEditText(EditText editText) {
        mEditText = editText;
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. Typing "a" into an empty field shows the send button, and
                // deleting back to empty hides it.
                updateSendButton();
            }
        });
        updateSendButton();
        return this;
    }

    public ChatUiHelper bindAudioBtn(RecordButton audioButton) {
        mAudioButton = audioButton;
        return this;
    }

    /**
     * Tapping the icon toggles the record button in place of the text field.
     */
    public ChatUiHelper bindAudioIv(ImageView audioIv) {
        mAudioIv = audioIv;
        mAudioIv.setOnClickListener(v -> {
            // Any state other than VISIBLE, including INVISIBLE, counts as text mode, so this tap
            // switches to voice.
            boolean toVoice = mAudioButton.getVisibility() != View.VISIBLE;
            mAudioButton.setVisibility(toVoice ? View.VISIBLE : View.GONE);
            mEditText.setVisibility(toVoice ? View.GONE : View.VISIBLE);
            if (toVoice) {
                hideSoftInput();
                // Hidden directly in voice mode whatever text remains, because the field itself is
                // gone.
                mSendButton.setVisibility(View.GONE);
            } else {
                mEditText.requestFocus();
                // Back in text mode, the send button follows whatever text was left in the field.
                updateSendButton();
            }
        });
        // Starts the row in text mode only if bindAudioBtn was called first; otherwise the record
        // button keeps its own visibility.
        if (mAudioButton != null) mAudioButton.setVisibility(View.GONE);
        return this;
    }

    private void updateSendButton() {
        if (mSendButton == null || mEditText == null) return;
        mSendButton.setVisibility(TextUtils.isEmpty(mEditText.getText()) ? View.GONE : View.VISIBLE);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Prefers the edit text's window token and falls back to the focused view. With neither,
        // or with no input service, nothing happens.
        View focus = mEditText != null ? mEditText : mActivity.getCurrentFocus();
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
