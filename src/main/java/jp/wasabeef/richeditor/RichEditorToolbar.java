/*
 * Hosts a RichEditorToolbarView in a full-width PopupWindow shown at the bottom of an activity
 * window. bindRichEditor builds the toolbar, binds the view to the editor and records the editor's
 * focus in isEditorHasFocus. The constructor registers a keyboard listener that stores the
 * keyboard height and tells the view whether the keyboard is shown. Call showAtLocation to display
 * it and unbind to destroy the keyboard listener and close the popup.
 */
package jp.wasabeef.richeditor;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class RichEditorToolbar{
    private boolean isEditorHasFocus;
    private int keyboardHeight;
    private PopupWindow popupWindow;

    private KeyboardChangeListener keyboardChangeListener;
    private RichEditor richEditor;
    public static int  SHOW_DELAYED_TIME = 2000;
    public static RichEditorToolbar bindRichEditor(RichEditor richEditor, RichEditorToolbarView richEditorToolbarView) {
        final RichEditorToolbar richEditorToolbar = new RichEditorToolbar(richEditor, richEditorToolbarView);
        richEditorToolbarView.bindRichEditor(richEditor);
        richEditorToolbarView.setOnRichEditorFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                richEditorToolbar.isEditorHasFocus = hasFocus;
            }
        });
        return richEditorToolbar;
    }

    public void unbind() {
        keyboardChangeListener.destroy();
        // Dismisses only when showing, so unbind also works for a toolbar that was never shown.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private RichEditorToolbar(
            RichEditor richEditor,
            final RichEditorToolbarView richEditorToolbarView) {
        this.richEditor = richEditor;
        popupWindow = new PopupWindow(richEditorToolbarView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The keyboard listener watches the activity that RichEditorToolbarView.scanForActivity
        // finds from the editor's context.
        keyboardChangeListener = KeyboardChangeListener.create(RichEditorToolbarView.scanForActivity(richEditor.getContext()));
        keyboardChangeListener.setKeyboardListener(new KeyboardChangeListener.KeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                RichEditorToolbar.this.keyboardHeight = keyboardHeight;
                System.out.println(RichEditorToolbar.class.getSimpleName() + " 键盘高度变化:" + keyboardHeight);
                richEditorToolbarView.onKeyboardStateChange(isShow);
            }
        });
    }

    public void showAtLocation(Activity activity) {
        if (popupWindow != null && activity != null) {
            // Anchored to the decor view at the bottom with no offset; a null popup or activity
            // does nothing.
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }
}
