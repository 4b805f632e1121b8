/*
 * Builds the resource map one entry per closed resource element: host, port and id end tags store
 * their trimmed text, and the resource end tag joins them into the key. Text is reset at each tag,
 * so an element with children records only the text after its last child.
 */
package com.dravaria.sslvpn;

import com.dravaria.IESException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import java.util.HashMap;
import java.util.Map;

/**
 * The V3 resource list: {@code <resource><host/><port/><id/></resource>} entries, as a map from
 * "host:port" (the key IESTcpSocket looks up) to the resource id.
 */
final class DomainMapParser extends XmlResponseHandler {

    private final StringBuilder text = new StringBuilder();
    private final Map<String, String> resources = new HashMap<>();
    private String host;
    private String port;
    private String id;

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        // Resetting here means a resource lacking a child gets "" instead of the previous
        // resource's value; for example, a resource without a port is stored under "host:".
        if ("resource".equalsIgnoreCase(qName)) {
            host = "";
            port = "";
            id = "";
        }
        text.setLength(0);
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        String value = text.toString().trim();
        if ("host".equalsIgnoreCase(qName)) {
            host = value;
        } else if ("port".equalsIgnoreCase(qName)) {
            port = value;
        } else if ("id".equalsIgnoreCase(qName)) {
            id = value;
        } else if ("resource".equalsIgnoreCase(qName)) {
            // A second resource with the same host and port replaces the earlier id.
            resources.put(host + ":" + port, id);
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
        // The handler's own map is returned, so parsing more input with this handler would add to
        // it.
        return resources;
    }
}
