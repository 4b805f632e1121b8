/*
 * Drives the client side of the policy check. login stops for one named package, for a recognised
 * emulator, and for a disabled or unconfigured setup; otherwise it starts a LicenseCheckThread
 * that posts to a PolicyMessageHandler bound to this instance. checkPolicy compares the app's
 * signing-key hash with the policy's certKey and tests for root. handleCheckResult passes each
 * outcome to the registered listener and closes the VPN tunnel when a failure comes with offline
 * 1. Unless a stored policy already supplies them, setEmoServerInfo must run before login so that
 * assembleEmo is 1 and the server address is set.
 */
package com.dravaria.emo;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dravaria.IESException;
import com.dravaria.IESSDK;
import com.dravaria.Logger;
import com.dravaria.sslvpn.SslVpnOperate;
import com.dravaria.util.ByteUtil;

public class PolicyOperate
{

	private PolicyCheckResult checkResultListener = null;

	private Handler handler;

	private static PolicyOperate instance;

	/**
	 * Creates the shared instance on the first call and returns the same object afterwards, so the
	 * listener and handler stored on it persist between calls.
	 */
	public static PolicyOperate getCurrentOperate()
	{
		return (instance == null) ? (instance = new PolicyOperate()) : instance;
	}

	static native String getEncrptContent(String param);

	static native String getEncrptContentByKey(String param);

	static native String getDecrptContentByKey(String param);

	/**
	 * code 0 means success and offline 1 requests disconnection. For example, the root failure (2,
	 * 1) notifies the listener and then closes the tunnel, while (0, 0) only notifies the
	 * listener.
	 */
	final void handleCheckResult(int code, int offline)
	{
		if (this.checkResultListener != null)
		{
			this.checkResultListener.emoCallback(code, offline);
		}

		if ((code != 0) && (offline == 1))
		{
			Logger.writeLog("emo check failure, offline vpn.");
			SslVpnOperate.getCurrentOperate().closeSvpnTunel(IESSDK.getContext());
		}
	}

	public void login(Context context)
	{
		String emoApk = context.getPackageName();

		Logger.writeLog("[EMOLogin] current apk name is " + emoApk);

		// This one package only has its signing-key hash logged. It returns before any policy
		// check or license thread starts.
		if ("com.inode".equals(emoApk))
		{
			// md5 hex value of the signing certificate's public key
			String currentApkHexMd5 = PolicyPacket.getAppSignatureMd5(context);

			Logger.writeLog("[EMOLogin] current apk md5 is " + currentApkHexMd5);

			if ("6f2f1673006684a7bce35393c1c5d5b6".equalsIgnoreCase(currentApkHexMd5))
			{
				Logger.writeLog("[EMOLogin] current apk is iNode.");
			}

			return;
		}

		// An emulator is recognised only when both the product name matches and the IMEI is a
		// fixed 13-character prefix plus a suffix that parses to 0–99. A match ends login without
		// contacting the server.
		boolean simulator = false;

		if (android.os.Build.PRODUCT.equals("vbox86p"))
		{
			Logger.writeLog("[Developer] Build.PRODUCT:" + android.os.Build.PRODUCT);
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = tm.getDeviceId();
			Logger.writeLog("[Developer] IMEI is:" + imei);

			if (imei != null && imei.length() == 15 && imei.substring(0, 13).equals("f7e56423b2a1d"))
			{
				int instance = Integer.valueOf(imei.substring(13));
				if (instance >= 0 && instance < 100)
				{
					simulator = true;
				}
			}
		}

		if (simulator)
		{
			Logger.writeLog("[EMOLogin] current environment is virtual machine.");
			return;
		}

		// An upgrade state of 2 is checked first, then a state of 0 or an empty address. Each
		// getter may load the local policy file first.
		if (2 == PolicyConfig.getAssembleEmo())
		{
			Logger.writeLog("[EMOLogin] EIA need update, so vpn offline.");
			return;
		}
		if ((0 == PolicyConfig.getAssembleEmo()) || (TextUtils.isEmpty(PolicyConfig.getEmoIp())))
		{
			Logger.writeLog("[EMOLogin] no emo.");
			return;
		}

		// The handler is created before the thread starts so that the thread has a target for its
		// results. The transport flag is 1 (TCP) when the VPN service is alive and 0 (UDP)
		// otherwise.
		handler = new PolicyMessageHandler(this);
		try
		{
			if (SslVpnOperate.getCurrentOperate().isSvpnServiceAlive(context))
			{
				Logger.writeLog("[EMOLogin] emo login is tcp.");

				new LicenseCheckThread(handler, (byte) 1).start();
			}
			else
			{
				Logger.writeLog("[EMOLogin] emo login is udp.");

				new LicenseCheckThread(handler, (byte) 0).start();
			}
		}
		catch (Exception e)
		{
			Logger.saveExceptionToFile(e);
		}
	}

