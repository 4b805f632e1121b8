/*
 * Plays the file named by the "videoPath" argument in a GSY video player, with the title, back and
 * full-screen buttons hidden. The layout's own back button either triggers a full-screen click or
 * finishes the activity. For paths ending in "mp3", a layout replaces the player's thumbnail one
 * second after playback starts. onPause and onResume pause and resume the player; onDestroyView
 * cancels the delayed task and releases the player and the orientation listener.
 */
package com.calbedor.mediacloud.edit.materials.preview;

import android.os.Handler;
import android.view.View;
import android.widget.MediaController;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MaterialFragmentPreviewVideoBinding;

public class MaterialPreviewVideoFragment extends DataBindingFragment<BaseViewModel, MaterialFragmentPreviewVideoBinding> {

    private StandardGSYVideoPlayer videoPlayer;
    //设置返回键,全屏逻辑
    private OrientationUtils orientationUtils;
    private MediaController mMediaController;
    private String video_path;
    private int mPositionWhenPaused = -1;
    private boolean isMP3PLAYING=true;
    private final Handler mHandler = new Handler();

    @Override
    protected Class getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // The key is the one MaterialPreviewTabAdapter's play button puts in the bundle.
        video_path = getArguments().getString("videoPath");
        mMediaController = new MediaController(getContext());

        videoPlayer = binding.sgvp;

        // The path serves as both the URL and the title; the title view is hidden just below.
        videoPlayer.setUp(video_path, true, video_path);
        videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
        orientationUtils = new OrientationUtils(getActivity(), videoPlayer);
        videoPlayer.getFullscreenButton().setVisibility(View.INVISIBLE);


        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
            }
        });
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });



        videoPlayer.startPlayLogic();


        //判断当前播放文件是否为音频mp3

        if(video_path.toLowerCase().endsWith("mp3")){// if is audio  mp3
            // The task is posted through mHandler so onDestroyView can cancel it if the view dies
            // within the 1000 ms delay.
            mHandler.postDelayed(()->{
                View view=getLayoutInflater().inflate(R.layout.material_priview_back,null);
                videoPlayer.setThumbImageView(view);
                videoPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);
                videoPlayer.getThumbImageViewLayout().setOnClickListener(v->orientationUtils.resolveByClick());

            },1000);

        }

        binding.pictureLeftBack.setOnClickListener(view ->
        {


            if(videoPlayer !=null){
                // When the orientation helper reports screen type 0, the press becomes a
                // full-screen button click and the fragment stays open; otherwise video callbacks
                // are cleared and the activity finishes.
                if ( orientationUtils.getScreenType()==0) {
                   videoPlayer.getFullscreenButton().performClick();
                   return;
                } else {
                    videoPlayer.setVideoAllCallBack(null);
                }
            }
            getActivity().finish();

        });





    }

    @Override
    public void onPause() {
        // The null check covers lifecycle calls that arrive before observeLiveData has assigned
        // the player.
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Removes the pending mp3 task so it cannot inflate into a view that is gone.
        mHandler.removeCallbacksAndMessages(null);
        // Releases every player held by GSYVideoManager, not just this fragment's.
        GSYVideoManager.releaseAllVideos();
        isMP3PLAYING = false;
        if (orientationUtils != null)
            orientationUtils.releaseListener();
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
        return R.layout.material_fragment_preview_video;
    }
}
