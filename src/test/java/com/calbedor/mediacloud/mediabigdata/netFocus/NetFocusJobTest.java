package com.calbedor.mediacloud.mediabigdata.netFocus;

import static com.calbedor.mediacloud.AppRun.click;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calbedor.mediacloud.mediabigdata.BigDataJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 网民关注: each list tab shows its channel's ranking with its load time, and an item opens. */
@RunWith(RobolectricTestRunner.class)
public class NetFocusJobTest extends BigDataJob {

    @Test
    public void channelTabsListTheirRanking() throws Exception {
        View list = open("网民关注").getWindow().getDecorView();
        waitShows(list, "网民关注：示例条目3");
        // the ranking's load time, within the last hours
        assertTrue(shown(list, "今天") != null || shown(list, "昨天") != null);
        assertNull(shown(list, "网民关注：示例条目2"));
        click(list, "微博热搜");
        waitShows(list, "网民关注：示例条目2");
        waitGone(list, "网民关注：示例条目1");
        clickShown(list, "网民关注：示例条目2");
        waitShows(run.follow().getWindow().getDecorView(), "网民关注：示例条目2");
    }
}
