/*
 * A tab title for a MagicIndicator navigator that pads itself by 20dp horizontally and 6dp
 * vertically and swaps both its text color and its background whenever its selected state changes.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.disaster_event;

import android.content.Context;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class TypeTabView extends ColorTransitionPagerTitleView {
    public TypeTabView(Context context) {
        super(context);
        // Padding is converted from dp so the tab keeps the same physical size on screens of any
        // density.
        int horPadding = DisplayUtil.dp2px(context,20);
        int verPadding = DisplayUtil.dp2px(context,6);
        setPadding(horPadding,verPadding,horPadding,verPadding);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextColor(mSelectedColor);
        setBackgroundResource(R.drawable.login_bg_btn_enable);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setBackgroundResource(R.color.white);
        setTextColor(mNormalColor);
    }
}
