package com.calbedor.mediacloud.edit.sign;

import static com.calbedor.mediacloud.edit.sign.SignJobTest.detail;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.list;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.DraftPicturesJobTest;
import com.calbedor.mediacloud.edit.compose.DraftTypesJobTest;
import com.calbedor.mediacloud.edit.detail.DraftEditJobTest;
import com.calbedor.mediacloud.main.MainActivity;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.yalantis.ucrop.PictureDoubleCuttingActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the app's start: the WeChat draft waiting in 待编 opens in the WeChat composer; its cover, picked from
 * the device, is cut twice (头条封面 2.35:1, then 非头条封面 1:1), both covers are uploaded, and the saved draft's detail
 * shows them and the body's length, and a cover opens in the picture viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class SignChannelEditJobTest {

    private static final String TITLE = "公众号待编：社区运动会报名开始";
    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    /** The list that shows on the screen. */
    private static RecyclerView shownList(View view) {
        if (view instanceof RecyclerView && view.isShown()) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Crops once the cut's picture has loaded: each cut has a new crop view, so it is looked up anew. */
    private void cut(Activity crop, String title) throws Exception {
        run.waitFor(title, () -> AppRun.find(crop.getWindow().getDecorView(), title) != null
                && ((GestureCropImageView) crop.findViewById(R.id.ucrop_image)).getImageBitmap() != null);
        AppRun.tap(crop.findViewById(R.id.ucrop_done));
        AppRun.idle();
    }

    @Test
    public void wechatDraftCoverIsCutTwiceAndSaved() throws Exception {
        DraftPicturesJobTest.picture(run, "cover.jpg");
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity draft = detail(run, list(run, main, "待编", "新媒体待编", "微信"), TITLE, "送审");
        DraftEditJobTest.menu(run, draft, "编辑");
        Activity compose = run.follow();
        View root = compose.getWindow().getDecorView();
        // the draft comes in with its attributes, which would replace a cover picked before it
        run.waitFor("the draft and the WeChat covers", () -> AppRun.find(root, TITLE) != null && AppRun.find(root, "头条封面") != null);
        AppRun.check(root);
        // a body of 60 characters
        DraftTypesJobTest.typeBody(compose, "<p>报名从本周一开始，截至下周五。报名从本周一开始，截至下周五。报名从本周一开始，截至下周五。报名从本周一开始，截至下周五。</p>");

        // 头条封面 › 本地: the device's picture, 完成
        AppRun.click(root, "头条封面");
        Activity pictures = run.follow();
        run.waitFor("the device's picture", () -> shownList(pictures.getWindow().getDecorView()) != null
                && shownList(pictures.getWindow().getDecorView()).getChildCount() == 1);
        AppRun.tap(shownList(pictures.getWindow().getDecorView()).getChildAt(0));
        AppRun.click(pictures.getWindow().getDecorView(), "完成");
        assertEquals(compose, run.back());

        Activity crop = run.follow();
        assertEquals(PictureDoubleCuttingActivity.class, crop.getClass());
        cut(crop, "头条封面(2.35:1)");
        cut(crop, "非头条封面(1.0:1)");
        run.waitFor("the crop done", crop::isFinishing);
        assertEquals(compose, run.back());
        run.waitFor("both covers uploaded", () -> AppRun.find(root, "更换头条封面") != null && AppRun.find(root, "更换非头条封面") != null);
        AppRun.check(root);

        AppRun.tap(compose.findViewById(R.id.tv_next));
        AppRun.idle();
        AppRun.click(SignJobTest.dialog(), "否");
        run.waitFor("the composer closed", compose::isFinishing);
        assertEquals(draft, run.back());
        // each cover in the detail opens in the picture viewer
        run.waitFor("the covers in the detail", () -> draft.findViewById(R.id.iv_cover_s) != null && draft.findViewById(R.id.iv_cover_s).hasOnClickListeners()
                && draft.findViewById(R.id.iv_cover_big).hasOnClickListeners());
        run.waitFor("the body's length in the detail", () -> AppRun.shows(draft.getWindow().getDecorView(), "60字"));
        AppRun.check(draft.getWindow().getDecorView());
        // the small cover, once the detail's pictures are in and it is scrolled whole into the window, opens in the viewer
        View cover = draft.findViewById(R.id.iv_cover_s);
        run.waitFor("the small cover in the window", () -> {
            cover.requestRectangleOnScreen(new Rect(0, 0, cover.getWidth(), cover.getHeight()), true);
            AppRun.idle();
            Rect shown = new Rect();
            return cover.getGlobalVisibleRect(shown) && shown.height() == cover.getHeight();
        });
        AppRun.tap(cover);
        run.waitFor("the cover shown in the viewer", () -> {
            View viewer = AppRun.onScreen(draft.getWindow().getDecorView(), v -> v instanceof ImageViewerPopupView);
            return viewer != null && AppRun.onScreen(viewer, v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null) != null;
        });
    }
}
