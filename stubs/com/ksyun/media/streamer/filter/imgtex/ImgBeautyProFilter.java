// Stand-in for the KSY streamer SDK's ImgBeautyProFilter: keeps its grind and whiten ratios (0..1) and ruddy
// ratio (-1..1); no pixels are processed here.
package com.ksyun.media.streamer.filter.imgtex;

import android.content.Context;

import com.ksyun.media.streamer.util.gles.GLRender;

public class ImgBeautyProFilter extends ImgFilterBase {
    private final int type;
    private float grindRatio = 0.3f;
    private float whitenRatio = 0.3f;
    private float ruddyRatio = 0f;

    public ImgBeautyProFilter(GLRender glRender, Context context, int type) {
        super(glRender);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public float getGrindRatio() {
        return grindRatio;
    }

    public void setGrindRatio(float ratio) {
        grindRatio = Math.max(0f, Math.min(1f, ratio));
    }

    public float getWhitenRatio() {
        return whitenRatio;
    }

    public void setWhitenRatio(float ratio) {
        whitenRatio = Math.max(0f, Math.min(1f, ratio));
    }

    public float getRuddyRatio() {
        return ruddyRatio;
    }

    public void setRuddyRatio(float ratio) {
        ruddyRatio = Math.max(-1f, Math.min(1f, ratio));
    }
}
