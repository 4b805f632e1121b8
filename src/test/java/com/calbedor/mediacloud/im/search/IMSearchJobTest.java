/*
 * Searches from the contacts tab twice in the same search screen. 李 must show 李记者 under the 同事
 * heading and must not show 王主编. 要闻 must show 要闻工作室 under the 工作室 heading and no longer show 李记者,
 * after which tapping the studio opens its chat. Headings are checked by their position in the
 * ordered texts().
 */
package com.calbedor.mediacloud.im.search;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static com.calbedor.mediacloud.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.im.chat.ChatActivity;
import com.calbedor.mediacloud.main.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the app's start: 通讯录 › 搜索 finds colleagues in the synced contacts and the user's studios
 * on the server by the words typed, and a studio found opens its chat.
 */
@RunWith(RobolectricTestRunner.class)
public class IMSearchJobTest {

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
    public void searchFindsColleaguesAndStudiosAndAStudioFoundOpensItsChat() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        click(main.findViewById(R.id.bnb), "通讯录");
        // The search is started only once 李记者 shows on the contacts tab, so the synced contacts
        // are there to search.
        run.waitFor("the synced contacts", () -> find(main.getWindow().getDecorView(), "李记者") != null);
        click(main.getWindow().getDecorView(), "搜索");
        Activity search = run.follow();
        View root = search.getWindow().getDecorView();
        EditText box = search.findViewById(R.id.aet_search);

        // Setting the text alone starts the search; there is no submit step.
        box.setText("李");
        run.waitFor("the colleague found", () -> find(root, "李记者") != null);
        List<String> hits = texts(root);
        AppRun.check(root);
        // indexOf("同事") >= 0 is needed because a missing heading gives -1, which would also be
        // less than the name's index; hits.toString() is the failure message, so the texts show
        // when it fails.
        assertTrue(hits.toString(), hits.indexOf("同事") >= 0 && hits.indexOf("同事") < hits.indexOf("李记者"));
        assertFalse(hits.contains("王主编"));

        box.setText("要闻");
        run.waitFor("the studio found", () -> find(root, "要闻工作室") != null);
        hits = texts(root);
        // The second search replaces the first one's results, so 李记者 must be gone.
        assertFalse(hits.contains("李记者"));
        assertTrue(hits.toString(), hits.indexOf("工作室") >= 0 && hits.indexOf("工作室") < hits.indexOf("要闻工作室"));
        click(root, "要闻工作室");
        Activity chat = run.follow();
        assertEquals(ChatActivity.class, chat.getClass());
        run.waitFor("the studio's chat", () -> find(chat.getWindow().getDecorView(), "要闻工作室") != null);
    }
}
