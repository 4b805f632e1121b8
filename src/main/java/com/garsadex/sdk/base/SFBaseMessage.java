package com.garsadex.sdk.base;

/** What a step of authentication or logout reports: an error code (0 for none) and its text. */
public class SFBaseMessage {

    public int mErrCode;
    public String mErrStr;

    public SFBaseMessage() {
    }

    public SFBaseMessage(int errCode, String errStr) {
        mErrCode = errCode;
        mErrStr = errStr;
    }
}
