/*
 * Shows an audio manuscript: its HTML body in a rich editor, its duration and a play button driven
 * by the shared AudioPlayer singleton. Loading follows the base detail flow. Once the detail
 * arrives, the audio section is inflated from a ViewStub, the first VIDEOREL entry is prepared for
 * playback, and the play-icon animation follows the player's playing and pausing callbacks.
 * onPause pauses playback. onDestroy stops it and replaces the singleton's callbacks with no-ops.
 */
package com.calbedor.mediacloud.edit.detail;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.library.util.UrlReplaceUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.entity.EditDetail;

import jp.wasabeef.richeditor.RichEditor;

/**
 * 音频稿查看详情
 */
public class EditDetailAudioActivity extends EditBaseDetailActivity<EditDetailVoiceViewModel> {

    protected EditDetail detail;

    ImageView imgPlay;

    @Override
    protected void loadDetail(String languageName) {
        if (getIntent() != null) {
            String id = getIntent().getStringExtra("ChnlDocId");
            // chnlDocId is inherited, so a missing intent extra keeps the value it already held
            // instead of clearing it.
            chnlDocId = id == null ? chnlDocId : id;
        }
        viewModel.loadAudioDetail(chnlDocId, languageName);
    }

    @Override
    protected EditDetail getDetail() {
        return detail;
    }

    @Override
    protected Class<EditDetailVoiceViewModel> getViewModelClass() {
        return EditDetailVoiceViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        viewModel.getDetail().observe(this, detail -> {
            this.detail = detail;
            setDetailTitle(detail.getTITLE());
            setDetailFontCount(this.detail.getDOCWORDSCOUNT());
            setDetailAudioContent(this.detail);
        });
        viewModel.getRelated().observe(this, t -> setDetailInfo(getDetailInfo(this.detail), getRelatedInfo()));
        viewModel.getFlowInfo().observe(this, this::setFlowInfo);
        viewModel.getRightItems().observe(this, this::setBottomRightItems);
        viewModel.getRightMenuItems().observe(this, this::setMenuRightItems);
    }

    /**
     * This is the inflated audio section. It is kept because the ViewStub can only be inflated
     * once and can no longer be found after that.
     */
    View ll_audio;

    /**
     * 设置音频稿内容
     */
    private void setDetailAudioContent(EditDetail detail) {
        // On the first detail the stub inflates. On later calls findViewById returns null and the
        // section inflated before is reused.
        ViewStub stub = findViewById(R.id.vs_audio);
        if (stub != null) {
            ll_audio = stub.inflate();
        }

        if (ll_audio != null) {
            RichEditor editor = ll_audio.findViewById(R.id.wv_audio);
            initWebView(editor);
            editor.setHtml(UrlReplaceUtil.replaceIP2Domain(detail.getHTMLCONTENT()));
            richEditor = editor;
            // The base class's global layout listener is detached from this editor right after it
            // is set up.
            richEditor.getViewTreeObserver().removeOnGlobalLayoutListener(onWebViewLayoutListener);

            TextView tv_duration = ll_audio.findViewById(R.id.tv_duration);
            if(detail.getVIDEOREL() != null && detail.getVIDEOREL().size() > 0){
                // DURATION is parsed as whole milliseconds; a null or non-numeric value shows 0.
                int duration;
                try {
                    duration = Integer.parseInt(detail.getVIDEOREL().get(0).getDURATION());
                } catch (NumberFormatException e) {
                    duration = 0;
                }
                // Example: a DURATION of "90000" is passed to convertMillis as 90000 milliseconds.
                tv_duration.setText("音频时长：" + TimeFormatUtil.convertMillis(duration));
            }
            RelativeLayout layout = ll_audio.findViewById(R.id.ll_audio_link);
            // The play icon is looked up on the whole activity, not inside ll_audio.
            imgPlay = findViewById(R.id.voice_play_anim);

            AudioPlayer.Callback callback = new AudioPlayer.Callback() {
                @Override
                public void onCompletion(Boolean isSuccess) {
                    // After preparation the icon is shown only if preparation succeeded, and
                    // hidden otherwise.
                    imgPlay.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
                }
            };

            // Playback is prepared only when the first related media entry has a URL. Without one,
            // the player is not prepared with a source on this page.
            if(detail.getVIDEOREL() != null && detail.getVIDEOREL().size() > 0
                    && detail.getVIDEOREL().get(0).getURL() != null){
                AudioPlayer.getInstance()
                        .setPlayingCallback(mediaPlayer -> {
                            ViewAnimStart(true, imgPlay);
                        })
                        .setPausingCallback(mediaPlayer -> {
                            ViewAnimStart(false, imgPlay);
                        })
                        .preparedWithThread(detail.getVIDEOREL().get(0).getURL(), callback);
            }

            TextView tv_current_duration = ll_audio.findViewById(R.id.tv_current_duration);
            AudioPlayer.getInstance().setOnCurrentPositionListener(new AudioPlayer.OnCurrentPositionListener() {
                @Override
                public void onPositionChanged(int i) {
                    // The position update is posted with runOnUiThread because the text view may
                    // only be changed on the main thread.
                    runOnUiThread(() -> tv_current_duration.setText("/ " + TimeFormatUtil.convertMillis(i)));
                }
            });

            // Tapping toggles between playing and paused, and starts or stops the icon animation
            // to match.
            layout.setOnClickListener(v -> {
                if(detail.getVIDEOREL() != null && detail.getVIDEOREL().size() > 0
                        && detail.getVIDEOREL().get(0) != null){
                    if(AudioPlayer.getInstance().isPlaying()){
                        AudioPlayer.getInstance().pausePlay();
                        ViewAnimStart(false, imgPlay);
                    }else{
                        ViewAnimStart(true, imgPlay);
                        AudioPlayer.getInstance().startPlayWithThread();
                    }
                }
            });
        }
    }

    /**
     * This does nothing if the view is null or has no drawable. To start, it swaps in the animated
     * resource and starts it. To stop, it only acts when the current drawable is an
     * AnimationDrawable, and then restores the static audio icon.
     */
    private void ViewAnimStart(boolean isStart, ImageView imageView) {
        if (imageView == null || imageView.getDrawable() == null) return;
        if (isStart) {
            imageView.setImageResource(R.drawable.play_voice_message);
            AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
            if (drawable != null) {
                drawable.start();
            }
        } else {
            if (imageView.getDrawable() instanceof AnimationDrawable) {
                AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
                if (drawable != null) {
                    drawable.stop();
                }
                imageView.setImageResource(R.drawable.edit_ic_detail_content_audio);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here keeps the shared player from sounding while the page is hidden, and resets
        // the icon.
        AudioPlayer.getInstance().pausePlay();
        ViewAnimStart(false, imgPlay);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlayer.getInstance().stopPlay();
        // The player is a singleton, so the callbacks that capture this activity are replaced with
        // empty ones. Otherwise they would keep the destroyed page alive.
        AudioPlayer.getInstance().setPlayingCallback(mediaPlayer -> { }).setPausingCallback(mediaPlayer -> { });
        AudioPlayer.getInstance().setOnCurrentPositionListener(i -> { });
    }
}
