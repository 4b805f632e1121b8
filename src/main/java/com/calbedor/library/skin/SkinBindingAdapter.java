/*
 * Static setters that pass skin color and drawable resource names on to SkinHelper. The item
 * variants build names from a prefix plus the old and new suffix held in a SkinViewModel. When
 * both suffixes match, they pass null as the old name, which tells SkinHelper to apply the new
 * resource at once instead of skipping it as unchanged.
 */
package com.calbedor.library.skin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class SkinBindingAdapter {

    public static void setBackgroundColor(View view, String oldSkinColor, String newSkinColor) {
        SkinHelper.setBackgroundColor(view, oldSkinColor, newSkinColor);
    }

    public static void setBackgroundColorNoAnim(View view, String newSkinColor) {
        // A name that contains "null", such as a prefix joined to a null suffix, is skipped
        // instead of being looked up.
        if (newSkinColor.contains("null")) {
            return;
        }
        SkinHelper.setBackgroundColor(view, null, newSkinColor);
    }

    public static void setItemBackgroundColor(View view, String resNamePrefix, SkinViewModel skinResVM) {
        // With equal suffixes the old and new names would match and SkinHelper would do nothing,
        // so null forces the apply. For example, prefix "item_bg" with "_red" on both sides
        // applies item_bg_red.
        if (skinResVM.oldSuffix.equals(skinResVM.newSuffix)) {
            SkinHelper.setBackgroundColor(view, null, resNamePrefix + skinResVM.newSuffix);
        } else {
            SkinHelper.setBackgroundColor(view, resNamePrefix + skinResVM.oldSuffix, resNamePrefix + skinResVM.newSuffix);
        }
    }

    /**
     * The old name is always null here, so the drawable is set on every call even when the skin is
     * unchanged.
     */
    public static void setItemPressDrawable(View view, String resNamePrefix, SkinViewModel skinResVM) {
        SkinHelper.setItemPressDrawable(view, null, resNamePrefix + skinResVM.newSuffix);
    }

    public static void setTextViewColor(TextView textView, String oldSkinTextColor, String newSkinTextColor) {
        SkinHelper.setTextViewColor(textView, oldSkinTextColor, newSkinTextColor);
    }

    public static void setItemTextViewColor(TextView textView, String resNamePrefix, SkinViewModel skinResVM) {
        if (skinResVM.oldSuffix.equals(skinResVM.newSuffix)) {
            SkinHelper.setTextViewColor(textView, null, resNamePrefix + skinResVM.newSuffix);
        } else {
            SkinHelper.setTextViewColor(textView, resNamePrefix + skinResVM.oldSuffix, resNamePrefix + skinResVM.newSuffix);
        }
    }

    public static void setImageViewDrawable(ImageView imageView, String oldSkinDrawable, String newSkinDrawable) {
        SkinHelper.setImageDrawable(imageView, oldSkinDrawable, newSkinDrawable);
    }
}
