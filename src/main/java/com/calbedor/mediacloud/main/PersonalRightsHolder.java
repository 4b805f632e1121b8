/*
 * Process-wide static cache of the personal rights list, paired with the time it was stored. Other
 * code can read the list, ask whether it is still fresh, or check for one named right.
 */
package com.calbedor.mediacloud.main;

import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.mediacloud.edit.right.RightItem;

import java.util.ArrayList;
import java.util.List;

public class PersonalRightsHolder {
    private static List<RightItem> rights;
    /**
     * Milliseconds at the last setRights call. A value of 0, set by clear, makes rightsValid
     * report false.
     */
    private static long timestamp;

    public static void clear() {
        timestamp = 0;
        if(rights != null) {
            // This empties the list that was handed to setRights, so it also affects any caller
            // still holding that list.
            rights.clear();
        }
    }
    public static List<RightItem> getRights() {
        if(rights == null) {
            // Lazily replaces null with an empty list, so callers never receive null.
            rights = new ArrayList<>();
        }
        return rights;
    }
    public static void setRights(List<RightItem> rights) {
        PersonalRightsHolder.rights = rights;
        timestamp = TimeUtils.getNowMills();
    }
    public static boolean rightsValid() {
        // 3600000 ms is one hour. For example, rights stored at T stay valid until just before
        // T+3,600,000; after clear, now minus 0 is far larger, so the result is false.
        return TimeUtils.getNowMills() - timestamp < 3600000;
    }
    public static boolean hasEdFAGAODAN() {
        // When the global config flag is anything other than 1, the check is bypassed and the
        // method returns true without looking at the rights.
        int isEditorDocHasFagaoDan = BaseApplication.appConfig.getGlobal().getIsEditorDocHasFagaoDan();
        if (isEditorDocHasFagaoDan != 1)
            return true;
        if (rights == null)
            return false;
        for (RightItem rightItem:rights) {
            if ("iwo.personal.fagaodan".equals(rightItem.getOPERNAME()))
                return true;
        }
        return false;
    }
}
