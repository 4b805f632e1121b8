/*
 * Looks up a label for a month number from a fixed map of keys 1 to 12, filled once at class load.
 */
package com.calbedor.mediacloud.tool;

import java.util.HashMap;
import java.util.Map;

public class LunarCalendarUtil {

    static Map<Integer, String> mothMap = new HashMap<>();

    static {
        mothMap.put(1, "");
        mothMap.put(2, "");
        mothMap.put(3, "");
        mothMap.put(4, "");
        mothMap.put(5, "");
        mothMap.put(6, "");
        mothMap.put(7, "");
        mothMap.put(8, "");
        mothMap.put(9,"");
        mothMap.put(10, "");
        mothMap.put(11,"");
        mothMap.put(12, "");
    }

    /**
     * Any number outside 1 to 12 returns null, since HashMap.get finds no entry.
     */
    public static String getMoth(int moth) {
        return mothMap.get(moth);
    }
}
