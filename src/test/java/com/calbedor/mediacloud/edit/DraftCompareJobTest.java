/*
 * Opens a draft's detail in 个人库, picks 查看痕迹 from its menu and waits for the compare screen's title
 * to fill. The title must read as the draft's current title and carry exactly one
 * BackgroundColorSpan. That span must cover 三座, the text the title gained between the two
 * versions.
 */
package com.calbedor.mediacloud.edit;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import com.calbedor.mediacloud.R;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Version compare from the app's start: 查看痕迹 on a draft saved twice marks what its title gained between the versions. */
@RunWith(RobolectricTestRunner.class)
public class DraftCompareJobTest {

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
    public void traceMarksTheTitlesInsertionBetweenVersions() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity detail = DraftScrapJobTest.detail(run, main, "个人库", "市区新建三座口袋公园", "传稿");
        DraftScrapJobTest.menu(run, detail, "查看痕迹");
        Activity compare = run.follow();
        TextView title = compare.findViewById(R.id.tv_news_title);
        // The title fills after the screen opens, so empty text means the compare result is not in
        // yet.
        run.waitFor("the compared title", () -> title.getText().length() > 0);
        assertEquals("市区新建三座口袋公园", title.getText().toString());
        AppRun.check(compare.getWindow().getDecorView());
        // The cast holds only if the title was set as styled text.
        Spanned marked = (Spanned) title.getText();
        BackgroundColorSpan[] added = marked.getSpans(0, marked.length(), BackgroundColorSpan.class);
        assertEquals(1, added.length);
        // The span's start and end cut the marked text: in 市区新建三座口袋公园 a span from index 4 to 6,
        // end exclusive, gives 三座.
        assertEquals("三座", marked.subSequence(marked.getSpanStart(added[0]), marked.getSpanEnd(added[0])).toString());
    }
}
