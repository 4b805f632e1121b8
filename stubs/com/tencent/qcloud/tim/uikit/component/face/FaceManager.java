// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): the face tables. The vendor's built-in emoji set is not
// shipped here, so the known faces are only those of the custom groups in getCustomFaceList().
package com.tencent.qcloud.tim.uikit.component.face;

import java.util.ArrayList;

public class FaceManager {
    private static final ArrayList<FaceGroup> customFaces = new ArrayList<>();

    public static ArrayList<FaceGroup> getCustomFaceList() {
        return customFaces;
    }

    /** Whether faceChar (e.g. "[name]") names a known face. */
    public static boolean isFaceChar(String faceChar) {
        for (FaceGroup g : customFaces) {
            if (g.getFaceNames().contains(faceChar)) {
                return true;
            }
        }
        return false;
    }
}
