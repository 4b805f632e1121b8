/*
 * Runs one certificate request off the calling thread. It uses UDP when type is 0 and TCP when
 * type is 1 or 2; any other type does nothing. On success both paths send the XML request built by
 * LicensePacket, parse the reply and post message 0 to the given handler, which
 * PolicyMessageHandler maps to a policy check.
 */
package com.dravaria.emo;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.dravaria.IESException;
import com.dravaria.IntKeyCipher;
import com.dravaria.Logger;
import com.dravaria.util.ByteUtil;

/**
 * 更新证书的线程
 */
final class LicenseCheckThread extends Thread {

    // 策略回调函数句柄
    private Handler handler;

    /**
     * Counts timeout retries for this thread; connectServer retries only while this is below 3, so
     * one request makes at most four attempts.
     */
    private int retryCount = 0;
    /**
     * 证书请求类型
     */
    private byte type = 0;

    /**
     * 证书请求线程构造函数
     *
     * @param handler
     *            策略回调函数句柄
     * @param type
     *            证书请求类型
     */
    LicenseCheckThread(Handler handler, byte type) {
        IntKeyCipher.init();
        this.type = type;
        this.handler = handler;
    }

    /**
     * 线程启动
     */
    public final void run() {
        // UDP方式请求证书
        if (type == 0) {
            String serverIp = PolicyConfig.getEmoIp();
            // The cast keeps the low 16 bits: a configured port of 40000 becomes -25536 and is
            // then rejected by connectServer's port <= 0 check.
            short serverPort = (short) PolicyConfig.getPort();
            this.connectServer(serverIp.trim(), serverPort);
        }
        // TCP方式请求证书
        else if ((type == 2) || (type == 1)) {
            TcpLicenseClient tcpclient = null;
            try {
                tcpclient = new TcpLicenseClient();
                tcpclient.sendLicenseRequest(handler);
            } catch (Exception e) {
                Logger.saveExceptionToFile(e);
            } finally {
                try {
                    if (tcpclient != null) {
                    	// Closing in finally releases the TCP connection whether the request
                    	// succeeded or threw.
                    	tcpclient.close();
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 连接服务器
     *
     * @param serverIp
     *            服务器ip
     * @param port
     *            服务器端口号
     * @return 证书请求结果
     */
    private boolean connectServer(String serverIp, short port) {
        if ((TextUtils.isEmpty(serverIp)) || (port <= 0)) {
            Logger.writeLog("[EMO] Server ip or port is invaild."
                            + "Server ip is " + serverIp + " server port is "
                            + port);
            return false;
        }
        boolean isTrySendedLic = true;

        try {
        	String clientIp = ByteUtil.getLocalIp();
        	// 模拟器环境下使用0.0.0.0作为本机IP
			if ("google_sdk".equals(Build.PRODUCT)
					|| "sdk".equals(Build.PRODUCT)) {
				clientIp = "0.0.0.0";
			}
			
			UdpLicenseClient udpClient = new UdpLicenseClient(
					clientIp, (short) 0,
					false);
			udpClient.sendRequest(serverIp, port,
					10000, this.handler);
		} catch (IESException e) {
			// Error code 2 is what UdpLicenseClient raises on a receive timeout; the retry
			// recurses with the same server, and its result becomes this call's result.
			if ((e.getErrorCode() == 2)
					&& (this.retryCount < 3)) {
				this.retryCount++;
				isTrySendedLic = connectServer(serverIp, port);
			} else {
				Logger.saveExceptionToFile(e);
				isTrySendedLic = false;
			}
		} catch (Exception e2) {
			Logger.saveExceptionToFile(e2);
			isTrySendedLic = false;
		}
        return isTrySendedLic;
    }
}
