/*
 * Answers four yes/no questions about a list of granted rights, each by scanning for one exact
 * rwzl.rwzl operation name. Each method stops at the first match, returns false for an empty list
 * and needs a non-null list. The methods share no state and can be called in any order.
 */
package com.calbedor.mediacloud.edit.right;

import java.util.Iterator;
import java.util.List;

public class TaskRightHelper extends BaseRightHelper {
    public TaskRightHelper() {
    }

    public static boolean hasTaskCreateRight(List<RightItem> rightItems) {
        boolean ret = false;

        // A raw Iterator is used here, hence the cast on each element; the loop behaves like the
        // for-each form in hasAuditRight.
        Iterator iterator = rightItems.iterator();

        while (iterator.hasNext()) {
            RightItem item = (RightItem) iterator.next();
            // The match is exact and case-sensitive: rwzl.rwzl.xinjiantask matches, but a longer
            // name beginning with it does not.
            if (item.getOPERNAME().equals("rwzl.rwzl.xinjiantask")) {
                ret = true;
                break;
            }
        }

        return ret;
    }

    public static boolean hasCommandCreateRight(List<RightItem> rightItems) {
        boolean ret = false;

        Iterator iterator = rightItems.iterator();

        while (iterator.hasNext()) {
            RightItem item = (RightItem) iterator.next();
            if (item.getOPERNAME().equals("rwzl.rwzl.xinjiancommand")) {
                ret = true;
                break;
            }
        }

        return ret;
    }

    public static boolean hasAuditRight(List<RightItem> rightItems) {
        boolean ret = false;

        for (RightItem item : rightItems) {
            if (item.getOPERNAME().equals("rwzl.rwzl.shenhetask")) {
                ret = true;
                break;
            }
        }

        return ret;
    }

    public static boolean hasSongShenRight(List<RightItem> rightItems) {
        boolean ret = false;
        for (RightItem item : rightItems) {
            if (item.getOPERNAME().equals("rwzl.rwzl.songshentask")) {
                ret = true;
                break;
            }
        }
        return ret;
    }

}
