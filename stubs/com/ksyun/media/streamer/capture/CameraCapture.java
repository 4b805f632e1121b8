// Stand-in for the KSY streamer SDK's CameraCapture (device camera, not here): facing, preview, torch,
// focus point and zoom as state.
package com.ksyun.media.streamer.capture;

public class CameraCapture {
    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;

    int facing = FACING_BACK;
    boolean previewing;
    boolean torch;
    float focusX = 0.5f;
    float focusY = 0.5f;
    float zoom = 1f;

    public int getCameraFacing() {
        return facing;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public boolean isTorchOn() {
        return torch;
    }

    /** Focus point as fractions of the preview's width and height. */
    public void focusAt(float x, float y) {
        focusX = Math.max(0f, Math.min(1f, x));
        focusY = Math.max(0f, Math.min(1f, y));
    }

    public float[] getFocusPoint() {
        return new float[]{focusX, focusY};
    }

    public void setZoom(float zoom) {
        this.zoom = Math.max(1f, zoom);
    }

    public float getZoom() {
        return zoom;
    }

    public void setCameraFacing(int facing) {
        this.facing = facing;
    }

    public void setPreviewing(boolean previewing) {
        this.previewing = previewing;
    }

    public boolean setTorch(boolean on) {
        // Front cameras have no torch.
        torch = on && facing == FACING_BACK && previewing;
        return torch == on;
    }
}
