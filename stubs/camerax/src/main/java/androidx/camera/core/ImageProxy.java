// Stand-in for CameraX (a camera device): use cases bind to a lifecycle, no frames are produced, and a capture writes a small placeholder JPEG.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    int getWidth();
    int getHeight();
    int getFormat();
    Image getImage();
    ImageInfo getImageInfo();
    @Override void close();
}
