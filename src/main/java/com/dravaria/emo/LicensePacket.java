/*
 * Holds the fixed 66-byte binary header of a license packet and builds the XML request body that
 * both license clients send. The constructor picks the identity value from isReq, allocates zeroed
 * address and ID arrays and fills packetId with random bytes. Callers then set the public fields
 * and call setClientIp before toBytes lays the header out field by field. buildXmlMessage is
 * static and reads device, app and PolicyConfig values at call time rather than packet state.
 */
package com.dravaria.emo;

import android.os.Build;
import android.util.Xml;

import com.dravaria.IESSDK;
import com.dravaria.Logger;
import com.dravaria.util.ByteUtil;

import java.io.StringWriter;
import java.util.Random;

import org.xmlpull.v1.XmlSerializer;

/**
 * 证书请求数据包
 */
class LicensePacket {

    /**
     * 数据包头，初始化为66，固定长度
     */
    public short headerLength = 66;
    /**
     * 数据包类型
     */
    public byte packetType = 0x00;
    /**
     * 服务器ID
     */
    public byte serverId = (byte) 0xFF;
    /**
     * 加密方式
     */
    public byte encrypt = 0x01;
    /**
     * 压缩方式
     */
    public byte compress = 0x01;
    /**
     * 分段总数
     */
    public byte fragmentTotal = 1;
    /**
     * 分段序号
     */
    public byte fragmentOrdinal = 1;
    /**
     * 包身长度
     */
    public char contentLength = 0;
    /**
     * 客户端端口
     */
    public short clientPort = 0;
    /**
     * 包序列号
     */
    public short packetNumber = 0;
    /**
     * Set only by the constructor; it fills the first four header bytes.
     */
    private int identity = 0;// 数据包标识
    /**
     * toBytes does not read this array; it writes 16 zero bytes in its place.
     */
    public byte[] authenticator = new byte[16];// 认证信息
    /**
     * Sixteen bytes so an IPv6 address fits; an IPv4 address occupies only the last four, after
     * twelve zeros.
     */
    public byte[] clientIp = new byte[16];
    public byte[] packetId = new byte[8];
    public byte[] sessionId = new byte[8];

    /**
     * Builds a msg document with a ver element and a content element holding user, device, app and
     * network details; osType is always the text 2. If any serializer step throws, the error is
     * logged and an empty string is returned instead of a partial document.
     */
    public static String buildXmlMessage() {
        // 创建XML序列化器
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            // 文档头部UTF-8
            serializer.startDocument("UTF-8", true);
            serializer.startTag("", "msg");

            serializer.startTag("", "ver");
            serializer.text("1.00");
            serializer.endTag("", "ver");

            serializer.startTag("", "content");

            serializer.startTag("", "emoUserName");
            String account = PolicyConfig.getUsername();
            serializer.text(account);
            serializer.endTag("", "emoUserName");

            serializer.startTag("", "tagId");
            // Values that may be null go through nullToEmpty, so each element gets empty text
            // instead of a null argument.
            serializer.text(nullToEmpty(PolicyOperate.getDeviceId()));
            serializer.endTag("", "tagId");

            serializer.startTag("", "appId");
            serializer.text(nullToEmpty(IESSDK.getContext().getPackageName()));
            serializer.endTag("", "appId");

            serializer.startTag("", "osType");
            serializer.text("2");
            serializer.endTag("", "osType");

            serializer.startTag("", "sdkVersion");
            serializer.text(IESSDK.getSDKVersion());
            serializer.endTag("", "sdkVersion");

            serializer.startTag("", "ipAddress");
            serializer.text(nullToEmpty(ByteUtil.getLocalIp()));
            serializer.endTag("", "ipAddress");

            serializer.startTag("", "mac");
            // The MAC is looked up from the local IP, which is fetched a second time here rather
            // than reused from the ipAddress step.
            serializer.text(nullToEmpty(ByteUtil.getMacAddress(ByteUtil.getLocalIp())));
            serializer.endTag("", "mac");

            serializer.startTag("", "vendor");
            serializer.text(nullToEmpty(Build.MANUFACTURER));
            serializer.endTag("", "vendor");

            serializer.startTag("", "model");
            serializer.text(nullToEmpty(Build.MODEL));
            serializer.endTag("", "model");

            serializer.startTag("", "osVersion");
            serializer.text(nullToEmpty(Build.VERSION.RELEASE));
            serializer.endTag("", "osVersion");

            serializer.endTag("", "content");

            serializer.endTag("", "msg");
            serializer.endDocument();
        } catch (Exception e) {
        	Logger.saveDetailInfo("Exception happened PolicyXmlMaker.");
            Logger.saveExceptionToFile(e);
        	return "";
        }

