package com.dravaria.sslvpn;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Passes the service's tunnel states (see ISvpnDelegate) to the host's delegate on the main thread. */
final class MessageHandler extends Handler {

    private final SslVpnService service;

    MessageHandler(SslVpnService service) {
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        SslVpnOperate.getCurrentOperate().notifyDelegate(msg.what);
    }
}
