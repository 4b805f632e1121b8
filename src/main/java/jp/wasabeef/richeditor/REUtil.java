/*
 * Makes wide fixed-pixel images or blocks responsive: getStyles parses the inline style into a
 * map, and ResetStyle replaces width and height and caps max-width only when width is a pixel
 * value above 480.
 */
package jp.wasabeef.richeditor;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Set;

import org.jsoup.nodes.Element;

public class REUtil {

    public static void ResetStyle(Element ele){
        String style = ele.attr("style");
        // 把样式取出来
        HashMap<String, String> styles = getStyles(style);
        // 取出width
        String width = styles.get("width");
        if (TextUtils.isEmpty(width) || !width.endsWith("px")){
            return;
        }
        // Strip the px suffix; a value like "500.5" fails to parse, leaves w at -1 and so returns
        // with the style unchanged.
        width = width.substring(0,width.length()-2);
        int w = -1;
        try {
            w = Integer.parseInt(width);
        }catch (Exception e){
        }
        if (w <= 480){
            return;
        }
        //重置style
        styles.put("width","auto");
        styles.put("height","auto !important");
        styles.put("max-width","100%");

        // The attribute is rebuilt from the map in HashMap order, so declaration order is not kept
        // and entries getStyles skipped are not written back.
        StringBuffer sb = new StringBuffer();
        Set<String> strings = styles.keySet();
        for (String k : strings){
            String str = styles.get(k);
            sb.append(k);
            sb.append(":");
            sb.append(str);
            sb.append(";");
        }
        ele.attr("style",sb.toString());
    }
    public static HashMap<String, String> getStyles(String style) {
        String[] strs = style.split(";");
        HashMap<String, String> map = new HashMap<String, String>();
        for (String k : strs) {
            // Only pairs that split into exactly two parts are kept, so a value containing another
            // colon is dropped; a repeated name keeps its last value.
            if (k.indexOf(":") >= 0 ) {
                String[] key_value = k.split(":");
                if (key_value.length == 2){
                    map.put(key_value[0].trim(), key_value[1].trim());
                }
            }
        }
        return map;
    }
}
