/*
 * Sets GSYVideoPlayer's global factories to the ExoPlayer backend with proxy caching, so call it
 * at startup before building players.
 */
package com.calbedor.mediacloud.base;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class TrsVideo {
    public static void init() {
        //exo2
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);//EXO模式
        CacheFactory.setCacheManager(ProxyCacheManager.class);//代理缓存模式
    }
}
