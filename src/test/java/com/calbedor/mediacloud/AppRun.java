package com.calbedor.mediacloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.data.AppConfig;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.mediacloud.base.widget.longclickguide.LongClickGuidePopupView;
import com.calbedor.mediacloud.edit.groupedition.WeChatGroupListViewModel;
import com.calbedor.mediacloud.edit.groupedition.WechatGroupListFragment;
import com.calbedor.mediacloud.edit.sign.fragment.DraftPaperListFragment;
import com.calbedor.mediacloud.edit.sign.fragment.DraftPaperListSignViewModel;
import com.calbedor.mediacloud.edit.sign.fragment.ManuscriptSignatureListFragment;
import com.calbedor.mediacloud.edit.sign.fragment.ManuscriptSignatureViewModel;
import com.calbedor.mediacloud.login.LoginActivity;
import com.calbedor.mediacloud.main.MainActivity;
import com.calbedor.mediacloud.splash.SplashActivity;
import com.calbedor.mediacloud.workbench.WorkbenchFragment;
import com.calbedor.mediacloud.workbench.WorkbenchViewModel;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import server.MediaCloudServer;

/**
 * Runs the app as a user does under Robolectric: starts the backend stand-in, goes from the
 * manifest's launcher through consent, splash and login, follows each screen the app starts, and
 * waits on the main looper while the app's background work goes on. Shared by the job tests.
 */
public class AppRun {

    private static final long TIMEOUT_MS = 60_000;

    public final Application app = RuntimeEnvironment.getApplication();

    {
        // -Dscreen=w411dp-h891dp runs the tests on another screen than Robolectric's default 320x470
        if (System.getProperty("screen") != null) {
            RuntimeEnvironment.setQualifiers(System.getProperty("screen"));
        }
    }
    private ActivityController<? extends Activity> screen;
    /** The screens under the current one that are still open, the nearest first. */
    private final java.util.Deque<ActivityController<? extends Activity>> below = new java.util.ArrayDeque<>();

    /** Starts the backend stand-in on the port (0: a free one) and points the app's config at it. */
    public int startBackend(int port) throws Exception {
        port = MediaCloudServer.start(port);
        // The shipped config points every server URL at port 8090; this run's server may listen elsewhere.
        Gson gson = new Gson();
        BaseApplication.appConfig = gson.fromJson(gson.toJson(BaseApplication.appConfig)
                .replace("http://127.0.0.1:8090", "http://127.0.0.1:" + port), AppConfig.class);
        return port;
    }

    public void stopBackend() {
        MediaCloudServer.stop();
    }

