/*
 * Routes audio through a Bluetooth SCO link between start and stop. start registers a receiver for
 * SCO state changes and asks for SCO. The receiver then turns SCO routing on only while the state
 * is connected. stop undoes all of this, and the started flag makes both calls safe to repeat.
 */
package com.evterio.yslive.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;

/**
 * While the push screen runs, routes the microphone to a connected Bluetooth headset (SCO) and
 * back when the headset goes away.
 */
public class BluetoothHeadsetUtils {

    private final Context context;
    private final AudioManager audioManager;
    private boolean started;

    private final BroadcastReceiver scoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // A missing state counts as an error, which turns routing off.
            int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_ERROR);
            if (audioManager != null) {
                audioManager.setBluetoothScoOn(state == AudioManager.SCO_AUDIO_STATE_CONNECTED);
            }
        }
    };

    public BluetoothHeadsetUtils(Context context) {
        // Keeps the application context so the registered receiver holds no activity.
        this.context = context.getApplicationContext();
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Starts Bluetooth SCO when the device offers it off-call. */
    public boolean start() {
        // Returns false when already started, so the receiver is never registered twice.
        if (started || audioManager == null || !audioManager.isBluetoothScoAvailableOffCall()) {
            return false;
        }
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        // The exported flag exists from API 33; here it keeps the receiver not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(scoReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(scoReceiver, filter);
        }
        // SCO connects asynchronously; routing turns on when the receiver hears the connected
        // state.
        audioManager.startBluetoothSco();
        started = true;
        return true;
    }

    public void stop() {
        if (!started) {
            return;
        }
        // Cleared first so a second stop returns early and does not unregister again.
        started = false;
        context.unregisterReceiver(scoReceiver);
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
    }
}
