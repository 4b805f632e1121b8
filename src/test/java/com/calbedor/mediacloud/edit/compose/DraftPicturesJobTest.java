package com.calbedor.mediacloud.edit.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.database.MobileEditDatabase;
import com.calbedor.mediacloud.edit.DraftComposeJobTest;
import com.calbedor.mediacloud.edit.compose.offline.OfflineSaveThreadExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * For a pictures draft from the workbench's ⊕: a picture chosen in the gallery gets its caption and two
 * place labels, touched in the label list, in the picture info screen, and the saved draft's
 * detail shows the picture with that caption; the detail sends the device copy to the server, and leaving it
 * meanwhile leaves a single 个人库 row, the server's.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftPicturesJobTest {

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
    public void picturesDraft() throws Exception {
        File picture = picture(run, "harvest.jpg");
        Activity compose = DraftTypesJobTest.compose(run, R.id.ll_pics);
        View content = compose.findViewById(R.id.fl_frag_content_container);
        ((EditText) content.findViewById(R.id.et_title)).setText("秋收组图");
        // ＋ › 从手机相册选择 › the gallery: the picture, 完成
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DraftComposeJobTest.press(run, R.id.iv_image_add);
        run.waitFor("the source list", () -> DraftTypesJobTest.sheet(compose, "从手机相册选择"));
        Activity gallery = run.follow();
        AppRun.check(gallery.getWindow().getDecorView());
        AppRun.tap(((ViewGroup) gallery.findViewById(android.R.id.list)).getChildAt(0));
        AppRun.click(gallery.getWindow().getDecorView(), "完成(1/9)");
        run.back();
        RecyclerView list = content.findViewById(R.id.rv_picture);
        run.waitFor("the picture in the composer", () -> list.getAdapter().getItemCount() == 1);
        AppRun.idle();

        // the picture › 编辑信息 › its caption › 保存
        AppRun.tap(list.getChildAt(0));
        run.waitFor("the picture's menu", () -> shown("编辑信息") != null);
        AppRun.check(shown("编辑信息").getRootView());
        AppRun.tap(shown("编辑信息"));
        AppRun.idle();
        Activity info = run.follow();
        EditText caption = info.findViewById(R.id.et_picture_desc);
        // the screen reads the picture's info off the main thread and then shows it, over what was typed
        run.waitFor("the picture's own caption", () -> caption.getText().toString().contains("harvest"));
        AppRun.check(info.getWindow().getDecorView());
        caption.setText("金色稻田");
        // 地点标签, further down the form › two places touched in the label list (as wide as the screen less its
        // index bar) › 确定(2): the chosen labels show side by side in the chooser's strip and then on the picture
        View entry = info.findViewById(R.id.ll_place_label);
        entry.requestRectangleOnScreen(new Rect(0, 0, entry.getWidth(), entry.getHeight()), true);
        AppRun.touch(AppRun.find(entry, "地点标签"));
        View places = run.follow().getWindow().getDecorView();
        run.waitFor("the place labels", () -> AppRun.find(places, "会展中心") != null);
        AppRun.check(places);
        RecyclerView labels = places.findViewById(R.id.rv_label);
        int bar = places.findViewById(R.id.fl_name_index).getWidth();
        assertTrue("the label list beside a narrow index bar", bar < labels.getWidth() && labels.getWidth() + bar == places.getWidth());
        AppRun.touch(AppRun.find(labels, "会展中心"));
        AppRun.touch(AppRun.find(labels, "人民广场"));
        RecyclerView strip = places.findViewById(R.id.rv_selected);
        run.waitFor("two labels in the chosen strip", () -> strip.getChildCount() == 2 && !strip.isLayoutRequested());
        sideBySide(strip, "会展中心", "人民广场");
        assertTrue("the label list's room", labels.getHeight() > places.getHeight() / 2);
        AppRun.touch(AppRun.find(places, "确定(2)"));
        run.back();
        RecyclerView placed = info.findViewById(R.id.rv_selected_place_label);
        run.waitFor("the place labels on the picture", () -> placed.getChildCount() == 2 && !placed.isLayoutRequested());
        placed.requestRectangleOnScreen(new Rect(0, 0, placed.getWidth(), placed.getHeight()), true);
        sideBySide(placed, "会展中心", "人民广场");
        AppRun.click(info.getWindow().getDecorView(), "保存");
        // the caption is written to the device's database first; the screen closes itself after
        run.waitFor("the caption saved", info::isFinishing);
        run.back();
        run.waitFor("the caption in the composer", () -> AppRun.find(list, "金色稻田") != null);
        AppRun.check(compose.getWindow().getDecorView());

        Activity detail = DraftTypesJobTest.save(run, compose, "秋收组图");
        run.waitFor("the picture and its caption in the detail", () -> AppRun.find(detail.getWindow().getDecorView(), "1/1   金色稻田") != null);

        // the draft was kept on the device first and the detail sends it (正在保存中...); the user leaves
        // the detail once the server has it, before its answer is in
        run.waitFor("the draft on the server", () -> onServer("秋收组图"));
        detail.finish();
        Activity main = run.back();
        // the server's answer still reaches the device copy: it is no longer a draft waiting to be sent
        boolean[] waiting = {true};
        run.waitFor("the device copy marked as sent", () -> {
            OfflineSaveThreadExecutor.getInstance().execute(() -> waiting[0] = !MobileEditDatabase.getInstance(run.app).offlineDraftDao().getOfflineDraft().isEmpty());
            return !waiting[0];
        });
        // 个人库 shows the draft once, the server's row, without the upload mark
        View library = run.enter(main.getWindow().getDecorView(), "个人库");
        run.waitFor("the draft in 个人库", () -> AppRun.findContaining(library, "秋收组图") != null);
        assertEquals(1, AppRun.texts(library).stream().filter(t -> t.contains("秋收组图")).count());
        View row = AppRun.findContaining(library, "秋收组图");
        while (row.findViewById(R.id.iv_upload) == null) row = (View) row.getParent();
        assertFalse(row.findViewById(R.id.iv_upload).isShown());
    }

    /** The strip shows both labels, each whole within its width, one beside the other. */
    private static void sideBySide(RecyclerView strip, String first, String second) {
        assertTrue("the strip's height", strip.getHeight() > 0);
        View a = AppRun.find(strip, first), b = AppRun.find(strip, second);
        assertTrue(first + " and " + second + " shown", a != null && b != null);
        Rect one = new Rect(), two = new Rect();
        assertTrue(strip.getGlobalVisibleRect(new Rect()) && a.getGlobalVisibleRect(one) && b.getGlobalVisibleRect(two));
        assertTrue("side by side within the strip", one.width() == a.getWidth() && two.width() == b.getWidth() && one.right <= two.left);
    }

    /** Whether the user's 个人库 on the server lists the title; asked on this thread, as the app's answers wait for the main looper. */
    private static boolean onServer(String title) {
        Map<String, String> ask = new HashMap<>();
        ask.put("serviceid", "mlf_releasesource");
        ask.put("methodname", "queryPersonalRelease");
        ask.put("data", BaseRepo.data);
        return HttpUtil.getInstance().postString(BaseRepo.getPortal() + "/wcm/mlfappcenter.do", ask).blockingFirst().contains(title);
    }

    /** The view showing the text in any window of the app (popups included). */
    @SuppressWarnings("unchecked")
    static View shown(String text) {
        List<View> roots;
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            roots = new ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (View root : roots) {
            View found = AppRun.find(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A small JPEG in the device's picture store, as the gallery lists it. */
    public static File picture(AppRun run, String name) throws Exception {
        File file = new File(run.app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        Media.files.add(file);
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        shadowOf(run.app.getContentResolver()).registerInputStreamSupplier(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(Media.files.size())), () -> {
                    try {
                        return new FileInputStream(file);
                    } catch (FileNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                });
        return file;
    }

    /** The device's media store with the test's pictures. */
    public static class Media extends ContentProvider {
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT});
            for (int i = 0; i < files.size(); i++) {
                c.addRow(new Object[]{i + 1, files.get(i).getPath(), files.get(i).getName(), "image/jpeg", files.get(i).length(), 8, 8});
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
