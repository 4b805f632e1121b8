/*
 * Starts a JDK HttpServer on a free local port whose /app/upgrade handler builds an upgrade JSON
 * from the versionCode field. It then drives UpgradeManager.checkUpgrade three times and waits for
 * what the screen shows each time: a dialog with the reply's title, version and changelog, then
 * the up-to-date toast, then the failure toast. waitFor bridges the background reply and the main
 * looper, and the server is stopped in finally even when an assertion fails.
 */
package com.calbedor.library.upgrade;

import com.calbedor.mediacloud.AppRun;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calbedor.library.R;
import com.calbedor.mediacloud.im.DemoApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** The version check offers a newer build, says when the app is up to date, and says when the check failed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DemoApplication.class)
public class UpgradeManagerTest {

    /**
     * The handler reads this on every request, so assigning it between checks changes the next
     * reply: at "20" the test expects the upgrade dialog, at "0" the up-to-date toast.
     */
    private String versionCode = "20";

    @Test
    public void offersANewerVersionElseSaysUpToDateOrFailed() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app/upgrade", exchange -> {
            byte[] body = ("{\"title\":\"新版本\",\"version\":\"1.0.2.0\",\"versionCode\":\"" + versionCode
                    + "\",\"changelog\":\"修复问题\",\"fsize\":\"12MB\",\"installUrl\":\"http://127.0.0.1/a.apk\",\"displayDownloadBtn\":1}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the UTF-8 byte count, not the character count, since each Chinese
            // character in the body takes three bytes.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // The real port is only known after binding, so the URL is built from the server's
            // address.
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            UpgradeManager upgrade = new UpgradeManager(activity);

            upgrade.checkUpgrade("official", base + "/app/upgrade", true);
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Fails on any control in the dialog that a person can't use.
            AppRun.check(dialog.getWindow().getDecorView());
            assertEquals("新版本", ((TextView) dialog.findViewById(R.id.tv_upgrade_title)).getText().toString());
            assertEquals("最新版本：1.0.2.0", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
            assertEquals("修复问题", ((TextView) dialog.findViewById(R.id.tv_version_content)).getText().toString());

            versionCode = "0";
            upgrade.checkUpgrade("official", base + "/app/upgrade", true);
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

            // No context is registered for /app/none, so the server answers 404 and the check
            // fails.
            upgrade.checkUpgrade("official", base + "/app/none", true);
            // The up-to-date toast is still the latest one, so the wait is for this exact text and
            // not for any toast.
            waitFor(() -> "获取版本信息失败".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("获取版本信息失败", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop(0);
        }
    }

    /**
     * Gives up silently after 200 rounds of 25 ms (about 5 s); the caller's assertion then reports
     * the timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Runs whatever the background reply posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
