package com.calbedor.mediacloud.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rounded cover of a WeChat article card, with the smaller corners those cards have.
 */
public class WechatRoundImageView extends RoundImageView {

    public WechatRoundImageView(Context context) {
        this(context, null);
    }

    public WechatRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WechatRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 2 * context.getResources().getDisplayMetrics().density;
    }
}
