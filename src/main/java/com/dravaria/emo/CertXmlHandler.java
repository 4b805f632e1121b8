/*
 * Receives SAX callbacks for a certificate reply and copies the text of known leaf elements into
 * PolicyConfig settings or the detail log. characters collects text into a shared buffer, and
 * startElement clears that buffer. endElement trims the buffer and dispatches on the tag name,
 * ignoring case. The parser must call startDocument first, because that is where the buffer is
 * created.
 */
package com.dravaria.emo;

import com.dravaria.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

final class CertXmlHandler extends DefaultHandler
{
	
	private StringBuilder textBuffer;

	public final void startDocument() throws SAXException
	{
		super.startDocument();
		textBuffer = new StringBuilder();
		
	}
	
	public final void endDocument() throws SAXException
	{
		super.endDocument();
	}

	public final void startElement(String uri, String localName, String qName,
			 Attributes attributes) throws SAXException
	{
		super.startElement(uri, localName, qName, attributes);
		
		// Clearing at every start tag means a leaf's end tag sees only its own text, while an
		// enclosing element sees whatever followed its last child's start, so only leaves carry
		// usable values.
		textBuffer.setLength(0);
	}
	
	public final void endElement(String uri, String localName, String qName)
		throws SAXException
	{
		super.endElement(uri, localName, qName);
		String value = textBuffer.toString().trim();
		
		// A value such as "yes" makes Integer.parseInt throw NumberFormatException; the catch logs
		// it, that setter is skipped and parsing goes on with the next element.
		try{
			if("errorMsgZh".equalsIgnoreCase(qName))
				Logger.saveDetailInfo(value);
			else if("errorMsgEn".equalsIgnoreCase(qName))
				Logger.saveDetailInfo(value);
			else if("certKey".equalsIgnoreCase(qName))
				PolicyConfig.setCertKey(value);
			else if("checkAppProof".equalsIgnoreCase(qName))
				PolicyConfig.setCheckAppProof(Integer.parseInt(value));
			else if("assembleEmo".equalsIgnoreCase(qName))
				PolicyConfig.setAssembleEmo(Integer.parseInt(value));
			else if("isUseRootConf".equalsIgnoreCase(qName))
				PolicyConfig.setUseRootConf(Integer.parseInt(value));
			else if("screenShot".equalsIgnoreCase(qName))
				PolicyConfig.setScreenShot(Integer.parseInt(value));
			else if("textCopy".equalsIgnoreCase(qName))
				PolicyConfig.setTextCopy(Integer.parseInt(value));
			else if("BoxKeyChain".equalsIgnoreCase(qName))
				PolicyConfig.setBoxKeyChain(value);
			else if("CurrentIndex".equalsIgnoreCase(qName))
				PolicyConfig.setCurrentIndex(value);
			else if("OUName".equalsIgnoreCase(qName))
				PolicyConfig.setOuName(value);
			else if("content".equalsIgnoreCase(qName))
				;
		}catch(Exception e){
			Logger.saveExceptionToFile(e);
		}
	}
	
	public final void characters(char[] ch, int start, int length)
		throws SAXException
	{
		super.characters(ch, start, length);
		// SAX may split one text node across several calls, so chunks are appended rather than
		// assigned.
		textBuffer.append(ch, start, length);
	}
 }
