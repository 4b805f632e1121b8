/*
 * Holds the paints and the cached watermark tile that DrawUtils draws. The constructor sets up an
 * anti-aliased fill paint and a stroke paint, then calls updateText. updateText re-reads the
 * "water_mark" config and applies colour, size and stroke width. It then composes the watermark
 * string and rebuilds the tile bitmap only when that string has changed. gradient is copied from
 * the config for DrawUtils to use as the canvas rotation in degrees.
 */
package com.garsadex.sandbox.business.watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.TypedValue;

import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.config.WatermarkConfig;
import com.garsadex.sdk.utils.SFLogN;

import java.util.Date;

public class DrawConfig {

    private static final String TAG = "DrawConfig";

    private Context mContext;
    private WatermarkConfig mMarkConfig;

    private final Paint mTextPaint;
    private final Paint mBorderPaint;

    public int gradient;

    private Bitmap mTile;
    private String mLastText;

    private static String sLastUser;

    public DrawConfig(Context context) {
        mContext = context;
        if (mContext == null) {
            throw new NullPointerException("DrawConfig constructor arg null pointer");
        }

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setAntiAlias(true);

        Typeface sansSerif = Typeface.create("Roboto", Typeface.NORMAL);
        if (sansSerif != null) {
            mTextPaint.setTypeface(sansSerif);
            mBorderPaint.setTypeface(sansSerif);
        }

        updateText();
    }

    public Bitmap getTile() {
        return mTile;
    }

    public WatermarkConfig getWatermarkConfig() {
        return (WatermarkConfig) ConfigManager.getConfig("water_mark");
    }

    public void updateText() {
        mMarkConfig = getWatermarkConfig();
        SFLogN.info(TAG, "MarkConfig : %s", mMarkConfig);

        mTextPaint.setColor(mMarkConfig.textColor);
        // textSize is in points, and applyDimension scales it by xdpi/72, so 9 pt on a 320 xdpi
        // screen gives 40 px; the cast truncates any fraction.
        int sizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT,
                mMarkConfig.textSize, mContext.getResources().getDisplayMetrics());
        mTextPaint.setTextSize(sizePx);

        // When borderSize is 0 or less the border paint is made transparent so no border shows.
        if (mMarkConfig.borderSize > 0) {
            mBorderPaint.setColor(mMarkConfig.borderColor);
            mBorderPaint.setStrokeWidth(mMarkConfig.borderSize);
            mBorderPaint.setTextSize(sizePx);
        } else {
            mBorderPaint.setColor(Color.TRANSPARENT);
            mBorderPaint.setStrokeWidth(0);
            mBorderPaint.setTextSize(sizePx);
        }
        gradient = mMarkConfig.gradient;

        // Flag 2 adds the user name if it is non-empty and flag 4 adds the current time, each
        // followed by a space, so flags 6 give "<name> <time> <text>".
        StringBuilder sb = new StringBuilder();
        // 0x2: show user name
        if ((mMarkConfig.flags & 2) != 0) {
            String userName = mMarkConfig.userName;
            if (!TextUtils.isEmpty(userName)) {
                sLastUser = userName;
                sb.append(userName).append(" ");
            }
        }
        // 0x4: show time
        if ((mMarkConfig.flags & 4) != 0) {
            sb.append(formatTime()).append(" ");
        }
        sb.append(mMarkConfig.text);

        // Only the composed string is compared, so a new colour, size or spacing with the same
        // string keeps the existing tile.
        if (TextUtils.equals(mLastText, sb.toString())) {
            return;
        }
        mLastText = sb.toString();

        // The old bitmap is kept until the new tile is stored and only then recycled. createTile
        // can return null, which leaves getTile returning null.
        Bitmap tmp = mTile;
        mTile = DrawUtils.createTile(sb.toString(), mTextPaint, mBorderPaint,
                mMarkConfig.horizontalSpacing, mMarkConfig.lineSpacing);
        if (tmp != null) {
            tmp.recycle();
        }
    }

    private CharSequence formatTime() {
        return DateFormat.format("yy/MM/dd HH:mm", new Date());
    }
}
