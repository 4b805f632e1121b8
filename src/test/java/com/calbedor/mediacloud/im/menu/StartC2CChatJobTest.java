/*
 * Signs in, starts a one-to-one chat from the 消息 tab's 更多 menu and sends a message. It then opens
 * the colleague's profile from 详情, turns on its blacklist switch, and finds the colleague in the
 * list that 黑名单 in the same menu opens. The menu list is not under the activity's decor view, so
 * the helper reaches it through the window roots by reflection. The picker's title bar is also
 * checked for text contrast.
 */
package com.calbedor.mediacloud.im.menu;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CompoundButton;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.im.chat.ChatActivity;
import com.calbedor.mediacloud.im.contact.BlackListActivity;
import com.calbedor.mediacloud.im.contact.FriendProfileActivity;
import com.calbedor.mediacloud.main.MainActivity;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the app's start: 消息 › 更多 › 发起会话 picks a colleague and opens the one-to-one chat, where a
 * message sent shows; the chat's 详情 is the colleague's profile, whose 加入黑名单 puts them on the list
 * that 更多 › 黑名单 shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartC2CChatJobTest {

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    /** Opens the 消息 tab's 更多 menu (a drop-down list in its own window) and picks the entry. */
    @SuppressWarnings("unchecked")
    private static void menu(MainActivity main, String entry) throws ReflectiveOperationException {
        // Reflection reads WindowManagerGlobal's private mViews list of root views, searches each
        // root for a shown ListView, and clicks the item whose MenuItem title equals the entry.
        // The test fails when no window holds that entry.
        click(main.getWindow().getDecorView(), "更多");
        java.lang.reflect.Field views = Class.forName("android.view.WindowManagerGlobal").getDeclaredField("mViews");
        views.setAccessible(true);
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        for (View root : new ArrayList<>((List<View>) views.get(global))) {
            ListView list = listIn(root);
            // The null check in the loop condition skips roots without a shown ListView; each
            // adapter item is cast to MenuItem, so the list has to be backed by menu items.
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                if (entry.equals(String.valueOf(((MenuItem) list.getAdapter().getItem(i)).getTitle()))) {
                    // The item is clicked with a null view and its own id; idle() then runs what
                    // the click posted before the method returns.
                    list.performItemClick(null, i, list.getAdapter().getItemId(i));
                    AppRun.idle();
                    return;
                }
            }
        }
        fail("no menu entry " + entry);
    }

    /**
     * Returns the first shown ListView in pre-order, or null; hidden lists are skipped so a list
     * that is not on screen is not matched.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView && view.isShown()) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aChatStartedWithAColleagueShowsTheMessageAndTheirProfileBlacklistsThem() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        click(main.findViewById(R.id.bnb), "消息");
        menu(main, "发起会话");
        Activity pick = run.follow();
        View people = pick.findViewById(R.id.rv_contact_person);
        run.waitFor("the colleagues to pick", () -> find(people, "李记者") != null);
        AppRun.check(pick.getWindow().getDecorView());
        // the code's white 确定 and the bar's 返回 read on the title bar
        TitleBarLayout bar = pick.findViewById(R.id.start_c2c_chat_title);
        // Both the right title and the left group's second child need a contrast of at least 3:1
        // against the bar's solid colour; calculateContrast returns the WCAG ratio, which is 21
        // for white on black and 1 for equal colours. The cast assumes the bar's background is a
        // ColorDrawable.
        for (TextView title : new TextView[]{bar.getRightTitle(), (TextView) bar.getLeftGroup().getChildAt(1)}) {
            assertTrue(ColorUtils.calculateContrast(title.getCurrentTextColor(), ((ColorDrawable) bar.getBackground()).getColor()) >= 3);
        }
        View row = find(people, "李记者");
        // Climbs from the matched text to the list's direct child, so the row's own check box can
        // be found by id.
        while (row.getParent() != people) {
            row = (View) row.getParent();
        }
        AppRun.tap(row.findViewById(R.id.iv_contact)); // the row's check box
        click(pick.getWindow().getDecorView(), "确定");

        Activity chat = run.follow();
        assertEquals(ChatActivity.class, chat.getClass());
        View talk = chat.getWindow().getDecorView();
        // The one-to-one chat's title shows the colleague's name.
        run.waitFor("the chat with the colleague", () -> find(talk, "李记者") != null);
        ChatLayout chatLayout = chat.findViewById(R.id.chat_layout);
        chatLayout.getInputLayout().getInputText().setText("稿子今晚能交吗");
        click(talk, "发送");
        run.waitFor("the message sent", () -> find(talk, "稿子今晚能交吗") != null);

        AppRun.check(talk);
        click(talk, "详情");
        Activity profile = run.follow();
        assertEquals(FriendProfileActivity.class, profile.getClass());
        View card = profile.getWindow().getDecorView();
        run.waitFor("the colleague's profile", () -> find(card, "李记者") != null);
        AppRun.check(card);
        // The switch is looked for inside the same parent as the 加入黑名单 label.
        View black = (View) find(card, "加入黑名单").getParent();
        // reach and then touch are applied to the same switch.
        AppRun.reach(switchIn(black));
        AppRun.touch(switchIn(black));

        run.open(new android.content.Intent(run.app, MainActivity.class));
        // The home activity is taken from run.current() after the open.
        MainActivity home = (MainActivity) run.current();
        click(home.findViewById(R.id.bnb), "消息");
        menu(home, "黑名单");
        Activity list = run.follow();
        assertEquals(BlackListActivity.class, list.getClass());
        run.waitFor("the colleague on the blacklist", () -> find(list.getWindow().getDecorView(), "李记者") != null);
        AppRun.check(list.getWindow().getDecorView());
    }

    /**
     * Returns the first CompoundButton in pre-order, or null; a Switch is a CompoundButton, so a
     * switch in the row matches.
     */
    private static CompoundButton switchIn(View view) {
        if (view instanceof CompoundButton) {
            return (CompoundButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CompoundButton found = switchIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
