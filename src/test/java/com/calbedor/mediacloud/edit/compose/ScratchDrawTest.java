package com.calbedor.mediacloud.edit.compose;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.ScreenCheck;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchDrawTest {
    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    static void dump(View v, String indent, StringBuilder sb) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        String id = "";
        try { if (v.getId() != View.NO_ID) id = v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { }
        String text = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        sb.append(indent).append(v.getClass().getSimpleName()).append(' ').append(id).append(" vis=").append(v.getVisibility())
          .append(" at ").append(at[0]).append(',').append(at[1]).append(' ').append(v.getWidth()).append('x').append(v.getHeight())
          .append(" scrollY=").append(v.getScrollY()).append(text).append('\n');
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ", sb);
    }

    void shot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        String q = System.getProperty("screen", "default");
        ScreenCheck.draw(root, new File("/tmp/hc-png/" + name + "-" + q + ".png"));
        StringBuilder sb = new StringBuilder();
        dump(root, "", sb);
        java.nio.file.Files.write(new File("/tmp/hc-png/" + name + "-" + q + ".txt").toPath(), sb.toString().getBytes("UTF-8"));
        System.out.println("PROBLEMS " + name + ": " + ScreenCheck.problems(root));
    }

    @Test
    public void draw() throws Exception {
        String[] types = System.getProperty("types", "ll_news").split(",");
        for (String t : types) {
            int item = run.app.getResources().getIdentifier(t, "id", run.app.getPackageName());
            Activity compose;
            if (t.equals(types[0])) {
                compose = DraftTypesJobTest.compose(run, item);
            } else {
                com.calbedor.mediacloud.edit.DraftComposeJobTest.press(run, R.id.iv_add);
                com.calbedor.mediacloud.edit.DraftComposeJobTest.press(run, item);
                Activity c = run.follow();
                run.waitFor("composer", () -> AppRun.find(c.getWindow().getDecorView(), "原创稿") != null && DraftTypesJobTest.loaded(c));
                compose = c;
            }
            shot(compose, t);
            View scroll = compose.findViewById(R.id.scroll_view);
            scroll.scrollBy(0, 100000);
            AppRun.idle();
            shot(compose, t + "-end");
            run.back();
        }
    }
}
