// Stand-in for CameraX (a camera device): use cases bind to a lifecycle, no frames are produced, and a capture writes a small placeholder JPEG.
package androidx.camera.core;

public abstract class UseCase {
    /** Set while bound to a camera by ProcessCameraProvider. */
    public Camera boundCamera;
}
