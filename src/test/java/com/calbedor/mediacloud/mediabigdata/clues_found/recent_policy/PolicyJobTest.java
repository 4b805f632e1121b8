/*
 * Opens 近期政策 from the big data home through BigDataJob and checks that the default area tab and
 * the 国家 tab each show only their own policy. It then searches from a separate screen and opens a
 * hit's detail. Every visibility check goes through shown, so rows on off-screen pager pages do
 * not count.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.recent_policy;

import com.calbedor.mediacloud.AppRun;

import static com.calbedor.mediacloud.AppRun.click;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calbedor.mediacloud.mediabigdata.BigDataJob;
import com.calbedor.mediacloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 近期政策: each area tab lists its policies, a search narrows them, an item opens. */
@RunWith(RobolectricTestRunner.class)
public class PolicyJobTest extends BigDataJob {

    @Test
    public void policiesListTheirAreaAndSearch() throws Exception {
        Activity policies = open("近期政策");
        View view = policies.getWindow().getDecorView();
        waitShows(view, "近期政策：示例条目3");
        assertNull(shown(view, "近期政策：示例条目2"));
        click(view, "国家");
        waitShows(view, "近期政策：示例条目2");
        waitGone(view, "近期政策：示例条目3");

        AppRun.tap(policies.findViewById(R.id.iv_search));
        Activity search = run.follow();
        View found = search.getWindow().getDecorView();
        ((EditText) search.findViewById(R.id.et_search)).setText("条目3");
        waitShows(found, "近期政策：示例条目3");
        assertNull(shown(found, "近期政策：示例条目1"));
        // clickShown walks up from the text to the first ancestor that has a click listener, so
        // the tap lands on the row.
        clickShown(found, "近期政策：示例条目3");
        waitShows(run.follow().getWindow().getDecorView(), "政策详情");
    }
}
