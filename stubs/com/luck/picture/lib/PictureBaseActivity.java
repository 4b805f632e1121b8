// Stand-in for PictureSelector (io.github.lucksiege:pictureselector; the served v2.7.3 has another API): base of the picker's screens; applies the orientation the app sets (1 landscape, 2 sensor).
package com.luck.picture.lib;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.config.PictureSelectionConfig;

public class PictureBaseActivity extends AppCompatActivity {
    private static int screenOrientation;
    protected PictureSelectionConfig config;

    public static void setScreenOrientation(int orientation) {
        screenOrientation = orientation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = PictureSelectionConfig.getInstance();
        if (screenOrientation == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (screenOrientation == 2) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }
    }
}
