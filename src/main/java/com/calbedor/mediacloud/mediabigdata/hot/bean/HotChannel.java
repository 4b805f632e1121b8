package com.calbedor.mediacloud.mediabigdata.hot.bean;

import java.io.Serializable;

/**
 * One tab of a big data tab screen: its title, the list url it loads, the fragment class that
 * shows it and, for area hot points, the area code. Serializable, as it is handed on in a Bundle.
 */
public class HotChannel implements Serializable {

    private String name;
    private String url;
    private String fClass;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getfClass() {
        return fClass;
    }

    public void setfClass(String fClass) {
        this.fClass = fClass;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
