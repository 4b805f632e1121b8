/*
 * A list header row built in code: a full-width TextView for an AbsListView that shows the fixed
 * string Values.strings.USE_A_DIFFERENT_APP. The constructor takes the text size and style from
 * the theme's medium text appearance, then sets its own white background and grey text colour on
 * top.
 */
package com.garsadex.sandbox.business.share.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.TextView;

import com.garsadex.sandbox.common.Values;

/**
 * 程序名称：ResolverDifferentItemHeader<br/>
 * <p/>
 * 功能描述：分享可以使用不同应用打开的标题<br/>
 *
 */
public class ResolverDifferentItemHeader extends TextView {

    private final Context mContext;
    /**
     * Cached display metrics that dp2px needs, so the field must be set before the first dp2px
     * call in the constructor.
     */
    private final DisplayMetrics mDisplayMetrics;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public ResolverDifferentItemHeader(Context context) {
        super(context);

        mContext = context;
        mDisplayMetrics = context.getResources().getDisplayMetrics();

        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        setText(Values.strings.USE_A_DIFFERENT_APP);
        // At density 2.0 this 56dp minimum becomes 112 px.
        setMinHeight(dp2px(56));
        // 获取系统中号文本的样式
        TypedArray a = mContext.obtainStyledAttributes(new int[]{
                android.R.attr.textAppearanceMedium
        });
        // Falls back to 0 when the theme does not define the attribute.
        int textAppearance = a.getResourceId(0, 0);
        a.recycle();

        // A text appearance can carry its own colour, so the grey setTextColor call has to come
        // after this one to take effect.
        setTextAppearance(mContext, textAppearance);
        // 靠起始边并且垂直居中: Gravity.START | Gravity.CENTER_VERTICAL
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        setPadding(dp2px(16), dp2px(8), dp2px(16), dp2px(8));
        setBackgroundColor(0xffffffff);
        setTextColor(0xff888888);
    }

    /**
     * 根据屏幕密度，转换为px
     *
     * @param dp dp
     * @return px
     */
    private int dp2px(float dp) {
        // Scales dp by the screen density and truncates to int, e.g. 16dp at density 1.33 gives
        // 21.28, which becomes 21 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mDisplayMetrics);
    }
}
