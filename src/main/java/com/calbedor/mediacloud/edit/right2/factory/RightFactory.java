/*
 * Builds and caches one RightMasker per class from that class's @Right-annotated String constants.
 * getMasker reads each field's static value as the operation name, sets it on the RightItem from
 * the annotation's AppRight, and files that item under every listed location. Repeat calls for the
 * same class return the cached masker.
 */
package com.calbedor.mediacloud.edit.right2.factory;

import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.right2.RightMasker;
import com.calbedor.mediacloud.edit.right2.base.RL;
import com.calbedor.mediacloud.edit.right2.base.Right;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RightFactory {

    public static RightMasker getMasker(Class clzz){
        RightMasker masker = maskerMap.get(clzz);
        if(masker == null){

            Map<RL,List<RightItem>> map = new HashMap<>();
            Field[] fields = clzz.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                if(field.getType() != String.class) continue;

                try {
                    // get(null) reads a static value; an instance or inaccessible field throws,
                    // its stack trace is printed and that field is skipped.
                    String OPER_NAME = (String)field.get(null);
                    Right right = field.getAnnotation(Right.class);
                    if(right != null){
                        RightItem item = right.value().getRightItem();
                        item.setOPERNAME(OPER_NAME);
                        // The same item instance is added for each location, so for RightSignature
                        // the SIGN item lands under both detail_bottom and detail_right.
                        for (RL rl: right.locations()){
                            List<RightItem> list = map.get(rl);
                            if(list == null){
                                list = new ArrayList<>();
                                map.put(rl,list);
                            }
                            list.add(item);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            masker = new RightMasker(map);
            maskerMap.put(clzz,masker);
        }
        return masker;
    }

    static Map<Class,RightMasker> maskerMap = new HashMap<>();
}
