/*
 * Creates a studio from the studio list through the create form and the contact picker, then sends
 * a message in the new chat. The result is checked in the details' member count, in the studio
 * list's count beside the name, in the reopened chat and in the 消息 tab's conversation list. The
 * picker's result is handed back to the form through the shadow's receiveResult, so the form sees
 * the picked member before 创建工作室 is tapped.
 */
package com.calbedor.mediacloud.im.group;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static com.calbedor.mediacloud.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.im.chat.ChatActivity;
import com.calbedor.mediacloud.im.contact.GroupListActivity;
import com.calbedor.mediacloud.main.MainActivity;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the app's start: 通讯录 › 工作室 lists the studios, ⊕ creates one with two members
 * (picked in the contact picker), its chat opens, a message sent there shows, and the new studio is
 * in the list and opens that chat again.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    /**
     * Pre-order depth-first search for a Button whose text equals the given text exactly; it
     * returns the first match or null. Matching only Buttons keeps another view showing the same
     * words from being picked.
     */
    private static View button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aStudioCreatedWithTwoMembersIsListedAndItsChatShowsTheMessageSent() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        click(main.findViewById(R.id.bnb), "通讯录");
        click(main.getWindow().getDecorView(), "工作室");
        Activity list = run.follow();
        assertEquals(GroupListActivity.class, list.getClass());
        run.waitFor("the studios", () -> find(list.getWindow().getDecorView(), "要闻工作室") != null);
        TitleBarLayout bar = list.findViewById(R.id.group_list_titlebar);
        // the right icon is there from the start; it creates a studio once the rights reply is in
        View plus = (View) bar.getRightIcon().getParent();
        // A tap made before the listener is attached would do nothing, so the wait checks both the
        // icon being shown and the parent's listener.
        run.waitFor("the create button", () -> bar.getRightIcon().isShown() && plus.hasOnClickListeners());
        AppRun.tap(plus);

        Activity create = run.follow();
        View form = create.getWindow().getDecorView();
        AppRun.check(form);
        ((EditText) create.findViewById(R.id.et_title)).setText("两会报道组");
        click(form, "工作室成员");
        // The request intent is peeked before the picker is followed, so the same request can be
        // matched when its result is delivered.
        Intent request = shadowOf(create).peekNextStartedActivityForResult().intent;
        Activity picker = run.follow();
        View people = picker.getWindow().getDecorView();
        run.waitFor("the people to pick", () -> find(people, "李记者") != null);
        click(people, "李记者");
        click(people, "确认");
        // The picker's result code and intent are delivered to the form by hand; idle() then lets
        // the form apply the picked member before the create button is tapped.
        shadowOf(create).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.idle();
        AppRun.tap(button(form, "创建工作室"));

        Activity chat = run.follow();
        assertEquals(ChatActivity.class, chat.getClass());
        View talk = chat.getWindow().getDecorView();
        // The new chat's title carries the studio's name.
        run.waitFor("the new studio's chat", () -> find(talk, "两会报道组") != null);
        AppRun.check(talk);
        ChatLayout chatLayout = chat.findViewById(R.id.chat_layout);
        chatLayout.getInputLayout().getInputText().setText("明早八点碰头");
        click(talk, "发送");
        run.waitFor("the message sent", () -> find(talk, "明早八点碰头") != null);
        click(talk, "详情");
        View info = run.follow().getWindow().getDecorView();
        // The creator and 李记者 make two members, shown as 2人.
        run.waitFor("both members in the studio's details", () -> find(info, "2人") != null);
        AppRun.check(info);

        Activity again = run.open(new Intent(run.app, GroupListActivity.class));
        View studios = again.getWindow().getDecorView();
        run.waitFor("the new studio in the list", () -> find(studios, "两会报道组") != null);
        // texts() gives the view texts in order, and the entry right after the studio's name is
        // its member count, here (2).
        List<String> rows = texts(studios);
        assertEquals("(2)", rows.get(rows.indexOf("两会报道组") + 1));
        click(studios, "两会报道组");
        View reopened = run.follow().getWindow().getDecorView();
        // The message sent earlier must show again once the chat is reopened from the list.
        run.waitFor("the message in the studio's chat", () -> find(reopened, "明早八点碰头") != null);

        // the 消息 tab's conversations: the studio with its last message
        Activity back = run.open(new Intent(run.app, MainActivity.class));
        click(back.findViewById(R.id.bnb), "消息");
        View home = back.getWindow().getDecorView();
        // Both the studio's name and its last message must be on the home view for the
        // conversation row to count as found.
        run.waitFor("the studio's conversation with the message", () -> find(home, "两会报道组") != null && find(home, "明早八点碰头") != null);
        AppRun.check(home);
    }
}
