// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): plays one audio file or URL with
// android.media.MediaPlayer; prepared/playing/pausing and position are reported to the callbacks.
package com.tencent.qcloud.tim.uikit.component;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Drives one shared MediaPlayer: preparedWithThread releases any earlier player and prepares the
 * new source asynchronously, startPlayWithThread does nothing until that preparation has
 * succeeded, and a main-thread tick reports the position every 500 ms until playback pauses, stops
 * or completes.
 */
public class AudioPlayer {
    public interface Callback {
        void onCompletion(Boolean success);
    }

    public interface PlayCallback {
        void onChanged(MediaPlayer player);
    }

    public interface OnCurrentPositionListener {
        void onPositionChanged(int position);
    }

    private static final AudioPlayer INSTANCE = new AudioPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private boolean prepared;
    private PlayCallback playingCallback;
    private PlayCallback pausingCallback;
    private OnCurrentPositionListener positionListener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player != null && isPlaying()) {
                if (positionListener != null) {
                    positionListener.onPositionChanged(player.getCurrentPosition());
                }
                handler.postDelayed(this, 500);
            }
        }
    };

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public AudioPlayer setPlayingCallback(PlayCallback callback) {
        playingCallback = callback;
        return this;
    }

    public AudioPlayer setPausingCallback(PlayCallback callback) {
        pausingCallback = callback;
        return this;
    }

    public void setOnCurrentPositionListener(OnCurrentPositionListener listener) {
        positionListener = listener;
    }

    /** Prepares path in the background; callback gets true when it can be played. */
    public void preparedWithThread(String path, Callback callback) {
        stopPlay();
        player = new MediaPlayer();
        final MediaPlayer p = player;
        p.setOnPreparedListener(mp -> {
            prepared = true;
            if (callback != null) {
                callback.onCompletion(true);
            }
        });
        p.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            if (callback != null) {
                callback.onCompletion(false);
            }
            return true;
        });
        p.setOnCompletionListener(mp -> {
            handler.removeCallbacks(tick);
            if (pausingCallback != null) {
                pausingCallback.onChanged(mp);
            }
        });
        try {
            p.setDataSource(path);
            p.prepareAsync();
        } catch (Exception e) {
            prepared = false;
            if (callback != null) {
                callback.onCompletion(false);
            }
        }
    }

    public void startPlayWithThread() {
        if (player == null || !prepared) {
            return;
        }
        player.start();
        if (playingCallback != null) {
            playingCallback.onChanged(player);
        }
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void pausePlay() {
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
            handler.removeCallbacks(tick);
            if (pausingCallback != null) {
                pausingCallback.onChanged(player);
            }
        }
    }

    public void stopPlay() {
        handler.removeCallbacks(tick);
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                // Not started yet.
            }
            player.release();
            player = null;
        }
        prepared = false;
    }

    /** Length in milliseconds of the audio at path (read from its container); 0 when it can't be read. */
    public int getDuration(String path) {
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                retriever.setDataSource(path, new java.util.HashMap<>());
            } else {
                retriever.setDataSource(path);
            }
            String ms = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Integer.parseInt(ms);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // Already released.
            }
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }
}
