/*
 * Rotates an arrow view over 300 ms between 0 and -180 degrees: expandArrow turns it to -180 and
 * collapseArrow turns it back to 0.
 */
package com.calbedor.mediacloud.view;

import android.animation.ObjectAnimator;
import android.view.View;

public class AnimatorHelper {


    public static void collapseArrow(View view) {
        // Both animations start from a fixed angle, so the view jumps there first if it was
        // resting elsewhere.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotation", -180, 0);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }


    public static void expandArrow(View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotation", 0, -180);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }
}
