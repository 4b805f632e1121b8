/*
 * Builds, serialises and parses policy packets: a 66-byte LicensePacket header followed by a body,
 * with the parsed policy kept in an encrypted file in the app cache. For outgoing text, setContent
 * compresses and then encrypts with ChecksumKeys.keys, and toBytes writes an MD5 of the header,
 * the body and checksumKey into header bytes 6–21. parse2 reads a reply's header by fixed offsets
 * and decodes the body through getText. It passes the XML to ConfigXmlHandler, then rebuilds XML
 * from PolicyConfig, encrypts it natively and writes the file that loadLocalPolicy reads later.
 * The other helpers hash the app's signing public key and look for an executable su binary.
 */
package com.dravaria.emo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Xml;

import com.dravaria.IESException;
import com.dravaria.IESSDK;
import com.dravaria.IntKeyCipher;
import com.dravaria.Logger;
import com.dravaria.util.ByteUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xmlpull.v1.XmlSerializer;

class PolicyPacket {

	private LicensePacket header;

	private byte[] content = new byte[0];

	/**
	 * Both flags are 1, so the constructor's setContent call compresses and encrypts the text.
	 * fragmentTotal is stored in packetType, and a non-zero packetType later makes toBytes append
	 * a trailer.
	 */
	public static PolicyPacket create(short frameIndex, String clientIp, short fragmentOrdinal, byte fragmentTotal,
			boolean isTcp, String content) {

		LicensePacket licensePacket = new LicensePacket(isTcp);
		licensePacket.packetNumber = 0x6003;
		licensePacket.packetType = fragmentTotal;
		licensePacket.setClientIp(clientIp, isTcp);
		licensePacket.clientPort = 0;
		licensePacket.encrypt = 1;
		licensePacket.compress = 1;

		return new PolicyPacket(licensePacket, content);
	}

	private PolicyPacket(LicensePacket header) {
		this.header = header;
	}

	private PolicyPacket(LicensePacket header, String content) {
		this.header = header;
		if (content != null)
			setContent(content.getBytes(), true);
	}

	/**
	 * The input is copied first, so later changes by the caller do not reach the packet. With the
	 * flag true, the body is compressed and then encrypted according to the header flags; parse2
	 * passes false because a received body is still encoded. contentLength is a char, so a body
	 * longer than 65535 bytes keeps only its low 16 bits.
	 */
	void setContent(byte[] content, boolean isCompressAndEncrpt) {
		if (content != null) {
			this.content = new byte[content.length];
			System.arraycopy(content, 0, this.content, 0, this.content.length);
			if (isCompressAndEncrpt) {
				if (this.header.compress != 0) {
					this.content = ByteUtil.compress(this.content);
				}
				if (this.header.encrypt != 0) {
					IntKeyCipher cipher = new IntKeyCipher();
					this.content = cipher.encrypt(this.content, ChecksumKeys.keys);
				}
			}
			this.header.contentLength = ((char) this.content.length);
		} else {
			this.header.contentLength = 0;
		}
	}

	public LicensePacket getHeader() {
		return header;
	}

	/**
	 * Undoes the encoding in reverse order: decrypt, then decompress, then decode as UTF-8 and
	 * trim. Returns null when contentLength is 0.
	 */
	public String getText() {
		String s = null;
		byte[] c = null;

		if (this.header.contentLength > 0) {
			c = new byte[this.header.contentLength];
			System.arraycopy(this.content, 0, c, 0, c.length);

			if (this.header.encrypt != 0) {
				IntKeyCipher cipher = new IntKeyCipher();
				c = cipher.decrypt(c, ChecksumKeys.keys);
			}
			if (this.header.compress != 0) {
				c = ByteUtil.decompress(c);
			}

			try {
				s = new String(c, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				Logger.writeLog("UnsupportedEncoding encode is UTF-8.");
			}

			s = s.trim();
		}
		return s;
	}

	/**
	 * Writes the 66 header bytes and then the body, and writeMd5Checksum overwrites offsets 6–21
	 * with the digest. A non-zero packetType adds CR, LF, 0, the trailer that
	 * TcpConnection.receive strips. For example, a 100-byte body gives 166 bytes, or 169 with the
	 * trailer.
	 */
	public byte[] toBytes() throws IESException {
		byte[] h = this.header.toBytes();
		byte[] lic = new byte[66 + this.content.length];
		System.arraycopy(h, 0, lic, 0, 66);
		System.arraycopy(this.content, 0, lic, 66, this.content.length);

		byte[] buf = writeMd5Checksum(lic, ChecksumKeys.checksumKey, ChecksumKeys.checksumKey.length);

		if (this.header.packetType != 0) {
			byte[] b = new byte[buf.length + 3];
			System.arraycopy(buf, 0, b, 0, buf.length);
			b[buf.length] = 13;
			b[(buf.length + 1)] = 10;
			b[(buf.length + 2)] = 0;
			buf = b;
		}
		return buf;
	}

	/**
	 * Hashes the packet followed by the first size bytes of cs, or the packet alone when cs is
	 * null, and copies the 16-byte digest into b at offset 6. The cs bytes are never part of the
	 * returned array. If MD5 fails, the failure is logged and b is returned unchanged.
	 */
	private static byte[] writeMd5Checksum(byte[] b, byte[] cs, int size) {
		byte[] bc;
		if (cs == null) {
			bc = b;
		} else {
			bc = new byte[b.length + size];
			System.arraycopy(b, 0, bc, 0, b.length);
			System.arraycopy(cs, 0, bc, b.length, size);
		}
		// 开始做md5 校验和
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			byte[] digest = md5.digest(bc);
			System.arraycopy(digest, 0, b, 6, digest.length);
		} catch (Exception e) {
			Logger.writeLog("md5 check error.");
		}
		return b;
	}

