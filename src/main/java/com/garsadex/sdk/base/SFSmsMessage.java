package com.garsadex.sdk.base;

/** The SMS check's state: the phone the code went to, seconds until a new one may be asked, whether the last one still holds. */
public class SFSmsMessage extends SFBaseMessage {

    private final String mPhoneNum;
    private final int mCountDown;
    private final boolean mStillValid;

    public SFSmsMessage(int errCode, String errStr, String phoneNum, int countDown, boolean stillValid) {
        super(errCode, errStr);
        mPhoneNum = phoneNum;
        mCountDown = countDown;
        mStillValid = stillValid;
    }

    public String getPhoneNum() {
        return mPhoneNum;
    }

    public int getCountDown() {
        return mCountDown;
    }

    public boolean isStillValid() {
        return mStillValid;
    }
}
