/*
 * A popup toolbar pinned to the bottom of the window that turns button taps into edits on an
 * attached EditText and into type callbacks. setEditText must be called before the keyboard, topic
 * or emoji buttons are used, because their handlers dereference mEditText. isKeyboardShow follows
 * the soft keyboard and is set both by KeyboardChangeListener and by showHideKeyboard. It decides
 * whether the keyboard or the emoji panel llFace is shown, and the panel is sized to a keyboard
 * height. unbind releases the keyboard listener and closes the popup.
 */
package com.calbedor.mediacloud.edit.compose.content.weibo;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ViewRichEditorToolbarViewV2Binding;

import jp.wasabeef.richeditor.KeyboardChangeListener;
import jp.wasabeef.richeditor.RichEditorToolbar;
import jp.wasabeef.richeditor.RichEditorToolbarView;

public class WeiBoToolBarView extends PopupWindow implements View.OnClickListener{

    EditText mEditText;
    private WeiboEmojiTool weiboEmojiTool;
    private FragmentActivity mActivity;
    ViewRichEditorToolbarViewV2Binding mBinding;
    private InputMethodManager mInputMethodManager;
    private KeyboardChangeListener keyboardChangeListener;
    /**
     * Updated by the keyboard listener and, without waiting for it, by showHideKeyboard, so the
     * two sources can briefly disagree.
     */
    private boolean isKeyboardShow = false;
    private OnChooseWeiBoToolbarTypeCallback mOnChooseWeiBoToolbarTypeCallback;

    public enum WeiBoToolbarType{
        TYPE_LOCAL_PICTURE,
        TYPE_LOCAL_VIDEO,
        TYPE_EMOJI,
        TYPE_TOPIC,
        TYPE_LOCATION
    }

