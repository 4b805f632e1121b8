/*
 * Pairs a scene id with scene content of caller-chosen type T. Gson fills T properly only when
 * given the full parameterized type, and otherwise produces generic maps or lists.
 */
package com.calbedor.mediacloud.mediabigdata.hot.bean;

public class SceneContent<T> {

    private T scenecontent;
    private int sceneid;

    public T getScenecontent() {
        return scenecontent;
    }

    public void setScenecontent(T scenecontent) {
        this.scenecontent = scenecontent;
    }

    public int getSceneid() {
        return sceneid;
    }

    public void setSceneid(int sceneid) {
        this.sceneid = sceneid;
    }
}
