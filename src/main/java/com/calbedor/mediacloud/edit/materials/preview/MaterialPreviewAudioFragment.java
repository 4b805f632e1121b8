/*
 * Previews one audio file taken from the "videoPath" argument, using the MAudioPlayer from the
 * layout binding. observeLiveData sets up the player, hides its title, back and fullscreen
 * controls, and starts playback. It then replaces the thumbnail with an inflated layout whose logo
 * spins while the fragment lives; tapping that layout toggles playback. Lifecycle hooks forward
 * pause and resume to the player. onDestroyView releases every GSY player and cancels the
 * animator. The null checks in those hooks cover the case where observeLiveData has not assigned
 * videoPlayer yet.
 */
package com.calbedor.mediacloud.edit.materials.preview;

import android.animation.ObjectAnimator;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.MediaController;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MaterialFragmentPreviewAudioBinding;

public class MaterialPreviewAudioFragment extends DataBindingFragment<BaseViewModel, MaterialFragmentPreviewAudioBinding> {

    /**
     * 视频播放
     */
    private MAudioPlayer videoPlayer;
    private OrientationUtils orientationUtils;
    private String video_path;
    private int mPositionWhenPaused = -1;
    private MediaController mMediaController;
    private boolean isMP3PLAYING = true;
    private ObjectAnimator rotationAnimator;


    @Override
    protected Class getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // The arguments must carry "videoPath". The same string is passed to setUp as both the URL
        // and the title text, with caching during playback enabled.
        video_path = getArguments().getString("videoPath");
        mMediaController = new MediaController(getContext());
        videoPlayer = binding.sgvp;

        videoPlayer.setUp(video_path, true, video_path);

        //隐藏title和返回按键
        videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);

        //设置旋转
        orientationUtils = new OrientationUtils(getActivity(), videoPlayer);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        videoPlayer.getFullscreenButton().setVisibility(View.INVISIBLE);

        // The fullscreen button is hidden, but its listener still switches screen orientation. The
        // back arrow below reaches this listener through performClick.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        videoPlayer.startPlayLogic();

        View view = getLayoutInflater().inflate(R.layout.material_priview_back, null);
        // The inflated view becomes the cover layer that changeUiToPlayingShow keeps visible, so
        // the spinning logo shows throughout playback.
        videoPlayer.setThumbImageView(view);
        videoPlayer.getThumbImageViewLayout().setOnClickListener(v -> {
            videoPlayer.onClickStat();
        });
        // 开启旋转动画
        startRotationAnimtor(view.findViewById(R.id.iv_logo));
        // In landscape, the first back tap only rotates back to portrait through the fullscreen
        // button and returns early. Otherwise the player callbacks are cleared before the hosting
        // activity finishes.
        binding.pictureLeftBack.setOnClickListener(v -> {
            if (videoPlayer != null) {
                //先返回正常状态
                if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    videoPlayer.getFullscreenButton().performClick();
                    return;
                } else {
                    //释放所有
                    videoPlayer.setVideoAllCallBack(null);
                }
            }
            getActivity().finish();
        });
    }

    /**
     * 开启旋转动画
     */
    private void startRotationAnimtor(View ivLogo) {
        // Turns the logo a full 360 degrees every 10000 ms and restarts from 0 without end, so it
        // spins at 36 degrees per second. The animator is kept so onDestroyView can cancel it.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(ivLogo, "Rotation", 0f, 360f);
        rotation.setRepeatCount(ObjectAnimator.INFINITE);
        rotation.setDuration(10000);
        rotation.setRepeatMode(ObjectAnimator.RESTART);
        rotation.start();
        rotationAnimator = rotation;
    }

    @Override
    public void onPause() {
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Releases the shared GSY player first, so playback stops before the view and animator are
        // torn down.
        GSYVideoManager.releaseAllVideos();
        isMP3PLAYING = false;
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
            rotationAnimator = null;
        }

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroyView();

    }

    @Override
    public void onResume() {
        if (videoPlayer != null) {
            videoPlayer.onVideoResume();
        }
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.material_fragment_preview_audio;
    }
}
