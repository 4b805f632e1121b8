// Stand-in for the app's customised IMGEditor (me.kareluo.imaging, not served): the switchboard of
// the image editor's tools, one bit per tool; disable(mask) turns tools off for the next edit.
package me.kareluo.imaging;

public final class TRSIMGEditor {
    private static int disabled;

    private TRSIMGEditor() {
    }

    /** Turns off the tools whose bits are set in mask. */
    public static void disable(int mask) {
        disabled |= mask;
    }

    public static boolean isEnabled(int tool) {
        return (disabled & tool) == 0;
    }
}
