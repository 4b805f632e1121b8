package com.calbedor.mediacloud.mediabigdata.hot;

import static org.junit.Assert.assertNull;

import android.view.View;

import com.calbedor.mediacloud.mediabigdata.BigDataJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H10 网站头条, 微博热点, 微信热点: each lists the stand-in's hot points of its kind; a Weibo one opens. */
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

        View weibo = open("微博热点").getWindow().getDecorView();
        waitShows(weibo, "热点：示例条目2");
        assertNull(shown(weibo, "热点：示例条目1"));
        clickShown(weibo, "热点：示例条目2");
        waitShows(run.follow().getWindow().getDecorView(), "热点：示例条目2");
    }
}
