// Stand-in for the Sogou speech SDK's EventListener.
package com.sogou.sogouspeech;

public interface EventListener {
    void onEvent(String eventName, String param, byte[] data, int offset, int length, Object extra);

    void onError(String errorDomain, int errorCode, String errorMsg, Object extraData);
}
