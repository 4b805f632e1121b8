/*
 * Drives the app from sign-in through the composer as a user would, with the device network off
 * for the save and back on for the upload. press and view tap a view once it is shown, looking
 * first in the showing dialog and then on the current screen. row climbs from a matching text to
 * its clickable list row. network is static so other tests in the package can switch the same
 * connectivity shadow.
 */
package com.calbedor.mediacloud.edit.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.detail.EditBaseDetailActivity;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * From the app's start against the backend stand-in: a draft saved without network stays on the
 * device (its 个人库 row waits to upload), and once the network is back it is saved to the server and the
 * list shows the server's draft.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineDraftJobTest {

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    static void network(AppRun run, boolean on) {
        ConnectivityManager cm = (ConnectivityManager) run.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline, and the connected Wi-Fi info reads as online.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private void press(int id) throws InterruptedException {
        // Waits until the view exists and is shown, naming its resource entry so a timeout says
        // which view never came.
        run.waitFor("view " + run.app.getResources().getResourceEntryName(id), () -> view(id) != null && view(id).isShown());
        AppRun.tap(view(id));
        AppRun.idle();
    }

    /** The view in the showing popup, or else on the current screen. */
    private View view(int id) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog's views are searched only while it shows, so a dismissed dialog that is still
        // the latest one cannot hide the screen's view.
        View found = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return found != null ? found : run.current().findViewById(id);
    }

    /** The list row (the clickable parent) whose text holds the title. */
    private static View row(Activity list, String title) {
        View root = list.getWindow().getDecorView();
        for (String text : AppRun.texts(root)) {
            if (text.contains(title)) {
                View view = AppRun.find(root, text);
                // Climbs until a view has a click listener or its parent is no longer a View, and
                // with no clickable ancestor it returns the top view reached. Null means no shown
                // text holds the title.
                while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                return view;
            }
        }
        return null;
    }

    @Test
    public void draftSavedOfflineIsKeptOnTheDeviceAndSavedToTheServerWhenTheNetworkIsBack() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        press(R.id.iv_add);
        press(R.id.ll_news);
        Activity compose = run.follow();
        assertEquals(EditComposeDraftActivity.class, compose.getClass());
        run.waitFor("the composer", () -> compose.findViewById(R.id.rich_editor) != null && DraftTypesJobTest.loaded(compose));
        ((EditText) compose.findViewById(R.id.fl_frag_content_container).findViewById(R.id.et_title)).setText("暴雨蓝色预警发布");
        // The editor page reports typed text through this JavaScript interface, so calling
        // onTextChange by reflection hands the composer the body as if it had been typed.
        Object page = shadowOf((WebView) compose.findViewById(R.id.rich_editor)).getJavascriptInterface("RichEditorBridge");
        java.lang.reflect.Method typed = page.getClass().getMethod("onTextChange", String.class);
        typed.setAccessible(true);
        typed.invoke(page, "<p>气象台发布暴雨蓝色预警。</p>");
        AppRun.click(compose.getWindow().getDecorView(), "原创稿");
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "内部原创");

        // The network goes off only after the form is filled, so the save behind tv_next is the
        // step that finds no network.
        network(run, false);
        AppRun.tap(compose.findViewById(R.id.tv_next));
        AppRun.idle();
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "否");
        Activity local = run.follow();
        assertTrue(local instanceof EditBaseDetailActivity);
        run.waitFor("the draft kept on the device", () -> AppRun.find(local.getWindow().getDecorView(), "重新保存") != null);

        // network back: 个人库 lists the copy waiting to upload; its upload button saves it to the server
        network(run, true);
        AppRun.click(main.getWindow().getDecorView(), "个人库");
        Activity list = run.follow();
        run.closeGuide(list.getWindow().getDecorView());
        run.waitFor("the waiting draft in the list", () -> row(list, "暴雨蓝色预警发布") != null);
        View upload = row(list, "暴雨蓝色预警发布").findViewById(R.id.iv_upload);
        assertTrue(upload.isShown());
        AppRun.tap(upload);
        // The upload button hiding on the row with this title marks that row as the server's draft
        // rather than the copy waiting on the device.
        run.waitFor("the server's draft in the list", () -> row(list, "暴雨蓝色预警发布") != null
                && !row(list, "暴雨蓝色预警发布").findViewById(R.id.iv_upload).isShown());
        // 12字 matches the 12 characters of 气象台发布暴雨蓝色预警。 without the p tags. On failure the message
        // lists the row's texts.
        assertTrue(AppRun.texts(row(list, "暴雨蓝色预警发布")).toString(), AppRun.texts(row(list, "暴雨蓝色预警发布")).toString().contains("12字"));
    }
}
