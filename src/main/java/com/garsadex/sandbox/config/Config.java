/*
 * Holds one feature's sandbox settings: an overall enabled switch, a hook switch, an integer mode
 * bit mask and a map of per-method Entry records keyed by method name. Callers register entries
 * with addEntry and then query isMethodEnable, isMethodFlagsMatched or isModeMatched, and each of
 * these returns false when no entry exists for the name. Writes to mHookEnabled and mMode take
 * mLockObject, and Entry flag updates lock on Entry.class. mConfigMap itself is a plain HashMap
 * with no locking. ClipConfig, FileConfig and WatermarkConfig extend this class.
 */
package com.garsadex.sandbox.config;

import com.garsadex.sdk.utils.SFLogN;

import java.util.HashMap;
import java.util.Map;

public class Config {

    public static final String CONFIG_SHARE_RESTRICTION = "share_restriction";
    public static final String CONFIG_OTHERAPP_SHARE_RESTRICTION = "other_app_share_restriction";
    public static final String CONFIG_OTHERAPP_CLIPBOARD = "other_app_clipboard";
    public static final String CONFIG_CLIPBOARD = "clipboard";
    public static final String CONFIG_CAPTURE_SCREEN = "capture_screen";
    public static final String CONFIG_FILE_OPERATION = "file_operation";
    public static final String CONFIG_SHORTCUT = "shortcut";
    public static final String CONFIG_WATER_MARK = "water_mark";

    private static final String TAG = "Config";
    private final Object mLockObject = new Object();
    /**
     * Keyed by Entry.getMethodName(), so adding a second entry with the same name replaces the
     * first.
     */
    private Map<String, Entry> mConfigMap = new HashMap<>(5);
    /**
     * Starts true, while mEnabled starts false unless the boolean constructor sets it.
     */
    private volatile boolean mHookEnabled = true;
    private volatile boolean mEnabled;
    /**
     * Bit mask: setMode replaces every bit, while clearMode removes only the given bits.
     */
    private volatile int mMode;

    public Config() {
    }

    public Config(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isHookEnabled() {
        return mHookEnabled;
    }

    public void setHookEnabled(boolean hookEnabled) {
        synchronized (mLockObject) {
            mHookEnabled = hookEnabled;
        }
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int newMode) {
        synchronized (mLockObject) {
            mMode = newMode;
        }
    }

    /**
     * Example: with mMode 0b0111, clearMode(0b0010) leaves 0b0101.
     */
    public void clearMode(int mode) {
        synchronized (mLockObject) {
            mMode &= ~mode;
        }
    }

    /**
     * A null entry is ignored, so callers can pass a lookup result without checking it first.
     */
    public void addEntry(Entry entry) {
        if (entry != null) {
            mConfigMap.put(entry.getMethodName(), entry);
        }
    }

    public Entry getEntry(String methodName) {
        return mConfigMap.get(methodName);
    }

    /**
     * Logs the inputs first, then returns true only when the config is enabled, an entry exists
     * for the name and that entry is enabled.
     */
    public boolean isMethodEnable(String methodName) {
        SFLogN.info(TAG,
                new StringBuilder().append("methodName  " + methodName)
                        .append(" isEnabled  " + isEnabled())
                        .append((getEntry(methodName) == null) ? "getEntry is null"
                                : getEntry(methodName).isMethodEnabled() + "")
                        .toString());
        return isEnabled() && getEntry(methodName) != null && getEntry(methodName)
                .isMethodEnabled();
    }

    /**
     * True when any bit overlaps. Example: entry flags 0b0101 with flags 0b0100 gives true, and
     * flags 0 always gives false.
     */
    public boolean isMethodFlagsMatched(String methodName, int flags) {
        return getEntry(methodName) != null && (getEntry(methodName).getFlags() & flags) != 0;
    }

    /**
     * The entry only has to exist; the bits are tested against the config-wide mMode, not against
     * anything held in the entry.
     */
    public boolean isModeMatched(String methodName, int testMode) {
        return getEntry(methodName) != null && (getMode() & testMode) != 0;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("     Config{")
                .append("mHookEnabled=")
                .append(mHookEnabled)
                .append(", mEnabled=")
                .append(mEnabled)
                .append(", mMode=")
                .append(mMode)
                .append(", mConfigMap=")
                .append(mConfigMap)
                .append("}")
                .toString();
    }

    /**
     * Renders each entry as its method name and enabled state, in HashMap iteration order.
     */
    private String configMapToString() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Entry> entry : mConfigMap.entrySet()) {
            Entry item = entry.getValue();

            builder.append(" method name = " + item.getMethodName());
            builder.append("  ");
            builder.append("method hook is " + item.mMethodEnabled);
        }
        return builder.toString();
    }


    /**
     * A per-method hook record holding an enabled switch, the method name that keys it in
     * mConfigMap, and bit flags that start at 0.
     */
    public static class Entry {

        private boolean mMethodEnabled;
        private String mMethodName;
        private int mFlags;

        public Entry(boolean isEnabled, String methodName) {
            this.mMethodEnabled = isEnabled;
            this.mMethodName = methodName;
            this.mFlags = 0;
        }

        public boolean isMethodEnabled() {
            return mMethodEnabled;
        }

        public void setMethodEnabled(boolean enabled) {
            mMethodEnabled = enabled;
        }

        public String getMethodName() {
            return mMethodName;
        }

        public int getFlags() {
            return mFlags;
        }

        /**
         * Locks on Entry.class, so flag updates on every Entry instance share one lock; getFlags
         * reads without it.
         */
        public void addFlags(int otherFlag) {
            synchronized (Entry.class) {
                mFlags |= otherFlag;
            }
        }

        public void clearFlags(int otherFlag) {
            synchronized (Entry.class) {
                mFlags &= ~otherFlag;
            }
        }

    }
}
