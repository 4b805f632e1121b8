// Stand-in for the KSY streamer SDK's GLRender (native GL pipeline, not served): the render context filters are made for.
package com.ksyun.media.streamer.util.gles;

public class GLRender {
}
