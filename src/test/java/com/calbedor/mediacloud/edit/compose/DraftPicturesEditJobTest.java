package com.calbedor.mediacloud.edit.compose;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.database.MobileEditDatabase;
import com.calbedor.mediacloud.edit.DraftComposeJobTest;
import com.calbedor.mediacloud.edit.compose.offline.OfflineSaveThreadExecutor;
import com.calbedor.mediacloud.edit.detail.DraftEditJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * For a pictures draft: saved with two pictures, one of them with two place labels, the draft opens again in the
 * composer from its detail with both pictures and their captions, the labelled picture's info shows its labels, and a
 * second save keeps both pictures for the next edit.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftPicturesEditJobTest {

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
    public void savedPicturesOpenAgainWithCaptionsAndLabels() throws Exception {
        DraftPicturesJobTest.picture(run, "market.jpg");
        DraftPicturesJobTest.picture(run, "stall.jpg");
        Activity compose = DraftTypesJobTest.compose(run, R.id.ll_pics);
        ((EditText) compose.findViewById(R.id.fl_frag_content_container).findViewById(R.id.et_title)).setText("老城区夜市改造组图");
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DraftComposeJobTest.press(run, R.id.iv_image_add);
        run.waitFor("the source list", () -> DraftTypesJobTest.sheet(compose, "从手机相册选择"));
        Activity gallery = run.follow();
        AppRun.tap(((ViewGroup) gallery.findViewById(android.R.id.list)).getChildAt(0));
        AppRun.tap(((ViewGroup) gallery.findViewById(android.R.id.list)).getChildAt(1));
        AppRun.click(gallery.getWindow().getDecorView(), "完成(2/9)");
        run.back();
        RecyclerView list = compose.findViewById(R.id.fl_frag_content_container).findViewById(R.id.rv_picture);
        run.waitFor("both pictures in the composer", () -> list.getAdapter().getItemCount() == 2);
        AppRun.idle();

        // the second picture › 编辑信息: its caption › 保存; the first: its caption and two place labels › 保存
        save(caption(list, 1, "stall", "夜市小吃街"), list, "夜市小吃街");
        Activity info = caption(list, 0, "market", "夜市新摊位亮灯");
        View entry = info.findViewById(R.id.ll_place_label);
        entry.requestRectangleOnScreen(new Rect(0, 0, entry.getWidth(), entry.getHeight()), true);
        AppRun.touch(AppRun.find(entry, "地点标签"));
        View places = run.follow().getWindow().getDecorView();
        run.waitFor("the place labels", () -> AppRun.find(places, "人民广场") != null);
        AppRun.click(places, "人民广场");
        AppRun.click(places, "滨河公园");
        AppRun.click(places, "确定(2)");
        run.back();
        RecyclerView placed = info.findViewById(R.id.rv_selected_place_label);
        run.waitFor("the place labels on the picture", () -> placed.getChildCount() == 2);
        save(info, list, "夜市新摊位亮灯");
        Activity saved = DraftTypesJobTest.save(run, compose, "老城区夜市改造组图");
        // the detail sends the device copy; once the server has it, the draft is opened from 个人库
        boolean[] waiting = {true};
        run.waitFor("the device copy sent", () -> {
            OfflineSaveThreadExecutor.getInstance().execute(() -> waiting[0] = !MobileEditDatabase.getInstance(run.app).offlineDraftDao().getOfflineDraft().isEmpty());
            return !waiting[0];
        });
        saved.finish();
        View library = run.enter(run.back().getWindow().getDecorView(), "个人库");
        run.closeGuide(library);
        run.waitFor("the draft in 个人库", () -> DraftComposeJobTest.row(library, "老城区夜市改造组图") != null);
        AppRun.tap(DraftComposeJobTest.row(library, "老城区夜市改造组图"));
        Activity detail = run.follow();

        // detail › 编辑: both pictures with their captions, the labelled one's info with its two labels; 保存 again
        Activity again = edit(detail);
        RecyclerView pictures = again.findViewById(R.id.fl_frag_content_container).findViewById(R.id.rv_picture);
        run.waitFor("both pictures again", () -> shows(pictures, "夜市新摊位亮灯", "夜市小吃街"));
        Activity labelled = info(pictures, 0);
        RecyclerView kept = labelled.findViewById(R.id.rv_selected_place_label);
        run.waitFor("the picture's two place labels", () -> AppRun.find(kept, "人民广场") != null && AppRun.find(kept, "滨河公园") != null);
        labelled.finish();
        run.back();
        DraftComposeJobTest.press(run, R.id.tv_next);
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "否");
        run.waitFor("the composer closed", again::isFinishing);
        assertEquals(detail, run.back());

        // a second 编辑 opens both pictures once more
        Activity third = edit(detail);
        RecyclerView kept2 = third.findViewById(R.id.fl_frag_content_container).findViewById(R.id.rv_picture);
        run.waitFor("both pictures after the second save", () -> shows(kept2, "夜市新摊位亮灯", "夜市小吃街"));
    }

    /** The detail's 编辑, and the composer that opens with the draft. */
    private Activity edit(Activity detail) throws Exception {
        DraftEditJobTest.menu(run, detail, "编辑");
        Activity compose = run.follow();
        run.waitFor("the draft's title in the composer", () -> "老城区夜市改造组图".equals(((EditText) compose.findViewById(R.id.fl_frag_content_container)
                .findViewById(R.id.et_title)).getText().toString()));
        return compose;
    }

    /** The picture's 编辑信息 screen, with the caption typed over its own. */
    private Activity caption(RecyclerView pictures, int index, String own, String caption) throws Exception {
        Activity info = info(pictures, index);
        EditText field = info.findViewById(R.id.et_picture_desc);
        // the screen reads the picture's info off the main thread and then shows it, over what was typed
        run.waitFor("the picture's own caption", () -> field.getText().toString().contains(own));
        field.setText(caption);
        return info;
    }

    /** 保存 on the picture info screen, back to the composer that shows the caption. */
    private void save(Activity info, RecyclerView pictures, String caption) throws Exception {
        AppRun.click(info.getWindow().getDecorView(), "保存");
        run.waitFor("the picture info saved", info::isFinishing);
        run.back();
        run.waitFor("the caption in the composer", () -> AppRun.find(pictures, caption) != null);
    }

    /** Whether the composer's list holds just these pictures, each showing its caption when scrolled to. */
    private static boolean shows(RecyclerView pictures, String... captions) {
        if (pictures.getAdapter().getItemCount() != captions.length) {
            return false;
        }
        for (int i = 0; i < captions.length; i++) {
            pictures.scrollToPosition(i);
            AppRun.idle();
            RecyclerView.ViewHolder picture = pictures.findViewHolderForAdapterPosition(i);
            if (picture == null || AppRun.find(picture.itemView, captions[i]) == null) {
                return false;
            }
        }
        return true;
    }

    /** The picture's 编辑信息 screen. */
    private Activity info(RecyclerView pictures, int index) throws Exception {
        pictures.scrollToPosition(index);
        AppRun.idle();
        AppRun.tap(pictures.findViewHolderForAdapterPosition(index).itemView);
        run.waitFor("the picture's menu", () -> DraftPicturesJobTest.shown("编辑信息") != null);
        AppRun.tap(DraftPicturesJobTest.shown("编辑信息"));
        return run.follow();
    }
}
