// Stand-in for the Sogou speech SDK's SogoSpeech engine (cloud speech recognition, not here). It takes the
// engine's commands and reports their events to the registered listener: create -> asr.online.ready,
// start -> asr.online.working, recognize (audio packets; a negative id marks the last) is counted,
// stop -> (later, on the main thread) asr.online.last.result then asr.online.completed. No audio is recognized: the result text is the
// one set with setStubTranscript(...) or in the system property "sogou.asr.text", "" when none is set; a
// stop with no audio received reports the error "error.asr.online.preprocess" instead.
package com.sogou.sogouspeech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SogoSpeech {
    public static String sBaseUrl;
    private static volatile String stubTranscript;

    private final Handler main = new Handler(Looper.getMainLooper());
    private EventListener listener;
    private boolean created;
    private boolean working;
    private long samples;

    public SogoSpeech(Context context) {
    }

    /** The text every later recognition reports; null falls back to the system property. */
    public static void setStubTranscript(String text) {
        stubTranscript = text;
    }

    public void registerListener(EventListener listener) {
        this.listener = listener;
    }

    public synchronized void send(String event, String param, short[] data, int packageId, int flag) {
        switch (event) {
            case "asr.online.create":
                created = true;
                emit("asr.online.ready", null);
                break;
            case "asr.online.start":
                if (created && !working) {
                    working = true;
                    samples = 0;
                    emit("asr.online.working", null);
                }
                break;
            case "asr.online.recognize":
                if (working && data != null) {
                    if (samples == 0) {
                        emit("asr.online.speech.start", null);
                    }
                    samples += data.length;
                }
                break;
            case "asr.online.stop":
                if (working) {
                    working = false;
                    final long heard = samples;
                    // The answer comes back later, as from the service.
                    main.post(() -> {
                        if (heard == 0) {
                            if (listener != null) {
                                listener.onError("error.asr.online.preprocess", 3001, "no audio", null);
                            }
                        } else {
                            emit("asr.online.last.result", transcript());
                            emit("asr.online.completed", null);
                        }
                    });
                }
                break;
            case "asr.online.destroy":
                created = false;
                working = false;
                listener = null;
                break;
            default:
                break;
        }
    }

    private static String transcript() {
        String text = stubTranscript != null ? stubTranscript : System.getProperty("sogou.asr.text");
        return text == null ? "" : text;
    }

    private void emit(String name, String param) {
        if (listener != null) {
            listener.onEvent(name, param, null, 0, 0, null);
        }
    }
}
