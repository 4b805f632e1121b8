/*
 * Draft editing toolbar built on the base rich-editor toolbar: it shows a character count, tracks
 * whether undo and redo are available, publishes focus changes on the app bus and lists
 * proofreading results. Undo and redo work in two steps. First undo() or redo() sets a pending
 * flag and calls the bound editor. Then the next onRichEditorTextChange reads that flag to set
 * canUndo, canRedo and undoCount. Last, onRedoUndoStateChange lowers canRedo when needed and
 * reports both flags to the listener.
 */
package com.calbedor.mediacloud.richeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BasicApplication;

import java.util.List;

import jp.wasabeef.richeditor.NormalRichEditorToolbarViewV2;
import jp.wasabeef.richeditor.ProofreadAdapter;
import jp.wasabeef.richeditor.ProofreadItem;
import jp.wasabeef.richeditor.RichEditor;
import jp.wasabeef.richeditor.RichEditorToolbarView;

/**
 * Description: 稿件编辑的富文本工具栏
 */
public class DraftEditRichEditorToolbarView extends NormalRichEditorToolbarViewV2 {
    /**
     * canRedo and canUndo gate the public redo()/undo() calls; isRedoing and isUndoing mark that
     * the next text change was caused by one of those calls.
     */
    private boolean canRedo = false, isRedoing;
    private boolean canUndo = false, isUndoing;
    private int wordsCount/*当前稿件字数*/;
    /**
     * Undos not yet redone; an ordinary edit resets it to 0, and onRedoUndoStateChange uses it to
     * clamp canRedo.
     */
    private int undoCount = 0/*已经进行的可撤回的次数*/;

    private TextView tvCount;
    private OnRedoUndoStateChangeListener onRedoUndoStateChangeListener;

    public DraftEditRichEditorToolbarView(Context context) {
        super(context);
        // Only this constructor looks up and shows the count view and applies the icon colors and
        // the proofread setting.
        tvCount = (TextView) findViewById(R.id.tv_count);

        tvCount.setVisibility(VISIBLE);
        setIconColor(ColorUtils.getColor(R.color.colorPrimary), ColorUtils.string2Int("#666666"));
        // A global verify-doc flag of 0 hides the proofread button through the base-class field.
        if (BasicApplication.appConfig.getGlobal().getIsEnableVerifyDoc() == 0) {
            hideProofreadButton = true;
        }
    }

    public DraftEditRichEditorToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraftEditRichEditorToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DraftEditRichEditorToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public RichEditorToolbarView bindRichEditor(RichEditor richEditor) {
        RichEditorToolbarView ret = super.bindRichEditor(richEditor);
        // Keeps the base binding but sets show-toolbar-all-time to false and keyboard reopen after
        // a style change to true.
        ret.setShowToolbarAllTime(false);
        ret.autoReOpenKeyboardAfterSetTextStyle(true);
        return ret;
    }

    @Override
    public int getLayoutId() {
        return R.layout.richeditor_draft_compose_toolbar_view;
    }

    @Override
    public int getRichEditorToolbarContainerId() {
        return R.id.editor_toolbar_container;
    }


    public void redo() {
        // Clearing canRedo right away makes a second tap before the text-change callback a no-op;
        // the real state is set again in onRichEditorTextChange.
        if (!canRedo) return;
        this.isRedoing = true;
        mRichEditor.redo();
        canRedo = false;
        onRedoUndoStateChange();
    }

    public void undo() {
        // Same guard as redo(): canUndo stays false until the editor reports the resulting text
        // change.
        if (!canUndo) return;
        this.isUndoing = true;
        mRichEditor.undo();
        canUndo = false;
        onRedoUndoStateChange();
    }

