// Stand-in for the KSY live streamer SDK's KSYStreamer (native capture, encoding and RTMP, not served).
// It keeps the URL and every setting it is given and the streaming, preview, image-capture, mute, torch and
// watermark state; nothing is captured, encoded or sent. startStream needs a URL.
package com.ksyun.media.streamer.kit;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;

import com.ksyun.media.streamer.capture.CameraCapture;
import com.ksyun.media.streamer.filter.imgtex.ImgTexFilterMgt;
import com.ksyun.media.streamer.util.gles.GLRender;

public class KSYStreamer {
    public static final int ENCODE_METHOD_SOFTWARE = 3;
    public static final int ENCODE_METHOD_HARDWARE = 2;

    private final GLRender glRender = new GLRender();
    private final ImgTexFilterMgt filterMgt = new ImgTexFilterMgt();
    private final CameraCapture cameraCapture = new CameraCapture();
    private String url;
    private int previewResolution;
    private int targetResolution;
    private int encodeMethod = ENCODE_METHOD_SOFTWARE;
    private int videoEncodeProfile;
    private float previewFps;
    private float targetFps;
    private int videoInitBitrate;
    private int videoMaxBitrate;
    private int videoMinBitrate;
    private int audioBitrate;
    private int rotateDegrees;
    private boolean repeatLastFrame;
    private boolean streaming;
    private boolean dummyAudio;
    private boolean muted;
    private boolean paused;
    private String imageCapturePath;
    private Bitmap waterMark;
    private GLSurfaceView displayPreview;
    private boolean released;

    /**
     * The context is ignored in this stub, unlike the SDK's streamer, which uses it to set up its
     * capture.
     */
    public KSYStreamer(Context context) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setPreviewResolution(int resolution) {
        previewResolution = resolution;
    }

    public void setTargetResolution(int resolution) {
        targetResolution = resolution;
    }

    public void setEncodeMethod(int method) {
        encodeMethod = method;
    }

    public int getVideoEncodeMethod() {
        return encodeMethod;
    }

    public void setVideoEncodeProfile(int profile) {
        videoEncodeProfile = profile;
    }

    public void setPreviewFps(float fps) {
        previewFps = fps;
    }

    public void setTargetFps(float fps) {
        targetFps = fps;
    }

    public void setVideoKBitrate(int initial, int max, int min) {
        videoInitBitrate = initial;
        videoMaxBitrate = max;
        videoMinBitrate = min;
    }

    public void setAudioKBitrate(int bitrate) {
        audioBitrate = bitrate;
    }

    public void setRotateDegrees(int degrees) {
        rotateDegrees = degrees;
    }

    public int getRotateDegrees() {
        return rotateDegrees;
    }

    public void setCameraFacing(int facing) {
        cameraCapture.setCameraFacing(facing);
    }

    public int getCameraFacing() {
        return cameraCapture.getCameraFacing();
    }

    public boolean isFrontCamera() {
        return cameraCapture.getCameraFacing() == CameraCapture.FACING_FRONT;
    }

    public void switchCamera() {
        cameraCapture.setCameraFacing(isFrontCamera() ? CameraCapture.FACING_BACK : CameraCapture.FACING_FRONT);
        cameraCapture.setTorch(false);
    }

    public CameraCapture getCameraCapture() {
        return cameraCapture;
    }

    public ImgTexFilterMgt getImgTexFilterMgt() {
        return filterMgt;
    }

    public GLRender getGLRender() {
        return glRender;
    }

    public void setDisplayPreview(GLSurfaceView view) {
        displayPreview = view;
    }

    public GLSurfaceView getDisplayPreview() {
        return displayPreview;
    }

    public void setEnableRepeatLastFrame(boolean enable) {
        repeatLastFrame = enable;
    }

    public boolean startStream() {
        if (released || streaming || TextUtils.isEmpty(url)) {
            return false;
        }
        streaming = true;
        return true;
    }

    public boolean stopStream() {
        if (!streaming) {
            return false;
        }
        streaming = false;
        return true;
    }

    public boolean isStreaming() {
        return streaming;
    }

    public void startCameraPreview() {
        if (!released) {
            cameraCapture.setPreviewing(true);
        }
    }

    public void stopCameraPreview() {
        cameraCapture.setPreviewing(false);
        cameraCapture.setTorch(false);
    }

    /** While the camera is stopped, the picture at path feeds the stream. */
    public void startImageCapture(String path) {
        imageCapturePath = path;
    }

    public void stopImageCapture() {
        imageCapturePath = null;
    }

    public String getImageCapturePath() {
        return imageCapturePath;
    }

    public void setUseDummyAudioCapture(boolean dummy) {
        dummyAudio = dummy;
    }

    public boolean isUsingDummyAudioCapture() {
        return dummyAudio;
    }

    public void setMuteAudio(boolean mute) {
        muted = mute;
    }

    public boolean isAudioMuted() {
        return muted;
    }

    public boolean toggleTorch(boolean open) {
        return cameraCapture.setTorch(open);
    }

    /**
     * Position, size and alpha are ignored in this stub, which only keeps the bitmap, while the
     * SDK draws the logo over the stream with them.
     */
    public void showWaterMarkLogo(Bitmap bitmap, float x, float y, float w, float h, float alpha) {
        waterMark = bitmap;
    }

    public void hideWaterMarkLogo() {
        waterMark = null;
    }

    public Bitmap getWaterMarkLogo() {
        return waterMark;
    }

    public void onResume() {
        paused = false;
    }

    public void onPause() {
        paused = true;
    }

    public void release() {
        streaming = false;
        stopCameraPreview();
        released = true;
    }
}
