/*
 * Puts HTML-formatted titles into TextViews, draws rounded background badges over the title and
 * optional tag parts, and then picks one or two lines from the text's unwrapped width. Each
 * setSpannableTitle overload first builds the text with a spannableTitle overload and then
 * measures it. spannableTitle parses a raw HTML string but places its spans at positions worked
 * out on that raw string, correcting for how much shorter each pair of nbsp entities becomes after
 * parsing. No text is set when the title or the user name is empty.
 */
package com.calbedor.mediacloud.base.util;

import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.RadiusBackgroundSpan;

public class TitleUtil {
    /**
     * Empty or null data leaves the view's existing text untouched.
     */
    public static void setSpannableSummary(TextView tv, String data) {
        if(!TextUtils.isEmpty(data)){
            tv.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
        }
    }

    public static void setSpannableTitle(TextView tv, String title, String userName, int primeColor) {
        spannableTitle(title, userName, tv, primeColor);
        // Measure specs of 0 are UNSPECIFIED, so the measured width is the text laid out on one
        // unwrapped line, which is what the comparison below needs.
        tv.measure(0,0);
        int screenWidth = ScreenUtils.getAppScreenWidth();
        float dimension = tv.getContext().getResources().getDimension(R.dimen.dp_24);
        // Padding is taken on both sides. With a 1080 px screen and dp_24 resolving to 72 px, text
        // wider than 936 px gets two lines and anything else gets one.
        if (tv.getMeasuredWidth() > screenWidth - dimension * 2) {
            tv.setLines(2);
        } else {
            tv.setLines(1);
        }
    }
    /**
     * Works like the dp_24 overload, except that the caller gives the per-side padding in pixels.
     */
    public static void setSpannableTitle(TextView tv, String title, String userName, int primeColor , float padding) {
        spannableTitle(title, userName, tv, primeColor);
        tv.measure(0,0);
        int screenWidth = ScreenUtils.getAppScreenWidth();
        float dimension = padding;
        if (tv.getMeasuredWidth() > screenWidth - dimension * 2) {
            tv.setLines(2);
        } else {
            tv.setLines(1);
        }
    }

    public static void setSpannableTitle(TextView tv, String title, String userName, int primeColor , String userTag, String counties) {
        spannableTitle(title, userName, tv, primeColor, userTag, counties);
        tv.measure(0,0);
        int screenWidth = ScreenUtils.getAppScreenWidth();
        float dimension = tv.getContext().getResources().getDimension(R.dimen.dp_10);
        if (tv.getMeasuredWidth() > screenWidth - dimension * 2) {
            tv.setLines(2);
        } else {
            tv.setLines(1);
        }
    }
    /**
     * When userTag is true, the text is set but the view keeps whatever line count it already had.
     */
    public static void setSpannableTitle(TextView tv, String title, String userName, int primeColor , boolean userTag) {
        spannableTitle(title, userName, tv, primeColor);
        if(!userTag){
            tv.measure(0,0);
            int screenWidth = ScreenUtils.getAppScreenWidth();
            float dimension = tv.getContext().getResources().getDimension(R.dimen.dp_10);
            if (tv.getMeasuredWidth() > screenWidth - dimension * 2) {
                tv.setLines(2);
            } else {
                tv.setLines(1);
            }
        }
    }
    /**
     * Unlike the other overloads, this one draws tagTxt after the user name as a badge with its
     * own background and font colors.
     */
    public static void setSpannableTitle(TextView tv, String title, String userName, int primeColor , boolean userTag, String tagTxt, int bgColor, int fontColor) {
        spannableTitle(title, userName, tv, primeColor, tagTxt, bgColor, fontColor);
        if(!userTag){
            tv.measure(0,0);
            int screenWidth = ScreenUtils.getAppScreenWidth();
            float dimension = tv.getContext().getResources().getDimension(R.dimen.dp_10);
            if (tv.getMeasuredWidth() > screenWidth - dimension * 2) {
                tv.setLines(2);
            } else {
                tv.setLines(1);
            }
        }
    }

    /**
     * Passes an empty tag, so only the title badge is drawn.
     */
    public static void spannableTitle(String title, String userName, TextView tv, int primeColor) {
        spannableTitle(title, userName, tv, primeColor, "", 0, 0);
    }

