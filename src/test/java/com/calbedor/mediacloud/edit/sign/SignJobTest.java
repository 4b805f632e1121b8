package com.calbedor.mediacloud.edit.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** E1-E3 from the app's start: the app draft waiting in review, once signed, leaves 审核 and shows under 签发's signed list. */
@RunWith(RobolectricTestRunner.class)
public class SignJobTest {

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    /** The clickable row that shows the title. */
    static View row(View root, String title) {
        for (String text : AppRun.texts(root)) {
            if (text.contains(title)) {
                View view = AppRun.find(root, text);
                while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                return view;
            }
        }
        return null;
    }

    @Test
    public void signedAppDraftMovesToTheSignedList() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        AppRun.click(main.getWindow().getDecorView(), "审核");
        Activity sign = run.follow();
        View root = sign.getWindow().getDecorView();
        run.waitFor("新媒体待审", () -> AppRun.find(root, "新媒体待审") != null);
        AppRun.click(root, "新媒体待审");
        run.waitFor("客户端", () -> AppRun.find(root, "客户端") != null);
        AppRun.click(root, "客户端");
        run.waitFor("the draft in review", () -> row(root, "城市夜经济观察") != null);
        row(root, "城市夜经济观察").performClick();
        Activity detail = run.follow();
        run.waitFor("签发 in the operation bar", () -> AppRun.find(detail.getWindow().getDecorView(), "签发") != null);
        AppRun.click(detail.getWindow().getDecorView(), "签发");
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        run.waitFor("the sign result", () -> AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了") != null);
        View result = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(result).contains("1篇稿件签发成功，0篇稿件签发失败"));
        AppRun.click(result, "我知道了");
        assertTrue(detail.isFinishing());
        assertEquals(sign, run.back());
        run.waitFor("the draft gone from the review list", () -> row(root, "城市夜经济观察") == null);

        // 签发 › 新媒体已签 › 客户端 lists it
        sign.finish();
        run.back();
        AppRun.click(main.getWindow().getDecorView(), "签发");
        Activity signed = run.follow();
        View signedRoot = signed.getWindow().getDecorView();
        run.waitFor("新媒体已签", () -> AppRun.find(signedRoot, "新媒体已签") != null);
        AppRun.click(signedRoot, "新媒体已签");
        run.waitFor("客户端", () -> AppRun.find(signedRoot, "客户端") != null);
        AppRun.click(signedRoot, "客户端");
        run.waitFor("the draft in the signed list", () -> row(signedRoot, "城市夜经济观察") != null);
    }
}
