/*
 * Keeps the policy settings as static fields shared across the package and fills them lazily from
 * the locally stored policy file. Most getters call PolicyPacket.loadLocalPolicy while the loaded
 * flag is still 0, so the first read can refill the fields from that file before returning.
 * getUsername and getDefaultPort skip that step. Setters only assign, and markLoaded sets the flag
 * so that later reads return the cached values.
 */
package com.dravaria.emo;

public final class PolicyConfig {

	/**
	 * 0 until a policy has been parsed. While it is 0, each guarded getter tries the local file
	 * again, so a missing or unreadable file is reread on every call.
	 */
	private static int loaded = 0;
	/**
	 * Called after a policy XML has been parsed, so later getters return the cached fields instead
	 * of reading the file again.
	 */
	static void markLoaded(int value) {
		loaded = 1;
	}
	
	private static String username = "";
	static String getUsername() {
		return username;
	}
	public static void setUsername(String name) {
		username = name;
	}

	/**
	 * Empty until setEmoServerInfo or a loaded policy sets it. PolicyOperate.login treats an empty
	 * value as no server configured.
	 */
	private static String emoIp = "";
	
	public static String getEmoIp() {
		
		if(loaded == 0)
			PolicyPacket.loadLocalPolicy();
			
		return emoIp;
	}
	public static void setEmoIp(String ip) {
		emoIp = ip;
	}
	
	private static int defaultPort = 9058;
	static int getDefaultPort() {
		return defaultPort;
	}
	public static void setDefaultPort(int port) {
		defaultPort = port;
	}
	
	/**
	 * Starts equal to defaultPort. setEmoServerInfo overwrites it only with positive values.
	 */
	private static int port = 9058;
	public static int getPort() {
		
		if (loaded == 0)
			PolicyPacket.loadLocalPolicy();
		
		
		return port;
	}
	public static void setPort(int port) {
		PolicyConfig.port = port;
	}
	
	private static int textCopy = 0;
	public static int getTextCopy() {
		
		if (loaded == 0)
			PolicyPacket.loadLocalPolicy();
		
		return textCopy;
	}
	static void setTextCopy(int tCopy) {
		textCopy = tCopy;
	}
	
	private static int screenShot = 0;
	public static int getScreenShot() {
		
		if (loaded == 0)
			PolicyPacket.loadLocalPolicy();
		
		return screenShot;
	}
	static void setScreenShot(int sScreen) {
		screenShot = sScreen;
	}
	
	private static int isUseRootConf = 0;
	static int getUseRootConf() {
		
		if (loaded == 0)
			PolicyPacket.loadLocalPolicy();
		
		return isUseRootConf;
	}
	static void setUseRootConf(int isURootConf) {
		isUseRootConf = isURootConf;
	}
	
	private static int checkAppProof = 0;
	static int getCheckAppProof() {
		
		if (loaded == 0)
			PolicyPacket.loadLocalPolicy();
		
		return checkAppProof;
	}
	static void setCheckAppProof(int checkAProof) {
		checkAppProof = checkAProof;
	}
	
	private static String certKey = "";
	static String getCertKey() {
		
		if (loaded == 0)
			PolicyPacket.loadLocalPolicy();
		
		return certKey;
	}
	static void setCertKey(String ckeyStr) {
		certKey = ckeyStr;
	}
	
	private static String boxKeyChain = "";
	public static String getBoxKeyChain() {
		
		if (loaded == 0)
			PolicyPacket.loadLocalPolicy();
		
		return boxKeyChain;
	}
	static void setBoxKeyChain(String bKeyChain) {
		boxKeyChain = bKeyChain;
	}
	
	private static String ouName = "";
	public static String getOuName() {
		
		if (loaded == 0)
			PolicyPacket.loadLocalPolicy();
		
		return ouName;
	}
	static void setOuName(String oName) {
		ouName = oName;
	}
	
	private static String currentIndex = "";
	public static String getCurrentIndex() {
		
		if (loaded == 0)
			PolicyPacket.loadLocalPolicy();
		
		return currentIndex;
	}
	static void setCurrentIndex(String cIndex) {
		currentIndex = cIndex;
	}
	
	/**
	 * Starts at 2, so PolicyOperate.login stops early unless setEmoServerInfo sets it to 1 or the
	 * loaded policy changes it.
	 */
	private static int assembleEmo = 2;//0关闭emo 1是打开EMO 2是说明EMO版本需要升级
	static int getAssembleEmo() {
		
		if (loaded == 0)
			PolicyPacket.loadLocalPolicy();
		
		return assembleEmo;
	}
	public static void setAssembleEmo(int asEmo) {
		assembleEmo = asEmo;
	}
}
