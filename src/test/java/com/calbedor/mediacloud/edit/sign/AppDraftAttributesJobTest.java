package com.calbedor.mediacloud.edit.sign;

import static com.calbedor.mediacloud.edit.sign.SignJobTest.detail;
import static com.calbedor.mediacloud.edit.sign.SignJobTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RadioButton;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.DraftPictureReplaceJobTest;
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttrListStyleView;
import com.calbedor.mediacloud.edit.detail.DraftEditJobTest;
import com.calbedor.mediacloud.main.MainActivity;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.view.GestureCropImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;

/**
 * For an app draft from the app's start: a list style and a comment mode, tapped by their words, and a list picture
 * cropped from a material picture, are saved and come back on 编辑.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDraftAttributesJobTest {

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    /** Brings the radio button into the window and touches it (it takes its own click: tap would press a parent). */
    private static void press(RadioButton button) {
        AppRun.reach(button);
        AppRun.touch(button);
    }

    /** The radio button that shows the word in the composer's attributes; a tap checks it. */
    private static RadioButton choice(Activity compose, String word) {
        return (RadioButton) AppRun.find(compose.findViewById(R.id.fl_frag_attr), word);
    }

    @Test
    public void listStyleAndCommentModeAreSavedAndChosenAgain() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        Activity draft = detail(run, list(run, main, "审核", "新媒体待审", "客户端"), "城市夜经济观察", "签发");
        DraftEditJobTest.menu(run, draft, "编辑");
        Activity compose = run.follow();
        run.waitFor("the list styles", () -> choice(compose, "大图") != null);
        AppRun.check(compose.getWindow().getDecorView());

        // 大图: the list picture takes the whole width at the site's big-picture size (750,422 in the stand-in)
        press(choice(compose, "大图"));
        press(choice(compose, "先发后审"));
        EditComposeDraftAttrListStyleView style = compose.findViewById(R.id.list_sytle_view);
        int width = ScreenUtil.getScreenWidth(compose);
        run.waitFor("the big picture at 750:422", () -> style.getPageType() == EditComposeDraftAttrListStyleView.DA_TU
                && Math.abs(style.mBinding.ivImage1.getLayoutParams().height - width * 422 / 750) <= 1);

        // the list picture: 素材 › a picture › 完成, cropped (完成) and uploaded into the slot
        AppRun.tap(style.mBinding.ivImage1);
        View picker = run.follow().getWindow().getDecorView();
        AppRun.click(picker, "素材");
        run.waitFor("the material's picture", () -> AppRun.find(picker, "城市夜景.jpg") != null && AppRun.find(picker, "城市夜景.jpg").isShown());
        DraftPictureReplaceJobTest.pickerReads(picker);
        AppRun.tap(((View) AppRun.find(picker, "城市夜景.jpg").getParent()).findViewById(R.id.rl_check));
        AppRun.click(picker, "完成");
        run.back();
        Activity crop = run.follow();
        run.waitFor("the picture to crop", () -> ((GestureCropImageView) crop.findViewById(R.id.ucrop_image)).getImageBitmap() != null);
        AppRun.check(crop.getWindow().getDecorView());
        AppRun.click(crop.getWindow().getDecorView(), "完成");
        run.waitFor("the crop", crop::isFinishing);
        String size = shadowOf(crop).getResultIntent().getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, 0) + "x"
                + shadowOf(crop).getResultIntent().getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, 0);
        run.back();
        run.waitFor("the list picture", () -> style.getSelectPicById(R.id.iv_image1) != null && style.mBinding.ivImage1Replace.isShown());
        AppRun.check(compose.getWindow().getDecorView());

        AppRun.tap(compose.findViewById(R.id.tv_next));
        AppRun.idle();
        AppRun.click(SignJobTest.dialog(), "否");
        run.waitFor("the composer closed", compose::isFinishing);
        assertEquals(draft, run.back());

        DraftEditJobTest.menu(run, draft, "编辑");
        Activity again = run.follow();
        run.waitFor("大图 and 先发后审 chosen again", () -> choice(again, "大图") != null && choice(again, "大图").isChecked()
                && choice(again, "先发后审").isChecked());
        assertTrue(!choice(again, "文字").isChecked() && !choice(again, "关闭").isChecked());
        // the list picture saved with the draft is the crop, as the server serves it
        EditComposeDraftAttrListStyleView saved = again.findViewById(R.id.list_sytle_view);
        run.waitFor("the saved list picture", () -> saved.getSelectPicById(R.id.iv_image1) != null);
        try (InputStream in = new URL(saved.getSelectPicById(R.id.iv_image1).getUrl()).openStream()) {
            byte[] file = in.readAllBytes();
            Bitmap picture = BitmapFactory.decodeByteArray(file, 0, file.length);
            assertEquals(size, picture.getWidth() + "x" + picture.getHeight());
        }
    }
}
