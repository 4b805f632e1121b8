/*
 * SAX handler for the login reply. It collects element text, and as each element closes it either
 * records the outcome fields or writes server addresses and the SMS type straight into
 * VpnConfigStore and PolicyConfig. VpnConfigStore.parseXml drives it and then calls getResult,
 * which turns the recorded outcome into Boolean.TRUE or an IESException. Element names are matched
 * by qName, ignoring case.
 */
package com.dravaria.sslvpn;

import android.text.TextUtils;

import com.dravaria.IESException;
import com.dravaria.Logger;
import com.dravaria.emo.PolicyConfig;
import com.dravaria.util.ByteDecoder;
import com.dravaria.util.DataUtils;
import com.dravaria.util.StlvParser;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

final class VpnLoginResponseHandler extends XmlResponseHandler {
    private boolean success = false;
    private String replyMessage = "";
    private String message = "";

    /**
     * Text of the element being parsed. It is cleared whenever any element opens or closes, so an
     * element's value is only the text after its last child closed.
     */
    private StringBuilder textBuffer = new StringBuilder();
    private boolean challenge = false;

    @Override
    public final void startDocument() throws SAXException {
        super.startDocument();
    }

    @Override
    public final void endDocument() throws SAXException {
        super.endDocument();
    }

    @Override
    public final void startElement(String namespaceURI, String localName, String qName, Attributes attrs) throws SAXException {
        super.startElement(namespaceURI, localName, qName, attrs);
        textBuffer.setLength(0);
    }

    @Override
    public final void endElement(String namespaceURI, String localName, String qName) throws SAXException {
        super.endElement(namespaceURI, localName, qName);
        // Both flags are set from one text value: "Success" or "Challenge" (in any case) turns one
        // of them on, and anything else leaves both false.
        if ("result".equalsIgnoreCase(qName)) {
            String tmp = textBuffer.toString().trim();
            challenge = "Challenge".equalsIgnoreCase(tmp);
            success = "Success".equalsIgnoreCase(tmp);
        } else if ("replyMessage".equalsIgnoreCase(qName)) {
            replyMessage = textBuffer.toString().trim();
        } else if ("EMOServer".equalsIgnoreCase(qName)) {
            String ipPort = textBuffer.toString().trim();
            if (!TextUtils.isEmpty(ipPort)) {
                Logger.saveDetailInfo("vpn config emo ip & port " + ipPort);
                VpnConfigStore.setEmoServerIp(extractHost(ipPort));
                VpnConfigStore.setEmoPort(extractPort(ipPort));
                Logger.saveDetailInfo("vpn config emo ip from vpnconfig " + VpnConfigStore.getEmoServerIp());
            }
        } else if ("EMOServerIPv6".equalsIgnoreCase(qName)) {
            String ipPort = textBuffer.toString().trim();
            if (!TextUtils.isEmpty(ipPort)) {
                Logger.saveDetailInfo("vpn config emo ip & port " + ipPort);
                // IPv6 values go through extractBracketed, because extractHost would cut at the
                // first colon inside the address.
                VpnConfigStore.setEmoServerIpv6(extractBracketed(ipPort));
                VpnConfigStore.setEmoPortIpv6(extractPort(ipPort));

                Logger.saveDetailInfo("vpn config emo ip from vpnconfig " + VpnConfigStore.getEmoServerIp());
            }
        } else if ("MSGServer".equalsIgnoreCase(qName)) {
            String ipPort = textBuffer.toString().trim();
            if (!TextUtils.isEmpty(ipPort)) {
                VpnConfigStore.setMsgServerIp(extractHost(ipPort));
                VpnConfigStore.setMsgPort(extractPort(ipPort));
            }
        } else if ("MSGServerIPv6".equalsIgnoreCase(qName)) {
            String ipPort = textBuffer.toString().trim();
            if (!TextUtils.isEmpty(ipPort)) {
                VpnConfigStore.setMsgServerIpv6(extractBracketed(ipPort));
                VpnConfigStore.setMsgPortIpv6(extractPort(ipPort));
            }
        } else if ("private".equalsIgnoreCase(qName)) {
            // This is read only if result has already closed with Success, so a private element
            // that comes before result is ignored. The text is passed through ByteDecoder.decode,
            // DataUtils.unpack and StlvParser.parse. Entries of types 62, 91, 92 and 93 are handed
            // to PolicyConfig, and other types are skipped.
            if (success) {
                String ivtWinStr = textBuffer.toString().trim();
                if (!TextUtils.isEmpty(ivtWinStr)) {
                    byte[] bytes = ivtWinStr.getBytes();
                    bytes = ByteDecoder.decode(bytes);
                    byte[] result = DataUtils.unpack(bytes);
                    List stlvDatas = StlvParser.parse(result);
                    for (int i = 0; i < stlvDatas.size(); i++) {
                        com.dravaria.document.StlvData data = (com.dravaria.document.StlvData) stlvDatas.get(i);
                        if (62 == data.getType()) {
                            String emoServerIp = DataUtils.bytesToString(data.getValue());
                            PolicyConfig.setEmoIp(emoServerIp);
                            Logger.saveDetailInfo("[Private] vpn config emo ip " + emoServerIp);
                        } else if (91 == data.getType()) {
                            int emoDeploy = DataUtils.bytesToInt(data.getValue());
                            PolicyConfig.setAssembleEmo(emoDeploy);
                            Logger.saveDetailInfo("[Private] emo deploy " + emoDeploy);
                        } else if (92 == data.getType()) {//UDP端口号
                            int emoUdpPort = DataUtils.bytesToInt(data.getValue());
                            PolicyConfig.setPort(emoUdpPort);
                            Logger.saveDetailInfo("[Private] vpn config emo udp port " + emoUdpPort);
                        } else if (93 == data.getType()) {//TCP端口号
                            int emoTcpPort = DataUtils.bytesToInt(data.getValue());
                            PolicyConfig.setDefaultPort(emoTcpPort);
                            Logger.saveDetailInfo("[Private] vpn config emo tcp port " + emoTcpPort);
                        }
                    }
                }
            }
        } else if ("type".equalsIgnoreCase(qName)) {
            String type = textBuffer.toString().trim();
            VpnConfigStore.setSmsType(type);
        } else if ("message".equalsIgnoreCase(qName)) {
            message = textBuffer.toString().trim();
        }
        textBuffer.setLength(0);
    }