    /** Launcher, consent, splash and login with the account; returns the main screen once its workbench shows. */
    public MainActivity startAndSignIn(String user, String password) throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", launcher);
        Activity consent = open(launcher);
        assertNotNull("consent screen shown", find(consent.getWindow().getDecorView(), "同意"));
        click(consent.getWindow().getDecorView(), "同意");
        assertEquals(SplashActivity.class, follow().getClass());
        Activity login = follow();
        assertEquals(LoginActivity.class, login.getClass());
        signIn(login, user, password);
        MainActivity main = (MainActivity) follow();
        // the workbench shows its entries once the account's three rights replies (libraries, IWO modules,
        // push management) are back, in any order
        waitFor("the workbench's libraries", () -> find(main.getWindow().getDecorView(), "个人库") != null);
        Fragment bench = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WorkbenchFragment).findFirst().get();
        WorkbenchViewModel rights = new ViewModelProvider(bench).get(WorkbenchViewModel.class);
        waitFor("the account's rights", () -> rights.getDraftRepoRight().getValue() != null
                && rights.getIwoRight().getValue() != null && rights.getPushRight().getValue() != null);
        return main;
    }

    /** Types the account and password into the login screen and presses 登录. */
    public void signIn(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_account)).setText(user);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        click(login.getWindow().getDecorView(), "登录");
    }

    public Activity current() {
        return screen.get();
    }

    /** A configuration change (a turn of the device): the current screen is made again from its saved state. */
    public Activity turn() {
        screen.recreate();
        idle();
        return screen.get();
    }

    /** Opens the screen the intent names, pausing and stopping the current one as Android does. */
    public Activity open(Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> previous = screen;
        if (previous != null) {
            previous.pause();
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screen = Robolectric.buildActivity(type, intent).setup();
        if (previous != null) {
            previous.stop();
            if (previous.get().isFinishing()) {
                previous.destroy();
            } else {
                below.push(previous);
            }
        }
        System.out.println("start: " + type.getSimpleName());
        return screen.get();
    }

    /**
     * Closes the current screen once it has finished, as Android does: hands its result to the screen
     * below when that one asked for it, and brings that screen back.
     */
    public Activity back() {
        ActivityController<? extends Activity> closing = screen;
        screen = below.pop();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(screen.get()).getNextStartedActivityForResult();
        if (asked != null) {
            // by the request's own code: Robolectric's lookup by intent can't tell two WrapperActivity screens apart
            shadowOf(screen.get()).callOnActivityResult(asked.requestCode, shadowOf(closing.get()).getResultCode(),
                    shadowOf(closing.get()).getResultIntent());
        }
        closing.pause();
        screen.restart().resume();
        closing.stop().destroy();
        idle();
        return screen.get();
    }

    /** Leaves the current screen for the home screen (its state saved, as Android does) for the time, then returns to it. */
    public void away(Duration time) {
        screen.pause().saveInstanceState(new Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idleFor(time);
        screen.restart().resume();
        idle();
    }

    /** Waits for the screen the current one starts (choosing the first organisation if asked) and opens it. */
    public Activity follow() throws Exception {
        Intent[] next = new Intent[1];
        waitFor("the next screen after " + screen.get().getClass().getSimpleName(), () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), "选择组织") != null) {
                System.out.println("start: 选择组织, the first one");
                click(dialog.getWindow().getDecorView(), "确定");
            }
            next[0] = shadowOf(app).getNextStartedActivity();
            return next[0] != null;
        });
        return open(next[0]);
    }

    /** Presses the entry once the screen shows it; returns the root of the screen that it opens. */
    public View enter(View root, String entry) throws Exception {
        waitFor("\"" + entry + "\"", () -> find(root, entry) != null);
        click(root, entry);
        return follow().getWindow().getDecorView();
    }

    /** In the contact picker that the current screen starts: ticks the person, confirms, and returns to the screen below. */
    public Activity pick(String person) throws Exception {
        Activity contacts = follow();
        View root = contacts.getWindow().getDecorView();
        waitFor("\"" + person + "\" among the contacts", () -> find(root, person) != null);
        click(root, person);
        click(root, "确认");
        assertTrue("the picker closes itself", contacts.isFinishing());
        return back();
    }

    /** Runs the main looper, moving its clock on, while the app's background work goes on, up to a time limit. */
    public void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("no " + what + " within " + TIMEOUT_MS + " ms; screen " + screen.get().getClass().getSimpleName()
                        + ", last toast: " + ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Loads begun and ended by each counted list page, from its view's creation on. */
    private final Map<Fragment, int[]> loads = new HashMap<>();
    private boolean counting;

    /**
     * Counts the loads of the sign, paper and WeChat group list pages of the screens started from now
     * on. Such a page loads once its view is made and again when it shows before that reply (a paper
     * page also on each return), and a later reply puts in unticked rows, so a row is ticked once all are in.
     */
    public void countLoads() {
        if (counting) {
            return;
        }
        counting = true;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewCreated(FragmentManager fm, Fragment page, View view, Bundle state) {
                        Class<? extends ListViewModelBRVAH> model = page instanceof ManuscriptSignatureListFragment ? ManuscriptSignatureViewModel.class
                                : page instanceof DraftPaperListFragment ? DraftPaperListSignViewModel.class
                                : page instanceof WechatGroupListFragment ? WeChatGroupListViewModel.class : null;
                        if (model != null) {
                            int[] begunEnded = new int[2];
                            loads.put(page, begunEnded);
                            ((ListViewModelBRVAH<?>) new ViewModelProvider(page).get(model)).getStatus().observeForever(status -> {
                                if (status >= 1 && status <= 5) {
                                    begunEnded[status == 1 ? 0 : 1]++;
                                }
                            });
                        }
                    }
                }, true);
            }

            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    /** Waits until a counted list page shows and every shown one has all its loads' replies in. */
    public void settle() throws InterruptedException {
        waitFor("the shown list's replies", () -> loads.keySet().stream().anyMatch(Fragment::isResumed)
                && loads.entrySet().stream().allMatch(page -> !page.getKey().isResumed() || page.getValue()[1] >= page.getValue()[0]));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view that shows the text, or the nearest parent that takes the click. */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("\"" + text + "\" on screen", view);
        tap(view);
    }

    /** Clicks the view, or the nearest parent that takes the click, once a finger could press it there. */
    public static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        reach(view);
        view.performClick();
        idle();
    }

    /**
     * Scrolls the view into the window as a finger does, then fails unless a finger could press it: shown, above
     * 0 px, with a word or picture, and its middle within what its window shows of it.
     */
    public static void reach(View view) {
        assertTrue(view + " is shown", view.isShown());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        View root = view.getRootView();
        String problem = ScreenCheck.problem(view, root.getWidth(), root.getHeight());
        assertNull(problem, problem);
        Rect shown = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        assertTrue(view + "'s middle " + x + "," + y + " lies within the window " + root.getWidth() + "x" + root.getHeight(),
                view.getGlobalVisibleRect(shown) && shown.contains(x, y));
        View cover = cover(view);
        assertNull(view + "'s middle lies under " + cover, cover);
    }

    /**
     * What takes a touch at the view's middle before the view: a window above the view's own (a popup, a dialog) or a
     * view laid over the screen's content (a first-time guide), shown, of the same screen, that holds the middle.
     */
    public static View cover(View view) {
        List<View> layers = new ArrayList<>();
        for (View window : windows()) {
            for (int i = 0; window instanceof ViewGroup && i < ((ViewGroup) window).getChildCount(); i++) {
                View layer = ((ViewGroup) window).getChildAt(i);
                if (layer.getId() != android.R.id.statusBarBackground && layer.getId() != android.R.id.navigationBarBackground) {
                    layers.add(layer);
                }
            }
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        View own = view;
        while (!layers.contains(own) && own.getParent() instanceof View) {
            own = (View) own.getParent();
        }
        for (View layer : layers.subList(layers.indexOf(own) + 1, layers.contains(own) ? layers.size() : 0)) {
            layer.getLocationOnScreen(at);
            // a screen's own window lies under its dialogs, even one restored with it and so added before it
            if (layer.isShown() && activity(layer) == activity(view) && (base(view) || !base(layer))
                    && new Rect(at[0], at[1], at[0] + layer.getWidth(), at[1] + layer.getHeight()).contains(x, y)) {
                return layer;
            }
        }
        return null;
    }

    /** The root views of the app's windows, in the order they were added (the lowest first). */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean base(View view) {
        return ((android.view.WindowManager.LayoutParams) view.getRootView().getLayoutParams()).type
                == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    }

    private static Activity activity(View view) {
        android.content.Context context = view.getContext();
        while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Presses 我知道了 on the first-time guide (长按列表条目可以进行多选操作), which takes every touch until then, as a person
     * does: waits for it while it is still due (个人库, the sign and the paper lists show it once per install, once their
     * list is made), and presses it where the screen shows it.
     */
    public void closeGuide(View root) throws InterruptedException {
        waitFor("the first-time guide", () -> find(root, "长按列表条目可以进行多选操作") != null
                || !SPUtils.getInstance(AppUtils.getAppPackageName()).getBoolean(LongClickGuidePopupView.IS_FIRST_TIME_IN, true));
        if (find(root, "长按列表条目可以进行多选操作") != null) {
            click(root, "我知道了");
        }
    }

    /** Waits for the current screen's pop-ups with the titles (each shows as its reply comes in), then presses 取消 on each, the top one first. */
    public void cancelPopups(String... titles) throws InterruptedException {
        for (String title : titles) {
            waitFor("the pop-up " + title, () -> windows().stream().anyMatch(window -> popup(window, title)));
        }
        List<View> fromTop = windows();
        java.util.Collections.reverse(fromTop);
        for (View window : fromTop) {
            for (String title : titles) {
                if (popup(window, title)) {
                    click(window, "取消");
                }
            }
        }
    }

    private boolean popup(View window, String title) {
        return window.isShown() && ((android.view.WindowManager.LayoutParams) window.getLayoutParams()).type
                != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION && ((ViewGroup) window).getChildCount() > 0
                && activity(((ViewGroup) window).getChildAt(0)) == current() && find(window, title) != null && find(window, "取消") != null;
    }

    /** Fails on each control of the screen that a person can't use (see ScreenCheck). */
    public static void check(View root) {
        List<String> problems = ScreenCheck.problems(root);
        assertTrue(problems.toString(), problems.isEmpty());
    }

    /** Touches the screen at the middle of the view, as a finger does: the window hands the touch to what lies there. */
    public static void touch(View view) {
        View cover = cover(view);
        assertNull(view + "'s middle lies under " + cover, cover);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Draws a frame, as the screen does (a pager moves to the chosen page as frames are drawn); once each pager the window
     * shows rests on its page, the first shown view under the root that the test picks whose middle lies across the
     * window (one below it is scrolled to when pressed); else null. A page beside the shown one, or one still moving,
     * holds views with the same words.
     */
    public static View onScreen(View root, Predicate<View> which) {
        View window = root == null ? null : root.getRootView();
        if (window == null || window.getWidth() == 0 || window.getHeight() == 0) {
            return null;
        }
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        return pagersRest(window) ? shownIn(root, which) : null;
    }

    /** {@link #onScreen(View, Predicate)} for the view with the id. */
    public static View onScreen(View root, int id) {
        return onScreen(root, view -> view.getId() == id);
    }

    /** {@link #onScreen(View, Predicate)} for the text that shows the words. */
    public static View onScreen(View root, String text) {
        return onScreen(root, view -> view instanceof TextView && text.equals(((TextView) view).getText().toString()));
    }

    /** {@link #onScreen(View, Predicate)} for the text whose words hold the words. */
    public static View onScreenContaining(View root, String text) {
        return onScreen(root, view -> view instanceof TextView && ((TextView) view).getText().toString().contains(text));
    }

    private static boolean pagersRest(View view) {
        if (view instanceof ViewPager && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            try {
                java.lang.reflect.Field state = ViewPager.class.getDeclaredField("mScrollState");
                state.setAccessible(true);
                if (state.getInt(view) != ViewPager.SCROLL_STATE_IDLE) {
                    return false;
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (!pagersRest(((ViewGroup) view).getChildAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static View shownIn(View view, Predicate<View> which) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int middle = at[0] + view.getWidth() / 2;
        if (view.isShown() && which.test(view) && middle >= 0 && middle < view.getRootView().getWidth()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownIn(((ViewGroup) view).getChildAt(i), which);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Whether the strip of chosen entries is shown above 0 px high, at rest (a touch stops a scroll rather than reaching a
     * chip), with that many chips side by side, each above 0 px and wholly within it.
     */
    public static boolean showsChips(View strip, int chips) {
        if (strip == null || !strip.isShown() || strip.getHeight() == 0 || ((ViewGroup) strip).getChildCount() != chips
                || ((RecyclerView) strip).getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return false;
        }
        int right = 0;
        for (int i = 0; i < chips; i++) {
            View chip = ((ViewGroup) strip).getChildAt(i);
            if (chip.getWidth() == 0 || chip.getHeight() == 0 || chip.getLeft() < right || chip.getTop() < 0
                    || chip.getRight() > strip.getWidth() || chip.getBottom() > strip.getHeight()) {
                return false;
            }
            right = chip.getRight();
        }
        return true;
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown text whose words hold the text. */
    public static View findContaining(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findContaining(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether some text on the screen holds the words. */
    public static boolean shows(View root, String text) {
        return texts(root).stream().anyMatch(t -> t.contains(text));
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
