/*
 * Carries the server's location interval; LocationService multiplies it by 1000 before use.
 */
package com.calbedor.mediacloud.mine;

public class LocationInterval {
    private int GPSUPDATATIME;

    public int getGPSUPDATATIME() {
        return GPSUPDATATIME;
    }

    public void setGPSUPDATATIME(int GPSUPDATATIME) {
        this.GPSUPDATATIME = GPSUPDATATIME;
    }
}
