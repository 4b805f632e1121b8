// Stand-in for the KSY streamer SDK's ImgFilterBase: an image filter made for a GLRender; no pixels are processed here.
package com.ksyun.media.streamer.filter.imgtex;

import com.ksyun.media.streamer.util.gles.GLRender;

public class ImgFilterBase extends ImgTexFilterBase {
    private final GLRender glRender;

    public ImgFilterBase(GLRender glRender) {
        this.glRender = glRender;
    }

    public GLRender getGLRender() {
        return glRender;
    }
}
