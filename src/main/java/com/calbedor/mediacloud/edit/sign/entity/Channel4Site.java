/*
 * Holds one node of a channel tree: an id, a description, a children flag kept as text, an
 * optional list of child nodes of the same type, and a selection flag that starts false.
 */
package com.calbedor.mediacloud.edit.sign.entity;

import java.util.List;

public class Channel4Site {
    public String CHANNELID;
    public String CHNLDESC;
    public String HASCHILDREN;
    public List<Channel4Site> CHILDREN;
    public boolean isChecked = false;

    public Channel4Site(String channelid, String chnldesc) {
        this.CHANNELID = channelid;
        this.CHNLDESC = chnldesc;
    }

    public Channel4Site(String channelid, String chnldesc, String haschildren) {
        this.CHANNELID = channelid;
        this.CHNLDESC = chnldesc;
        this.HASCHILDREN = haschildren;
    }

    /**
     * True only for the exact, case-sensitive text "true". A null value, as the two-argument
     * constructor leaves it, gives false, and so do "TRUE" and "1".
     */
    public boolean hasChildren() {
        return "true".equals(HASCHILDREN);
    }

    @Override
    public String toString() {
        // Nests each child's own toString output, so a deep tree gives a long string.
        return "Channel4Site{" +
                "CHANNELID='" + CHANNELID + '\'' +
                ", CHNLDESC='" + CHNLDESC + '\'' +
                ", HASCHILDREN='" + HASCHILDREN + '\'' +
                ", CHILDREN=" + CHILDREN +
                ", isChecked=" + isChecked +
                '}';
    }
}
