package com.dravaria.sslvpn;

import com.dravaria.IESException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Base of the gateway's XML reply parsers: a subclass collects what it needs and getResult hands
 * it over; getLog gives the elements and their text as read, for the detail log.
 */
abstract class XmlResponseHandler extends DefaultHandler {

    private final StringBuilder log = new StringBuilder();
    private final StringBuilder text = new StringBuilder();

    abstract Object getResult() throws IESException;

    final String getLog() {
        return log.toString();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        text.setLength(0);
        log.append('<').append(qName).append('>');
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        String value = text.toString().trim();
        if (!value.isEmpty() && !qName.toLowerCase(java.util.Locale.US).contains("pass")) {
            log.append(value);
        }
        log.append("</").append(qName).append('>');
        text.setLength(0);
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        text.append(ch, start, length);
    }
}
