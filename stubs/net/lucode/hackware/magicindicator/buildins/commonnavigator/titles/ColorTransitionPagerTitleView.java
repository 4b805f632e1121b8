// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (library not served): a text tab whose colour
// blends from the normal to the selected colour as the pager moves onto it, and back as it moves away.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(blend(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(blend(enterPercent, mNormalColor, mSelectedColor));
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    private static int blend(float fraction, int from, int to) {
        int a = blendChannel(fraction, from >>> 24, to >>> 24);
        int r = blendChannel(fraction, (from >> 16) & 0xff, (to >> 16) & 0xff);
        int g = blendChannel(fraction, (from >> 8) & 0xff, (to >> 8) & 0xff);
        int b = blendChannel(fraction, from & 0xff, to & 0xff);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int blendChannel(float fraction, int from, int to) {
        return from + Math.round(fraction * (to - from));
    }
}
