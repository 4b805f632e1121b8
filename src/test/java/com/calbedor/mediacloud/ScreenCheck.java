package com.calbedor.mediacloud;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * (A copy of shared/tools/ScreenCheck.java, with the check of one control on its own; a TextView's compound
 * drawable counts as its picture.)
 * What a person can't use on a screen: each shown control (every parent VISIBLE; it takes a click, or it is a text
 * field) that is 0 px, that shows no word, picture or background, or that lies outside the window where no parent
 * scrolls. And a drawing of the screen as PNG, to look at: under a test class annotated
 * {@code @GraphicsMode(GraphicsMode.Mode.NATIVE)} (org.robolectric.annotation) Robolectric draws real pixels and text.
 * Usage: {@code ScreenCheck.problems(activity.getWindow().getDecorView())}, {@code ScreenCheck.draw(root, new File("x.png"))}.
 */
public final class ScreenCheck {
    private ScreenCheck() {
    }

    public static List<String> problems(View root) {
        List<String> out = new ArrayList<>();
        walk(root, root.getRootView().getWidth(), root.getRootView().getHeight(), out);
        return out;
    }

    public static void draw(View root, File png) throws IOException {
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void walk(View v, int w, int h, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.hasOnClickListeners() || v instanceof EditText) {
            String problem = problem(v, w, h);
            if (problem != null) {
                out.add(problem);
                return;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), w, h, out);
        }
    }

    /** What keeps a person from using this one control in a window of w by h px, or null. */
    public static String problem(View v, int w, int h) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            return name(v) + " is " + v.getWidth() + "x" + v.getHeight() + " px";
        }
        if (!(v instanceof EditText) && !shows(v)) {
            return name(v) + " shows no word or picture (" + v.getWidth() + "x" + v.getHeight() + ")";
        }
        boolean outside = at[0] >= w || at[1] >= h || at[0] + v.getWidth() <= 0 || at[1] + v.getHeight() <= 0;
        if (outside && !scrolls(v)) {
            return name(v) + " lies outside the window at " + at[0] + "," + at[1] + ", and no parent scrolls";
        }
        return null;
    }

    /** Whether the view or a shown child draws a word, a picture or a background. */
    private static boolean shows(View v) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) return false;
        if (v.getBackground() != null || v instanceof CompoundButton) return true;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0 || t.getHint() != null && t.getHint().length() > 0) return true;
            for (android.graphics.drawable.Drawable d : t.getCompoundDrawables()) if (d != null) return true;
        }
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    private static boolean scrolls(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            View s = (View) p;
            if (s.canScrollVertically(1) || s.canScrollVertically(-1) || s.canScrollHorizontally(1) || s.canScrollHorizontally(-1)
                    || s instanceof androidx.recyclerview.widget.RecyclerView || s instanceof androidx.viewpager.widget.ViewPager) return true;
        }
        return false;
    }

    private static String name(View v) {
        String id = "";
        try {
            if (v.getId() != View.NO_ID) id = "#" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException ignored) {
            // a generated id
        }
        return v.getClass().getSimpleName() + id;
    }
}