	/**
	 * Only a non-empty address or a positive port overwrites the stored value, but assembleEmo
	 * becomes 1 in every case. For example, ("", 0) keeps the old address and port yet still
	 * enables login.
	 */
	public void setEmoServerInfo(String emo, int port)
	{
		if (!TextUtils.isEmpty(emo))
		{
			PolicyConfig.setEmoIp(emo);
		}

		Logger.writeLog("[EMO] Set Emo Server is " + emo);

		if (port > 0)
		{
			PolicyConfig.setPort(port);
		}

		Logger.writeLog("[EMO] Set Emo port " + port);

		PolicyConfig.setAssembleEmo(1);
	}

	/**
	 * Same rules as the two-argument form, and a non-empty username is also stored.
	 */
	public void setEmoServerInfo(String ip, int port, String username)
	{
		if (!TextUtils.isEmpty(ip))
		{
			PolicyConfig.setEmoIp(ip);
		}

		Logger.writeLog("[EMO] Set Emo Server is " + ip);

		if (port > 0)
		{
			PolicyConfig.setPort(port);
		}

		Logger.writeLog("[EMO] Set Emo port " + port);

		if (!TextUtils.isEmpty(username))
		{
			PolicyConfig.setUsername(username);
		}

		Logger.writeLog("[EMO] Set Emo username " + username);

		PolicyConfig.setAssembleEmo(1);

	}

	/**
	 * A null listener leaves the current one in place and returns false. Any other listener
	 * replaces the current one.
	 */
	public boolean setPolicyCheckResultListener(PolicyCheckResult listener)
	{
		if (listener == null)
		{
			return false;
		}

		this.checkResultListener = listener;

		return true;
	}

	/**
	 * Tries three sources in order: a fixed id on emulator product names, the telephony device id
	 * if it is not blank, then the build serial. If the serial is empty or "unknown", an id
	 * generated through ByteUtil is used instead.
	 */
	public static String getDeviceId() throws IESException
	{
		if (("google_sdk".equals(android.os.Build.PRODUCT)) || ("sdk".equals(android.os.Build.PRODUCT)))
		{
			return "2345445k5j5uiy5";
		}

		Context context = IESSDK.getContext();
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String deviceId = tm.getDeviceId();

		if (deviceId != null && !"".equals(deviceId.trim()))
		{
			return deviceId;
		}
		else
		{
			if ("".equals(Build.SERIAL) || "unknown".equalsIgnoreCase(Build.SERIAL))
			{
				return ByteUtil.formatDeviceId(ByteUtil.generateDeviceSeed());
			}
			else
			{
				return android.os.Build.SERIAL;
			}
		}

	}

	// Runs the app signature and root checks required by the policy and reports the result
	static void checkPolicy(PolicyOperate operate)
	{
		// A null or empty hash on either side counts as a mismatch and reports code 1. The method
		// returns before the root check runs.
		if (PolicyConfig.getCheckAppProof() == 1)
		{
			Logger.writeLog("[EMO] start check app proof !");
			String certKey = PolicyConfig.getCertKey();
			String pubKey = PolicyPacket.getAppSignatureMd5(IESSDK.getContext());
			if (TextUtils.isEmpty(certKey) || TextUtils.isEmpty(pubKey) || !certKey.equals(pubKey))
			{
				Logger.writeLog("[EMO] check anticrack failed. because certKey is null or pubKey is null or certKey and pubKey is not equal! , certKey =  "
						+ certKey + " ,pubkey = " + pubKey);
				operate.handleCheckResult(1, 1);
				return;
			}
		}

		// Success (0, 0) is reported only from this branch. With the root check off, a passing
		// signature check reports nothing to the listener.
		if (PolicyConfig.getUseRootConf() == 1)
		{
			if (PolicyPacket.isDeviceRooted())
			{
				Logger.writeLog("[EMO] emo check antiroot failed !");
				operate.handleCheckResult(2, 1);
				return;
			}

			Logger.writeLog("[EMO] emo check antiroot success !");
			operate.handleCheckResult(0, 0);
		}
	}
}
