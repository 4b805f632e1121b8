// Stand-in for GSYVideoPlayer's ExoPlayer engine (tv.danmaku.ijk.media.exo2, gsyvideoplayer-exo2;
// native decoding, not served): names the engine for PlayerFactory: plain marker.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