    public static void spannableTitle(String title, String userName, TextView tv, int primeColor, String userTag, int bgColor, int fontColor) {
        if(!TextUtils.isEmpty(title) && !TextUtils.isEmpty(userName)){
            // The two entities parse to two characters, so the parsed text reads title, two
            // spaces, name, then tag.
            String newTitle = title +"&nbsp;&nbsp;"+ userName+userTag;
            SpannableStringBuilder style =(SpannableStringBuilder) Html.fromHtml(newTitle, Html.FROM_HTML_MODE_LEGACY);
            RadiusBackgroundSpan span1 = new RadiusBackgroundSpan(primeColor, -1, 4, false);
            int iStart1 = newTitle.indexOf(title);
            // The title sits at the start of newTitle, so its raw index matches the parsed text as
            // long as title itself holds no markup or entities that change length when parsed.
            style.setSpan(span1, iStart1, iStart1+title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if(!TextUtils.isEmpty(userTag)){
                RadiusBackgroundSpan span2 = new RadiusBackgroundSpan(bgColor, fontColor, 4, true);
                // The tag is appended last, so its span is taken from the end of the parsed text;
                // the shrinking of "&nbsp;" entities before it does not affect the position.
                style.setSpan(span2, style.toString().length()-userTag.length(), style.toString().length(),  Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tv.setText(style);
        }
    }

    /**
     * Builds the text as title, optional counties, optional userTag and then userName, with each
     * of the first three parts followed by two nbsp entities. The title, counties and tag each get
     * their own badge. A non-empty counties or tag also turns the whole text grey.
     */
    public static void spannableTitle(String title, String userName, TextView tv, int primeColor, String userTag, String counties) {
        if(!TextUtils.isEmpty(title) && !TextUtils.isEmpty(userName)){
            String newTitle = title +"&nbsp;&nbsp;";
            // 每个 "&nbsp;&nbsp;" 解析后比原文少 10 个字符，用于修正 span 位置
            int countiesOffset;
            if(!TextUtils.isEmpty(counties)){
                newTitle += (counties +"&nbsp;&nbsp;");
                tv.setTextColor(ColorUtils.getColor(R.color.tv_normal_grey));
                countiesOffset = 10;
            } else {
                countiesOffset = 0;
            }

            int userTagOffset;
            if(!TextUtils.isEmpty(userTag)){
                newTitle += (userTag +"&nbsp;&nbsp;");
                // The tag comes after one entity pair from the title, plus one more pair when
                // counties is present, so it shifts by 10 or 20 characters.
                userTagOffset = countiesOffset + 10;
                tv.setTextColor(ColorUtils.getColor(R.color.tv_normal_grey));
            } else {
                userTagOffset = 0;
            }
            newTitle+= userName;
            SpannableStringBuilder style =(SpannableStringBuilder) Html.fromHtml(newTitle, Html.FROM_HTML_MODE_LEGACY);
            RadiusBackgroundSpan span1 = new RadiusBackgroundSpan(primeColor, -1, 4, false);
            RadiusBackgroundSpan span2;
            int iStart1 = newTitle.indexOf(title);
            style.setSpan(span1, iStart1, iStart1+title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if(!TextUtils.isEmpty(counties)){
                span2 = new RadiusBackgroundSpan(Color.parseColor("#8080FF"), -1, 4, false);
                // Example: title "AB" and counties "CD" give raw index 14; minus 10 gives 4, which
                // matches "AB", two spaces, then "CD" in the parsed text.
                int iStart2 = newTitle.indexOf(counties, title.length() + "&nbsp;&nbsp;".length()) - countiesOffset;
                style.setSpan(span2, iStart2, iStart2+counties.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if(!TextUtils.isEmpty(userTag)){
                span2 = new RadiusBackgroundSpan(ContextCompat.getColor(tv.getContext(), R.color.colorPrimary), -1, 4, false);
                // The search starts exactly where userTag begins in the raw string, counted back
                // from the end past userName and one entity pair, so a copy of the tag's text
                // inside the title is never matched.
                int iStart2 = newTitle.indexOf(userTag, newTitle.length() - userName.length() - "&nbsp;&nbsp;".length() - userTag.length()) - userTagOffset;
                style.setSpan(span2, iStart2, iStart2+userTag.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tv.setText(style);
        }
    }

    /**
     * Unlike setSpannableTitle, this subtracts dimen_padding only once, so callers pass the total
     * horizontal padding in pixels.
     */
    public static void measureLine(TextView title, float dimen_padding) {
        title.measure(0, 0);
        int screenWidth = ScreenUtils.getAppScreenWidth();
        float dimension = dimen_padding;
        if (title.getMeasuredWidth() > screenWidth - dimension) {
            title.setLines(2);
        } else {
            title.setLines(1);
        }
    }

    /**
     * Removes only the first occurrence of this two-character sequence, wherever it sits in the
     * string; null or empty input gives an empty string.
     */
    public static String deleteSpecialEmpty(String str) {
        String result = "";
        if(TextUtils.isEmpty(str)){
            return result;
        }
        return str.replaceFirst("\u3000\u3000", "");
    }
}
