/*
 * Shows an audio manuscript and plays its first related audio file. loadDetail requests the
 * document; onDetailLoad then inflates the audio stub, renders the HTML description, shows the
 * duration and prepares the shared AudioPlayer singleton with the first VIDEOREL URL. Play, pause
 * and progress reach the UI through callbacks registered on that singleton, which drive the
 * play-icon animation through ViewAnimStart. Because the player is shared, onPause pauses it, and
 * onDestroy stops it and swaps its callbacks for empty ones.
 */
package com.calbedor.mediacloud.edit.sign.detail;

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

public class ManuscriptSignDetailVoiceActivity extends ManuscriptSignDetailActivity<ManuscriptSignDetailActivityViewModel> {
	/** 声音ll */
	View ll_audio;
	/**播放图片*/
	ImageView imgPlay;

	@Override
	protected void loadDetail(String id) {
		super.loadDetail(id);
		String channelId = "";
		if (getIntent() != null) {
			channelId = getIntent().getStringExtra("ChnlDocId");
		}
		viewModel.getAudioDoc(channelId, id);
	}

	@Override
	public EditDetail onDetailLoad(EditDetail editDetail) {
		setDetailTitle(editDetail.getTITLE());
		setDetailFontCount(editDetail.getDOCWORDSCOUNT());
		//音频
		setDetailAudioContent(editDetail);
		return editDetail;
	}

	@Override
	protected Class<ManuscriptSignDetailActivityViewModel> getViewModelClass() {
		return ManuscriptSignDetailActivityViewModel.class;
	}

	/**
	 * 设置音频详情
	 * @param editDetail
	 */
	private void setDetailAudioContent(EditDetail editDetail) {
		// Once the stub has been inflated, findViewById no longer finds it, so a later call reuses
		// the ll_audio inflated earlier.
		ViewStub viewStub = findViewById(R.id.vs_audio);
		if (viewStub != null) {
		    ll_audio = viewStub.inflate();
		}
		// Without an inflated layout there is nothing to fill, so the method returns before
		// touching any child view.
		if (ll_audio == null) return;
		RichEditor wv_audio = ll_audio.findViewById(R.id.wv_audio);
		initWebView(wv_audio);
		wv_audio.setHtml(UrlReplaceUtil.replaceIP2Domain(editDetail.getHTMLCONTENT()));
		// richEditor and onWebViewLayoutListener belong to the parent activity; removing the
		// listener before adding it keeps a repeated call from registering it twice.
		richEditor = wv_audio;
		richEditor.getViewTreeObserver().removeOnGlobalLayoutListener(onWebViewLayoutListener);
		richEditor.getViewTreeObserver().addOnGlobalLayoutListener(onWebViewLayoutListener);
		//音频时长
		TextView tv_duration = ll_audio.findViewById(R.id.tv_duration);
		// Only the first related media entry is used; the duration text keeps its layout default
		// when the list is null or empty.
		if (editDetail.getVIDEOREL()!=null&&editDetail.getVIDEOREL().size()>0) {
			// A DURATION that is not an integer string of milliseconds is shown as 0.
			int duration;
			try {
				duration = Integer.parseInt(editDetail.getVIDEOREL().get(0).getDURATION());
			} catch (NumberFormatException e) {
				duration = 0;
			}
			tv_duration.setText("音频时长："+ TimeFormatUtil.convertMillis(duration));
		}

		imgPlay = findViewById(R.id.voice_play_anim);
		RelativeLayout ll_audio_link = ll_audio.findViewById(R.id.ll_audio_link);
		// Handed to preparedWithThread below; it shows the play indicator when it reports true and
		// hides it otherwise.
		AudioPlayer.Callback callback = aBoolean -> imgPlay.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
		// The player is prepared only when the first entry has a URL; the playing and pausing
		// callbacks start and stop the icon animation.
		if (editDetail.getVIDEOREL() != null && editDetail.getVIDEOREL().size() > 0
				&& editDetail.getVIDEOREL().get(0).getURL() != null) {
			AudioPlayer.getInstance()
					.setPlayingCallback(aBoolean -> ViewAnimStart(true,imgPlay))
					.setPausingCallback(b -> ViewAnimStart(false,imgPlay))
					.preparedWithThread(editDetail.getVIDEOREL().get(0).getURL(), callback);
		}
		TextView tv_current_duration = ll_audio.findViewById(R.id.tv_current_duration);
		// The text is set through runOnUiThread because views must be changed on the main thread;
		// it reads "/ " followed by the formatted current position.
		AudioPlayer.getInstance().setOnCurrentPositionListener(currentTime -> runOnUiThread(() -> {
            String length = "/ ";
            length += TimeFormatUtil.convertMillis(currentTime);
            tv_current_duration.setText(length);
        }));

		// A tap toggles playback. Nothing happens when VIDEOREL is null, empty or starts with
		// null; otherwise a playing player is paused and the icon stopped, and an idle one is
		// started with the animation running.
		ll_audio_link.setOnClickListener(v -> {
			if (editDetail != null && editDetail.getVIDEOREL() != null) {
				if (editDetail.getVIDEOREL().isEmpty() || editDetail.getVIDEOREL().get(0) == null) return;
				if (AudioPlayer.getInstance().isPlaying()) {
					AudioPlayer.getInstance().pausePlay();
					ViewAnimStart(false,imgPlay);
				} else {
					ViewAnimStart(true,imgPlay);
					AudioPlayer.getInstance().startPlayWithThread();
				}
			}
		});
	}

	/**
	 * 控制语音条动画
	 * @param bool         true 播放动画，false 停止动画并恢复icon
	 * @param mVoiceAnim   ImageView
	 */
	private void ViewAnimStart(boolean bool, ImageView mVoiceAnim) {
		// Acts only when the ImageView already holds a drawable. Starting swaps in
		// play_voice_message and starts it as an AnimationDrawable; stopping acts only on a
		// current AnimationDrawable, stops it and restores the static audio icon.
		if (mVoiceAnim != null && mVoiceAnim.getDrawable() != null) {
			if (bool) {
				mVoiceAnim.setImageResource(R.drawable.play_voice_message);
				AnimationDrawable animation = (AnimationDrawable) mVoiceAnim.getDrawable();
				if (animation != null) {
					animation.start();
				}
			} else {
				if (mVoiceAnim.getDrawable() instanceof AnimationDrawable) {
					AnimationDrawable animation = (AnimationDrawable) mVoiceAnim.getDrawable();
					if (animation != null) {
						animation.stop();
					}
					mVoiceAnim.setImageResource(R.drawable.edit_ic_detail_content_audio);
				}
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The player is shared, so leaving the screen pauses playback and resets the icon.
		AudioPlayer.getInstance().pausePlay();
		ViewAnimStart(false,imgPlay);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AudioPlayer.getInstance().stopPlay();
		// The no-op callbacks leave the shared player holding no lambdas that reference this
		// activity's views.
		AudioPlayer.getInstance().setPlayingCallback(b -> { }).setPausingCallback(b -> { });
		AudioPlayer.getInstance().setOnCurrentPositionListener(currentTime -> { });
	}
}
