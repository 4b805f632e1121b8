package com.calbedor.mediacloud.plan.task.compose;

import static com.calbedor.mediacloud.AppRun.click;
import static com.calbedor.mediacloud.AppRun.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.search.core.PlaceStore;
import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.groupedition.GroupEditionJobTest;
import com.calbedor.mediacloud.main.MainActivity;
import com.calbedor.mediacloud.map.util.NaviHelper;
import com.calbedor.mediacloud.plan.task.list.TaskListMyCreatedFragment;
import com.haibin.calendarview.CalendarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A task's time and its place, picked on the map from the places near the device, are saved with the task; the list and
 * the detail show the time with its minutes, and the detail's place opens the map, whose 百度导航 hands the route to an installed
 * Baidu Map; 我创建的 filtered to 待送审 shows the new task
 * after a finger's pull on its 暂无数据. */
@RunWith(RobolectricTestRunner.class)
public class TaskPlaceJobTest {

    private static final String NAME = "走访浦东图书馆";
    private static final String PLACE = "浦东图书馆";
    private static final String TIME = "任务时间: 2027-01-07 09:15";
    private final AppRun run = new AppRun();

    @Before
    public void start() throws Exception {
        run.startBackend(0);
        LocationClient.setStubLocation(31.22, 121.54, "世纪大道", "新区");
        PlaceStore.add("世纪公园", "锦绣路1001号", "上海市", 31.2205, 121.5405);
        PlaceStore.add(PLACE, "前程路88号", "上海市", 31.2215, 121.5415);
    }

    @After
    public void stop() {
        LocationClient.setStubLocation(null, null, null, null);
        PlaceStore.clear();
        run.stopBackend();
    }

    @Test
    public void placePickedOnTheMapIsSavedWithTheTaskAndOpensFromItsDetail() throws Exception {
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = run.startAndSignIn("admin", "admin123");
        // 任务指令 › ⊕ › 任务
        View list = run.enter(main.getWindow().getDecorView(), "任务指令");
        run.waitFor("tab 我创建的", () -> find(list, "我创建的") != null);
        // 我创建的 › 筛选 (this tab's task states, in a drawer) › 待送审: none yet
        Activity tasks = run.current();
        click(list, "我创建的");
        run.waitFor("我创建的 at rest", () -> created(tasks) != null);
        AppRun.tap(list.findViewById(R.id.rl_filter));
        run.waitFor("the filter", () -> find(list, "任务状态") != null);
        AppRun.check(list);
        click(list, "待送审");
        click(list, "确定");
        run.waitFor("no task 待送审", () -> find(list, "任务状态") == null && find(created(tasks), "暂无数据") != null);
        AppRun.check(list);
        AppRun.tap(list.findViewById(R.id.rl_plus));
        run.waitFor("the create popup", () -> find(list, "任务") != null);
        AppRun.check(list);
        click(list, "任务");
        Activity compose = run.follow();
        AppRun.check(compose.getWindow().getDecorView());
        ((EditText) compose.findViewById(R.id.et_title)).setText(NAME);
        AppRun.tap(compose.findViewById(R.id.tv_executor));
        run.pick("李记者");
        // the task's time: 2027-01-07 on the calendar, 09:15 on the clock, 确定
        AppRun.tap(compose.findViewById(R.id.tv_time));
        View calendar = ((DialogFragment) ((FragmentActivity) compose).getSupportFragmentManager().findFragmentByTag("calendar")).requireView();
        AppRun.check(calendar.getRootView());
        ((CalendarView) calendar.findViewById(R.id.calendarView)).scrollToCalendar(2027, 1, 7);
        ((TimePicker) calendar.findViewById(R.id.time_picker)).setHour(9);
        ((TimePicker) calendar.findViewById(R.id.time_picker)).setMinute(15);
        AppRun.tap(calendar.findViewById(R.id.tv_confirm));

        // the map lists the places near the device; the one tapped is the task's place
        AppRun.tap(compose.findViewById(R.id.tv_location));
        Activity map = run.follow();
        View picker = map.getWindow().getDecorView();
        run.waitFor("the places nearby", () -> find(picker, PLACE) != null);
        AppRun.check(picker);
        click(picker, PLACE);
        // tapped again, the picked place stays marked
        click(picker, PLACE);
        assertTrue("the picked place marked", ((View) find(picker, PLACE).getParent()).findViewById(R.id.iv_poi_selected).isShown());
        click(picker, "确定");
        run.waitFor("the map closed", map::isFinishing);
        run.back();
        TextView place = compose.findViewById(R.id.tv_location);
        run.waitFor("the place on the task", () -> place.getText().toString().equals(PLACE + " - 前程路88号"));
        click(compose.getWindow().getDecorView(), "保存");
        run.waitFor("the task saved", compose::isFinishing);
        run.back();

        // a finger's pull on 暂无数据 brings in the new task, 待送审; 筛选 › 全部 lists them all again
        GroupEditionJobTest.pullByHand(created(tasks));
        View[] row = new View[1];
        run.waitFor(NAME + " listed", () -> (row[0] = AppRun.onScreenContaining(list, NAME)) != null);
        AppRun.tap(list.findViewById(R.id.rl_filter));
        run.waitFor("the filter", () -> find(list, "任务状态") != null);
        click(list, "全部");
        click(list, "确定");
        run.waitFor(NAME + " listed again", () -> find(list, "任务状态") == null
                && (row[0] = AppRun.onScreenContaining(list, NAME)) != null);
        assertNotNull("the task's time with its minutes in the list", find(list, TIME));
        AppRun.tap(row[0]);
        Activity detail = run.follow();
        run.waitFor("the saved place in the detail", () -> find(detail.getWindow().getDecorView(), PLACE) != null);
        AppRun.check(detail.getWindow().getDecorView());
        assertNotNull("the task's time with its minutes in the detail", find(detail.getWindow().getDecorView(), TIME));
        click(detail.getWindow().getDecorView(), PLACE);
        Activity navi = run.follow();
        run.waitFor("the place on its map", () -> find(navi.getWindow().getDecorView(), PLACE) != null);
        AppRun.check(navi.getWindow().getDecorView());
        // with Baidu Map installed, 百度导航 hands the route to it
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = NaviHelper.PN_BAIDU_MAP;
        baidu.applicationInfo = new ApplicationInfo();
        baidu.applicationInfo.packageName = NaviHelper.PN_BAIDU_MAP;
        shadowOf(run.app.getPackageManager()).installPackage(baidu);
        AppRun.tap(navi.findViewById(R.id.iv_navi));
        View menu = AppRun.windows().get(AppRun.windows().size() - 1);
        click(menu, "百度导航");
        Intent route = shadowOf(run.app).getNextStartedActivity();
        assertNotNull("the route handed to Baidu Map, last toast: " + ShadowToast.getTextOfLatestToast(), route);
        assertEquals(NaviHelper.PN_BAIDU_MAP, route.getPackage());
    }

    /** 我创建的's page once the pager rests with it in the window, or null. */
    private static View created(Activity tasks) {
        for (Fragment tab : ((FragmentActivity) tasks).getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof TaskListMyCreatedFragment && page.getView() != null) return AppRun.onScreen(page.getView(), view -> view == page.getView());
            }
        }
        return null;
    }
}
