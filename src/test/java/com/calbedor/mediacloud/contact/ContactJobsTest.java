/*
 * Signs in through the app against a backend that is started before each test and stopped after
 * it, then follows contacts from the database to the screens. storedNames reads the names of the
 * contacts stored under "1" in the app database, and the test polls it until the sync has written
 * at least two rows. It then checks that the 通讯录 tab groups names under their pinyin initials,
 * each followed by its online label. It also walks the organisation to a person's detail, where 手机
 * asks in a dialog before calling and 发送消息 opens a chat.
 */
package com.calbedor.mediacloud.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.database.MobileEditDatabase;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static com.calbedor.mediacloud.AppRun.texts;

/** Contacts from the app's start: the sync into the database, the 通讯录 tab by initial and a person's detail (the picker: ContactPickerJobTest). */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {

    /**
     * JUnit creates a new instance for every test, so each test gets its own AppRun.
     */
    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    private List<String> storedNames() {
        List<String> names = new ArrayList<>();
        // blockingFirst takes the query's first emission, a snapshot of this moment; waitFor calls
        // storedNames again until the count is reached.
        for (Contact c : MobileEditDatabase.getInstance(run.app).contactDao().queryAllContacts("1").blockingFirst()) {
            names.add(c.getTRUENAME());
        }
        return names;
    }

    @Test
    public void loginSyncsContactsAndTheContactsTabListsThemByInitial() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        run.waitFor("the synced contacts", () -> storedNames().size() >= 2);
        assertTrue(storedNames().containsAll(java.util.Arrays.asList("王主编", "李记者")));

        click(main.findViewById(R.id.bnb), "通讯录");
        run.waitFor("the contact list", () -> texts(main.getWindow().getDecorView()).contains("李记者"));
        List<String> shown = texts(main.getWindow().getDecorView());
        AppRun.check(main.getWindow().getDecorView());
        // by the initial of the name's pinyin: L 李记者 before W 王主编
        int l = shown.indexOf("L"), li = shown.indexOf("李记者"), w = shown.indexOf("W"), wang = shown.indexOf("王主编");
        // Indexes follow the screen's text order: [L, 李记者, W, 王主编] gives 0 < 1 < 2 < 3; a missing
        // text yields -1 and fails either l >= 0 or the ordering.
        assertTrue("L 李记者, W 王主编 in " + shown, l >= 0 && l < li && li < w && w < wang);
        // online state: the signed-in 王主编 is online, 李记者 is not
        run.waitFor("the online state", () -> texts(main.getWindow().getDecorView()).contains("[在线]"));
        shown = texts(main.getWindow().getDecorView());
        // Each label is the text right after its name in screen order, so it is read at the name's
        // index plus one.
        assertEquals("[离线请留言]", shown.get(shown.indexOf("李记者") + 1));
        assertEquals("[在线]", shown.get(shown.indexOf("王主编") + 1));

        // a person's detail through the organisation: 示例融媒体中心 › 新闻中心 › 融媒体部 › 李记者, with his department and gender
        View org = run.enter(main.getWindow().getDecorView(), "示例融媒体中心");
        run.waitFor("the organisation's departments", () -> find(org, "新闻中心") != null);
        AppRun.check(org);
        click(org, "新闻中心");
        run.waitFor("新闻中心's departments", () -> find(org, "融媒体部") != null);
        click(org, "融媒体部");
        run.waitFor("融媒体部's people", () -> find(org, "李记者") != null);
        click(org, "李记者");
        View detail = run.follow().getWindow().getDecorView();
        // The department is read from its own view, so 融媒体部 showing elsewhere on the screen cannot
        // satisfy the check.
        TextView dept = detail.findViewById(R.id.tv_dept);
        run.waitFor("李记者's detail", () -> find(detail, "李记者") != null && find(detail, "男") != null);
        assertEquals("融媒体部", dept.getText().toString());
        AppRun.check(detail);
        // 手机 asks before it calls his number
        click(detail, "手机");
        // The confirmation is a dialog, taken as the latest one Robolectric recorded.
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.shows(ask, "确定拨打13800000002"));
        AppRun.check(ask);
        // Dismissing it puts the detail in front again for the 发送消息 click below.
        click(ask, "取消");

        // 发送消息 opens the chat with him
        click(detail, "发送消息");
        // follow picks up the screen that the click started.
        View chat = run.follow().getWindow().getDecorView();
        run.waitFor("the chat with 李记者", () -> find(chat, "李记者") != null);
        AppRun.check(chat);
    }
}
