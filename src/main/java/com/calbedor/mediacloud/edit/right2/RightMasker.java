/*
 * Looks up a scope for each placement in a map supplied at construction, and keeps only the scope
 * items that appear in a granted list, copying each match's RIGHTINDEX onto that scope item.
 */
package com.calbedor.mediacloud.edit.right2;

import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.right2.base.RL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RightMasker {
    Map<RL,List<RightItem>> rightMap;
    public RightMasker(Map<RL, List<RightItem>> rightMap) {
        this.rightMap = rightMap;
    }

    public List<RightItem> rightMaskList(RL location, List<RightItem> list){
        return rightMask(list, rightMap.get(location));
    }

    /**
     * The output follows the scope's order, not the granted list's, and matching goes through
     * indexOf and so through RightItem.equals. For example, scope [B, A] with granted [A(3), B(5)]
     * yields [B(5), A(3)]. The scope objects themselves are updated and returned, so the map's
     * entries keep the last index set. A placement with no scope gives an empty immutable list.
     */
    protected static List<RightItem> rightMask(List<RightItem> rightItems, List<RightItem> rights){
        List<RightItem> result = new ArrayList<>();
        if(rights == null){
            return Collections.emptyList();
        }
        for(RightItem r :rights){
            int i = rightItems.indexOf(r);
            if(i != -1) {
                r.setRIGHTINDEX(rightItems.get(i).getRIGHTINDEX());
                result.add(r);
            }
        }
        return result;
    }
}
