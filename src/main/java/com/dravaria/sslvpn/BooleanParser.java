/*
 * Collects element text while SAX runs and keeps the text of the last result, error or message
 * element, which getResult then turns into Boolean.TRUE or an exception. The buffer is emptied at
 * every start and end tag, so it holds only the text after the last nested tag.
 */
package com.dravaria.sslvpn;

import com.dravaria.IESException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The V3 login reply: {@code <result>true</result>} on success. Any other result, or the message
 * of an {@code <error>} element, is a refusal (IESException 101 with that message).
 */
final class BooleanParser extends XmlResponseHandler {

    private final StringBuilder text = new StringBuilder();
    private String result;
    private String error;

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        text.setLength(0);
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        if ("result".equalsIgnoreCase(qName)) {
            result = text.toString().trim();
        } else if ("error".equalsIgnoreCase(qName) || "message".equalsIgnoreCase(qName)) {
            String value = text.toString().trim();
            // The first error or message element is kept even when empty, and later ones replace
            // it only when non-empty; so with an error of "bad" followed by an empty message
            // element, "bad" stays.
            if (error == null || !value.isEmpty()) {
                error = value;
            }
        }
        text.setLength(0);
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        text.append(ch, start, length);
    }

    @Override
    public Object getResult() throws IESException {
        // The check ignores case, so "TRUE" also passes; a missing or empty result falls through
        // to the exception.
        if ("true".equalsIgnoreCase(result) || "1".equals(result)) {
            return Boolean.TRUE;
        }
        throw new IESException(101, error != null ? error : "login refused");
    }
}
