package com.dravaria.emo;

/** Hears the result of the licence/EMO policy check: code 0 passed; offline 1 means the VPN is taken down. */
public interface PolicyCheckResult {
    void emoCallback(int code, int offline);
}
