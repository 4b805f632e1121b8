/*
 * SAX handler that fills a GatewayInfo from a gateway info response. A gatewayinfo tag creates the
 * object, and characters collects each element's text. endElement copies the trimmed text of known
 * child tags into the object's fields. getResult rejects the result unless the check-online, login
 * and logout URLs are all non-blank.
 */
package com.dravaria.sslvpn;

import com.dravaria.IESException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

final class GatewayInfoXmlHandler extends XmlResponseHandler {
	private GatewayInfo gatewayInfo;
	private StringBuilder textBuffer;

	@Override
	public final void startDocument() throws SAXException {
		super.startDocument();
	}

	@Override
	public final void startElement(String uri, String localName,
			String qName, Attributes attributes)
			throws SAXException {
		super.startElement(uri, localName, qName,
				attributes);
	
		// Child tags write into this object, so they are expected inside a gatewayinfo element.
		if ("gatewayinfo".equalsIgnoreCase(qName))
			gatewayInfo = new GatewayInfo(this);
		textBuffer.setLength(0);
	}

	@Override
	public final void endElement(String uri, String localName,
			String qName) throws SAXException {
		super.endElement(uri, localName, qName);
	
		// Only supportDKey is matched ignoring case; the other tags must match exactly. A flag is
		// true only for the text "true" in any case, so "yes" or an empty tag gives false.
		if ("supportDKey".equalsIgnoreCase(qName)) {
			String bSupportDKey = textBuffer.toString().trim();

			gatewayInfo.supportDKey = ("true".equalsIgnoreCase(bSupportDKey));
		} else if ("supportvldimg".equals(qName)) {
			String bSupportVldImg = textBuffer.toString().trim();

			gatewayInfo.supportVldImg = ("true".equalsIgnoreCase(bSupportVldImg));
		} else if ("vldimg".equals(qName)) {
			gatewayInfo.verifyImageUrl = textBuffer.toString().trim();
		} else if ("login".equals(qName)) {
			gatewayInfo.loginUrl = textBuffer.toString().trim();
		} else if ("logout".equals(qName)) {
			gatewayInfo.logoutUrl = textBuffer.toString().trim();
		} else if ("checkonline".equals(qName)) {
			gatewayInfo.checkOnlineUrl = textBuffer.toString().trim();
		}
		textBuffer.setLength(0);
		
	}

	@Override
	public final void characters(char[] ch, int start,
			int length) throws SAXException {
		super.characters(ch, start, length);
		textBuffer.append(ch, start, length);
	}

	@Override
	public final Object getResult() throws IESException {
		// The verify image URL and both flags are optional. A missing gatewayinfo element or any
		// blank required URL raises error 102.
		if ((gatewayInfo == null)
				|| (("".equals(gatewayInfo.getCheckOnlineUrl().trim()))
						|| ("".equals(gatewayInfo.getLoginUrl().trim()))
						|| ("".equals(gatewayInfo.getLogoutUrl().trim())))) {
			throw new IESException(102);
		}

		return gatewayInfo;
	}

	GatewayInfoXmlHandler() {
		super();
		textBuffer = new StringBuilder();
	}

	
}
