package com.calbedor.mediacloud.mediabigdata.hot;

import static com.calbedor.mediacloud.AppRun.click;

import static org.junit.Assert.assertNull;

import android.view.View;

import com.calbedor.mediacloud.mediabigdata.BigDataJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Hot points: each area tab lists its clusters, and one opens its detail; 相关热点 lists those elsewhere that concern the area. */
@RunWith(RobolectricTestRunner.class)
public class HotPointJobTest extends BigDataJob {

    @Test
    public void areaTabsListTheirHotPoints() throws Exception {
        View list = open("新疆热点").getWindow().getDecorView();
        waitShows(list, "热点：示例条目1");
        assertNull(shown(list, "热点：示例条目2"));
        click(list, "本市");
        waitShows(list, "热点：示例条目2");
        waitGone(list, "热点：示例条目1");
        clickShown(list, "热点：示例条目2");
        waitShows(run.follow().getWindow().getDecorView(), "热点：示例条目2");

        View related = open("相关热点").getWindow().getDecorView();
        waitShows(related, "热点：示例条目3");
        assertNull(shown(related, "热点：示例条目1"));
    }
}
