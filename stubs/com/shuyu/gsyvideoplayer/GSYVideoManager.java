// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, native ijk/exo decoders; not served): keeps the player that plays now, so the app can pause, resume or release it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

public final class GSYVideoManager {
    private static WeakReference<GSYBaseVideoPlayer> current = new WeakReference<>(null);

    private GSYVideoManager() {
    }

    public static void setCurrent(GSYBaseVideoPlayer player) {
        GSYBaseVideoPlayer old = current.get();
        if (old != null && old != player) {
            old.release();
        }
        current = new WeakReference<>(player);
    }

    public static GSYBaseVideoPlayer getCurrent() {
        return current.get();
    }

    public static void onPause() {
        GSYBaseVideoPlayer player = current.get();
        if (player != null) {
            player.onVideoPause();
        }
    }

    public static void onResume() {
        GSYBaseVideoPlayer player = current.get();
        if (player != null) {
            player.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        GSYBaseVideoPlayer player = current.get();
        if (player != null) {
            player.release();
        }
        current = new WeakReference<>(null);
    }
}
