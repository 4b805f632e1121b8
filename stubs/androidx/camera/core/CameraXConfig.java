// Stand-in for androidx.camera:camera-core 1.0 CameraXConfig (not served): the configuration an
// Application hands to CameraX. The camera is a device, so this only carries the backend's name.
package androidx.camera.core;

public final class CameraXConfig {
    private final String backend;

    public CameraXConfig(String backend) {
        this.backend = backend;
    }

    public String getBackend() {
        return backend;
    }

    public interface Provider {
        CameraXConfig getCameraXConfig();
    }
}