	@Override
	public String toString() {
		return this.header.toString() + "content:" + getText();
	}

	/**
	 * A marker at offset 0 equal to one of two fixed values selects a TCP or UDP header. The other
	 * fields are read at fixed offsets up to contentLength at 64. Failed checks are only logged,
	 * and any exception is saved to the log file before the method returns.
	 */
	public static void parse2(byte[] packet) {
		try {
			if ((packet == null) || (packet.length < 66)) {
				Logger.writeLog("packet length error.");
			}
			int k = ByteUtil.readInt(packet, 0);
			if ((1434571256 != k) && (1283576312 != k)) {
				Logger.writeLog("packet indentity error. indentity is " + k);
			}

			LicensePacket lp = null;

			int verify = ByteUtil.readInt(packet, 0);
			if (1434571256 == verify) {
				lp = new LicensePacket(true);
			} else if (1283576312 == verify) {
				lp = new LicensePacket(false);
			} else {
				Logger.writeLog("packet indentity error. indentity is " + verify);
			}

			lp.headerLength = ByteUtil.readShort(packet, 4);

			System.arraycopy(packet, 6, lp.authenticator, 0, 16);

			lp.packetType = packet[22];
			lp.serverId = packet[23];
			lp.encrypt = packet[24];
			lp.compress = packet[25];

			lp.fragmentTotal = packet[26];
			lp.fragmentOrdinal = packet[27];

			System.arraycopy(packet, 28, lp.clientIp, 0, 16);
			lp.clientPort = ByteUtil.readShort(packet, 44);

			System.arraycopy(packet, 46, lp.packetId, 0, 8);
			System.arraycopy(packet, 54, lp.sessionId, 0, 8);

			lp.packetNumber = ByteUtil.readShort(packet, 62);

			lp.contentLength = ByteUtil.readChar(packet, 64);

			// Assumes headerLength is 66: the body size comes from headerLength, but the copy
			// always starts at offset 66.
			byte[] c = new byte[packet.length - lp.headerLength];
			System.arraycopy(packet, 66, c, 0, c.length);

			PolicyPacket p = new PolicyPacket(lp);
			p.setContent(c, false);

			Logger.writeLog(p.getHeader().toString());

			if (p.getHeader().contentLength > 0) {
				String retText = p.getText();

				// The file is written from PolicyConfig's current values through buildPolicyXml,
				// not from retText directly.
				ConfigXmlHandler handler = new ConfigXmlHandler();
				SAXParserFactory factory = SAXParserFactory.newInstance();
				InputSource inputSource = new InputSource();
				inputSource.setCharacterStream(new StringReader(retText));
				SAXParser parser = factory.newSAXParser();
				parser.parse(inputSource, handler);
				String realXml = buildPolicyXml();
				String encrptXml = PolicyOperate.getEncrptContentByKey(realXml);
				writeLocalPolicyFile(encrptXml);
				// Set after the write so that later PolicyConfig getters return cached values
				// instead of reading the file.
				PolicyConfig.markLoaded(1);

			} else {
				Logger.writeLog("[EMO] login receive content is null.");
			}

		} catch (Exception e) {
			Logger.saveExceptionToFile(e);
			return;
		}
	}

