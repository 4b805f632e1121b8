package jp.wasabeef.richeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * D4 compose: the editor's toolbar. A style tapped while the keyboard is down waits, keeps its button against the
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
        Object page = web.getJavascriptInterface("RichEditorBridge");
        page.getClass().getMethod("onReady").invoke(page);
        shadowOf(Looper.getMainLooper()).idle();

        toolbar.findViewById(R.id.retoolbar_justify_center).performClick();
        assertEquals("RE.setJustify('Center');", web.getLastEvaluatedJavascript());
        assertTrue(toolbar.findViewById(R.id.retoolbar_justify_center).isSelected());

        toolbar.findViewById(R.id.retoolbar_bold).performClick();
        assertNotEquals("RE.setBold();", web.getLastEvaluatedJavascript());
        page.getClass().getMethod("onStateChange", String.class, String.class).invoke(page, "", "italic");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toolbar.findViewById(R.id.retoolbar_italic).isSelected());
        assertTrue(toolbar.findViewById(R.id.retoolbar_bold).isSelected());

        toolbar.onKeyboardStateChange(true);
        assertEquals("RE.setBold();", web.getLastEvaluatedJavascript());
        page.getClass().getMethod("onStateChange", String.class, String.class).invoke(page, "", "italic");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(toolbar.findViewById(R.id.retoolbar_bold).isSelected());
    }
}