    /**
     * The binding is inflated with no parent and set as the popup content. init then sizes the
     * popup and wires the buttons, so the instance is usable as soon as it is constructed.
     */
    public WeiBoToolBarView(@NonNull FragmentActivity context) {
        mActivity = context;
        mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_rich_editor_toolbar_view_v2, null, true);
        setContentView(mBinding.getRoot());
        init(context);
    }

    /**
     * Tapping the field closes the emoji panel. After 300 ms, if the keyboard listener still has
     * not reported a keyboard, the keyboard is forced open.
     */
    public void setEditText(EditText editText){
        mEditText = editText;
        editText.setOnClickListener(v -> {
            if (mBinding.llFace.isShown()){
                mBinding.llFace.setVisibility(View.GONE);
            }
            mBinding.llFace.postDelayed(()->{
                if (!isKeyboardShow){
                    showHideKeyboard(mEditText, false);
                }
            }, 300);
        });
    }

    public void setOnChooseWeiBoToolbarTypeCallback(OnChooseWeiBoToolbarTypeCallback callback){
        mOnChooseWeiBoToolbarTypeCallback = callback;
    }

    public void init(@NonNull Context context) {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        // The popup works alongside the input method, and the window resizes for it, so the
        // toolbar stays reachable while the keyboard is up.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mBinding.reToolbarPic.setOnClickListener(this);
        mBinding.reToolbarVideo.setOnClickListener(this);
        mBinding.reToolbarTopic.setOnClickListener(this);
        mBinding.reToolbarEmoji.setOnClickListener(this);
        mBinding.reToolbarLocation.setOnClickListener(this);
        // Passing isKeyboardShow as the hide flag makes this button a toggle: it hides a visible
        // keyboard and opens a hidden one, after moving the cursor to the end of the text.
        mBinding.reToolbarKeyboard.setOnClickListener(v -> {
            if (mBinding.llFace.isShown()){
                mBinding.llFace.setVisibility(View.GONE);
            }
            mEditText.requestFocus();
            mEditText.setSelection(mEditText.getText().length());
            showHideKeyboard(mEditText, isKeyboardShow);
        });

        // The cast relies on the FragmentActivity that the constructor passes in.
        keyboardChangeListener = KeyboardChangeListener.create((Activity) context);
        keyboardChangeListener.setKeyboardListener((shown, height) -> {
            // A shown keyboard with a positive height sets the state; a hidden one clears it. The height is saved
            // in the static field, and the emoji panel is hidden because the keyboard has replaced
            // it.
            if (height > 0 && shown) {
                isKeyboardShow = true;
                // Kept static so that later toolbars start their emoji panel at the last measured
                // height.
                sKeyboardHeight = height;
                LinearLayout.LayoutParams params =  (LinearLayout.LayoutParams)mBinding.llFace.getLayoutParams();
                params.height = sKeyboardHeight;
                mBinding.llFace.setVisibility(View.GONE);
                mBinding.reToolbarKeyboard.setImageResource(R.drawable.app_ic_keyboard_down);
            } else if (!shown) {
                isKeyboardShow = false;
                mBinding.reToolbarKeyboard.setImageResource(R.drawable.app_ic_keyboard_up);
            }
            System.out.println(RichEditorToolbar.class.getSimpleName()+" 键盘高度变化:"+height);
        });

        // Starts at the static height, which is 0 until some keyboard has been measured in this
        // process.
        LinearLayout.LayoutParams params =  (LinearLayout.LayoutParams)mBinding.llFace.getLayoutParams();
        params.height = sKeyboardHeight;
        mBinding.llFace.setVisibility(View.GONE);
    }

    public void show(EditText editText, @NonNull Activity parentActivity) {
        // Posted to the edit text so the popup is placed on the decor view after that view's
        // pending work has run.
        editText.post(() -> showAtLocation(parentActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.re_toolbar_emoji:
                // An open keyboard is closed first, and the panel is toggled 300 ms later. The
                // callback below fires at once, whether the panel ends up opening or closing.
                if (isKeyboardShow){
                    showHideKeyboard(mEditText, true);
                }
                mBinding.llFace.postDelayed(()->{
                    if (mBinding.llFace.isShown()){
                        mBinding.llFace.setVisibility(View.GONE);
                    }else{
                        ViewGroup.LayoutParams params= mBinding.llFace.getLayoutParams();
                        // The panel takes its height from SoftKeyBoardUtil here, not from
                        // sKeyboardHeight.
                        params.height = SoftKeyBoardUtil.getSoftKeyBoardHeight();
                        mBinding.llFace.setLayoutParams(params);
                        mBinding.llFace.setVisibility(View.VISIBLE);
                        // The emoji tool is built once, on the first opening, and reused after
                        // that.
                        if (weiboEmojiTool == null){
                            weiboEmojiTool = new WeiboEmojiTool(mActivity, mBinding.llFace, mBinding.faceViewPager, mBinding.faceIndicator);
                            weiboEmojiTool.setListener(new WeiboEmojiTool.OnEmojiClickListener() {
                                @Override
                                public void onEmojiDelete() {
                                    // Deletes a whole emoji code when the cursor follows one. For
                                    // example, with "hi[abc]" and the cursor at 7, the character
                                    // before is ']'. The scan back finds '[' at 2, and if
                                    // FaceManager accepts "[abc]", characters 2 to 7 are removed.
                                    // Otherwise, or if no '[' exists, only the single character
                                    // before the cursor is deleted.
                                    int selectionStart = mEditText.getSelectionStart();
                                    Editable editable = mEditText.getText();
                                    if (selectionStart <= 0) {
                                        return;
                                    }
                                    boolean delete = false;
                                    if ((editable.charAt(selectionStart - 1) == ']')) {
                                        for (int i = selectionStart - 2; i >= 0; i--) {
                                            if (editable.charAt(i) == '[') {
                                                String faceName = editable.subSequence(i, selectionStart).toString();
                                                if (FaceManager.isFaceChar(faceName)) {
                                                    editable.delete(i, selectionStart);
                                                    delete = true;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    if (!delete) {
                                        editable.delete(selectionStart - 1, selectionStart);
                                    }
                                }

                                @Override
                                public void onEmojiClick(WeiboEmoji emoji) {
                                    // The phrase is inserted at the cursor by rebuilding the plain
                                    // text, so any spans in the field are dropped. For example,
                                    // with "ab", the cursor at 1 and the phrase "[x]", the text
                                    // becomes "a[x]b" with the cursor at 4.
                                    mEditText.requestFocus();
                                    int selectionStart = mEditText.getSelectionStart();
                                    StringBuilder stringBuilder = new StringBuilder(mEditText.getText().toString());
                                    stringBuilder.insert(selectionStart, emoji.getPhrase());
                                    mEditText.setText(stringBuilder);
                                    mEditText.setSelection(selectionStart + emoji.getPhrase().length());
                                }

                                @Override
                                public void onCustomFaceClick(int groupIndex, WeiboEmoji emoji) {

                                }
                            });
                        }
                    }
                }, 300);
                if (mOnChooseWeiBoToolbarTypeCallback != null)
                    mOnChooseWeiBoToolbarTypeCallback.onChooseBar(WeiBoToolbarType.TYPE_EMOJI);
                break;
            case R.id.re_toolbar_pic:
                if (mOnChooseWeiBoToolbarTypeCallback != null)
                    mOnChooseWeiBoToolbarTypeCallback.onChooseBar(WeiBoToolbarType.TYPE_LOCAL_PICTURE);
                break;
            case R.id.re_toolbar_topic:
                // Inserts a pair of topic markers and puts the cursor between them. For example,
                // "ab" with the cursor at 2 becomes "ab##" with the cursor at 3.
                mEditText.requestFocus();
                int selectionStart = mEditText.getSelectionStart();
                StringBuilder stringBuilder = new StringBuilder(mEditText.getText().toString());
                stringBuilder.insert(selectionStart, "##");
                mEditText.setText(stringBuilder);
                mEditText.setSelection(selectionStart + 1);
                if (!isKeyboardShow)
                    showHideKeyboard(mEditText, false);
                if (mOnChooseWeiBoToolbarTypeCallback != null)
                    mOnChooseWeiBoToolbarTypeCallback.onChooseBar(WeiBoToolbarType.TYPE_TOPIC);
                break;
            case R.id.re_toolbar_video:
                if (mOnChooseWeiBoToolbarTypeCallback != null)
                    mOnChooseWeiBoToolbarTypeCallback.onChooseBar(WeiBoToolbarType.TYPE_LOCAL_VIDEO);
                break;
            case R.id.re_toolbar_location:
                if (mOnChooseWeiBoToolbarTypeCallback != null)
                    mOnChooseWeiBoToolbarTypeCallback.onChooseBar(WeiBoToolbarType.TYPE_LOCATION);
                break;
            default:break;
        }
    }

    /**
     * Releases the keyboard listener created in init and closes the popup if it is showing.
     */
    public void unbind(){
        keyboardChangeListener.destroy();
        if (isShowing())dismiss();
    }

    /**
     * toggleSoftInput flips the keyboard instead of forcing it open, so each caller passes false
     * only when isKeyboardShow is false. Both branches set the flag and the keyboard icon straight
     * away.
     */
    private void showHideKeyboard(EditText textEdit, boolean hide) {
        if (hide) {
            Log.i(RichEditorToolbarView.class.getSimpleName(), "隐藏软键盘");
            mInputMethodManager.hideSoftInputFromWindow(textEdit.getWindowToken(), 0);
            isKeyboardShow = false;
            mBinding.reToolbarKeyboard.setImageResource(R.drawable.app_ic_keyboard_up);
        } else {
            Log.i(RichEditorToolbarView.class.getSimpleName(), "显示软键盘");
            mInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            isKeyboardShow = true;
            mBinding.reToolbarKeyboard.setImageResource(R.drawable.app_ic_keyboard_down);
        }
    }

    public static int sKeyboardHeight;

    /**
     * Told which button was tapped. The picture, video and location buttons do nothing else.
     */
    public interface OnChooseWeiBoToolbarTypeCallback{
        void onChooseBar(WeiBoToolbarType type);
    }
}
