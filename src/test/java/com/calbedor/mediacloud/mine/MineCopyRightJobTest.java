/*
 * Drives the app against a local backend from sign-in through the Mine tab. It puts a file in
 * Glide's disk cache, waits for the cache size to show in KB, confirms 清除缓存 in its dialog and
 * checks that the file is gone. It then opens 版权信息 and 隐私协议 and checks each screen's title and the
 * text of the page its web view loads. The page helper finds the web view by walking the view tree
 * and fetches the last URL Robolectric recorded for it over a real connection, so the backend
 * started in setup must still be running at that point.
 */
package com.calbedor.mediacloud.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** From the app's start: Mine shows the cache's size and 清除缓存 empties it; 版权信息 and 隐私协议 show their pages. */
@RunWith(RobolectricTestRunner.class)
public class MineCopyRightJobTest {

    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own AppRun.
     */
    private final AppRun run = new AppRun();

    /**
     * The backend is started before each test and stopped after it, so a test never sees another
     * test's server state.
     */
    @Before
    public void start() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stop() {
        run.stopBackend();
    }

    @Test
    public void cacheIsClearedAndCopyrightAndPrivacyPagesShow() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        // pictures the app has shown are in Glide's disk cache
        File cached = new File(run.app.getCacheDir(), "image_manager_disk_cache/picture.0");
        // mkdirs creates the image_manager_disk_cache folder first, because Files.write fails when
        // the parent directory does not exist.
        cached.getParentFile().mkdirs();
        // Writing 3072 zero bytes gives the cache a nonzero size to report; the wait below only
        // needs the size text to end in KB.
        Files.write(cached.toPath(), new byte[3072]);
        View root = main.getWindow().getDecorView();
        AppRun.click(main.findViewById(R.id.bnb), "我的");
        TextView size = main.findViewById(R.id.tv_release_cache_count);
        // The size text is polled rather than read once, because the tab may fill it in some time
        // after the click.
        run.waitFor("the cache's size", () -> size.getText().toString().endsWith("KB"));
        AppRun.check(root);

        AppRun.click(root, "清除缓存");
        // getLatestDialog returns the most recently shown dialog, so these lines must run right
        // after the click that opened the confirmation.
        AppRun.check(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // An empty size text is taken as the sign that clearing has finished; only after that is
        // the file's absence asserted.
        run.waitFor("the cache emptied", () -> size.getText().length() == 0);
        assertFalse(cached.exists());

        AppRun.click(root, "版权信息");
        Activity copyRight = run.follow();
        assertTrue(AppRun.texts(copyRight.getWindow().getDecorView()).contains("版权声明"));
        assertTrue(page(copyRight).contains("本应用及其内容的版权归示例融媒体中心所有"));
        AppRun.check(copyRight.getWindow().getDecorView());
        copyRight.finish();
        run.back();

        AppRun.click(root, "隐私协议");
        Activity privacy = run.follow();
        // The privacy screen's title is read from the tv_center text view in its top bar.
        assertEquals("隐私协议", ((TextView) privacy.findViewById(R.id.tv_center)).getText().toString());
        assertTrue(page(privacy).contains("隐私政策"));
        AppRun.check(privacy.getWindow().getDecorView());
    }

    /** The page that the screen's web view loads. */
    private String page(Activity screen) throws Exception {
        // The URL is kept in a one-element array because the lambda can only capture effectively
        // final locals, yet must hand the address out.
        String[] url = new String[1];
        run.waitFor("the page's address", () -> {
            WebView web = find(screen.getWindow().getDecorView());
            // While the web view is not yet in the tree, or nothing has been loaded, url stays
            // null and the wait continues; an address that does not start with http also keeps it
            // waiting.
            url[0] = web == null ? null : shadowOf(web).getLastLoadedUrl();
            return url[0] != null && url[0].startsWith("http");
        });
        // try-with-resources closes the stream; the body is decoded as UTF-8 so the Chinese text
        // in the assertions can be matched.
        try (InputStream in = new URL(url[0]).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Searches the view tree depth-first and returns the first WebView in child order, or null
     * when there is none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
