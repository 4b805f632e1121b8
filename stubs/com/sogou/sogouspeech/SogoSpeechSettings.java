// Stand-in for the Sogou speech SDK's SogoSpeechSettings: the engine's properties, kept as given.
package com.sogou.sogouspeech;

import java.util.LinkedHashMap;
import java.util.Map;

public class SogoSpeechSettings {
    private static final SogoSpeechSettings INSTANCE = new SogoSpeechSettings();

    private final Map<String, Object> properties = new LinkedHashMap<>();
    public boolean needWakeup;
    public boolean enableVad = true;

    public static SogoSpeechSettings shareInstance() {
        return INSTANCE;
    }

    public synchronized void setProperty(String key, Object value) {
        properties.put(key, value);
        if ("wakeup.is.needed".equals(key) && value instanceof Boolean) {
            needWakeup = (Boolean) value;
        } else if ("asr.online.vad.enable".equals(key) && value instanceof Boolean) {
            enableVad = (Boolean) value;
        }
    }

    public synchronized Object getProperty(String key) {
        return properties.get(key);
    }

    public synchronized String paramToString() {
        return properties + " needWakeup=" + needWakeup + " enableVad=" + enableVad;
    }
}
