// Stand-in for PictureSelector (io.github.lucksiege:pictureselector; the served v2.7.3 has another API): request codes, selection modes and extra keys.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final String EXTRA_MEDIA_KEY = "mediaKey";

    private PictureConfig() {
    }
}
