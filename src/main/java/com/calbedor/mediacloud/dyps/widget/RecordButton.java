/*
 * Records a voice clip while the button is held down. A MediaRecorder writes AMR narrow-band audio
 * to a file named by the current millisecond, in the dyps_audio folder of the app cache.
 * onTouchEvent drives the cycle: a down event calls startRecording, and an up or cancel event
 * calls finishRecord. finishRecord stops and releases the recorder, then either deletes the file
 * or passes its path and whole seconds to the listener. The fields recorder, mFile and startTime
 * are the state that the start and finish halves share.
 */
package com.calbedor.mediacloud.dyps.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;

/**
 * Hold to record a voice review, release to finish it. A release outside the button, or a
 * recording shorter than a second, is dropped.
 */
public class RecordButton extends AppCompatButton {

    /**
     * In milliseconds: a 999 ms clip is deleted, while a 1000 ms clip is kept and reported as 1
     * second.
     */
    private static final long MIN_LENGTH = 1000;

    private OnFinishedRecordListener finishedListener;
    private MediaRecorder recorder;
    private String mFile;
    private long startTime;

    public RecordButton(Context context) {
        super(context);
        init();
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setText("按住 说话");
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        finishedListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action returns true, so the button keeps getting the gesture after the down event;
        // moves fall through to default and are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                return true;
            case MotionEvent.ACTION_UP:
                // Coordinates are relative to the view, so a lift counts as inside only within
                // 0..width and 0..height.
                boolean inside = event.getX() >= 0 && event.getX() <= getWidth()
                        && event.getY() >= 0 && event.getY() <= getHeight();
                finishRecord(inside);
                return true;
            case MotionEvent.ACTION_CANCEL:
                finishRecord(false);
                return true;
            default:
                return true;
        }
    }

    private void startRecording() {
        setText("松开 结束");
        File dir = new File(getContext().getCacheDir(), "dyps_audio");
        dir.mkdirs();
        mFile = new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath();
        // elapsedRealtime is used because it does not jump when the wall clock is changed, so the
        // measured length stays right.
        startTime = SystemClock.elapsedRealtime();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(mFile);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            stopRecording();
            new File(mFile).delete();
            mFile = null;
        }
    }

    private void stopRecording() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
    }

    private void finishRecord(boolean keep) {
        setText("按住 说话");
        stopRecording();
        // The length is measured after stopping; 2500 ms reaches the listener as time 2, because
        // length / 1000 truncates.
        long length = SystemClock.elapsedRealtime() - startTime;
        if (!keep || length < MIN_LENGTH || mFile == null) {
            if (mFile != null) new File(mFile).delete();
            return;
        }
        if (finishedListener != null) {
            finishedListener.onFinishedRecord(mFile, (int) (length / 1000));
        }
    }

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath, int time);
    }
}
