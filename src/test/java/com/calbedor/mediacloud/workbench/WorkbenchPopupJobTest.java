package com.calbedor.mediacloud.workbench;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.edit.sign.detail.ManuscriptSignDetailActivity;
import com.calbedor.mediacloud.plan.report.detail.ReportDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * From the app's start: the editor's workbench asks for review of the draft that admin sent it (稿件指定审核 ›
 * 立即处理 opens the draft), and tells of today's topic with no draft yet (提示 › 查看 opens the report).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchPopupJobTest {

    private final AppRun run = new AppRun();
    private int port;

    @Before
    public void start() throws Exception {
        port = run.startBackend(0);
    }

    @After
    public void stop() {
        run.stopBackend();
    }

    @Test
    public void popupsOpenTheDraftToReviewAndTodaysTopic() throws Exception {
        // meanwhile admin sends the draft under review to the editor (李记者, id 2)
        String sid = call("/wcm/security/applogin?UserName=admin&Password=admin123&isEncry=false").replaceAll("(?s).*\"data\":\"(\\w+)\".*", "$1");
        String id = call("/wcm/mlfappcenter.do?serviceid=mlf_hybasesearch&methodname=queryOneMedia&mediaType=1&keywords="
                + URLEncoder.encode("城市夜经济观察", "UTF-8") + "&data=" + sid)
                .replaceAll("(?s).*\"METADATAID\":\"?(\\d+).*", "$1");
        call("/wcm/mlfappcenter.do?serviceid=mlf_appoper&methodname=trialMetaDatas&userIds=2&MetaDataIds=" + id + "&data=" + sid);

        run.startAndSignIn("editor", "editor123");
        View review = popup("稿件指定审核");
        View topic = popup("提示");
        assertTrue(AppRun.texts(review).contains("客户端待审：城市夜经济观察"));
        assertTrue(AppRun.texts(topic).contains("秋粮收购情况调查"));

        // the later reply's pop-up lies over the other: a person answers that one first
        for (View popup : AppRun.cover(AppRun.find(review, "立即处理")) == null ? new View[]{review, topic} : new View[]{topic, review}) {
            if (popup == review) {
                AppRun.click(review, "立即处理");
                Activity draft = run.follow();
                assertTrue(draft instanceof ManuscriptSignDetailActivity);
                run.waitFor("the draft's title", () -> AppRun.find(draft.getWindow().getDecorView(), "客户端待审：城市夜经济观察") != null);
            } else {
                AppRun.click(topic, "查看");
                Activity report = run.follow();
                assertTrue(report instanceof ReportDetailActivity);
                run.waitFor("the report", () -> AppRun.shows(report.getWindow().getDecorView(), "秋粮收购情况调查")
                        && AppRun.texts(report.getWindow().getDecorView()).contains("执行人: 李记者"));
            }
            run.current().finish();
            run.back();
        }
    }

    /** The shown dialog with the title. */
    private View popup(String title) throws InterruptedException {
        View[] found = new View[1];
        run.waitFor("the pop-up " + title, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && AppRun.find(d.getWindow().getDecorView(), title) != null) found[0] = d.getWindow().getDecorView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A GET on the backend stand-in; returns the body. */
    private String call(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
