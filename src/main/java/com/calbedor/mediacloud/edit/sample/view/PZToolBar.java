/*
 * Swaps a main action row and one annotation row inside the switcher binding.vsOp: the main row
 * stays at child 0, and showRow puts the text or voice row at child 1 in place of any earlier one.
 * Each user action goes to the OptionLister when one is set, and every row change passes through
 * setUiType so the UiChangeListener hears it. pzEnable gates the annotation entries, and signState
 * sets both the sign label and what the sign action reports.
 */
package com.calbedor.mediacloud.edit.sample.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.databinding.SampleComposePageToolBarLayoutBinding;
import com.calbedor.mediacloud.databinding.SimpleDetailToolLayoutBinding;
import com.calbedor.mediacloud.databinding.SimpleDetailToolTxtLayoutBinding;
import com.calbedor.mediacloud.databinding.SimpleDetailToolVoiceLayoutBinding;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Toolbar under a proof page. Its main row annotates by text, drawing or voice, sends the page to
 * an IM group and signs it; the text and voice rows take the annotation and go back to the main
 * row. What the user does is handed to the OptionLister.
 */
public class PZToolBar extends FrameLayout {

    public enum UIType {
        MAIN, TXT, VOICE
    }

    /**
     * Receives the page image to draw on.
     */
    public interface BitmapGetter {
        void onBitmapGet(Bitmap bitmap);
    }

    public interface OptionLister {
        /**
         * Asks for the page image; the answer goes to getter.
         */
        void getNeedDrawBitmap(BitmapGetter getter);

        void onAddImage(String url);

        void onAddVoice(String url, int time);

        void onAddTxt(String text);

        void onDoSend();

        /**
         * isEnable is the current sign state: true means signed, so the action cancels it.
         */
        void onDoSign(boolean isEnable);
    }

    public interface UiChangeListener {
        void onUiChange(UIType type);
    }

    private SampleComposePageToolBarLayoutBinding binding;
    private SimpleDetailToolLayoutBinding mainBinding;
    private SimpleDetailToolTxtLayoutBinding txtBinding;
    private SimpleDetailToolVoiceLayoutBinding voiceBinding;
    private OptionLister optionLister;
    private UiChangeListener uiChangeListener;
    /**
     * Starts at MAIN because the constructor adds only the main row to the switcher.
     */
    private UIType uiType = UIType.MAIN;
    private boolean pzEnable = true;
    /**
     * The last state given to setSignState; showConfirm passes it to onDoSign.
     */
    private boolean signState;

    public PZToolBar(Context context) {
        this(context, null);
    }

