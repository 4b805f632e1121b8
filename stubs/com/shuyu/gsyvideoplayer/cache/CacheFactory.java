// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, native ijk/exo decoders; not served): selects the cache engine class; kept only, the platform player streams directly.
package com.shuyu.gsyvideoplayer.cache;

public final class CacheFactory {
    private static Class<?> cacheManager;

    private CacheFactory() {
    }

    public static void setCacheManager(Class<?> manager) {
        cacheManager = manager;
    }

    public static Class<?> getCacheManager() {
        return cacheManager;
    }
}
