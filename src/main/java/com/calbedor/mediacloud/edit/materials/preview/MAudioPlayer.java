/*
 * Plays audio through the GSY video player while keeping its thumbnail layer on screen during
 * playback, so a custom cover view can stay visible. The three constructors only pass through to
 * the standard player. The playing-state override sets each control's visibility, and onClickStat
 * lets a hosting screen toggle playback from its own views.
 */
package com.calbedor.mediacloud.edit.materials.preview;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import moe.codeest.enviews.ENDownloadView;

public class MAudioPlayer extends StandardGSYVideoPlayer {
    public MAudioPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MAudioPlayer(Context context) {
        super(context);
    }

    public MAudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike a bare video surface, this keeps mThumbImageViewLayout VISIBLE while playing, so the
     * cover view set by the host stays up. The loading and bottom progress bars are hidden, and
     * the lock button appears only in fullscreen with mNeedLockFull set.
     */
    @Override
    protected void changeUiToPlayingShow() {
        Debuger.printfLog("changeUiToPlayingShow");
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        // The loading indicator may be an animated ENDownloadView, so it is reset to stop its
        // animation once playback is showing.
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ENDownloadView enDownloadView = (ENDownloadView) mLoadingProgressBar;
            enDownloadView.reset();
        }
        updateStartImage();
    }

    /**
     * Exposes the protected clickStartIcon so the thumbnail click handler in the audio preview
     * screen can start or pause playback.
     */
    public void onClickStat(){
        clickStartIcon();
    }

}
