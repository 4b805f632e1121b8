/*
 * Keeps the current draft-repo rights and a list of module-name entities in one eagerly created
 * instance shared across the process. Setters replace the held references as given, and clearData
 * swaps both for fresh empty objects, so later reads get all-false rights and an empty list rather
 * than null.
 */
package com.calbedor.mediacloud.workbench.right;

import com.calbedor.mediacloud.mediabigdata.MediaBigDataModuleNameEntity;
import com.calbedor.mediacloud.workbench.entity.WorkbenchDraftRepoRight;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchRightHolder {
    private static WorkbenchRightHolder instance = new WorkbenchRightHolder();

    private WorkbenchRightHolder() {

    }

    public List<MediaBigDataModuleNameEntity> getMediaBigDataModuleNameEntities() {
        return mediaBigDataModuleNameEntities;
    }

    public void setMediaBigDataModuleNameEntities(List<MediaBigDataModuleNameEntity> mediaBigDataModuleNameEntities) {
        this.mediaBigDataModuleNameEntities = mediaBigDataModuleNameEntities;
    }

    private List<MediaBigDataModuleNameEntity> mediaBigDataModuleNameEntities = new ArrayList<>();

    public static WorkbenchRightHolder getInstance() {
        return instance;
    }

    public void setRight(WorkbenchDraftRepoRight right) {
        this.right = right;
    }

    public WorkbenchDraftRepoRight getRight() {
        return this.right;
    }

    private WorkbenchDraftRepoRight right = new WorkbenchDraftRepoRight();

    /**
     * Because new objects are assigned rather than the old ones emptied, a list or rights object
     * obtained earlier from a getter keeps its old contents.
     */
    public void clearData() {
        this.right = null;
        this.right = new WorkbenchDraftRepoRight();
        this.mediaBigDataModuleNameEntities = null;
        this.mediaBigDataModuleNameEntities = new ArrayList<>();
    }
}
