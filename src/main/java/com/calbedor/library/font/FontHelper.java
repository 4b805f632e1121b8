/*
 * Swaps the app's font at run time. A font path, either an asset path or an absolute file path
 * when it starts with "/", is turned into a cached Typeface. That Typeface is applied to each
 * TextView already on screen, written by reflection into the static Typeface.SERIF field so later
 * reads of SERIF return it, and saved to SharedPreferences. initFont replays the saved path into
 * SERIF, and getCurrentTypeface reads it back. changFont does nothing unless the app's FONT
 * meta-data equals "1".
 */
package com.calbedor.library.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Field;
import java.util.HashMap;

public class FontHelper {

    private static final String SP_FONT = "spFont";
    /**
     * Keyed by the exact path string. Only successful loads are stored, so a failed path is
     * attempted again on the next call.
     */
    private static HashMap<String, Typeface> typefaceMap = new HashMap<>();

    /**
     * Read once, when the class loads, from the application meta-data entry FONT.
     */
    public static boolean enable = MetaDataUtils.getMetaDataInApp("FONT").equals("1");


    /**
     * Unlike changFont, this does not check enable; an empty stored value writes Typeface.DEFAULT
     * into SERIF.
     */
    public static void initFont() {
        reflectDefaultFont(getSpFont());
    }

    /**
     * 切换字体
     * @param typeface
     */
    public static void changFont(View decorView, String typeface) {
        if (!enable) {
            return;
        }
        //修改所有已开启界面
        traverseForTextView(decorView, typeface);
        //修改Android系统默认字体，方便之后开启的界面直接使用
        reflectDefaultFont(typeface);
        //缓存更改的字体
        putSpFont(typeface);
    }

    /**
     * 遍历获得 所有的textview并且设置 当前字体
     *
     * @param decorView
     */
    public static void traverseForTextView(View decorView,String assetsPath) {

        if (decorView == null) {
            return;
        }

        if (decorView instanceof ViewGroup) {

            ViewGroup viewGroup = (ViewGroup) decorView;

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);

                traverseForTextView(childAt,assetsPath);
            }
            // Rows that are not attached are not reached by the walk above; notifying the adapter
            // makes the RecyclerView bind its rows again.
            if (decorView instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) decorView;
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            }


        } else if (decorView instanceof TextView) {
            // Keeps the view's current style, such as bold or italic, when swapping the family; a
            // view with no typeface gets style 0, which is normal.
            int tyleOfSp = 0;
            if (((TextView) decorView).getTypeface() != null) {
                tyleOfSp = ((TextView) decorView).getTypeface().getStyle();
            }
            ((TextView) decorView).setTypeface(createTypeface(assetsPath), tyleOfSp);
        }
    }

    /**
     * 通过反射修改Android系统默认字体，方便之后开启的界面直接使用
     *
     * @param typeface
     */
    private static void reflectDefaultFont(String typeface) {
        try {
            Typeface currentTypeface = createTypeface(typeface);
            // Only the SERIF field is replaced, and getCurrentTypeface reads the same field.
            final Field staticField = Typeface.class.getDeclaredField("SERIF");
            staticField.setAccessible(true);
            staticField.set(null, currentTypeface);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 缓存当前TypeFace中
     *
     * @param assetsPath
     * @return
     */

    private static Typeface createTypeface(String assetsPath) {
        Typeface typeface;

        try {
            // An empty path or the bare folder "fonts/" means no custom font, so the result is
            // Typeface.DEFAULT.
            if (TextUtils.isEmpty(assetsPath) || assetsPath.equals("fonts/")) {
                return Typeface.DEFAULT;
            }
            if (typefaceMap.containsKey(assetsPath)) {
                return typefaceMap.get(assetsPath);
            }
            if (assetsPath.startsWith("/")) {
                typeface = Typeface.createFromFile(assetsPath);
                typefaceMap.put(assetsPath, typeface);
            } else {
                AssetManager assets = Utils.getApp().getAssets();
                typeface = Typeface.createFromAsset(assets, assetsPath);
                typefaceMap.put(assetsPath, typeface);
            }
            return typeface;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return Typeface.DEFAULT;
    }
    
    /**
     * 获取当前字体
     *
     * @return
     */
    public static Typeface getCurrentTypeface() {
        // 通过一个默认字体来反射出当前使用的字体的Typeface
        return Typeface.SERIF;
    }

    /**
     * 获取SP缓存的字体
     *
     * @return
     */
    public static String getSpFont() {
        // The preferences file is named after the app package; the result is an empty string when
        // nothing has been saved.
        return SPUtils.getInstance(AppUtils.getAppPackageName()).getString(SP_FONT, "");
    }

    /**
     * SP中缓存字体的地址
     *
     * @param spFont
     */
    private static void putSpFont(String spFont) {
        SPUtils.getInstance(AppUtils.getAppPackageName()).put(SP_FONT, spFont);
    }
}
