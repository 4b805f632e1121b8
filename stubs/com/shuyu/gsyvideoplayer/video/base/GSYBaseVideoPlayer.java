// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, native ijk/exo decoders; not served): the player view: takes a URL, plays it through the platform's VideoView (decoding is the
// device's), shows thumb, title, back, start, progress and full-screen controls, and reports its
// play state (getCurrentState).
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.Locale;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected VideoView mVideoView;
    protected RelativeLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected ImageView mStartButton;
    protected ImageView mFullscreenButton;
    protected View mLoadingProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ImageView mLockScreen;

    protected boolean mIfCurrentIsFullscreen;
    protected boolean mNeedLockFull;
    protected boolean mLockLand;
    protected boolean mIsTouchWiget = true;
    protected boolean mCache;
    protected String mUrl;
    protected String mTitle;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected int mSeekOnStart = -1;
    protected VideoAllCallBack mVideoAllCallBack;

    private GSYBaseVideoPlayer mSmallPlayer;
    private GSYBaseVideoPlayer mFullPlayer;
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                postDelayed(this, 500);
            }
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        this(context, (AttributeSet) null);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    private void build(Context context) {
        setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mThumbImageViewLayout = new RelativeLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(0x66000000);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(mBackButton, new LinearLayout.LayoutParams(dp(40), dp(40)));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        top.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mTopContainer = top;
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40), Gravity.TOP));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0x66000000);
        mCurrentTimeTextView = new TextView(context);
        mCurrentTimeTextView.setTextColor(Color.WHITE);
        mCurrentTimeTextView.setText(time(0));
        bottom.addView(mCurrentTimeTextView);
        mProgressBar = new SeekBar(context);
        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mVideoView.getDuration() > 0) {
                    mVideoView.seekTo(mVideoView.getDuration() * progress / 100);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mTotalTimeTextView = new TextView(context);
        mTotalTimeTextView.setTextColor(Color.WHITE);
        mTotalTimeTextView.setText(time(0));
        bottom.addView(mTotalTimeTextView);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        bottom.addView(mFullscreenButton, new LinearLayout.LayoutParams(dp(40), dp(40)));
        mBottomContainer = bottom;
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40), Gravity.BOTTOM));

        mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mBottomProgressBar.setMax(100);
        mBottomProgressBar.setVisibility(INVISIBLE);
        addView(mBottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(2), Gravity.BOTTOM));

        mStartButton = new ImageView(context);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        addView(mStartButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        mLoadingProgressBar = new ProgressBar(context);
        mLoadingProgressBar.setVisibility(INVISIBLE);
        addView(mLoadingProgressBar, new LayoutParams(dp(48), dp(48), Gravity.CENTER));

        mLockScreen = new ImageView(context);
        mLockScreen.setImageResource(android.R.drawable.ic_lock_lock);
        mLockScreen.setVisibility(GONE);
        addView(mLockScreen, new LayoutParams(dp(40), dp(40), Gravity.CENTER_VERTICAL | Gravity.START));

        mVideoView.setOnPreparedListener(mp -> {
            mTotalTimeTextView.setText(time(mVideoView.getDuration()));
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            }
            if (mSeekOnStart > 0) {
                mVideoView.seekTo(mSeekOnStart);
                mSeekOnStart = -1;
            }
        });
        mVideoView.setOnCompletionListener(mp -> {
            setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
            }
        });
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            }
            return true;
        });
        setOnClickListener(v -> {
            if (mIsTouchWiget && mCurrentState == CURRENT_STATE_PLAYING) {
                int state = mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
                setViewShowState(mTopContainer, state);
                setViewShowState(mBottomContainer, state);
                setViewShowState(mStartButton, state);
            }
        });
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    private static String time(long ms) {
        long s = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** Sets the URL to play; cacheWithPlay is kept, title shows in the top bar. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (url == null || (url.equals(mUrl) && mCurrentState != CURRENT_STATE_NORMAL)) {
            return false;
        }
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mTitleTextView.setText(title);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RelativeLayout getThumbImageViewLayout() {
        return mThumbImageViewLayout;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public boolean isInPlayingState() {
        return mCurrentState >= CURRENT_STATE_PREPAREING && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public int getCurrentPositionWhenPlaying() {
        return mVideoView.getCurrentPosition();
    }

    /** Starts playing from the beginning. */
    public void startPlayLogic() {
        if (mUrl == null) {
            return;
        }
        GSYVideoManager.setCurrent(this);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        mVideoView.setVideoURI(Uri.parse(mUrl));
        mVideoView.start();
        // This stub goes straight to the playing state, whereas the library first sets
        // CURRENT_STATE_PREPAREING and switches to playing only once the decoder reports that the
        // video is prepared, so here the loading indicator is never shown on start.
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    /** Play, pause or resume, by the state. */
    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            default:
                startPlayLogic();
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mVideoView.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            GSYVideoManager.setCurrent(this);
            mVideoView.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops playback and returns to the initial state. */
    public void release() {
        mVideoView.stopPlayback();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        removeCallbacks(progressTicker);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                post(progressTicker);
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
    }

    private void updateProgress() {
        int duration = mVideoView.getDuration();
        int position = mVideoView.getCurrentPosition();
        int percent = duration > 0 ? position * 100 / duration : 0;
        mProgressBar.setProgress(percent);
        mBottomProgressBar.setProgress(percent);
        mCurrentTimeTextView.setText(time(position));
        if (duration > 0) {
            mTotalTimeTextView.setText(time(duration));
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void updateStartImage() {
        mStartButton.setImageResource(mCurrentState == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    protected void changeUiToNormal() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        updateStartImage();
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        updateStartImage();
    }

    protected void changeUiToError() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        updateStartImage();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A new full-screen player over the activity's content, continuing this one's video; its back and full-screen buttons return. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The actionBar and statusBar arguments are ignored in this stub, whereas the library
        // hides the action bar and status bar when they are true.
        Activity activity = activityOf(context);
        if (activity == null) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        GSYBaseVideoPlayer full = newFullscreenPlayer(activity);
        full.mSmallPlayer = this;
        mFullPlayer = full;
        full.mLockLand = mLockLand;
        full.mIsTouchWiget = mIsTouchWiget;
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.setUp(mUrl, mCache, mTitle);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mLockLand) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        boolean wasPlaying = mCurrentState == CURRENT_STATE_PLAYING;
        int position = mVideoView.getCurrentPosition();
        onVideoPause();
        if (wasPlaying) {
            full.mSeekOnStart = position;
            full.startPlayLogic();
        }
        View.OnClickListener back = v -> full.quitFullscreen(activity);
        full.getBackButton().setOnClickListener(back);
        full.getFullscreenButton().setOnClickListener(back);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    protected abstract GSYBaseVideoPlayer newFullscreenPlayer(Context context);

    /** The full-screen player while there is one, else this one. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    /** Follows the activity's rotation: landscape opens the full-screen player, portrait closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils, boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mFullPlayer == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (mFullPlayer != null) {
            mFullPlayer.quitFullscreen(activity);
        }
    }

    private void quitFullscreen(Activity activity) {
        int position = mVideoView.getCurrentPosition();
        boolean wasPlaying = mCurrentState == CURRENT_STATE_PLAYING;
        release();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (mLockLand) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (mSmallPlayer != null) {
            mSmallPlayer.mFullPlayer = null;
            mSmallPlayer.mSeekOnStart = position;
            if (wasPlaying) {
                mSmallPlayer.startPlayLogic();
            }
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, mSmallPlayer);
            }
        }
    }
}