    public PZToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PZToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attached at once, so the toolbar layout becomes this view's child.
        binding = SampleComposePageToolBarLayoutBinding.inflate(inflater, this, true);
        binding.setToolbar(this);
        // The switcher holds the main row and one annotation row, swapped in as needed.
        mainBinding = SimpleDetailToolLayoutBinding.inflate(inflater, binding.vsOp, false);
        mainBinding.setToolbar(this);
        mainBinding.pz1.setText("文字批注");
        mainBinding.pz2.setText("画笔批注");
        mainBinding.pz3.setText("语音批注");
        mainBinding.fasong.setText("发送");
        binding.vsOp.addView(mainBinding.getRoot());
        // The text and voice rows are inflated without a parent; showRow adds one of them to the
        // switcher only when asked.
        txtBinding = SimpleDetailToolTxtLayoutBinding.inflate(inflater);
        txtBinding.setToolbar(this);
        txtBinding.btnSendTxt.setText("发送");
        voiceBinding = SimpleDetailToolVoiceLayoutBinding.inflate(inflater);
        voiceBinding.setToolbar(this);
        // A finished recording goes to the listener when one is set, and the main row comes back
        // either way.
        voiceBinding.btnAudio.setOnFinishedRecordListener((audioPath, time) -> {
            if (optionLister != null) {
                optionLister.onAddVoice(audioPath, time);
            }
            toMain(null);
        });
        // Gives the sign button its unsigned label from the start.
        setSignState(false);
    }

    public void setOptionLister(OptionLister optionLister) {
        this.optionLister = optionLister;
    }

    public void setUiChangeListener(UiChangeListener uiChangeListener) {
        this.uiChangeListener = uiChangeListener;
    }

    /**
     * Without the annotate right the three annotation entries are hidden, and an open annotation
     * row closes.
     */
    public void setPZEnable(boolean enable) {
        pzEnable = enable;
        int visibility = enable ? View.VISIBLE : View.GONE;
        mainBinding.pz1.setVisibility(visibility);
        mainBinding.pz2.setVisibility(visibility);
        mainBinding.pz3.setVisibility(visibility);
        if (!enable && uiType != UIType.MAIN) {
            toMain(null);
        }
    }

    public void setShowSignature(boolean show) {
        mainBinding.tvSignature.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setFaSongEnable(boolean enable) {
        mainBinding.fasong.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * Updates only the stored state and the label. Callers report a completed sign or cancel here
     * so that the next tap sends the right state.
     */
    public void setSignState(boolean signed) {
        signState = signed;
        mainBinding.tvSignature.setText(signed ? "取消签发" : "签发");
    }

    public UIType getUiType() {
        return uiType;
    }

    public void toSend(View view) {
        if (optionLister != null) {
            optionLister.onDoSend();
        }
    }

    public void showConfirm(View view) {
        if (optionLister != null) {
            optionLister.onDoSign(signState);
        }
    }

    public void toTxt(View view) {
        // Ignored while annotation is disabled.
        if (pzEnable) {
            showRow(txtBinding.getRoot(), UIType.TXT);
        }
    }

    public void toVoice(View view) {
        if (pzEnable) {
            showRow(voiceBinding.getRoot(), UIType.VOICE);
        }
    }

    /**
     * A drawing annotation: the page image is fetched, saved as a picture and added as an image
     * annotation.
     */
    public void toDraw(View view) {
        if (!pzEnable || optionLister == null) {
            return;
        }
        // The callback saves the bitmap as a JPEG at quality 90 in the dyps_image cache folder,
        // named by the current time in milliseconds. If writing throws, a toast shows and no image
        // is added.
        optionLister.getNeedDrawBitmap(bitmap -> {
            File dir = new File(getContext().getCacheDir(), "dyps_image");
            // Creates the folder on first use; an existing folder is left as it is.
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                TRSToastUtil.showLong("保存图片失败");
                return;
            }
            // Runs after the try block has closed the stream, so the file is complete.
            optionLister.onAddImage(file.getAbsolutePath());
        });
    }

    public void doSendTxt(View view) {
        String text = txtBinding.etContent.getText().toString();
        // Whitespace-only text is rejected, but the text handed on keeps its spacing.
        if (TextUtils.isEmpty(text.trim())) {
            TRSToastUtil.showShort("请输入批注内容");
            return;
        }
        if (optionLister != null) {
            optionLister.onAddTxt(text);
        }
        // Cleared only after a send, so rejected input stays in the box.
        txtBinding.etContent.setText("");
        toMain(view);
    }

    public void toMain(View view) {
        // With no annotation row there is only child 0, which is already shown. An annotation row
        // stays attached at index 1 until the next showRow replaces it.
        if (binding.vsOp.getChildCount() > 1) {
            binding.vsOp.setDisplayedChild(0);
        }
        setUiType(UIType.MAIN);
    }

    private void showRow(View row, UIType type) {
        // Dropping the earlier row keeps the switcher at two children at most. It also lets the
        // same row be added again without it already having a parent.
        if (binding.vsOp.getChildCount() > 1) {
            binding.vsOp.removeViewAt(1);
        }
        binding.vsOp.addView(row);
        binding.vsOp.setDisplayedChild(1);
        setUiType(type);
    }

    private void setUiType(UIType type) {
        // The listener hears every call, even one that repeats the current type.
        uiType = type;
        if (uiChangeListener != null) {
            uiChangeListener.onUiChange(type);
        }
    }
}
