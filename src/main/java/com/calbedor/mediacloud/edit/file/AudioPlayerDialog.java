/*
 * Plays one audio path, looping, in a centred dialog with play/pause, stop and quit controls and a
 * seek bar. The caller's Handler drives the timing: it creates the player 30 ms after the views
 * are bound, and it runs mRunnable every 200 ms to copy the player's position and duration into
 * the labels and the seek bar. The constructor calls init, which shows the dialog at once.
 * Dismissing stops the polling and releases the player shortly after. With a null handler, the
 * player is never created and nothing updates.
 */
package com.calbedor.mediacloud.edit.file;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.luck.picture.lib.tools.DateUtils;
import com.calbedor.mediacloud.R;

public class AudioPlayerDialog extends Dialog {
	
	public TextView mTvPictureTitle, mTvMusicStatus, mTvMusicTime, mTvMusicTotal, mTvPlayPause,
			mTvStop, mTvQuit, mTvPicturePreview, mTvPictureImgNum,
			mTvPictureOk, mTvPictureRight, mTvEmpty;
	protected SeekBar musicSeekBar;
	/**
	 * The mRunnable posted in init runs before the player exists, because the player is created 30
	 * ms later. It finds the player null and does not repost, so this flag lets the first
	 * playAudio call restart the polling loop exactly once.
	 */
	protected boolean isPlayAudio = false;
	protected MediaPlayer mediaPlayer;
	protected Handler mHandler;
	private String mPath;
	private Context mContext;
	
	public AudioPlayerDialog(Context context, String path, Handler handler) {
		super(context, R.style.Picture_Theme_Dialog);
		setContentView(R.layout.picture_audio_dialog);
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.CENTER;
		window.setAttributes(lp);
		mPath = path;
		mHandler = handler;
		mContext = context;
		init();
	}
	
	/**
	 * Reposts itself every 200 ms only while mediaPlayer is non-null, so the loop ends by itself
	 * after releasePlayer. An exception skips the repost, which also ends the loop.
	 */
	public Runnable mRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				if (mediaPlayer != null) {
					mTvMusicTime.setText(DateUtils.formatDurationTime(mediaPlayer.getCurrentPosition()));
					musicSeekBar.setProgress(mediaPlayer.getCurrentPosition());
					musicSeekBar.setMax(mediaPlayer.getDuration());
					mTvMusicTotal.setText(DateUtils.formatDurationTime(mediaPlayer.getDuration()));
					if (mHandler != null) {
						mHandler.postDelayed(mRunnable, 200);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	
	private void init() {
		if (getWindow() != null) {
			getWindow().setWindowAnimations(R.style.Picture_Theme_Dialog_AudioStyle);
		}
		mTvMusicStatus = (TextView) findViewById(R.id.tv_musicStatus);
		mTvMusicTime = (TextView) findViewById(R.id.tv_musicTime);
		musicSeekBar = (SeekBar) findViewById(R.id.musicSeekBar);
		mTvMusicTotal = (TextView) findViewById(R.id.tv_musicTotal);
		mTvPlayPause = (TextView) findViewById(R.id.tv_PlayPause);
		mTvStop = (TextView) findViewById(R.id.tv_Stop);
		mTvQuit = (TextView) findViewById(R.id.tv_Quit);
		if (mHandler != null) {
			// Because of this delay, mediaPlayer is still null when the constructor returns.
			mHandler.postDelayed(() -> initPlayer(mPath), 30);
		}
		mTvPlayPause.setOnClickListener(new AudioOnClick(mPath));
		mTvStop.setOnClickListener(new AudioOnClick(mPath));
		mTvQuit.setOnClickListener(new AudioOnClick(mPath));
		musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if (fromUser) {
					mediaPlayer.seekTo(progress);
				}
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		// Dismissing calls dismiss again only if the dialog is still showing, and the try block
		// catches any exception from that call.
		setOnDismissListener(dialog -> {
			if (mHandler != null) {
				mHandler.removeCallbacks(mRunnable);
			}
			// The player is released shortly after polling is removed, on the thread that dismisses
			// the dialog.
			new Handler().postDelayed(() -> {
				releasePlayer();
			}, 30);
			try {
				if (isShowing()) {
					dismiss();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		});
		if (mHandler != null) {
			mHandler.post(mRunnable);
		}
		// Showing the dialog here means that constructing the dialog displays it.
		show();
	}
	
	private void initPlayer(String path) {
		mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(path);
			// prepare is synchronous, so it blocks the handler's thread until the source is ready.
			// A failure in setDataSource or prepare releases the player and dismisses the dialog.
			mediaPlayer.prepare();
			mediaPlayer.setLooping(true);
			playAudio();
		} catch (Exception e) {
			e.printStackTrace();
			releasePlayer();
			dismiss();
		}
	}
	
	private void releasePlayer() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
	
	private void playAudio() {
		if (mediaPlayer != null) {
			musicSeekBar.setProgress(mediaPlayer.getCurrentPosition());
			musicSeekBar.setMax(mediaPlayer.getDuration());
		}
		
		// Both branches swap the button and status texts and then call playOrPause. Whether the
		// player actually starts or pauses is decided there by isPlaying, not by the label read
		// here.
		if (mTvPlayPause.getText().toString().equals(mContext.getString(R.string.picture_play_audio))) {
			mTvPlayPause.setText(mContext.getString(R.string.picture_pause_audio));
			mTvMusicStatus.setText(mContext.getString(R.string.picture_play_audio));
			playOrPause();
		} else {
			mTvPlayPause.setText(mContext.getString(R.string.picture_play_audio));
			mTvMusicStatus.setText(mContext.getString(R.string.picture_pause_audio));
			playOrPause();
		}
		if (!isPlayAudio) {
			if (mHandler != null) {
				mHandler.post(mRunnable);
			}
			isPlayAudio = true;
		}
	}
	
	
	/**
	 * Resets the player, prepares the same path again and rewinds it to zero, so a later play
	 * starts from the beginning. The player stays paused afterwards, and errors are only printed.
	 */
	public void stop(String path) {
		if (mediaPlayer != null) {
			try {
				mediaPlayer.stop();
				mediaPlayer.reset();
				mediaPlayer.setDataSource(path);
				mediaPlayer.prepare();
				mediaPlayer.seekTo(0);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	
	public void playOrPause() {
		try {
			if (mediaPlayer != null) {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.pause();
				} else {
					mediaPlayer.start();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * All three buttons share this listener type with the same path. onClick dispatches on the
	 * clicked view's id.
	 */
	public class AudioOnClick implements View.OnClickListener {
		private String path;
		
		public AudioOnClick(String path) {
			this.path = path;
		}
		
		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.tv_PlayPause) {
				playAudio();
			}
			if (id == R.id.tv_Stop) {
				mTvMusicStatus.setText(mContext.getString(R.string.picture_stop_audio));
				mTvPlayPause.setText(mContext.getString(R.string.picture_play_audio));
				stop(path);
			}
			// Quit schedules stop 30 ms later, dismisses the dialog (the dismiss listener also
			// removes polling and releases the player) and removes pending polling. When the
			// handler is null, it does nothing.
			if (id == R.id.tv_Quit) {
				if (mHandler != null) {
					mHandler.postDelayed(() -> stop(path), 30);
					try {
						if (isShowing()) {
							dismiss();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					mHandler.removeCallbacks(mRunnable);
				}
			}
		}
	}
	
}
