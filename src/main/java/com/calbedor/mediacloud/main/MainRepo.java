/*
 * Builds the bottom menu list from fixed static Menu definitions and returns it as an Observable
 * that emits the list once. IM visibility and media big-data rights decide which entries appear.
 */
package com.calbedor.mediacloud.main;

import com.calbedor.library.data.BaseRepository;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.main.entity.Menu;
import com.calbedor.mediacloud.mediabigdata.MediaBigDataModuleNameEntity;
import com.calbedor.mediacloud.workbench.right.WorkbenchRightHolder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MainRepo extends BaseRepository {

    public static Menu Menu_IM = new Menu("消息", "com.calbedor.mediacloud.im.IMFragment", "main_ic_msg", "local://1");
    public static Menu Menu_CF = new Menu("通讯录", "com.calbedor.mediacloud.contact.ContactFragment", "main_ic_contact", "local://2");
    public static Menu Menu_WF = new Menu("工作台", "com.calbedor.mediacloud.workbench.WorkbenchFragment", "main_ic_workbench", "local://3");
    public static Menu Menu_MBF = new Menu("媒体大数据", "com.calbedor.mediacloud.mediabigdata.MediaBigDataFragment", "main_ic_media_big_data", "local://4");
    public static Menu Menu_MF = new Menu("我的", "com.calbedor.mediacloud.mine.MineFragment", "main_ic_mine", "local://5");

    /**
     * Order is messages (unless IM is hidden), contacts, workbench, media big data (only if some
     * module entity has a non-empty child list), then mine, so the list has 3 to 5 entries.
     */
    public static Observable<List<Menu>> loadMenu() {
        List<Menu> menus = new ArrayList<Menu>();
        if(!DemoApplication.instance().getHideIM()){
            menus.add(Menu_IM);
        }
        menus.add(Menu_CF);
        menus.add(Menu_WF);

        // 由权限控制该菜单的可见性
        if(WorkbenchRightHolder.getInstance().getMediaBigDataModuleNameEntities() != null && WorkbenchRightHolder.getInstance().getMediaBigDataModuleNameEntities().size() > 0) {
            for (MediaBigDataModuleNameEntity entity : WorkbenchRightHolder.getInstance().getMediaBigDataModuleNameEntities()
            ) {
                if (entity != null && entity.getChildList() != null && entity.getChildList().size() > 0) {
                    menus.add(Menu_MBF);
                    break;
                }
            }
        }

        menus.add(Menu_MF);

        // 当菜单数为偶数时，工作台使用newworkbench图标
        for(Menu menu : menus){
            if(menu.getTitle().equals(MainRepo.Menu_WF.getTitle())){
                if(menus.size() % 2 == 0) {
                    menu.setImg("main_ic_newworkbench");
                } else {
                    menu.setImg("main_ic_workbench");
                }
                break;
            }
        }

        return Observable.just(menus);
    }

}
