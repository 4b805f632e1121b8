/*
 * Serializable holder for one channel's four string fields. The pager adapter passes it to
 * NetFocusListFragment.getInstance and uses viewname as the page title.
 */
package com.calbedor.mediacloud.mediabigdata.netFocus;

public class NetChannel implements java.io.Serializable {

    /**
     * Read by NetContainerAdapter for page titles and by NetFocusContainerFragment for the tab
     * text.
     */
    private String viewname;
    private String channel;
    private String sitename;
    private String navname;

    public String getViewname() {
        return viewname;
    }

    public void setViewname(String viewname) {
        this.viewname = viewname;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSitename() {
        return sitename;
    }

    public void setSitename(String sitename) {
        this.sitename = sitename;
    }

    public String getNavname() {
        return navname;
    }

    public void setNavname(String navname) {
        this.navname = navname;
    }
}
