/*
 * Holds a portal's service list, set and read through plain setters and getters that store and
 * return the lists themselves.
 */
package com.dravaria.portal;

import java.util.List;

/** The services a portal offers: their ids, their descriptions (same order) and the default id. */
public class PortalServiceInfo {

    private List<String> serviceIdList;
    private List<String> serviceDescList;
    /**
     * Null until set; nothing here checks that it appears in serviceIdList.
     */
    private String defaultServiceId;

    public List<String> getServiceIdList() {
        return serviceIdList;
    }

    public void setServiceIdList(List<String> serviceIdList) {
        this.serviceIdList = serviceIdList;
    }

    public List<String> getServiceDescList() {
        return serviceDescList;
    }

    public void setServiceDescList(List<String> serviceDescList) {
        this.serviceDescList = serviceDescList;
    }

    public String getDefaultServiceId() {
        return defaultServiceId;
    }

    public void setDefaultServiceId(String defaultServiceId) {
        this.defaultServiceId = defaultServiceId;
    }
}
