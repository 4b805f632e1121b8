// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, native ijk/exo decoders; not served): names the local-proxy cache engine (a native-side cache server): plain marker.
package com.shuyu.gsyvideoplayer.cache;

public class ProxyCacheManager {
}
