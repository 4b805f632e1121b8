/*
 * Holds watermark display settings: text, colours and boolean switches are stored as typed values,
 * but sizes, gradient and spacings are stored as strings and parsed to int on every get. Each
 * numeric getter returns 0 (DEFAULT_SIZE) with a warning when its string is null or empty, and
 * returns 0 after logging an error when Integer.parseInt throws. Setters do no validation, so bad
 * input only shows up when a value is read. toString prints the raw strings rather than the parsed
 * values.
 */
package com.garsadex.sandbox.config;

import android.text.TextUtils;

import com.garsadex.sdk.utils.SFLogN;

public class WatermarkBean {


    private static final String TAG = "WatermarkBean";

    private String mText;
    private int mTextColor;
    /**
     * Kept as the raw string; getTextSize turns "12" into 12, but "12px" into 0.
     */
    private String mTextSize;
    private int mBorderColor;
    private String mBorderSize;
    private String mGradient;
    private String mHorizontalSpacing;
    private String mLineSpacing;
    private String mUserName;
    private boolean mIsTimeStampOn;
    private boolean mIsShowUserName;

    /**
     * Returned by the numeric getters when their string is null or empty.
     */
    private static final int DEFAULT_SIZE = 0;

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so parseInt never receives null here.
     * Integer.parseInt does not trim, so " 12" fails and yields 0, while "-3" is returned as -3
     * because there is no range check.
     */
    public int getTextSize() {
        if (TextUtils.isEmpty(mTextSize)) {
            SFLogN.warn(TAG, "water mark config error,mTextSize invalid");
            return DEFAULT_SIZE;
        }
        int textSize = 0;
        try {
            // Values outside the int range, such as "3000000000", also throw NumberFormatException
            // and fall back to 0.
            textSize = Integer.parseInt(mTextSize);
        } catch (NumberFormatException e) {
            textSize = 0;
            SFLogN.error(TAG, "water mark config error,mTextSize StringToInt NumberFormatException");
            SFLogN.info(TAG, "set water mark config mTextSize: [%d]", textSize);
        }
        return textSize;
    }

    public void setTextSize(String textSize) {
        mTextSize = textSize;
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    public void setBorderColor(int borderColor) {
        this.mBorderColor = borderColor;
    }

    /**
     * Follows the same parse rules as getTextSize: empty or null gives 0, unparsable text gives 0
     * after an error log.
     */
    public int getBorderSize() {
        if (TextUtils.isEmpty(mBorderSize)) {
            SFLogN.warn(TAG, "water mark config error,mBorderSize invalid");
            return DEFAULT_SIZE;
        }
        int borderSize = 0;
        try {
            borderSize = Integer.parseInt(mBorderSize);
        } catch (NumberFormatException e) {
            borderSize = 0;
            SFLogN
                    .error(TAG, "water mark config error,mBorderSize StringToInt NumberFormatException");
            SFLogN.info(TAG, "set water mark config mBorderSize: [%d]", borderSize);
        }
        return borderSize;

    }

    public void setBorderSize(String borderSize) {
        mBorderSize = borderSize;
    }

    /**
     * Gradient must be a whole number string; "1.5" fails parseInt and gives 0.
     */
    public int getGradient() {
        if (TextUtils.isEmpty(mGradient)) {
            SFLogN.warn(TAG, "water mark config error,mGradient invalid");
            return DEFAULT_SIZE;
        }
        int gradient = 0;
        try {
            gradient = Integer.parseInt(mGradient);
        } catch (NumberFormatException e) {
            gradient = 0;
            SFLogN.error(TAG, "water mark config error,mGradient StringToInt NumberFormatException");
            SFLogN.info(TAG, "set water mark config mGradient: [%d]", mGradient);
        }
        return gradient;
    }

    public void setGradient(String gradient) {
        this.mGradient = gradient;
    }

    /**
     * Same fallback to 0 for an empty, null or non-integer mHorizontalSpacing.
     */
    public int getHorizontalSpacing() {
        if (TextUtils.isEmpty(mHorizontalSpacing)) {
            SFLogN.warn(TAG, "water mark config error,mHorizontalSpacing invalid");
            return DEFAULT_SIZE;
        }

        int horizontalSpacing = 0;
        try {
            horizontalSpacing = Integer.parseInt(mHorizontalSpacing);
        } catch (NumberFormatException e) {
            horizontalSpacing = 0;
            SFLogN.error(TAG,
                    "water mark config error,mHorizontalSpacing StringToInt NumberFormatException");
            SFLogN.info(TAG, "set water mark config mHorizontalSpacing: [%d]", horizontalSpacing);
        }
        return horizontalSpacing;
    }

    public void setHorizontalSpacing(String horizontalSpacing) {
        this.mHorizontalSpacing = horizontalSpacing;
    }

    /**
     * Same fallback to 0 for an empty, null or non-integer mLineSpacing.
     */
    public int getLineSpacing() {
        if (TextUtils.isEmpty(mLineSpacing)) {
            SFLogN.warn(TAG, "water mark config error,mLineSpacing invalid");
            return DEFAULT_SIZE;
        }
        int lineSpacing = 0;
        try {
            lineSpacing = Integer.parseInt(mLineSpacing);
        } catch (NumberFormatException e) {
            lineSpacing = 0;
            SFLogN.error(TAG, "water mark config error,mLineSpacing StringToInt NumberFormatException");
            SFLogN.info(TAG, "set water mark config mLineSpacing: [%d]", lineSpacing);

        }
        return lineSpacing;
    }

    public void setLineSpacing(String lineSpacing) {
        this.mLineSpacing = lineSpacing;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    /**
     * Plain boolean accessors with no parsing; both switches default to false.
     */
    public boolean isIsTimeStampOn() {
        return mIsTimeStampOn;
    }

    public void setIsTimeStampOn(boolean isTimeStampOn) {
        mIsTimeStampOn = isTimeStampOn;
    }


    public boolean isIsShowUserName() {
        return mIsShowUserName;
    }

    public void setIsShowUserName(boolean isShowUserName) {
        mIsShowUserName = isShowUserName;
    }


    /**
     * Shows the unparsed strings, so a record can print mTextSize='abc' while getTextSize returns
     * 0.
     */
    @Override
    public String toString() {
        return new StringBuilder().append("WatermarkBean{")
                .append("mText='")
                .append(mText)
                .append('\'')
                .append(", mTextColor=")
                .append(mTextColor)
                .append(", mTextSize='")
                .append(mTextSize)
                .append('\'')
                .append(", mBorderColor=")
                .append(mBorderColor)
                .append(", mBorderSize='")
                .append(mBorderSize)
                .append('\'')
                .append(", mGradient='")
                .append(mGradient)
                .append('\'')
                .append(", mHorizontalSpacing='")
                .append(mHorizontalSpacing)
                .append('\'')
                .append(", mLineSpacing='")
                .append(mLineSpacing)
                .append('\'')
                .append(", mUserName='")
                .append(mUserName)
                .append('\'')
                .append(", mIsTimeStampOn=")
                .append(mIsTimeStampOn)
                .append(", mIsShowUserName=")
                .append(mIsShowUserName)
                .append('}')
                .toString();
    }
}
