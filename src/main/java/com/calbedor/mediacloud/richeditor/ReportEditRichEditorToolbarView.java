/*
 * Report editing toolbar on the same base toolbar, with the same binding settings as the draft
 * toolbar, plus confirm and cancel text buttons whose clicks go to one callback. It hides itself
 * while another bottom popup is visible. Its redo() and undo() call the bound editor only when
 * their flags are set.
 */
package com.calbedor.mediacloud.richeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BasicApplication;

import jp.wasabeef.richeditor.NormalRichEditorToolbarViewV2;
import jp.wasabeef.richeditor.RichEditor;
import jp.wasabeef.richeditor.RichEditorToolbarView;

public class ReportEditRichEditorToolbarView extends NormalRichEditorToolbarViewV2 {
    private boolean canRedo = false, isRedoing;
    private boolean canUndo = false, isUndoing;

    /**
     * Found and wired only by the single-argument constructor.
     */
    private TextView tvConfirm, tvCancel;
    private OnBtnClickCallback onBtnClickCallback;

    @Override
    public RichEditorToolbarView bindRichEditor(RichEditor richEditor) {
        RichEditorToolbarView ret = super.bindRichEditor(richEditor);
        ret.setShowToolbarAllTime(false);
        ret.autoReOpenKeyboardAfterSetTextStyle(true);
        return ret;
    }

    public ReportEditRichEditorToolbarView(Context context) {
        super(context);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);

        tvConfirm.setOnClickListener(view -> {
            // Clicks are ignored while no callback has been set.
            if (onBtnClickCallback != null) {
                onBtnClickCallback.onConfirmBtnClicked();
            }
        });
        tvCancel.setOnClickListener(view -> {
            if (onBtnClickCallback != null) {
                onBtnClickCallback.onCancelBtnClicked();
            }
        });

        // Same icon colors and proofread-button rule as the draft toolbar.
        setIconColor(ColorUtils.getColor(R.color.colorPrimary), ColorUtils.string2Int("#666666"));
        if (BasicApplication.appConfig.getGlobal().getIsEnableVerifyDoc() == 0) {
            hideProofreadButton = true;
        }
    }

    public ReportEditRichEditorToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportEditRichEditorToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ReportEditRichEditorToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.richeditor_report_compose_toolbar_view;
    }

    @Override
    public int getRichEditorToolbarContainerId() {
        return R.id.editor_toolbar_container;
    }

    /**
     * Returns this so the setter can be chained after construction.
     */
    public ReportEditRichEditorToolbarView setOnBtnClickCallback(OnBtnClickCallback onBtnClickCallback) {
        this.onBtnClickCallback = onBtnClickCallback;
        return this;
    }

    public static interface OnBtnClickCallback {
        void onConfirmBtnClicked();

        void onCancelBtnClicked();
    }

    public void redo() {
        // Returns at once unless canRedo is set; otherwise it marks a redo in progress and asks
        // the editor to redo.
        if (!canRedo) return;
        this.isRedoing = true;
        mRichEditor.redo();
    }

    public void undo() {
        // Same pattern as redo(), guarded by canUndo.
        if (!canUndo) return;
        this.isUndoing = true;
        mRichEditor.undo();
    }

    public void onOtherBottomPopupVisibleChange(boolean visible) {
        // A visible popup sets this toolbar to GONE; a hidden one sets it back to VISIBLE.
        if (visible) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }
}
