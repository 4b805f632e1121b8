/*
 * Serves two roles. Static accessors persist portal configuration and session state in a private
 * SharedPreferences file. Instance fields hold one portal packet header, with each field's byte
 * width noted beside it. init must run before any static accessor, since each one dereferences the
 * stored preferences. Every setter writes synchronously with commit, so callers, including the
 * heartbeat thread, wait for the write.
 */
package com.dravaria.portal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

public class PortalSettings {

	/**
	 * Null until init is called; afterwards it is shared by all threads.
	 */
	private static SharedPreferences prefs;

	//
	// Header's data.
	//
	public byte version; // 1 Byte
	/**
	 * With version above, the stated field sizes add up to 16 bytes.
	 */
	public byte headType; // 1 Byte
	public byte papOrChap; // 1 Byte
	public byte reserved; // 1 Byte
	public short serialNo; // 2 byte
	public short reqId; // 2 Byte
	public byte[] authenticator; // 4 Byte
	public short userPort; // 2 Byte
	public byte errCode; // 1 Byte
	public byte attrNum; // 1 Byte

	/**
	 * MODE_PRIVATE keeps the preferences file private to the calling app.
	 */
	public static void init(Context context) {
		PortalSettings.prefs = context.getSharedPreferences("ies_portal_config",
				Context.MODE_PRIVATE);
	}
	
	static void setPortalIp(String portalIp) {
		prefs.edit().putString("portal_ip", portalIp).commit();
	}

	static String getPortalIp() {
		return prefs.getString("portal_ip", "");
	}

	static void setPortalPort(int portalPort) {
		prefs.edit().putInt("portal_port", portalPort).commit();
	}

	/**
	 * Defaults of 50100 and 50200 apply until values are stored.
	 */
	static int getPortalPort() {
		return prefs.getInt("portal_port", 50100);
	}

	static int getPortalTransferPort() {
		return prefs.getInt("portal_transfer_port", 50200);
	}

	static void setHandshakeInterval(int interval) {
		prefs.edit().putInt("handshake_interval", interval).commit();
	}

	/**
	 * A value of 0 disables heartbeating: HeartbeatThread exits with error 2012, and PortalOperate
	 * skips restarting the background session.
	 */
	static int getHandshakeInterval() {
		return prefs.getInt("handshake_interval", 0);
	}

	static void setHandshakeTimeout(int timeout) {
		// Getter and setter must use this exact key; changing it in one place would lose stored
		// timeouts.
		prefs.edit().putInt("handshake_tiem_out", timeout).commit();
	}

	/**
	 * With the default 0, the first heartbeat tick already counts as timed out, because elapsed
	 * seconds are always at least 0, once an interval and user ID are set.
	 */
	static int getHandshakeTimeout() {
		return prefs.getInt("handshake_tiem_out", 0);
	}

	static void setLastHeartbeatSentTime(long time) {
		// Values are SystemClock.elapsedRealtime milliseconds, comparable only with readings from
		// that clock.
		prefs.edit().putLong("last_Heartbeat_Sent_Time_stamp", time).commit();
	}

	static long getLastHeartbeatSentTime() {
		return prefs.getLong("last_Heartbeat_Sent_Time_stamp", 0L);
	}

	static void setUserDevPort(String userDevPort) {
		prefs.edit().putString("user_dev_port", userDevPort).commit();
	}

	static String getUserDevPort() {
		return prefs.getString("user_dev_port", "");
	}

	static void setUserId(long userId) {
		prefs.edit().putLong("user_id", userId).commit();
	}

	/**
	 * A value of 0 is treated as not online: HeartbeatThread stops on it, and PortalOperate's
	 * constructor skips the restart.
	 */
	public static long getUserId() {
		return prefs.getLong("user_id", 0L);
	}

	static void setAuthTime(long authTime) {
		prefs.edit().putLong("auth_time", authTime).commit();
	}

	static long getAuthTime() {
		return prefs.getLong("auth_time", 0L);
	}
	
	static String getShareKey() {
		return prefs.getString("share_key", "hello");
	}

	/**
	 * Stored as an int and cast back, so a short round-trips unchanged; for example, -1 is stored
	 * as -1 and read back as -1.
	 */
	static void setSerialNo(short serialNo) {
		prefs.edit().putInt("serial_no", serialNo).commit();
	}

	static short getSerialNo() {
		return (short) prefs.getInt("serial_no", 0);
	}
	
	static void setEncryptFlag(boolean encryptFlag) {
		prefs.edit().putBoolean("encrypt_flag", encryptFlag).commit();
	}
	
