/*
 * Validates credentials and the portal IP, and performs login, logout and online checks through
 * short-lived PortalSession objects. A single BackgroundPortalSession runs the heartbeat and
 * receive threads, which report to an OperateMessageHandler. Login records login times and
 * restarts that background session only when a nonzero handshake interval is stored; logout and
 * checkOnline stop it first. Settings and the user ID come from PortalSettings, so its init must
 * have run.
 */
package com.dravaria.portal;

import android.os.Handler;
import android.text.TextUtils;

import com.dravaria.IESException;
import com.dravaria.IESSDK;
import com.dravaria.Logger;
import com.dravaria.portal.listener.PortalAbnormalLogoutListener;

import java.util.regex.Pattern;

/**
 * Process-wide entry point for portal login, logout and online checks. Holds the one
 * BackgroundPortalSession that runs the heartbeat and receive threads.
 */
public class PortalOperate {

	private Handler handler;
	PortalAbnormalLogoutListener abnormalLogoutListener;
	BackgroundPortalSession session;

	private static PortalOperate instance = null;

	/**
	 * Creates the instance on first call; constructing it may immediately restart the background
	 * threads.
	 */
	public static PortalOperate getCurrentOperate() {
		if (instance == null) {
			instance = new PortalOperate();
		}

		return instance;
	}

