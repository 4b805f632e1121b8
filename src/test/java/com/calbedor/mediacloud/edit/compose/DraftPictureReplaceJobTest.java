/*
 * Puts a picture into a pictures draft from the phone gallery, then opens the picture's menu at
 * 替换. The material picker must stay readable both on its first tab and after switching to 素材. A
 * material picture is ticked, the device is turned, and 完成 is clicked on the recreated screen; the
 * chosen picture then goes through the uCrop screen. The composer must end with one picture whose
 * file path holds IMG_CROP_, which still carries the caption market and whose size matches the
 * width and height uCrop returned. pickerReads and tabsRead do the readability checks by comparing
 * text colours with the bar's plain colour at a ratio of at least 3.
 */
package com.calbedor.mediacloud.edit.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.DraftComposeJobTest;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.materials.ui.MaterialNavigationBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.view.GestureCropImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * A pictures draft's picture › 替换: the material picker (its tabs, 完成 and 预览 readable on its bar) › 素材 › a
 * picture (kept through a turn of the device) › 完成, cropped, takes the old picture's place (and keeps its caption) in the composer.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftPictureReplaceJobTest {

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
    public void aMaterialPictureReplacesTheDraftsPicture() throws Exception {
        // Prepares the gallery picture named market.jpg; its base name is the caption checked
        // after the crop.
        DraftPicturesJobTest.picture(run, "market.jpg");
        Activity compose = DraftTypesJobTest.compose(run, R.id.ll_pics);
        // Storage permissions are granted before the add button is pressed, so the gallery screen
        // can open.
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DraftComposeJobTest.press(run, R.id.iv_image_add);
        run.waitFor("the source list", () -> DraftTypesJobTest.sheet(compose, "从手机相册选择"));
        Activity gallery = run.follow();
        AppRun.tap(((ViewGroup) gallery.findViewById(android.R.id.list)).getChildAt(0));
        // The label counts the picked pictures against the limit, so it must read 完成(1/9) with one
        // picture picked.
        AppRun.click(gallery.getWindow().getDecorView(), "完成(1/9)");
        run.back();
        RecyclerView list = compose.findViewById(R.id.fl_frag_content_container).findViewById(R.id.rv_picture);
        run.waitFor("the picture in the composer", () -> list.getAdapter().getItemCount() == 1);
        // Lets the list lay out its row, so getChildAt(0) below returns a view to tap.
        AppRun.idle();

        AppRun.tap(list.getChildAt(0));
        run.waitFor("the picture's menu", () -> DraftPicturesJobTest.shown("替换") != null);
        AppRun.tap(DraftPicturesJobTest.shown("替换"));
        View picker = run.follow().getWindow().getDecorView();
        // The readability checks run once on the picker's first tab and again after switching to
        // 素材.
        pickerReads(picker);
        AppRun.click(picker, "素材");
        run.waitFor("the material's picture", () -> AppRun.find(picker, "城市夜景.jpg") != null && AppRun.find(picker, "城市夜景.jpg").isShown());
        pickerReads(picker);
        AppRun.tap(((View) AppRun.find(picker, "城市夜景.jpg").getParent()).findViewById(R.id.rl_check));
        // a turn of the device keeps the chosen picture
        AppRun.click(run.turn().getWindow().getDecorView(), "完成");
        run.back();
        Activity crop = run.follow();
        // Waits for the crop view to load its bitmap before 完成 is clicked.
        run.waitFor("the picture to crop", () -> ((GestureCropImageView) crop.findViewById(R.id.ucrop_image)).getImageBitmap() != null);
        AppRun.click(crop.getWindow().getDecorView(), "完成");
        run.waitFor("the crop", crop::isFinishing);
        run.back();

        BaseQuickAdapter<?, ?> pictures = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The crop's output file holds IMG_CROP_ in its path, which tells it apart from the first
        // gallery picture; the item count staying at 1 shows the crop replaced the picture instead
        // of being added.
        run.waitFor("the crop in the picture's place", () -> list.getAdapter().getItemCount() == 1
                && String.valueOf(((PictureInfo) pictures.getData().get(0)).getThumb()).contains("IMG_CROP_"));
        // the crop keeps the caption the picture had
        run.waitFor("the picture's caption", () -> AppRun.shows(list, "market"));
        // inJustDecodeBounds reads only the width and height, which are compared with uCrop's
        // result extras; a missing extra reads as 0 and fails the match.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        byte[] file = Files.readAllBytes(Paths.get(((PictureInfo) pictures.getData().get(0)).getThumb()));
        BitmapFactory.decodeByteArray(file, 0, file.length, size);
        assertEquals("the crop's picture", shadowOf(crop).getResultIntent().getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, 0) + "x"
                + shadowOf(crop).getResultIntent().getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, 0), size.outWidth + "x" + size.outHeight);
        AppRun.check(compose.getWindow().getDecorView());
    }

    /** The material picker: its tabs read on its bar, so does 完成, and 完成 and 预览 show their words. */
    public static void pickerReads(View picker) {
        AppRun.check(picker);
        tabsRead(picker);
        // The bar's background must be a plain ColorDrawable, or the cast throws and the test
        // fails.
        int bar = ((ColorDrawable) picker.findViewById(R.id.rl_top).getBackground()).getColor();
        // ColorUtils.calculateContrast needs an opaque background colour, so a translucent bar
        // makes it throw instead of returning a ratio.
        assertTrue("完成 on the bar", ColorUtils.calculateContrast(((TextView) picker.findViewById(R.id.tv_end)).getCurrentTextColor(), bar) >= 3);
        assertTrue(AppRun.find(picker, "完成").isShown() && AppRun.find(picker, "预览").isShown());
    }

    /** Each tab on a material screen's bar, chosen or not, reads on it (contrast at least 3:1) in one line. */
    public static void tabsRead(View screen) {
        int bar = ((ColorDrawable) screen.findViewById(R.id.rl_top).getBackground()).getColor();
        MaterialNavigationBar tabs = screen.findViewById(R.id.bnb);
        // Every child of the navigation bar is cast to TextView, and a tab must both reach a 3:1
        // contrast and fit on one line.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            assertTrue(tab.getText() + " on the bar", ColorUtils.calculateContrast(tab.getCurrentTextColor(), bar) >= 3 && tab.getLineCount() == 1);
        }
    }
}
