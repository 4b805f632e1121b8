package com.calbedor.mediacloud.resource.entity;

import java.util.List;

/**
 * The bundled Xinhua library tabs (raw/xhs_tab): {"config": {"xhs": [channels]}}.
 */
public class XHSConfig {

    private Config config;

    public Config getConfig() {
        return config;
    }

    public static class Config {
        private List<ResourceChannel> xhs;

        public List<ResourceChannel> getXhs() {
            return xhs;
        }
    }
}
