// Stand-in for CameraX (a camera device): use cases bind to a lifecycle, no frames are produced, and a capture writes a small placeholder JPEG.
package androidx.camera.core;

public final class Camera {
    private final CameraControl control = new CameraControl();
    private final CameraInfo info;

    public Camera(CameraSelector selector) {
        info = new CameraInfo(selector.getLensFacing());
    }

    public CameraControl getCameraControl() { return control; }
    public CameraInfo getCameraInfo() { return info; }
}
