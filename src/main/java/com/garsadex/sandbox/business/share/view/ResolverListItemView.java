/*
 * A horizontal list row built in code: a 24dp icon followed by a vertical holder with two
 * single-line texts, a medium-style name above a small-style secondary line. The constructor reads
 * the theme's small item height, activated background and list paddings. It then builds the
 * children through the create helpers and adds them in a fixed order. The getters hand out the
 * same three child views so callers can fill in the icon and texts. The helpers and dp2px read
 * mContext and mDisplayMetrics, so both are assigned first in the constructor.
 */
package com.garsadex.sandbox.business.share.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 程序名称：ResolverListItemView<br/>
 * <p/>
 * 功能描述：分享列表单项视图<br/>
 *
 */
public class ResolverListItemView extends LinearLayout {

    private final Context mContext;
    private final DisplayMetrics mDisplayMetrics;
    private final ImageView mIconView;
    private final TextView mNameView;
    private final TextView mExtendView;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public ResolverListItemView(Context context) {
        super(context);

        mContext = context;
        mDisplayMetrics = context.getResources().getDisplayMetrics();
        // 获取系统单行列表项的高度和点击背景
        TypedArray a = mContext.obtainStyledAttributes(new int[]{
                android.R.attr.listPreferredItemHeightSmall,
                android.R.attr.activatedBackgroundIndicator
        });
        // Theme height in pixels; 0 if the attribute is missing, which leaves no minimum height.
        int dimension = a.getDimensionPixelSize(0, 0);
        // Null when the theme lacks the attribute, and passing null to setBackgroundDrawable
        // leaves the row with no background.
        Drawable background = a.getDrawable(1);
        a.recycle();

        setOrientation(HORIZONTAL);
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        setMinimumHeight(dimension);
        // The 4dp vertical padding adds to the icon's 48dp block (24dp plus 12dp margins above and
        // below), giving at least 56dp of content height.
        setPadding(0, dp2px(4), 0, dp2px(4));

        setBackgroundDrawable(background);

        // 创建并添加 ImageView
        mIconView = createIconView();
        // The icon is added first so it sits at the start of the horizontal row, with the text
        // holder after it.
        addView(mIconView);

        //创建并添加 文本标签 显示容器
        LinearLayout textHolder = createTextViewHolder();
        addView(textHolder);

        //创建并添加 Name
        mNameView = createNameView();
        // The name is added before the extend view, so it sits on top in the vertical holder.
        textHolder.addView(mNameView);

        // 创建并添加 Extend
        mExtendView = createExtendView();
        textHolder.addView(mExtendView);
    }

    /**
     * 获取 图标视图
     *
     * @return 图标视图
     */
    public ImageView getIconView() {
        // Returns the instance built in the constructor, never a new one.
        return mIconView;
    }

    /**
     * 获取 名称视图
     *
     * @return 名称视图
     */
    public TextView getNameView() {
        return mNameView;
    }

    /**
     * 获取 补充名称视图
     *
     * @return 补充名称视图
     */
    public TextView getExtendView() {
        return mExtendView;
    }

    /**
     * 创建图标视图
     *
     * @return 图标视图
     */
    private ImageView createIconView() {
        ImageView view = new ImageView(mContext);

        // 获取图标左侧的间隔距离
        int[] attrs = new int[]{
                android.R.attr.listPreferredItemPaddingLeft
        };
        TypedArray a = mContext.obtainStyledAttributes(attrs);
        // Pixel offset of the theme's left item padding, truncated; 0 if the attribute is
        // undefined.
        int left = a.getDimensionPixelOffset(0, 0);
        a.recycle();

        // 设置图标大小24，并且垂直居中
        LinearLayout.LayoutParams params = new LayoutParams(dp2px(24), dp2px(24));
        // 靠起始边并且垂直居中: Gravity.START | Gravity.CENTER_VERTICAL
        params.gravity = (Gravity.START | Gravity.CENTER_VERTICAL);
        // The icon's left margin and the holder's left padding both use this same value, so the
        // gap from the row edge to the icon equals the gap from the icon to the text.
        params.leftMargin = left;
        params.topMargin = dp2px(12);
        params.bottomMargin = dp2px(12);
        view.setLayoutParams(params);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return view;
    }

    /**
     * 创建文本视图容器
     *
     * @return 文本视图容器
     */
    private LinearLayout createTextViewHolder() {
        LinearLayout layout = new LinearLayout(mContext);

        // 获取左右间隔距离
        int[] attrs = new int[]{
                android.R.attr.listPreferredItemPaddingLeft,
                android.R.attr.listPreferredItemPaddingRight
        };
        TypedArray a = mContext.obtainStyledAttributes(attrs);
        int left = a.getDimensionPixelOffset(0, 0);
        // Right padding keeps text off the row's trailing edge; 0 if the attribute is undefined.
        int right = a.getDimensionPixelOffset(1, 0);
        a.recycle();

        // 设置主轴在垂直方向上
        layout.setOrientation(LinearLayout.VERTICAL);
        // 靠起始边并且垂直居中
        layout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // 设置容器大小包裹内容
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // 靠起始边并且垂直居中
        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        layout.setLayoutParams(params);
        layout.setPadding(left, 0, right, 0);
        return layout;
    }

    /**
     * 创建名称视图
     *
     * @return 名称视图
     */
    private TextView createNameView() {
        TextView view = new TextView(mContext);

        // 获取主标题的样式和颜色
        TypedArray a = mContext.obtainStyledAttributes(new int[]{
                android.R.attr.textAppearanceMedium,
                android.R.attr.textColorPrimary
        });
        int textAppearance = a.getResourceId(0, 0);
        // A colour state list resolves to its default colour here, and 0 (transparent) is used
        // when the attribute is missing.
        int textColor = a.getColor(1, 0);
        a.recycle();

        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        view.setTextAppearance(mContext, textAppearance);
        // Called after setTextAppearance so the theme's primary colour replaces any colour from
        // the medium appearance.
        view.setTextColor(textColor);
        view.setMinLines(1);
        // Min and max of one line keep each text exactly one line tall, so the row height does not
        // change with text length.
        view.setMaxLines(1);
        //超出范围文本滑动显示
        view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        return view;
    }

    /**
     * 创建补充名称视图
     *
     * @return 补充名称视图
     */
    private TextView createExtendView() {
        TextView view = new TextView(mContext);
        // 获取补充标题的样式
        int[] attrs = new int[]{
                android.R.attr.textAppearanceSmall
        };
        TypedArray a = mContext.obtainStyledAttributes(attrs);
        int textAppearance = a.getResourceId(0, 0);
        a.recycle();

        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // No colour override follows, so the secondary line keeps the colour from the small text
        // appearance.
        view.setTextAppearance(mContext, textAppearance);
        view.setMinLines(1);
        view.setMaxLines(1);
        //超出范围文本滑动显示
        view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        return view;
    }

    /**
     * 根据屏幕密度，转换为 px
     *
     * @param dp dp
     * @return px
     */
    private int dp2px(float dp) {
        // Same density conversion as the header, e.g. 24dp at density 3.0 gives 72 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mDisplayMetrics);
    }
}
