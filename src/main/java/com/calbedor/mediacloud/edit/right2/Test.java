/*
 * Runs the right2 pipeline from a main method: Gson parses a JSON array of seven
 * RIGHTINDEX/OPERNAME pairs into RightItem objects, and RightFactory builds a masker for the
 * RightSignature configuration. The items kept for RL.detail_bottom are then printed one per line
 * through toString.
 */
package com.calbedor.mediacloud.edit.right2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.right2.base.RL;
import com.calbedor.mediacloud.edit.right2.config.RightSignature;
import com.calbedor.mediacloud.edit.right2.factory.RightFactory;

import java.util.Iterator;
import java.util.List;

public class Test {

    /**
     * Sample granted list; the distinct indexes 1 to 7 show which entries survive masking and
     * which RIGHTINDEX each one carries.
     */
    static String test = "[{\n" +
            "\t\"RIGHTINDEX\": 1,\n" +
            "\t\"OPERNAME\": \"iwo.personal.xinjian\"\n" +
            "}, {\n" +
            "\t\"RIGHTINDEX\": 2,\n" +
            "\t\"OPERNAME\": \"iwo.docrecord.bianji\"\n" +
            "}, {\n" +
            "\t\"RIGHTINDEX\": 3,\n" +
            "\t\"OPERNAME\": \"iwo.docrecord.feigao\"\n" +
            "}, {\n" +
            "\t\"RIGHTINDEX\": 4,\n" +
            "\t\"OPERNAME\": \"iwo.docrecord.send\"\n" +
            "}, {\n" +
            "\t\"RIGHTINDEX\": 5,\n" +
            "\t\"OPERNAME\": \"iwo.docrecord.edit\"\n" +
            "}, {\n" +
            "\t\"RIGHTINDEX\": 6,\n" +
            "\t\"OPERNAME\": \"iwo.docrecord.pass\"\n" +
            "}, {\n" +
            "\t\"RIGHTINDEX\": 7,\n" +
            "\t\"OPERNAME\": \"iwo.personal.test\"\n" +
            "}]";
    public static void main(String[] args) {
        // The anonymous TypeToken subclass keeps the generic List<RightItem> type, so Gson builds
        // RightItem elements rather than maps.
        List<RightItem> x = new Gson().fromJson(test, new TypeToken<List<RightItem>>(){}.getType());
        RightMasker masker = RightFactory.getMasker(RightSignature.class);
        Iterator<RightItem> iterator = masker.rightMaskList(RL.detail_bottom,x).iterator();
        while (iterator.hasNext()){
            RightItem next = iterator.next();
            System.out.println(next);
        }

    }
}