	static boolean getEncryptFlag() {
		return prefs.getBoolean("encrypt_flag", false);
	}
	
	
	static void setEadAgentIp(String eadAgentIp) {
		prefs.edit().putString("ead_agent_ip", eadAgentIp).commit();
	}
	
	static void setEadAgentPort(int eadAgentPort) {
		prefs.edit().putInt("ead_agent_port", eadAgentPort).commit();
	}
	
	static void setLoginTimeout(int loginTimeout) {
		prefs.edit().putInt("login_timeout", loginTimeout).commit();
	}
	
	/**
	 * Defaults to 8000 until setLoginTimeout stores another value.
	 */
	static int getLoginTimeout() {
		return prefs.getInt("login_timeout", 8000);
	}


	/**
	 * Wall-clock milliseconds, kept alongside the elapsedRealtime value that recordPortalLoginTime
	 * stores, which does not move when the device clock is changed.
	 */
	static void recordPortalLoginRealTime() {
		prefs.edit().putLong("portal_login_real_time",System.currentTimeMillis()).commit();
	}


	static void recordPortalLoginTime() {
		prefs.edit().putLong("portal_login_time",SystemClock.elapsedRealtime()).commit();
	}

	/**
	 * Version 2, every other field 0, and a newly allocated zeroed 4-byte authenticator.
	 */
	public void resetHeader() {

		this.version = 2;
		this.headType = -0;
		this.papOrChap = 0;
		this.reserved = 0;
		this.serialNo = 0;
		this.reqId = 0;
		this.authenticator = new byte[4];
		this.userPort = 0;
		this.errCode = 0;
		this.attrNum = 0;
	}

	public PortalSettings() {
		resetHeader();
	}

	public PortalSettings(byte type) {
		resetHeader();
		this.headType = type;
		this.errCode = 0;
	}

	/**
	 * Copies each field, but the authenticator array is shared with the source, so changing its
	 * bytes through either object affects both.
	 */
	public PortalSettings(PortalSettings source) {
		resetHeader();
		this.version = source.version;
		this.headType = source.headType;
		this.papOrChap = source.papOrChap;
		this.reserved = source.reserved;
		this.serialNo = source.serialNo;
		this.reqId = source.reqId;
		this.authenticator = source.authenticator;
		this.userPort = source.userPort;
		this.errCode = source.errCode;
		this.attrNum = source.attrNum;
	}

	/**
	 * Leaves out the authenticator bytes.
	 */
	@Override
	public String toString() {

		String strInfo;
		String strVersion = "Version: " + this.version + "  ";
		String strHeadType = "HeadType: " + this.headType + "  ";
		String strPapOrChap = "PapOrChap " + this.papOrChap + "  ";
		String strRsvd = "Rsvd: " + this.reserved + "  ";
		String strSerioNo = "SerioNo: " + this.serialNo + "  ";
		String strRreqId = "ReqId: " + this.reqId + "  ";
		String strUserPort = "UserPort: " + this.userPort + "  ";
		String strErrCode = "ErrCode: " + this.errCode + "  ";
		String strAttrNum = "AttrNum: " + this.attrNum + "\n";

		strInfo = "Header:\n" + strVersion + strHeadType + strPapOrChap
				+ strRsvd + strSerioNo + strRreqId + "UserIP:   " + strUserPort
				+ strErrCode + strAttrNum;

		return strInfo;
	}