        return writer.toString();
    }

    /**
     * 构造证书包
     * 
     * @param isReq
     *            true和false对应两种不同的数据包标识
     */
    public LicensePacket(boolean isReq) {

        // The two identity constants tell request packets from the other kind; they are written
        // unchanged into header bytes 0 to 3.
        if (isReq)
            identity = 1434571256;
        else
            identity = 1283576312;
        
        // Fresh arrays replace the field initializers, so every packet starts with all-zero
        // authenticator, address and session bytes.
        authenticator = new byte[16];
        clientIp = new byte[16];
        packetId = new byte[8];
        sessionId = new byte[8];

        randomizePacketId();
    }

    /**
     * 
     * @param IpString
     *            IP地址
     * @param isIpv6
     *            true：ipv6 false:ipv4
     */
    public void setClientIp(String IpString, boolean isIpv6) {
        // NULL

        if (IpString == null || "".equals(IpString)) {
            for (int i = 0; i < 16; i++) {
                this.clientIp[i] = 0;
            }
            return;
        }
        // Both branches copy bytes of the string's default-charset encoding: IPv6 takes the first
        // 16, and IPv4 takes the first 4 into positions 12 to 15. A string with fewer encoded
        // bytes than that makes arraycopy throw IndexOutOfBoundsException.
        if (isIpv6) {
            // Ipv6

            System.arraycopy(IpString.getBytes(), 0, this.clientIp, 0, 16);
        } else {
            // Ipv4

            for (int i = 0; i < 12; i++) {
                this.clientIp[i] = 0;
            }

            System.arraycopy(IpString.getBytes(), 0, this.clientIp, 12, 4);
        }
    }

    /**
     * 使用随机数生成packetId
     */
    public void randomizePacketId() {
        // A new Random per call supplies 64 bits, which are copied as the 8 packetId bytes;
        // calling this again gives a reused packet a new ID.
        Random rand = new Random();
        long value = rand.nextLong();
        System.arraycopy(ByteUtil.toBytes(value), 0, packetId, 0, 8);
    }

    /**
     * 打印数据包
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" identity: " + (this.identity));
        sb.append(" headerLength: " + this.headerLength);
        sb.append(" authenticator: " + this.authenticator);
        sb.append(" packetType: " + this.packetType);
        sb.append(" serverId: " + this.serverId);
        sb.append(" encrypt: " + this.encrypt);
        sb.append(" compress: " + this.compress);
        sb.append(" fragmentTotal: " + this.fragmentTotal);
        sb.append(" fragmentOrdinal: " + this.fragmentOrdinal);
        sb.append(" clientIp: " + ByteUtil.toHexString(this.clientIp));
        sb.append(" clientPort: " + (this.clientPort));
        sb.append(" packetID: " + ByteUtil.toHexString(this.packetId));
        sb.append(" sessionID: " + ByteUtil.toHexString(this.sessionId));
        String packetNumberStr = null;
        // 24577 and 24578 are 0x6001 and 0x6002; other numbers print in hex, and a negative short
        // sign-extends, so (short) 0x8001 prints as 0xffff8001.
        switch (packetNumber) {
        case 24577: {
            packetNumberStr = "LIC_REQ_6001";
            break;
        }
        case 24578: {
            packetNumberStr = "LIC_RES_6002";
            break;
        }
        default: {
            packetNumberStr = "0x" + Integer.toHexString(packetNumber);
        }
        }

        sb.append(" packetNumber: " + packetNumberStr);

        // The char is cast to int so the length prints as a number instead of a character.
        sb.append(" contentLength: " + (int) this.contentLength);

        return sb.toString();
    }

    /**
     * 转byte数组
     * 
     * @return byte[]
     */
    public byte[] toBytes() {

        // Field sizes add up to the fixed total: 4 identity + 2 length + 16 authenticator + 6
        // single bytes + 16 address + 2 port + 8 packet ID + 8 session ID + 2 packet number + 2
        // content length = 66. Adding a field means growing both this array and headerLength.
        byte[] header = new byte[66];

        // offset advances by each field's width, so the order of the blocks below is the wire
        // order.
        int offset = 0;

        /**
         * 数据包标识 4 Byte
         **/
        System.arraycopy(ByteUtil.toBytes(this.identity), 0, header, offset, 4);
        offset += 4;

        /**
         * 数据包头长度 short headerLength
         **/
        System.arraycopy(ByteUtil.toBytes(this.headerLength), 0, header, offset, 2);
        offset += 2;

        /**
         * 认证信息，填充为0
         **/
        for (int i = 0; i < 16; i++) {
            header[offset] = 0x00;
            offset += 1;
        }

        /**
         * 数据包类型 byte
         **/

        header[offset] = this.packetType;
        offset += 1;

        /**
         * 服务器id byte
         **/
        header[offset] = this.serverId;
        offset += 1;

        /**
         * 加密方式 byte
         **/
        header[offset] = this.encrypt;
        offset += 1;

        /**
         * 压缩方式 byte
         **/

        header[offset] = this.compress;
        offset += 1;

        /**
         * 分段总数 byte
         **/
        header[offset] = this.fragmentTotal;
        offset += 1;

        /**
         * 分段序号 byte
         **/
        header[offset] = this.fragmentOrdinal;
        offset += 1;

        /**
         * 客户端IP地址 byte[16]
         **/

        System.arraycopy(this.clientIp, 0, header, offset, 16);
        offset += 16;

        /**
         * 客户端端口 short
         **/
        System.arraycopy(ByteUtil.toBytes(this.clientPort), 0, header, offset, 2);
        offset += 2;

        /**
         * 包ID
         **/

        System.arraycopy(this.packetId, 0, header, offset, 8);
        offset += 8;

        /**
         * 会话ID
         **/

        System.arraycopy(this.sessionId, 0, header, offset, 8);
        offset += 8;

        /**
         * 包序列号 short
         *****/
        System.arraycopy(ByteUtil.toBytes(this.packetNumber), 0, header, offset, 2);
        offset += 2;

        /**
         * 包身长度 char
         *****/

        System.arraycopy(ByteUtil.toBytes(this.contentLength), 0, header, offset, 2);

        // The content length fills the last two bytes without advancing offset, which stands at 64
        // at that point.
        return header;
    }

    /**
     * Used only by buildXmlMessage, for device and network values that may be null.
     */
    private static String nullToEmpty(String string) {
        if (string == null) {
            return "";
        } else {
            return string;
        }
    }
}
