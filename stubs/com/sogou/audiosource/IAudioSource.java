// Stand-in for the Sogou speech SDK's IAudioSource.
package com.sogou.audiosource;

public interface IAudioSource extends Runnable {
    void addAudioSourceListener(IAudioSourceListener listener);

    void removeAudioSourceListener(IAudioSourceListener listener);

    void stop();
}
