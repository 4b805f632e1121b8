// Stand-in for the KSY streamer SDK's ImgTexFilterBase: base of the filters in a streamer's filter chain.
package com.ksyun.media.streamer.filter.imgtex;

public abstract class ImgTexFilterBase {
    public interface OnErrorListener {
        void onError(ImgTexFilterBase filter, int errno);
    }
}
