/*
 * Watches the activity's content view for layout passes and works out how high the keyboard is.
 * Every layout change runs onGlobalLayout, which compares the visible window frame with the root
 * view's height. The listener is called only when the shown state changes, or when the height
 * changes while the keyboard is shown. destroy must be called to unregister, or the view tree
 * keeps calling and holding this object.
 */
package jp.wasabeef.richeditor;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard of an activity opens or closes, and how high it is: the visible
 * part of the window shrinks by more than a seventh of the screen while it is open.
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    private final View contentView;
    private KeyboardListener keyboardListener;
    private boolean showing;
    /**
     * -1 matches no real height. Because showing also starts false, a keyboard that is hidden at
     * the start produces no callback.
     */
    private int lastHeight = -1;

    public static KeyboardChangeListener create(Activity activity) {
        return new KeyboardChangeListener(activity);
    }

    private KeyboardChangeListener(Activity activity) {
        // With a null activity, or no content view, the instance stays inert: it never registers
        // and onGlobalLayout returns at once.
        contentView = activity == null ? null : activity.findViewById(android.R.id.content);
        if (contentView != null) {
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    public void setKeyboardListener(KeyboardListener listener) {
        keyboardListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        if (contentView == null) {
            return;
        }
        Rect visible = new Rect();
        contentView.getWindowVisibleDisplayFrame(visible);
        // The root view's height stands in for the screen height, so the result is measured within
        // this window.
        int screenHeight = contentView.getRootView().getHeight();
        // Root 2400 px with the visible frame ending at 1500 px gives 900 px; the max keeps the
        // value from going negative.
        int keyboardHeight = Math.max(0, screenHeight - visible.bottom);
        // The threshold is a seventh of the height: 2400 / 7 = 342 px, so 900 counts as shown.
        // Smaller gaps, such as a navigation bar, stay below it.
        boolean show = screenHeight > 0 && keyboardHeight > screenHeight / 7;
        // Repeated layouts with nothing changed stay silent; a new height while shown, such as a
        // suggestion bar appearing, is reported.
        if (show != showing || (show && keyboardHeight != lastHeight)) {
            showing = show;
            lastHeight = keyboardHeight;
            if (keyboardListener != null) {
                // A hide always reports height 0, whatever gap remains.
                keyboardListener.onKeyboardChange(show, show ? keyboardHeight : 0);
            }
        }
    }

    /** Stops listening. */
    public void destroy() {
        // Removes this listener from the content view's tree; the listener is also dropped so it
        // is no longer held here.
        if (contentView != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        keyboardListener = null;
    }
}
