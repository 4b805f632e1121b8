package com.dravaria.sslvpn;

import com.dravaria.IESException;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Builds a map from domain name to URL; getResult returns null when no domainlist element was
 * seen.
 */
final class DomainListXmlHandler extends XmlResponseHandler {
	private StringBuilder textBuffer;
	private String domainName;
	private String domainUrl;
	private Map<String, String> domainMap;

	@Override
	public final void startElement(String paramString1, String paramString2,
			String paramString3, Attributes paramAttributes)
			throws SAXException {
		super.startElement(paramString1, paramString2, paramString3,
				paramAttributes);
	
		if ("domainlist".equalsIgnoreCase(paramString3)) {
			domainMap = new HashMap<>();
		} else if ("domain".equalsIgnoreCase(paramString3)) {
			// Each domain starts with an empty name and URL, so a missing child stores an empty
			// string.
			domainName = "";
			domainUrl = "";
		}
		textBuffer.setLength(0);
	}

	@Override
	public final void endElement(String paramString1, String paramString2,
			String paramString3) throws SAXException {
		super.endElement(paramString1, paramString2, paramString3);
	
		// Text is stored untrimmed, and a repeated name replaces the earlier URL.
		if ("name".equalsIgnoreCase(paramString3))
			domainName = textBuffer.toString();
		else if ("url".equalsIgnoreCase(paramString3))
			domainUrl = textBuffer.toString();
		else if ("domain".equalsIgnoreCase(paramString3))
			domainMap.put(domainName, domainUrl);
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
		return domainMap;
	}

	DomainListXmlHandler() {
		super();
		textBuffer = new StringBuilder();

		domainName = "";
		domainUrl = "";
	}
}
