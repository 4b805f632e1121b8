package com.calbedor.mediacloud.edit.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftActivity;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** From the app's start against the backend stand-in: a draft's detail › 编辑 opens the composer, and the saved title shows in the detail and the personal library. */
@RunWith(RobolectricTestRunner.class)
public class DraftEditJobTest {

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
    public void personalDraftEditedFromItsDetailShowsTheNewTitleInDetailAndList() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        AppRun.click(main.getWindow().getDecorView(), "个人库");
        Activity list = run.follow();
        run.closeGuide(list.getWindow().getDecorView());
        run.waitFor("the draft in the personal library", () -> row(list, "市区新建三座口袋公园") != null);
        AppRun.tap(row(list, "市区新建三座口袋公园"));
        Activity detail = run.follow();
        menu(run, detail, "编辑");

        Activity compose = run.follow();
        assertEquals(EditComposeDraftActivity.class, compose.getClass());
        EditText title = compose.findViewById(R.id.fl_frag_content_container).findViewById(R.id.et_title);
        run.waitFor("the draft's title in the composer", () -> "市区新建三座口袋公园".equals(title.getText().toString()));
        title.setText("市区新建四座口袋公园");
        AppRun.tap(compose.findViewById(R.id.tv_next));
        AppRun.idle();
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "否");

        // saved on the server, the composer closes back to the detail, which shows the new title
        run.waitFor("the composer closed", compose::isFinishing);
        assertEquals(detail, run.back());
        run.waitFor("the new title in the detail", () -> AppRun.find(detail.getWindow().getDecorView(), "市区新建四座口袋公园") != null);
        // back in the personal library: the server's draft under the new title, no longer a copy waiting on the device
        while (run.current() != list) {
            run.current().finish();
            run.back();
        }
        run.waitFor("the new title in the list", () -> row(list, "市区新建四座口袋公园") != null);
        assertNull(row(list, "市区新建三座口袋公园"));
        assertTrue(AppRun.texts(row(list, "市区新建四座口袋公园")).toString(), row(list, "市区新建四座口袋公园").findViewById(R.id.iv_upload) == null
                || !row(list, "市区新建四座口袋公园").findViewById(R.id.iv_upload).isShown());
    }

    /** Opens the detail's top-right menu, once its rights have loaded, and picks the item. */
    public static void menu(AppRun run, Activity detail, String item) throws InterruptedException {
        run.waitFor("\"" + item + "\" in the detail's menu", () -> {
            if (!detail.findViewById(R.id.tv_end).isShown()) return false;
            AppRun.tap(detail.findViewById(R.id.tv_end));
            AppRun.idle();
            return AppRun.find(shadowOf(run.app).getLatestPopupWindow().getContentView(), item) != null;
        });
        AppRun.click(shadowOf(run.app).getLatestPopupWindow().getContentView(), item);
    }

    /** The list row (the clickable parent) whose text holds the title. */
    static View row(Activity list, String title) {
        View root = list.getWindow().getDecorView();
        for (String text : AppRun.texts(root)) {
            if (text.contains(title)) {
                View view = AppRun.find(root, text);
                while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                return view;
            }
        }
        return null;
    }
}
