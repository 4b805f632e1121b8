// Stand-in for androidx.camera:camera-camera2 1.0 Camera2Config (not served): names the Camera2
// backend for CameraX. The camera itself is a device: plain.
package androidx.camera.camera2;

import androidx.camera.core.CameraXConfig;

public final class Camera2Config {
    private Camera2Config() {
    }

    public static CameraXConfig defaultConfig() {
        return new CameraXConfig("camera2");
    }
}
