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
	public final void startElement(String paramString1, String paramString2,
			String paramString3, Attributes paramAttributes)
			throws SAXException {
		super.startElement(paramString1, paramString2, paramString3,
				paramAttributes);
	
		// Later fields go into the object created for the most recently started gatewayinfo
		// element.
		if ("gatewayinfo".equalsIgnoreCase(paramString3))
			gatewayInfo = new GatewayInfo(this);
		textBuffer.setLength(0);
	}

	@Override
	public final void endElement(String paramString1, String paramString2,
			String paramString3) throws SAXException {
		super.endElement(paramString1, paramString2, paramString3);
	
		// Only supportDKey compares its tag ignoring case; the other tags must match exactly. A
		// flag is true only for the text "true" in any case.
		if ("supportDKey".equalsIgnoreCase(paramString3)) {
			String bSupportDKey = textBuffer.toString().trim();

			gatewayInfo.supportDKey = ("true".equalsIgnoreCase(bSupportDKey));
		} else if ("supportvldimg".equals(paramString3)) {
			String bSupportVldImg = textBuffer.toString().trim();

			gatewayInfo.supportVldImg = ("true".equalsIgnoreCase(bSupportVldImg));
		} else if ("vldimg".equals(paramString3)) {
			gatewayInfo.verifyImageUrl = textBuffer.toString().trim();
		} else if ("login".equals(paramString3)) {
			gatewayInfo.loginUrl = textBuffer.toString().trim();
		} else if ("logout".equals(paramString3)) {
			gatewayInfo.logoutUrl = textBuffer.toString().trim();
		} else if ("checkonline".equals(paramString3)) {
			gatewayInfo.checkOnlineUrl = textBuffer.toString().trim();
		}
		textBuffer.setLength(0);
		
	}

	@Override
	public final void characters(char[] paramArrayOfChar, int paramInt1,
			int paramInt2) throws SAXException {
		super.characters(paramArrayOfChar, paramInt1, paramInt2);
		textBuffer.append(paramArrayOfChar, paramInt1, paramInt2);
	}

	@Override
	public final Object getResult() throws IESException {
		// The checkonline, login and logout URLs must be non-blank, otherwise parsing fails with
		// error 102; the verify image URL is optional.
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
