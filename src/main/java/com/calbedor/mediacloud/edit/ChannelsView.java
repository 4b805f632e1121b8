/*
 * Shows a horizontal row of small tinted channel icons built from a comma-separated id string,
 * which comes either from the view's XML attribute at construction or later from setChannels. Both
 * routes end in initChannelView, which calls showChannels to clear the existing icons and parse
 * the string into MediaType values, then adds one icon per type through addIv, skipping TV and
 * BROADCAST. Because showChannels removes all child views first, every refresh rebuilds the row
 * from scratch rather than appending to it.
 */
package com.calbedor.mediacloud.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.MediaType;

import java.util.ArrayList;
import java.util.List;

/**
 * 渠道显示控件
 */
public class ChannelsView extends LinearLayout {

    /**
     * Comma-separated channel ids last applied; null or empty yields an empty row.
     */
    private String channels;

    public ChannelsView(Context context) {
        this(context, null);
    }

    public ChannelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Reads the first attribute of the ChannelsView styleable as the initial id string, which
        // is null when the XML does not set it; the TypedArray is recycled right after because
        // such arrays are pooled.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ChannelsView);
        channels = typedArray.getString(0);
        typedArray.recycle();
        init();
    }

    private void init() {
        initChannelView();
    }

    /**
     * Rebuilds the icon row from the current channels field, one icon per parsed type in input
     * order.
     */
    private void initChannelView() {
        List<MediaType> types = showChannels(channels);

        for (MediaType type : types) {
            // TV and broadcast channels are parsed but never shown as icons in this row.
            if(type == MediaType.TV || type == MediaType.BROADCAST) continue;
            View iv = addIv(type);
            addView(iv);
        }
    }

    /**
     * 显示渠道
     *
     * @param channels 以逗号分隔的渠道id
     */
    public List<MediaType> showChannels(String channels) {
        // Clearing here means any caller of this public method also empties the row, even if it
        // only wants the parsed list. Example: "3,5" splits into two ids and yields two types in
        // input order. String.split drops trailing empty pieces, so "3,5," also gives two, while
        // "3,,5" passes an empty id to valueOfId.
        removeAllViews();
        List<MediaType> types = new ArrayList<>();
        if (TextUtils.isEmpty(channels)) {
            return types;
        }
        String[] channelArray = channels.split(",");
        for (int i = 0, channelArrayLength = channelArray.length; i < channelArrayLength; i++) {
            String id = channelArray[i];

            MediaType type = MediaType.valueOfId(id);
            types.add(type);
        }
        return types;
    }

    private View addIv(MediaType type) {
        // Builds one icon view: a square sized from dp_20, dp_2 padding on every side, and a dp_2
        // right margin as spacing to the next icon.
        ImageView mSourceIv = new ImageView(getContext());
        mSourceIv.setLayoutParams(
                new LinearLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.dp_20),
                        (int) getResources().getDimension(R.dimen.dp_20)
                )
        );

        mSourceIv.setPadding((int) getContext().getResources().getDimension(R.dimen.dp_2),
                (int) getContext().getResources().getDimension(R.dimen.dp_2),
                (int) getContext().getResources().getDimension(R.dimen.dp_2),
                (int) getContext().getResources().getDimension(R.dimen.dp_2));

        // The params set above are LinearLayout.LayoutParams, so this cast holds; the margin is
        // set on them and they are reassigned so the view picks up the change.
        LinearLayout.LayoutParams params = (LayoutParams) mSourceIv.getLayoutParams();
        params.setMargins(0, 0, (int) getContext().getResources().getDimension(R.dimen.dp_2), 0);
        mSourceIv.setLayoutParams(params);//给ImageView重新设置
        // Starts from the "other" icon, so any type not matched below, including OTHER, keeps that
        // fallback.
        int resId = R.drawable.base_ic_channel_other;
        if (MediaType.APP == type) {
            resId = R.drawable.base_ic_channel_app;
        } else if (MediaType.WEBSITE == type) {
            resId = R.drawable.base_ic_channel_web;
        } else if (MediaType.PAPER == type) {
            resId = R.drawable.base_ic_channel_paper;
        } else if (MediaType.WECHAT == type) {
            resId = R.drawable.base_ic_channel_wechat;
        } else if (MediaType.WEIBO == type) {
            resId = R.drawable.base_ic_channel_weibo;
        } else if (MediaType.TV == type) {
            resId = R.drawable.base_ic_channel_tv;
        } else if (MediaType.BROADCAST == type) {
            resId = R.drawable.base_ic_channel_broadcast;
        } else if (MediaType.DOUYIN == type) {
            resId = R.drawable.base_ic_channel_douyin;
        } else if (MediaType.BAIJIA == type) {
            resId = R.drawable.base_ic_channel_baijiahao;
        } else if (MediaType.QIE == type) {
            resId = R.drawable.base_ic_channel_qq;
        } else if (MediaType.TOUTIAO == type) {
            resId = R.drawable.base_ic_channel_toutiao;
        } else if (MediaType.OTHER == type) {
            resId = R.drawable.base_ic_channel_other;
        }else if(MediaType.KUAISHOU==type){
            resId=R.drawable.base_ic_channel_kuaishou;
        }else if(MediaType.QIANGGUOHAO==type){
            resId=R.drawable.base_ic_channel_qiangguohao;
        }else {
            resId = R.drawable.base_ic_channel_other;
        }
        // Loads the chosen vector drawable against the current theme and tints it with one fixed
        // colour, so every channel icon renders in the same shade whatever its own colours are.
        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(this.getResources(), resId, getContext().getTheme());
        vectorDrawableCompat.setTint(Color.parseColor("#C6C6C6"));
        mSourceIv.setImageDrawable(vectorDrawableCompat);
        return mSourceIv;
    }

    /**
     * Stores the new ids and rebuilds the row immediately; passing null or empty clears every
     * icon.
     */
    public void setChannels(String channels) {
        this.channels = channels;

        initChannelView();
    }
}
