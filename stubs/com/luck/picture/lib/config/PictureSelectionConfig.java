// Stand-in for PictureSelector (io.github.lucksiege:pictureselector; the served v2.7.3 has another API): the shared settings of the current selection, written by PictureSelectionModel and read by
// the picker screen.
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;

public final class PictureSelectionConfig {
    private static PictureSelectionConfig instance;

    public int chooseMode = PictureMimeType.ofImage();
    public boolean camera;
    public int selectionMode = PictureConfig.MULTIPLE;
    public int maxSelectNum = 9;
    public int minSelectNum;
    public int maxVideoSelectNum = 1;
    public int imageSpanCount = 4;
    public boolean isSingleDirectReturn;
    public boolean isUseCustomCamera;
    public boolean isCompress;
    public String specifiedFormat;
    public boolean enablePreview = true;
    public boolean enPreviewVideo = true;
    public boolean enableCrop;
    public boolean freeStyleCropEnabled;
    public ImageEngine imageEngine;
    /** Path of the picture that the last crop started from. */
    public String originalPath;

    private PictureSelectionConfig() {
    }

    public static synchronized PictureSelectionConfig getInstance() {
        if (instance == null) {
            instance = new PictureSelectionConfig();
        }
        return instance;
    }

    /** A fresh config for a new selection, replacing the shared one. */
    public static synchronized PictureSelectionConfig getCleanInstance() {
        instance = new PictureSelectionConfig();
        return instance;
    }
}
