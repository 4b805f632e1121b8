/*
 * Tells whether a list of rights contains an entry whose OPERNAME equals operName exactly. A null
 * list means the right is not held.
 */
package com.calbedor.mediacloud.im.right;

import com.calbedor.mediacloud.edit.right.RightItem;

import java.util.List;

/**
 * Rights of the media studio module (mtgzs.*).
 */
public class IMRightHelper {

    public static boolean hasRight(List<RightItem> rights, String operName) {
        if (rights == null) {
            return false;
        }
        for (RightItem item : rights) {
            // operName must not be null, because equals is called on it. A null OPERNAME on an
            // item simply does not match.
            if (operName.equals(item.getOPERNAME())) {
                return true;
            }
        }
        return false;
    }
}
