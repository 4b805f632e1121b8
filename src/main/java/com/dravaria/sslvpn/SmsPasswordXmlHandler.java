/*
 * SAX handler that pulls an SMS dynamic password out of a server response. characters collects
 * text, and endElement takes the trimmed text of the password tag, the replyMessage tag and a type
 * tag. getResult returns the password or fails with the server's reply message.
 */
package com.dravaria.sslvpn;

import android.text.TextUtils;

import com.dravaria.IESException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

final class SmsPasswordXmlHandler extends XmlResponseHandler {
	private String replyMessageTag;
	private String smsPassword;
	private StringBuilder textBuffer;
	private String replyMessage;

	@Override
	public final void startDocument() throws SAXException {
		super.startDocument();
	}

	@Override
	public final void endDocument() throws SAXException {
		super.endDocument();
	}

	@Override
	public final void startElement(String uri, String localName,
			String qname, Attributes atts) throws SAXException {
		super.startElement(uri, localName, qname, atts);

		textBuffer.setLength(0);
	}

	@Override
	public final void endElement(String uri, String localName,
			String qName) throws SAXException {
		super.endElement(uri, localName, qName);
	
		if ("smsDynamicPwdd".equalsIgnoreCase(qName))
			smsPassword = textBuffer.toString().trim();
		else  if (replyMessageTag.equalsIgnoreCase(qName))
			replyMessage = textBuffer.toString().trim();
		else if ("type".equalsIgnoreCase(qName)) {
			// The type value is written to VpnConfigStore as soon as its tag closes, during
			// parsing rather than in getResult.
			VpnConfigStore.setSmsType(textBuffer.toString().trim());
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
		// An empty or missing password raises error 4013 with the reply text. For example, a
		// response with only a replyMessage element reports that message.
		if (TextUtils.isEmpty(smsPassword)) {
			throw new IESException(4013, replyMessage);
		}

		return smsPassword;
	}

	SmsPasswordXmlHandler() {
		super();
		smsPassword = "";

		replyMessageTag = "replyMessage";
		textBuffer = new StringBuilder();

		replyMessage = "";
	}
}
