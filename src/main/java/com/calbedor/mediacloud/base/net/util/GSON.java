/*
 * Holds one Gson instance, built once when the enum constant INSTANCE loads, and shared through
 * get().
 */
package com.calbedor.mediacloud.base.net.util;

import com.google.gson.Gson;

public enum GSON {
    INSTANCE;
    Gson gson;

    GSON() {
        gson = new Gson();
    }

    public Gson get() {
        return gson;
    }
}