    /**
     * Trace: an edit gives canUndo true, canRedo false, undoCount 0; an undo then gives undoCount
     * 1 and canRedo true; a redo gives undoCount 0, so onRedoUndoStateChange turns canRedo back to
     * false.
     */
    public void onRichEditorTextChange(String text, String html) {
        // The count is html.length(), so markup characters are included.
        updateWordsCount(true, html.length());
        if (isUndoing) {
            //撤回成功后，可以重做（恢复到撤回前的样子），也能继续撤回
            canUndo = true;
            canRedo = true;
            undoCount++;
            isUndoing = false;
        } else if (isRedoing) {
            //恢复成功后，能继续撤回，也能继续恢复（直到无法继续恢复）
            undoCount--;
            canUndo = true;
            canRedo = true;
            isRedoing = false;
        } else {
            //文本发生变化时，能撤回，不能恢复（必须先撤回）
            canUndo = true;
            canRedo = false;
            // Any ordinary edit drops the redo history.
            undoCount = 0;
        }
        onRedoUndoStateChange();
    }


    public void setOnRedoUndoStateChangeListener(OnRedoUndoStateChangeListener onRedoUndoStateChangeListener) {
        this.onRedoUndoStateChangeListener = onRedoUndoStateChangeListener;
    }

    /**
     * 更新字数（为html的字符长度，注意和文字长度有出入）
     *
     * @param visible    更新字数是否可见
     */
    public void updateWordsCount(boolean visible, int wordsCount) {
        // Sets visibility and text, and caches the value that getWordsCount returns.
        tvCount.setVisibility(visible ? VISIBLE : GONE);
        tvCount.setText(wordsCount + "字");
        this.wordsCount = wordsCount;
    }

    /**
     * Same update as above but leaves the view's visibility as it is.
     */
    public void updateWordsCount(int wordsCount) {
        tvCount.setText(wordsCount + "字");
        this.wordsCount = wordsCount;
    }

    public void hideWordsCount( boolean visible) {
        tvCount.setVisibility(visible ? VISIBLE : GONE);
    }

    private void onRedoUndoStateChange() {
        // This step can only lower canRedo, never raise it; it stays true only while undoCount >
        // 0.
        if (canRedo) {
            canRedo = undoCount > 0;
        }
        if (this.onRedoUndoStateChangeListener != null) {
            this.onRedoUndoStateChangeListener.onRedoUndoStateChange(canRedo, canUndo);
        }
    }


    public static interface OnRedoUndoStateChangeListener {
        void onRedoUndoStateChange(boolean canRedo, boolean canUndo);
    }

    @Override
    public void onRichEditorFocusChange(boolean hasFocus) {
        super.onRichEditorFocusChange(hasFocus);
        // Publishes each focus change as a boolean on the "rich_editor_focus" bus channel after
        // the base handling.
        LiveDataBus.get().with("rich_editor_focus").setValue(hasFocus);
    }

    public int getWordsCount() {
        return wordsCount;
    }

    /**
     * One adapter is created at construction and reused by every showProofreadList call.
     */
    private final ProofreadAdapter adapter = new ProofreadAdapter(getContext());

    public void showProofreadList(List<ProofreadItem> list) {
        // Does nothing when the base class holds no proofread list view.
        if (rvProofread == null) return;
        // A null or empty list shows the empty layout with a "no errors found" message instead of
        // the list.
        if (list == null || list.size() == 0) {
            rvProofread.setVisibility(GONE);
            emptyLayout.setVisibility(VISIBLE);
            ImageView image= emptyLayout.findViewById(R.id.image);
            image.setImageResource(R.drawable.ic_status_view_empty);
            TextView text = emptyLayout.findViewById(R.id.text);
            text.setText("本次校对未发现错误");
        } else {
            rvProofread.setVisibility(VISIBLE);
            emptyLayout.setVisibility(GONE);
            rvProofread.setLayoutManager(new LinearLayoutManager(getContext()));
            // Tapping an item moves the editor to that item's offset; the layout manager and
            // listener are set again on each call.
            adapter.setListener(item -> {
                mRichEditor.moveToErrorWord(item.offset);
            });
            rvProofread.setAdapter(adapter);
            adapter.setDatas(list);
            adapter.notifyDataSetChanged();
        }
    }
}