    @Override
    public final void characters(char ch[], int start, int length) throws SAXException {
        super.characters(ch, start, length);
        textBuffer.append(ch, start, length);
    }

    private static String extractPort(String ipPort) {
        if (ipPort != null && ipPort.lastIndexOf(":") != -1) {
            return ipPort.substring(ipPort.lastIndexOf(":") + 1);
        } else {
            return "";
        }
    }

    private static String extractHost(String ipPort) {
        if (ipPort == null) {
            return "";
        } else {
            int pos = ipPort.indexOf(":");
            if (pos == -1) {
                return ipPort;
            } else {
                return ipPort.substring(0, pos);
            }
        }
    }

    /**
     * Returns the text between the first "[" and "]", so "[fe80::1]:9000" gives "fe80::1". Without
     * a bracket pair in that order, the input comes back unchanged.
     */
    private static String extractBracketed(String ipv6Addr) {
        if (ipv6Addr == null) {
            return "";
        } else {
            int start = ipv6Addr.indexOf("[");
            int end = ipv6Addr.indexOf("]");
            if (start == -1 || end <= start) {
                return ipv6Addr;
            }
            return ipv6Addr.substring(start + 1, end);
        }
    }

    /**
     * Called after parsing. A challenge raises IESException(103) with the text of the message
     * element, and any other failed outcome raises IESException(101) with replyMessage. parseXml
     * passes both through unchanged.
     */
    @Override
    public final Object getResult() throws IESException {
        if (!success) {
            if (challenge) {
                throw new IESException(103, message);
            } else {
                throw new IESException(101, replyMessage);
            }
        } else {
            return Boolean.TRUE;
        }
    }
}
