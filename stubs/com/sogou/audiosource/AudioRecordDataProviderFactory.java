// Stand-in for the Sogou speech SDK's AudioRecordDataProviderFactory: makes the microphone recorder
// (android.media.AudioRecord, 16 kHz mono 16-bit).
package com.sogou.audiosource;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class AudioRecordDataProviderFactory {
    public static final int SAMPLE_RATE = 16000;

    public AudioRecordDataProviderFactory(Context context) {
    }

    AudioRecord create() {
        int min = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        return new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(min, 4096));
    }
}
