// Stand-in for ML Kit barcode scanning: decodes the frames it is handed with ZXing.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import java.nio.ByteBuffer;

/** A frame to scan, kept as the luminance ZXing reads. */
public final class InputImage {
    private final LuminanceSource luminance;
    private final int rotationDegrees;

    private InputImage(LuminanceSource luminance, int rotationDegrees) {
        this.luminance = luminance;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new InputImage(new RGBLuminanceSource(w, h, pixels), rotationDegrees);
    }

    /** A YUV_420_888 frame (a camera's): its Y plane is the luminance. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        Image.Plane y = image.getPlanes()[0];
        ByteBuffer buffer = y.getBuffer().duplicate();
        buffer.rewind();
        int stride = y.getRowStride();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        int rows = Math.max(image.getHeight(), (data.length + stride - 1) / stride);
        if (data.length < stride * rows) data = java.util.Arrays.copyOf(data, stride * rows);
        return new InputImage(new PlanarYUVLuminanceSource(data, stride, rows, 0, 0, image.getWidth(), image.getHeight(), false),
                rotationDegrees);
    }

    public int getWidth() { return luminance.getWidth(); }
    public int getHeight() { return luminance.getHeight(); }
    public int getRotationDegrees() { return rotationDegrees; }

    /** For the scanner in this stand-in. */
    public LuminanceSource luminance() { return luminance; }
}
