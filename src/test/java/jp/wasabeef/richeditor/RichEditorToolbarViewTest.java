/*
 * Checks how NormalRichEditorToolbarViewV2 sends commands to the RichEditor it is bound to, by
 * reading the JavaScript last evaluated on Robolectric's WebView. The tests play the page's side
 * by calling the bridge's onReady and onStateChange through reflection. They tap buttons before
 * and after toolbar.onKeyboardStateChange(true). The first test checks that alignment is sent at
 * once, while bold waits, stays selected when the page reports only italic, and is sent when the
 * keyboard comes up. The second checks that two taps on bold cancel out, so nothing is sent.
 */
package jp.wasabeef.richeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calbedor.mediacloud.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * The composer's editor toolbar. A style tapped while the keyboard is down waits, keeps its button against the
 * cursor's reported style, and goes to the editor when the keyboard comes up; alignment goes at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RichEditorToolbarViewTest {

    @Test
    public void styleTappedWithKeyboardDownIsAppliedWhenItComesUp() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RichEditor editor = new RichEditor(activity);
        activity.setContentView(editor);
        NormalRichEditorToolbarViewV2 toolbar = new NormalRichEditorToolbarViewV2(activity);
        RichEditorToolbar.bindRichEditor(editor, toolbar);
        ShadowWebView web = shadowOf(editor);
        // The test holds the editor's bridge only as an Object, so its callbacks are invoked by
        // reflection, the way the page's script would call them.
        Object page = web.getJavascriptInterface("RichEditorBridge");
        page.getClass().getMethod("onReady").invoke(page);
        // Runs whatever onReady posted to the main thread before the first tap.
        shadowOf(Looper.getMainLooper()).idle();

        toolbar.findViewById(R.id.retoolbar_justify_center).performClick();
        assertEquals("RE.setJustify('Center');", web.getLastEvaluatedJavascript());
        assertTrue(toolbar.findViewById(R.id.retoolbar_justify_center).isSelected());

        toolbar.findViewById(R.id.retoolbar_bold).performClick();
        // With the keyboard down, the bold tap must not reach the page yet.
        assertNotEquals("RE.setBold();", web.getLastEvaluatedJavascript());
        // The page reports italic only, with an empty first argument. Bold's button must still
        // stay selected because its tap is pending.
        page.getClass().getMethod("onStateChange", String.class, String.class).invoke(page, "", "italic");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toolbar.findViewById(R.id.retoolbar_italic).isSelected());
        assertTrue(toolbar.findViewById(R.id.retoolbar_bold).isSelected());

        toolbar.onKeyboardStateChange(true);
        // Bringing the keyboard up sends the pending bold at once, without idling the looper.
        assertEquals("RE.setBold();", web.getLastEvaluatedJavascript());
        page.getClass().getMethod("onStateChange", String.class, String.class).invoke(page, "", "italic");
        shadowOf(Looper.getMainLooper()).idle();
        // Once bold has been sent it is no longer held, so a reported state without bold clears
        // its button.
        assertFalse(toolbar.findViewById(R.id.retoolbar_bold).isSelected());
    }

    @Test
    public void boldTappedTwiceWithKeyboardDownSendsNothingWhenItComesUp() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        RichEditor editor = new RichEditor(activity);
        // A height of 0 with weight 1 gives the editor whatever height the toolbar below it
        // leaves.
        screen.addView(editor, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        NormalRichEditorToolbarViewV2 toolbar = new NormalRichEditorToolbarViewV2(activity);
        screen.addView(toolbar);
        activity.setContentView(screen);
        RichEditorToolbar.bindRichEditor(editor, toolbar);
        ShadowWebView web = shadowOf(editor);
        Object page = web.getJavascriptInterface("RichEditorBridge");
        page.getClass().getMethod("onReady").invoke(page);
        // Robolectric's WebView takes no focus, so the test reports the focus the editor would get
        editor.getOnFocusChangeListener().onFocusChange(editor, true);
        AppRun.idle();

        AppRun.tap(toolbar.findViewById(R.id.retoolbar_bold));
        AppRun.tap(toolbar.findViewById(R.id.retoolbar_bold));
        // The second tap undoes the first, so the button ends unselected.
        assertFalse(toolbar.findViewById(R.id.retoolbar_bold).isSelected());

        toolbar.onKeyboardStateChange(true);
        // With the two taps cancelled, raising the keyboard must send no bold command.
        assertNotEquals("RE.setBold();", web.getLastEvaluatedJavascript());
        assertFalse(toolbar.findViewById(R.id.retoolbar_bold).isSelected());
    }
}
