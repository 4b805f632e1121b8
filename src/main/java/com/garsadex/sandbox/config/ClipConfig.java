/*
 * Holds a clipboard configuration that adds one integer setting, mAllowCopyCharLength, to the
 * shared Config state. Its toString prints that value followed by the base Config fields.
 */
package com.garsadex.sandbox.config;

public class ClipConfig extends Config {

    /**
     * Stays 0 until setAllowCopyCharLength is called, and no range check is applied to it.
     */
    private int mAllowCopyCharLength;

    public ClipConfig() {
    }

    public ClipConfig(boolean enabled) {
        super(enabled);
    }

    public int getAllowCopyCharLength() {
        return mAllowCopyCharLength;
    }

    public void setAllowCopyCharLength(int allowCopyCharLength) {
        mAllowCopyCharLength = allowCopyCharLength;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ClipConfig{")
                .append("mAllowCopyCharLength=")
                .append(mAllowCopyCharLength)
                .append("} common config")
                .append(super.toString())
                .toString();
    }
}
