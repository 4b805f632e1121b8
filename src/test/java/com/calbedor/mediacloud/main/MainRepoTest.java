/*
 * Checks the tab list that MainRepo.loadMenu builds from two pieces of shared state: the IM login
 * flag on DemoApplication and the media big data modules held by the WorkbenchRightHolder
 * singleton. Each step changes one of them and reads the tabs again, so the order of steps matters
 * because state carries over from one step to the next.
 */
package com.calbedor.mediacloud.main;

import static org.junit.Assert.assertEquals;

import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.main.entity.Menu;
import com.calbedor.mediacloud.mediabigdata.MediaBigDataModuleNameEntity;
import com.calbedor.mediacloud.workbench.right.WorkbenchRightHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The main tabs — messages only after the IM login, media big data only with a module that has children. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DemoApplication.class)
public class MainRepoTest {

    @Test
    public void tabsFollowTheImLoginAndTheModuleTree() {
        WorkbenchRightHolder rights = WorkbenchRightHolder.getInstance();
        DemoApplication.instance().setLoginIMCSuccess(false);
        // With the IM flag off, 消息 is missing, and a module whose childList is empty adds no 媒体大数据
        // tab.
        rights.setMediaBigDataModuleNameEntities(modules("[{\"moduleName\":\"媒体大数据\",\"childList\":[]}]"));
        assertEquals("通讯录 工作台 我的 main_ic_workbench", tabs());

        // Only the flag changes here, so the module still has no children, yet the icon read
        // afterwards becomes main_ic_newworkbench.
        DemoApplication.instance().setLoginIMCSuccess(true);
        assertEquals("消息 通讯录 工作台 我的 main_ic_newworkbench", tabs());

        // One child is enough for the module's tab to appear between 工作台 and 我的, and the icon goes
        // back to main_ic_workbench.
        rights.setMediaBigDataModuleNameEntities(modules("[{\"moduleName\":\"媒体大数据\",\"childList\":[{\"moduleName\":\"热点\"}]}]"));
        assertEquals("消息 通讯录 工作台 媒体大数据 我的 main_ic_workbench", tabs());
    }

    /**
     * The TypeToken keeps the list's element type through erasure so that Gson builds
     * MediaBigDataModuleNameEntity items.
     */
    private static List<MediaBigDataModuleNameEntity> modules(String json) {
        return new Gson().fromJson(json, new TypeToken<ArrayList<MediaBigDataModuleNameEntity>>() {}.getType());
    }

    /**
     * Takes the first emission of loadMenu, writes each title followed by a space, and then
     * appends Menu_WF's image name, which is read after loadMenu has run for the current state.
     */
    private static String tabs() {
        StringBuilder out = new StringBuilder();
        for (Menu menu : MainRepo.loadMenu().blockingFirst()) {
            out.append(menu.getTitle()).append(' ');
        }
        return out.append(MainRepo.Menu_WF.getImg()).toString();
    }
}
