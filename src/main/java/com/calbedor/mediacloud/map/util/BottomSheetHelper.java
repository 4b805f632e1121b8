/*
 * Sets up a non-hideable BottomSheetBehavior on a sliding view and moves a second view upward in
 * step with it. initBehavior must run before the sheet is used. It reads both heights from
 * dimension resources, starts the sheet hidden with a 270dp peek, and drives the background's
 * translation from the slide callback.
 */
package com.calbedor.mediacloud.map.util;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calbedor.mediacloud.R;

/**
 * 将BottomSheet的行为抽取出来，交给协调器处理
 *
 */
public class BottomSheetHelper {

    /**
     * 可拖动的BottomSheet
     */
    private View slideView;
    /**
     * 拖动时一起动画的背景View
     */
    private View backgroundView;
    /**
     * BottomSheetBehavior
     */
    private BottomSheetBehavior behavior;
    /**
     * 初始BottomSheet显示的高度
     */
    private float peekHeight;
    private float backgroundSlideHeight;

    public void initBehavior(View slideView, View backgroundView) {
        this.slideView = slideView;
        this.backgroundView = backgroundView;
        // getDimension returns pixels, so peekHeight is already scaled for the screen density
        // before it is cast to int for setPeekHeight.
        this.peekHeight = slideView.getContext().getResources().getDimension(R.dimen.dp_270);
        this.backgroundSlideHeight = this.slideView.getContext().getResources().getDimension(R.dimen.dp_100);
        this.behavior = BottomSheetBehavior.from(this.slideView);
        behavior.setHideable(false);
        // 一开始为隐藏状态
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        behavior.setPeekHeight((int)this.peekHeight);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // nothing to do
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // The background rises by a fifth of backgroundSlideHeight times the slide offset.
                // With the 100dp value, an offset of 0 (peek) leaves it in place, 0.5 lifts it
                // 10dp, and 1 (expanded) lifts it 20dp.
                backgroundView.setTranslationY(-(backgroundSlideHeight * slideOffset * 0.2f));
            }
        });
    }
}
