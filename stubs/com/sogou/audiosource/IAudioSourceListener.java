// Stand-in for the Sogou speech SDK's IAudioSourceListener: begin, each chunk of samples (short[]) with its
// package number (from 1), and end.
package com.sogou.audiosource;

public interface IAudioSourceListener {
    void onBegin(IAudioSource source);

    void onNewData(IAudioSource source, Object data, long packageId, long sampleRate, int flag);

    void onEnd(IAudioSource source, int status, Exception e, long packages);
}
