package com.calbedor.mediacloud.mediabigdata.hot;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.BigDataJob;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 网站头条, 微博热点, 微信热点: each lists the stand-in's hot points of its kind; a WeChat article opens its page, WeChat accounts show their heat, a Weibo one opens. */
@RunWith(RobolectricTestRunner.class)
public class SiteHotJobTest extends BigDataJob {

    @Test
    public void eachListShowsItsKind() throws Exception {
        View sites = open("网站头条").getWindow().getDecorView();
        waitShows(sites, "热点：示例条目1");
        assertNull(shown(sites, "热点：示例条目2"));

        View wechat = open("微信热点").getWindow().getDecorView();
        waitShows(wechat, "热点：示例条目3");
        assertNull(shown(wechat, "热点：示例条目1"));
        clickShown(wechat, "热点：示例条目3");
        WebView page = run.follow().findViewById(R.id.mf_wb);
        run.waitFor("the article's page", () -> shadowOf(page).getLastLoadedUrl() != null);
        AppRun.check(page.getRootView());
        try (InputStream in = new URL(shadowOf(page).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("热点：示例条目3"));
        }
        // 热门公众号: each account's heat bar is its weight over the first account's, so the first fills its track
        run.back();
        clickShown(wechat, "热门公众号");
        run.waitFor("the first account's full heat bar", () -> {
            View bar = AppRun.onScreen(wechat, R.id.v_progress);
            return bar != null && bar.getWidth() == ((View) bar.getParent()).findViewById(R.id.v_progress_total).getWidth();
        });

        View weibo = open("微博热点").getWindow().getDecorView();
        waitShows(weibo, "热点：示例条目2");
        assertNull(shown(weibo, "热点：示例条目1"));
        clickShown(weibo, "热点：示例条目2");
        waitShows(run.follow().getWindow().getDecorView(), "热点：示例条目2");
    }
}
