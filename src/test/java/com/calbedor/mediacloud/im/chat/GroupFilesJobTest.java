/*
 * Walks a studio chat's file list after sign-in: 通讯录 › 工作室 › 要闻工作室, then ＋ › 工作室文件. It checks the
 * drafts' order and that a 图集稿 filter survives opening and closing a draft, detected through a
 * change in the tab fragment's ImGroupFileViewModel data. 置顶 must move a draft first and 删除 must
 * remove one after its confirm dialog. 生成新闻稿 on a .docx in the 文档 tab must open
 * EditComposeDraftActivity with the file's paragraphs in its RichEditor. The helpers select,
 * filter and order tick rows, open the filter drawer and compare text positions.
 */
package com.calbedor.mediacloud.im.chat;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static com.calbedor.mediacloud.AppRun.findContaining;
import static com.calbedor.mediacloud.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftActivity;
import com.calbedor.mediacloud.main.MainActivity;
import com.calbedor.mediacloud.view.filter.FilterPopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

/**
 * From the app's start: a studio's chat › ＋ › 工作室文件 lists the drafts sent there under the tab strip; 置顶 puts a
 * draft first, 删除 takes one off, and 生成新闻稿 on the 文档 tab opens a news draft with the Word file's text.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupFilesJobTest {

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
    public void aStudioFileListPinsDeletesAndMakesANewsDraftFromAWordFile() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        click(main.findViewById(R.id.bnb), "通讯录");
        click(main.getWindow().getDecorView(), "工作室");
        Activity list = run.follow();
        View chat = run.enter(list.getWindow().getDecorView(), "要闻工作室");
        AppRun.check(chat);
        click(chat, "+");
        AppRun.check(chat);
        View files = run.enter(chat, "工作室文件");
        // The check passes when the photo draft's text appears before the park draft's text on
        // screen.
        run.waitFor("the drafts sent to the studio, the newest first", () -> order(files, "秋日田野组图", "市区新建三座口袋公园"));

        // the draft type picked in the filter still holds after a draft is opened and closed again
        View filter = filter(files);
        click(filter, "图集稿");
        click(filter, "确定");
        run.waitFor("the photo draft only", () -> findContaining(files, "市区新建三座口袋公园") == null);
        // The resumed GroupDraftSampleListFragment is the tab on screen. get() throws
        // NoSuchElementException if none is resumed.
        Fragment tab = ((FragmentActivity) run.current()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GroupDraftSampleListFragment && f.isResumed()).findFirst().get();
        // A ViewModelProvider with the same owner returns the fragment's own model instance, so
        // the test watches the data the list shows.
        ImGroupFileViewModel model = new ViewModelProvider(tab).get(ImGroupFileViewModel.class);
        // Kept by reference: the later != check needs the reload to post a different object.
        Object loaded = model.getData().getValue();
        AppRun.tap(findContaining(files, "秋日田野组图"));
        run.follow();
        run.back();
        // Waiting for the new value ensures the next assert sees the reloaded list, not the one
        // shown before the draft was opened.
        run.waitFor("the list reloaded on the return", () -> model.getData().getValue() != loaded);
        // The 图集稿 filter must still hold after the reload, keeping the non-photo draft hidden.
        assertNull(findContaining(files, "市区新建三座口袋公园"));
        filter = filter(files);
        click(filter, "全部");
        click(filter, "确定");
        run.waitFor("all the drafts again", () -> order(files, "秋日田野组图", "市区新建三座口袋公园"));

        AppRun.check(files);
        select(files, "市区新建三座口袋公园");
        AppRun.check(files);
        click(files, "置顶");
        run.waitFor("the pinned draft first", () -> order(files, "市区新建三座口袋公园", "秋日田野组图"));

        select(files, "秋日田野组图");
        click(files, "删除");
        // The delete asks for confirmation in a dialog, which is taken as the most recently shown
        // one.
        AppRun.check(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        // Both conditions together show the delete removed only the ticked draft.
        run.waitFor("the deleted draft gone", () -> findContaining(files, "秋日田野组图") == null && findContaining(files, "市区新建三座口袋公园") != null);

        click(files, "文档");
        // the 文档 page slides into the window, a step each frame (here no frame is drawn, which would step it)
        View pages = files.findViewById(R.id.viewPager);
        run.waitFor("the Word file", () -> {
            pages.computeScroll();
            View doc = find(files, "采访提纲.docx");
            android.graphics.Rect shown = new android.graphics.Rect();
            // The row counts only when its whole width is visible, meaning the page has finished
            // sliding in. A page still moving gives a visible rect narrower than the view.
            return doc != null && doc.getGlobalVisibleRect(shown) && shown.width() == doc.getWidth();
        });
        AppRun.check(files);
        select(files, "采访提纲.docx");
        click(files, "生成新闻稿");
        Activity compose = run.follow();
        assertEquals(EditComposeDraftActivity.class, compose.getClass());
        RichEditor body = compose.findViewById(R.id.rich_editor);
        // The null check keeps the condition false, rather than throwing, while the editor has no
        // HTML yet.
        run.waitFor("the Word file's paragraphs in the new draft", () -> body.getHtml() != null
                && body.getHtml().contains("<p>一、新区规划的主要目标</p><p>二、居民最关心的交通问题</p>"));
    }

    /** Long-presses the row that shows the text, which turns on selection, and ticks it. */
    private static void select(View root, String text) {
        // Climbs from the text view to the first ancestor that has a click listener. If no
        // ancestor has one, it stops at the topmost View.
        View row = findContaining(root, text);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        // Lets the long press take effect before the tap, which then ticks the row instead of
        // opening it.
        AppRun.idle();
        AppRun.tap(findContaining(root, text));
    }

    /** Opens the draft type filter and returns it once it shows. */
    private View filter(View root) throws InterruptedException {
        AppRun.tap(AppRun.onScreen(root, R.id.rl_filter));
        // A one-slot array, because the lambda can only capture effectively final locals; the
        // condition stores the drawer at the moment it finds it.
        View[] shown = new View[1];
        run.waitFor("the filter drawer", () -> (shown[0] = AppRun.onScreen(root, view -> view instanceof FilterPopupView)) != null);
        return shown[0];
    }

    /**
     * Takes the first index whose text contains each string, and is true only when both are found
     * and first is strictly earlier. For example, texts [header, photo row, park row] give a=1 and
     * b=2, which is true. If second never shows, b stays -1 and the result is false.
     */
    private static boolean order(View root, String first, String second) {
        List<String> shown = texts(root);
        int a = -1;
        int b = -1;
        for (int i = 0; i < shown.size(); i++) {
            if (a < 0 && shown.get(i).contains(first)) a = i;
            if (b < 0 && shown.get(i).contains(second)) b = i;
        }
        return a >= 0 && b > a;
    }
}
