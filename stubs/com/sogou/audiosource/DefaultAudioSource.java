// Stand-in for the Sogou speech SDK's DefaultAudioSource: run() records from the microphone through
// android.media.AudioRecord and hands each chunk of samples to the listeners until stop(); the last chunk
// carries flag 1. A recorder that can't start ends at once with status -1.
package com.sogou.audiosource;

import android.media.AudioRecord;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DefaultAudioSource implements IAudioSource {
    private static final int CHUNK = 1024;

    private final AudioRecordDataProviderFactory factory;
    private final List<IAudioSourceListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean stopped;

    public DefaultAudioSource(AudioRecordDataProviderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void addAudioSourceListener(IAudioSourceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeAudioSourceListener(IAudioSourceListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void stop() {
        stopped = true;
    }

    @Override
    public void run() {
        stopped = false;
        AudioRecord record = null;
        long packages = 0;
        try {
            record = factory.create();
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("AudioRecord not initialized");
            }
            record.startRecording();
            for (IAudioSourceListener l : listeners) {
                l.onBegin(this);
            }
            short[] buf = new short[CHUNK];
            int n = record.read(buf, 0, CHUNK);
            while (n > 0) {
                short[] chunk = new short[n];
                System.arraycopy(buf, 0, chunk, 0, n);
                int next = stopped ? 0 : record.read(buf, 0, CHUNK);
                packages++;
                for (IAudioSourceListener l : listeners) {
                    l.onNewData(this, chunk, packages, AudioRecordDataProviderFactory.SAMPLE_RATE, next > 0 ? 0 : 1);
                }
                n = next;
            }
            for (IAudioSourceListener l : listeners) {
                l.onEnd(this, 0, null, packages);
            }
        } catch (RuntimeException e) {
            for (IAudioSourceListener l : listeners) {
                l.onEnd(this, -1, e, packages);
            }
        } finally {
            if (record != null) {
                if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    record.stop();
                }
                record.release();
            }
        }
    }
}
