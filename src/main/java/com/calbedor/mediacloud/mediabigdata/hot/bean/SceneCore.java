package com.calbedor.mediacloud.mediabigdata.hot.bean;

/**
 * A named entry of a hot point scene: a core platform, an area or a key word.
 */
public class SceneCore {

    private String name;

    public String getName() {
        return name;
    }
}