	/**
	 * Hashes part of the first signing certificate's public-key text, so the result depends on the
	 * platform's toString format for that key. Returns null for a null context and "" if any step
	 * throws, for example when ",publicExponent=" is missing. checkPolicy treats both as a failed
	 * match.
	 */
	protected static String getAppSignatureMd5(Context context) {
		String md5 = "";
		try {
			if (context == null) {
				Logger.writeLog("[EMO] emo check getSignInfo context is null !");
				return null;
			}

			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
					PackageManager.GET_SIGNATURES);

			Signature[] signArray = packageInfo.signatures;

			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			X509Certificate cert = (X509Certificate) cf
					.generateCertificate(new ByteArrayInputStream(signArray[0].toByteArray()));

			String pubKey = cert.getPublicKey().toString();

			Logger.writeLog("[EMO] pubKey is " + pubKey);

			// the key text from offset 28 up to ",publicExponent=" is hashed
			int first = pubKey.indexOf(",publicExponent=");

			String md5BeforeHex = pubKey.substring(28, first);

			md5 = md5Hex(md5BeforeHex);
		} catch (Exception e) {
			Logger.saveExceptionToFile(e);
		}

		return md5;
	}

	/**
	 * Writes each digest byte as two lowercase hex digits, padding values below 0x10 with a 0:
	 * byte 0x0a gives "0a" and 0xff gives "ff". Sixteen bytes give the 32-character form compared
	 * in login and checkPolicy.
	 */
	private static String md5Hex(String md5BeforeHex) {

		byte[] hash = null;
		try {
			hash = MessageDigest.getInstance("MD5").digest(md5BeforeHex.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		StringBuilder hex = new StringBuilder(hash.length * 2);

		for (byte b : hash) {
			if ((b & 0xFF) < 0x10) {
				hex.append("0");
			}
			int now = (b & 0xFF);
			hex.append(Integer.toHexString(now));
		}
		return hex.toString();

	}

	/**
	 * The loaded flag is set only after a successful parse. A missing file, an empty decrypted
	 * result or a parse error leaves it 0, so the next guarded getter tries again.
	 */
	static void loadLocalPolicy() {
		String the_xml = readLocalPolicyFile();
		String trueXml = "";
		if ((the_xml != null) && (!the_xml.equals(""))) {
			trueXml = PolicyOperate.getDecrptContentByKey(the_xml);
		}
		if ((trueXml != null) && (!"".equals(trueXml))) {
			ConfigXmlHandler handler = new ConfigXmlHandler();
			SAXParserFactory factory = SAXParserFactory.newInstance();
			InputSource inputSource = new InputSource();
			inputSource.setCharacterStream(new StringReader(trueXml));
			try {
				SAXParser parser = factory.newSAXParser();
				parser.parse(inputSource, handler);
				PolicyConfig.markLoaded(1);
			} catch (Exception e) {
				Logger.saveExceptionToFile(e);
			}
		}
	}

	/**
	 * Returns null when the file does not exist and "" when reading throws. Otherwise it returns
	 * the bytes decoded with the platform default charset.
	 */
	private static String readLocalPolicyFile() {
		String the_xml = "";
		String packgename = IESSDK.getContext().getPackageName()
				.toString();
		// Same path as in writeLocalPolicyFile; the two must stay identical.
		String path = "/data/data/" + packgename + "/cache" + File.separator + "encryptedPolicyConfig"
				+ ".config";
		try {
			File file = new File(path);// 判断文件是否存在
			if (!file.exists()) {
				return null;
			}
			RandomAccessFile rf = new RandomAccessFile(file, "rwd");
			int length = (int) file.length();
			byte[] b = new byte[length];
			rf.read(b);
			the_xml = new String(b, 0, length);
			rf.close();

		} catch (Exception e) {
			Logger.saveExceptionToFile(e);
		}
		return the_xml;
	}

	/**
	 * Deletes any existing file and writes the whole text with the platform default charset,
	 * matching how readLocalPolicyFile decodes it.
	 */
	static void writeLocalPolicyFile(String config_xml_str) {
		String packgename = IESSDK.getContext().getPackageName()
				.toString();
		String path = "/data/data/" + packgename + "/cache" + File.separator + "encryptedPolicyConfig"
				+ ".config";
		try {
			File file = new File(path);// 判断文件是否存在
			if (file.exists()) {
				file.delete();
			}
			boolean re = file.createNewFile();
			System.out.println("创建本地文件是否成功：" + re);
			System.out.println("内容" + config_xml_str);
			RandomAccessFile rf = new RandomAccessFile(file, "rwd");
			rf.write(config_xml_str.getBytes());
			rf.close();
		} catch (Exception e) {
			Logger.saveExceptionToFile(e);
		}

	}

	/**
	 * Serialises the current PolicyConfig values under a content root in a fixed element order,
	 * with type always 0. Each getter may read the local file first. Returns "" if the serializer
	 * throws.
	 */
	public static String buildPolicyXml() {
		org.xmlpull.v1.XmlSerializer serializer = android.util.Xml.newSerializer();
		StringWriter writer = new StringWriter();

		try {
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", Boolean.valueOf(true));
			serializer.startTag("", "content");

			serializer.startTag("", "BoxKeyChain");
			serializer.text(PolicyConfig.getBoxKeyChain());
			serializer.endTag("", "BoxKeyChain");

			serializer.startTag("", "certKey");
			serializer.text(PolicyConfig.getCertKey());
			serializer.endTag("", "certKey");

			serializer.startTag("", "checkAppProof");
			serializer.text(PolicyConfig.getCheckAppProof() + "");
			serializer.endTag("", "checkAppProof");

			serializer.startTag("", "CurrentIndex");
			serializer.text(PolicyConfig.getCurrentIndex());
			serializer.endTag("", "CurrentIndex");

			serializer.startTag("", "emoIp");
			serializer.text(PolicyConfig.getEmoIp());
			serializer.endTag("", "emoIp");

			serializer.startTag("", "isUseRootConf");
			serializer.text(PolicyConfig.getUseRootConf() + "");
			serializer.endTag("", "isUseRootConf");

			serializer.startTag("", "OUName");
			serializer.text(PolicyConfig.getOuName());
			serializer.endTag("", "OUName");

			serializer.startTag("", "port");
			serializer.text(PolicyConfig.getPort() + "");
			serializer.endTag("", "port");

			serializer.startTag("", "screenShot");
			serializer.text(PolicyConfig.getScreenShot() + "");
			serializer.endTag("", "screenShot");

			serializer.startTag("", "textCopy");
			serializer.text(PolicyConfig.getTextCopy() + "");
			serializer.endTag("", "textCopy");

			serializer.startTag("", "type");
			serializer.text("0");
			serializer.endTag("", "type");

			serializer.startTag("", "username");
			serializer.text(PolicyConfig.getUsername());
			serializer.endTag("", "username");

			serializer.startTag("", "assembleEmo");
			serializer.text(PolicyConfig.getAssembleEmo() + "");
			serializer.endTag("", "assembleEmo");

			serializer.endTag("", "content");
			serializer.endDocument();
		} catch (Exception e) {
			System.out.println("构造出异常" + e.getMessage());
			Logger.saveDetailInfo("Exception happened PolicyXmlMakerForSave.");
			Logger.saveExceptionToFile(e);
			return "";
		}

		return writer.toString();
	}

	/**
	 * isFound 这个是用来判断用户机是否被root
	 */
	protected static boolean isDeviceRooted() {
		// Checks the two su paths in order and returns true at the first one whose listing shows s
		// or x. A file that exists but has neither flag does not count.
		boolean isFound = false;
		String[] paths = { "/system/bin/su", "/system/xbin/su" };
		// 开始检测 一般来说只要当前的设备含有su权限的的可执行文件才表明已经被root了
		File file = new File(paths[0]);
		if (file.exists()) {

			// 判断文件是否是可执行的 就是看si文件有没有x模式的权限
			isFound = isSuBinaryPresent(paths[0]);

			if (isFound)
				return true;
		}

		file = new File(paths[1]);
		if (file.exists())

		{
			// 判断文件是否是可执行的 就是看si文件有没有x模式的权限
			isFound = isSuBinaryPresent(paths[1]);

			if (isFound)
				return true;
		}
		return false;
	}

	/**
	 * Runs ls -l and reads the fourth character of the first output line, the owner-execute slot
	 * of a mode such as "-rwsr-xr-x". Returns false for no output, a line shorter than 4
	 * characters, or an IOException. The process is destroyed on every path.
	 */
	private static boolean isSuBinaryPresent(String suBinaryPath) {
		Process process = null;
		try {
			process = Runtime.getRuntime().exec("ls -l " + suBinaryPath);
			BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String output = in.readLine();
			if (output != null && output.length() >= 4) {
				char flag = output.charAt(3);
				if (flag == 's' || flag == 'x') {
					return true;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (process != null) {
				process.destroy();
			}
		}
		return false;
	}
}