	/**
	 * Returns the constant name for a listed attribute type, or null for any other value. For
	 * example, 33 gives ATTR_RELAY_MESSAGE, while 57 and 64 through 78 give null.
	 */
	public static String attributeName(int attr) {

		String name = null;

		switch (attr) {
		case 33: {
			name = "ATTR_RELAY_MESSAGE";
			break;
		}
		case 54: {
			name = "EX_ATTR_OS_TYPE";
			break;
		}
		case 55: {
			name = "EX_ATTR_ENCRYPT_FLAG";
			break;
		}
		case 56: {
			name = "EX_ATTR_ENCRYPT_ENABLE";
			break;
		}
		case 58: {
			name = "EX_ATTR_BAS_IP";
			break;
		}
		case 59: {
			name = "EX_ATTR_SHARE_KEY";
			break;
		}
		case 60: {
			name = "EX_ATTR_SERVER_TYPE_ID";
			break;
		}
		case 61: {
			name = "EX_ATTR_SERVER_TYPE_DESC";
			break;
		}
		case 62: {
			name = "EX_ATTR_EAD_AGENT_IP";
			break;
		}

		case 63: {
			name = "EX_ATTR_EAD_AGENT_PORT";
			break;
		}
		case 79: {
			name = "EX_ATTR_USERIP_ADDRESS";
			break;
		}

		case 80: {
			name = "EX_HEAD_VERSION";
			break;
		}
		case 81: {
			name = "EX_HEAD_PKT_TYPE";
			break;
		}
		case 82: {
			name = "EX_HEAD_CHAP_PAP";
			break;
		}
		case 83: {
			name = "EX_HEAD_RESERVED";
			break;
		}
		case 84: {
			name = "EX_HEAD_SERIAL_NO";
			break;
		}
		case 85: {
			name = "EX_HEAD_REQ_ID0";
			break;
		}
		case 86: {
			name = "EX_HEAD_REQ_ID1";
			break;
		}
		case 87: {
			name = "EX_HEAD_USER_IP";
			break;
		}
		case 88: {
			name = "EX_HEAD_USER_PORT";
			break;
		}
		case 89: {
			name = "EX_HEAD_ERR_CODE";
			break;
		}
		case 90: {
			name = "EX_HEAD_ATTR_NUM";
			break;
		}
		case 91: {
			name = "EX_HEAD_AUTHENTICATOR";
			break;
		}
		case 92: {
			name = "EX_ATTR_NOTIFY_MESSAGE_ZH";
			break;
		}
		case 93: {
			name = "EX_ATTR_NOTIFY_MESSAGE_EN";
			break;
		}
		case 94: {
			name = "EX_ATTR_PORTAL_URL";
			break;
		}
		case 95: {
			name = "EX_ATTR_USER_SELF_SERVICE_URL";
			break;
		}
		case 96: {
			name = "EX_ATTR_HEARTBEAT_TYPE";
			break;
		}
		case 97: {
			name = "EX_ATTR_PORTAL_SERVER_ADDR";
			break;
		}
		case 98: {
			name = "EX_ATTR_PORTAL_SERVER_PORT";
			break;
		}
		case 99: {
			name = "EX_ATTR_DEVICE_IP2FLAG";
			break;
		}
		case 100: {
			name = "EX_ATTR_USER_ID";
			break;
		}
		case 101: {
			name = "EX_ATTR_USER_NAME";
			break;
		}
		case 102: {
			name = "EX_ATTR_USER_PASSWORD";
			break;
		}
		case 103: {
			name = "EX_ATTR_PRIVATE_IP_ADDRESS";
			break;
		}
		case 104: {
			name = "EX_ATTR_PUBLIC_IP_ADDRESS";
			break;
		}
		case 105: {
			name = "EX_ATTR_NAT_TYPE";
			break;
		}
		case 106: {
			name = "EX_ATTR_PROTOCAL_TYPE";
			break;
		}
		case 107: {
			name = "EX_ATTR_LOGIN_LANGUAGE";
			break;
		}
		case 108: {
			name = "EX_ATTR_NEED_NAME";
			break;
		}
		case 109: {
			name = "EX_ATTR_HANDSHAKE_DELAY";
			break;
		}
		case 110: {
			name = "EX_ATTR_LOGIN_FRONTPAGE";
			break;
		}
		case 111: {
			name = "EX_ATTR_BEAT_STATUS";
			break;
		}
		case 112: {
			name = "EX_ATTR_PORTAL_VERSION";
			break;
		}
		case 113: {
			name = "EX_ATTR_START_TIME";
			break;
		}
		case 114: {
			name = "EX_ATTR_USER_PORT_NO";
			break;
		}
		case 115: {
			name = "EX_ATTR_FAILURE_REASON";
			break;
		}
		case 116: {
			name = "EX_ATTR_LOGIN_TIMEOUT";
			break;
		}
		case 117: {
			name = "EX_ATTR_LOGOUT_TIMEOUT";
			break;
		}
		case 118: {
			name = "EX_ATTR_FRESH_USER";
			break;
		}
		case 119: {
			name = "EX_ATTR_HANDSHAKE_OVERTIME";
			break;
		}
		case 120: {
			name = "EX_ATTR_IP_CONFIG";
			break;
		}
		case 121: {
			name = "EX_ATTR_USER_MAC";
			break;
		}
		case 122: {
			name = "EX_ATTR_TIME_STAMP";
			break;
		}
		case 123: {
			name = "EX_ATTR_DHCP_DELAY";
			break;
		}
		case 124: {
			name = "EX_ATTR_DHCP_TIMES";
			break;
		}
		case 125: {
			name = "EX_ATTR_USER_STATUS";
			break;
		}
		case 126: {
			name = "EX_ATTR_OLD_PRIVATE_IP";
			break;
		}
		case 127: {
			name = "EX_ATTR_OLD_PUBLIC_IP";
			break;
		}
		}
		return name;
	}

}