	private PortalOperate() {
		handler = null;
		abnormalLogoutListener = null;
		handler = new OperateMessageHandler(this);
		session = new BackgroundPortalSession(handler);
		try {
			// Restarts the threads when a nonzero user ID and interval are already stored; any
			// exception here is swallowed so construction still completes.
			if ((PortalSettings.getUserId() != 0L)
					&& (PortalSettings.getHandshakeInterval() != 0)) {
				restartSession();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Stop comes before start so the previous socket and threads are released before new ones
	 * replace them.
	 */
	private void restartSession() {
		if (session != null) {
			session.stop();
			session.start();
		}
	}

	public String getRefreshIp() throws IESException {

		ensureSdkInit();

		PortalSession session = new PortalSession(PortalSession.getLocalIp(),
				(short) 0);
		return session.getTransferIp();
	}

	public PortalServiceInfo getServiceInfo(String localIp) throws IESException {

		ensureSdkInit();

		if (TextUtils.isEmpty(localIp))
			throw new IESException(7);

		PortalSession session = new PortalSession(PortalSession.getLocalIp(),
				(short) 0);
		if (!Pattern
				.matches(
						"((?:(?:25[0-5]|2[0-4]\\d|[01]?\\d?\\d)\\.){3}(?:25[0-5]|2[0-4]\\d|[01]?\\d?\\d))",
						localIp))
			throw new IESException(2015);
		else {

			Logger.writeLog("Ip is valid");
			Logger.writeLog("start to parceling portalServiceInfo");
			return session.getServiceInfo(localIp);
		}
	}

	public void portalLogin(String ip, String userId, String passwd,
			String veriCode, String param, boolean flag)
			throws IESException {

		ensureSdkInit();

		validateUsername(userId);
		validatePassword(passwd);

		Logger.writeLog("username and password is valid");

		if (TextUtils.isEmpty(ip)) {
			throw new IESException(7);
		}
		if (!Pattern
				.matches(
						"((?:(?:25[0-5]|2[0-4]\\d|[01]?\\d?\\d)\\.){3}(?:25[0-5]|2[0-4]\\d|[01]?\\d?\\d))",
						ip)) {
			throw new IESException(2015);
		}
		PortalSettings.setPortalIp(ip);

		Logger.writeLog("potal ip set up");
		// The password and verification code are packed into one string: code length, code, then
		// password. For example, code "ab" and password "pw" become the chars 2, 'a', 'b', 'p',
		// 'w'.
		if (!TextUtils.isEmpty(veriCode)) {

			// Prefix the password with the verification code length and the code itself
			int len = passwd.length();
			int len2 = veriCode.length();
			char[] chars = new char[len + len2 + 1];
			chars[0] = (char) len2;
			System.arraycopy(veriCode.toCharArray(), 0, chars, 1, len2);
			System.arraycopy(passwd.toCharArray(), 0, chars, len2 + 1, len);
			passwd = new String(chars);
		}

		PortalSession session = null;
		try {
			session = new PortalSession(PortalSession.getLocalIp(), (short) 0);

			if (!Pattern
					.matches(
							"((?:(?:25[0-5]|2[0-4]\\d|[01]?\\d?\\d)\\.){3}(?:25[0-5]|2[0-4]\\d|[01]?\\d?\\d))",
							ip)) {
				throw new IESException(2015);
			}
			session.login(userId, passwd, param, flag,
					!TextUtils.isEmpty(veriCode));

			Logger.writeLog("portal login request OK");

			PortalSettings.recordPortalLoginRealTime();
			PortalSettings.recordPortalLoginTime();
			// Only a nonzero stored interval restarts the background threads; with 0, no heartbeat
			// runs after login.
			if (PortalSettings.getHandshakeInterval() != 0) {
				restartSession();
			}

			Logger.writeLog("starting portal heartbeat");

		} catch (IESException e) {
			// On error 2003 it sends a terminate, pauses 2 seconds, then calls loginWithRetry.
			// That path neither records login times nor restarts the background session. Every
			// other error is rethrown.
			if (e.getErrorCode() == 2003) {
				session.sendTerminate(null, 0);
				try {
					Thread.sleep(2000L);
				} catch (Exception e1) {
				}
				session.loginWithRetry(userId, passwd, param, flag,
						!TextUtils.isEmpty(veriCode));
			} else {
				throw e;
			}
		}

	}

	/**
	 * Same validation and code packing as portalLogin, but the session is built with an extra true
	 * flag, and error 2003 ends the call silently with no retry.
	 */
	public void portalNosenseLogin(String ip, String userId, String passwd,
			String veriCode, String param, boolean flag)
			throws IESException {

		ensureSdkInit();

		validateUsername(userId);
		validatePassword(passwd);

		Logger.writeLog("username and password is valid");

		if (TextUtils.isEmpty(ip)) {
			throw new IESException(7);
		}
		if (!Pattern
				.matches(
						"((?:(?:25[0-5]|2[0-4]\\d|[01]?\\d?\\d)\\.){3}(?:25[0-5]|2[0-4]\\d|[01]?\\d?\\d))",
						ip)) {
			throw new IESException(2015);
		}
		PortalSettings.setPortalIp(ip);

		Logger.writeLog("potal ip set up");
		if (!TextUtils.isEmpty(veriCode)) {

			// Prefix the password with the verification code length and the code itself
			int len = passwd.length();
			int len2 = veriCode.length();
			char[] chars = new char[len + len2 + 1];
			chars[0] = (char) len2;
			System.arraycopy(veriCode.toCharArray(), 0, chars, 1, len2);
			System.arraycopy(passwd.toCharArray(), 0, chars, len2 + 1, len);
			passwd = new String(chars);
		}

		try {
			PortalSession session = new PortalSession(
					PortalSession.getLocalIp(), (short) 0, true);

			if (!Pattern
					.matches(
							"((?:(?:25[0-5]|2[0-4]\\d|[01]?\\d?\\d)\\.){3}(?:25[0-5]|2[0-4]\\d|[01]?\\d?\\d))",
							ip)) {
				throw new IESException(2015);
			}
			session.login(userId, passwd, param, flag,
					!TextUtils.isEmpty(veriCode));

			Logger.writeLog("portal login request OK");

			PortalSettings.recordPortalLoginRealTime();
			PortalSettings.recordPortalLoginTime();
			if (PortalSettings.getHandshakeInterval() != 0) {
				restartSession();
			}

			Logger.writeLog("starting portal heartbeat");

		} catch (IESException e) {
			if (e.getErrorCode() == 2003) {
				return;
			} else {
				throw e;
			}
		}

	}

	/**
	 * Sends a terminate from a fresh session. The heartbeat and receive threads held by this
	 * instance are stopped first; the next login starts them again.
	 */
	public void portalLogout() throws IESException {

		ensureSdkInit();

		if (this.session != null) {
			this.session.stop();
		}

		PortalSession session = new PortalSession(PortalSession.getLocalIp(),
				(short) 0);
		session.sendTerminate(null, 0);
		Logger.writeLog("portal logout successfully");
	}

	/**
	 * Each call starts a new, untracked thread.
	 */
	static void startLogoutThread() {
		LogoutThread logoutThread = new LogoutThread();
		logoutThread.start();
	}

	private static void validateUsername(String username) throws IESException {
		if (username == null) {
			username = "";
		} else {
			username = username.trim();
		}

		if ("".equals(username)) {
			throw new IESException(5);
		}

		if ((username.indexOf('@') != -1)
				&& ((username.indexOf('@') != username.lastIndexOf('@')) || (username
						.startsWith("@")))) {
			throw new IESException(2001);
		}

		String domain = "";
		if (username.indexOf('@') != -1) {
			String namePart = username.substring(0, username.indexOf('@')).trim();
			domain = username.substring(username.indexOf('@') + 1,
					username.length()).trim();
			username = namePart;
		}

		if ((!Pattern
				.matches(
						"[^\\x23\\x2B\\x2F\\x3F\\x25\\x26\\x3D\\x2A\\x27\\x40\\x5C\\x22\\x5B\\x5D\\x28\\x29\\x3C\\x3E\\x60\\x09]+",
						username))
				|| (username.indexOf("  ") != -1)
				|| ((domain != null) && (domain.length() > 0) && (!Pattern.matches(
						"[\\w\\-\\_\\.]+", domain)))) {
			throw new IESException(2001);
		}
	}

	private static void validatePassword(String password) throws IESException {
		// Empty or whitespace-only passwords give error 6.
		if (Pattern.matches("[\\s]*", password))
			throw new IESException(6);
	}

	/**
	 * Returns false without network use unless a portal IP and a positive port are stored; the
	 * default port alone satisfies the port check. Otherwise it stops the background threads,
	 * connects a fresh session on the wildcard address, sends one heartbeat and reads the reply.
	 * Error 2016 causes one resend, 2017 one more read, and anything else propagates. No SDK-init
	 * check is made, and the threads are not restarted here.
	 */
	public boolean checkOnline() throws IESException {

		boolean bReSendHandShake = false;

		if ((!TextUtils.isEmpty(PortalSettings.getPortalIp()))
				&& (PortalSettings.getPortalPort() > 0)) {
			PortalSession session = new PortalSession("0.0.0.0", (short) 0);

			if (this.session != null) {
				this.session.stop();
			}

			if (!session.connect()) {
				Logger.saveDetailInfo("create connect failed. localHost=0.0.0.0 localPort=0");

				return false;
			}

			boolean onLineState = false;
			if (session.sendHeartbeat()) {
				try {
					onLineState = session.receiveHandshake();
				} catch (IESException e) {

					 Logger.saveDetailInfo("e.getErrorCode "+e.getErrorCode());

					if (2016 == e.getErrorCode())
						bReSendHandShake = true;
					else if (2017 == e.getErrorCode()) {
						onLineState = session.receiveHandshake();
					} else
						throw e;
				}
			}
			Logger.saveDetailInfo("reSendHandShake "+bReSendHandShake);
			if (bReSendHandShake){
				try {
					if (session.sendHeartbeat())
						onLineState = session.receiveHandshake();
				} catch (IESException e) {
					if (2017 == e.getErrorCode())
						onLineState = session.receiveHandshake();
					else
						throw e;
				}
			}
			return onLineState;
		}

		return false;
	}

	public void setAbnormalLogoutListener(PortalAbnormalLogoutListener listener) {
		abnormalLogoutListener = listener;
	}

	private static void ensureSdkInit() throws IESException {
		if (!IESSDK.isIesInit())
			throw new IESException(51);
	}
}
