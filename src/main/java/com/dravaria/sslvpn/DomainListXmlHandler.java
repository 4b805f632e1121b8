/*
 * SAX handler that builds a map from each domain's name text to its url text and hands it back
 * from getResult. startElement creates the map at a domainlist tag and resets the pending name and
 * url at each domain tag. characters collects text. endElement stores the name or url, and at the
 * closing domain tag puts the pair into the map. Tag names match ignoring case.
 */
package com.dravaria.sslvpn;

import com.dravaria.IESException;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

final class DomainListXmlHandler extends XmlResponseHandler {
	private StringBuilder textBuffer;
	private String domainName;
	private String domainUrl;
	private Map<String, String> domainMap;

	@Override
	public final void startElement(String uri, String localName,
			String qName, Attributes attributes)
			throws SAXException {
		super.startElement(uri, localName, qName,
				attributes);
	
		// The map is created only here, so domain elements are expected inside a domainlist
		// element.
		if ("domainlist".equalsIgnoreCase(qName)) {
			domainMap = new HashMap<>();
		} else if ("domain".equalsIgnoreCase(qName)) {
			domainName = "";
			domainUrl = "";
		}
		// The buffer is cleared at both the start and the end of every element, so each name or
		// url read holds only that element's own text.
		textBuffer.setLength(0);
	}

	@Override
	public final void endElement(String uri, String localName,
			String qName) throws SAXException {
		super.endElement(uri, localName, qName);
	
		// A duplicate name keeps the last url. A domain without a name child is stored under the
		// empty string.
		if ("name".equalsIgnoreCase(qName))
			domainName = textBuffer.toString();
		else if ("url".equalsIgnoreCase(qName))
			domainUrl = textBuffer.toString();
		else if ("domain".equalsIgnoreCase(qName))
			domainMap.put(domainName, domainUrl);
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
		// Null if no domainlist tag was seen.
		return domainMap;
	}

	DomainListXmlHandler() {
		super();
		textBuffer = new StringBuilder();

		domainName = "";
		domainUrl = "";
	}
}
