package com.calbedor.mediacloud.edit.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.content.EditComposeNewsContentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** 校对 in the composer's toolbar sends the body to the server's proofreader and lists what it found. */
@RunWith(RobolectricTestRunner.class)
public class ProofreadJobTest {

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    @Test
    public void proofreadListsTheMiswrittenWordAndItsCorrection() throws Exception {
        Activity compose = DraftTypesJobTest.compose(run, R.id.ll_news);
        DraftTypesJobTest.typeBody(compose, "<p>希望大家再接再励，争取更好成绩。</p>");

        Fragment content = null;
        for (Fragment f : ((EditComposeDraftActivity) compose).getSupportFragmentManager().getFragments()) {
            if (f instanceof EditComposeNewsContentFragment) {
                content = f;
            }
        }
        Field field = EditComposeNewsContentFragment.class.getDeclaredField("toolbarView");
        field.setAccessible(true);
        View toolbar = (View) field.get(content);
        // a touch on the body gives the editor focus, and its toolbar shows its buttons; Robolectric's WebView takes
        // no focus, so the test reports the focus the editor would get
        AppRun.tap(compose.findViewById(R.id.fl_rich_editor_container));
        View editor = compose.findViewById(R.id.rich_editor);
        editor.getOnFocusChangeListener().onFocusChange(editor, true);
        run.waitFor("the editor's toolbar", () -> toolbar.findViewById(R.id.retoolbar_proofread).isShown()
                && toolbar.findViewById(R.id.retoolbar_proofread).getWidth() > 0);
        AppRun.check(toolbar.getRootView());
        // 校对 on the editor's toolbar (shown over the keyboard) opens the proofread panel 200 ms after the tap; an
        // answer that comes sooner finds no panel, so the user taps 重新校对 in the open panel
        AppRun.tap(toolbar.findViewById(R.id.retoolbar_proofread));
        run.waitFor("the proofread panel", () -> toolbar.findViewById(R.id.proofread_container).getVisibility() == View.VISIBLE);
        AppRun.tap(toolbar.findViewById(R.id.rl_re_proofread));
        run.waitFor("the proofread list", () -> AppRun.find(toolbar, "再接再励") != null);
        AppRun.check(toolbar.getRootView());
        assertNotNull(AppRun.find(toolbar, "建议内容：再接再厉  "));
        // the server's code 1 is in no listed group, so the type label is pink like its dot
        assertEquals(compose.getColor(R.color.pink), ((TextView) toolbar.findViewById(R.id.tv_error_type)).getCurrentTextColor());
    }
}
