package com.calbedor.mediacloud.mediabigdata;

import java.util.List;

/**
 * A node of the tenant's module tree (getModuleList): its id, its name and its child modules.
 */
public class MediaBigDataModuleNameEntity {

    private int moduleId;
    private String moduleName;
    private List<MediaBigDataModuleNameEntity> childList;

    public int getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public List<MediaBigDataModuleNameEntity> getChildList() {
        return childList;
    }
}
