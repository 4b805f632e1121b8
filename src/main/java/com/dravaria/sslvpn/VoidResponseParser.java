/*
 * Builds the web resource map one entry per closed web element from the trimmed text of its name
 * and url children. Text is reset at each tag, so only the text after an element's last child is
 * kept.
 */
package com.dravaria.sslvpn;

import com.dravaria.IESException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import java.util.HashMap;
import java.util.Map;

/**
 * The V3 web resource list: {@code <web><name/><url/></web>} entries as a map from name to URL;
 * an empty map when the reply lists none.
 */
final class VoidResponseParser extends XmlResponseHandler {

    private final StringBuilder text = new StringBuilder();
    private final Map<String, String> webResources = new HashMap<>();
    private String name;
    private String url;

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        // Resetting here keeps one entry's name or url from carrying into the next; a web element
        // without a name is stored under "".
        if ("web".equalsIgnoreCase(qName)) {
            name = "";
            url = "";
        }
        text.setLength(0);
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        String value = text.toString().trim();
        if ("name".equalsIgnoreCase(qName)) {
            name = value;
        } else if ("url".equalsIgnoreCase(qName)) {
            url = value;
        } else if ("web".equalsIgnoreCase(qName)) {
            // A later entry with the same name replaces the earlier URL.
            webResources.put(name, url);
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
        return webResources;
    }
}
