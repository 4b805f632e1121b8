package com.calbedor.mediacloud.mediabigdata.clues_found;

import static com.calbedor.mediacloud.AppRun.click;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.calbedor.mediacloud.mediabigdata.BigDataJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 实时聚焦, 媒体看新疆, 突发事件/灾害事故: each list shows what the stand-in holds for its hour, scene or category tab, and opens an item. */
@RunWith(RobolectricTestRunner.class)
public class CluesFoundJobTest extends BigDataJob {

    @Test
    public void listsFollowTheirHourSceneAndCategory() throws Exception {
        View list = open("实时聚焦").getWindow().getDecorView();
        // the stand-in's rows fall one an hour back from now; the list asks for the current hour
        waitShows(list, "实时聚焦：示例条目1");
        assertNull(shown(list, "实时聚焦：示例条目2"));

        list = open("媒体看新疆").getWindow().getDecorView();
        waitShows(list, "媒体看新疆：示例条目1");
        click(list, "媒体看新疆2");
        waitShows(list, "媒体看新疆：示例条目2");
        waitGone(list, "媒体看新疆：示例条目1");
        clickShown(list, "媒体看新疆：示例条目2");
        View detail = run.follow().getWindow().getDecorView();
        waitShows(detail, "媒体看新疆：示例条目2");

        View emergencies = open("突发事件").getWindow().getDecorView();
        waitShows(emergencies, "突发事件：示例条目3");
        // several regions and zones kept (isRemoveZone 0): the region tabs show
        assertNotNull(shown(emergencies, "全国"));
        assertNull(shown(emergencies, "突发事件：示例条目2"));
        click(emergencies, "传统媒体");
        waitShows(emergencies, "突发事件：示例条目2");
        waitGone(emergencies, "突发事件：示例条目3");

        View disasters = open("灾害事故").getWindow().getDecorView();
        waitShows(disasters, "灾害事故：示例条目2");
        assertNotNull(shown(disasters, "全国"));
        click(disasters, "地震");
        waitGone(disasters, "灾害事故：示例条目2");
        waitShows(disasters, "灾害事故：示例条目1");
        clickShown(disasters, "灾害事故：示例条目1");
        waitShows(run.follow().getWindow().getDecorView(), "灾害详情");
    }
}
