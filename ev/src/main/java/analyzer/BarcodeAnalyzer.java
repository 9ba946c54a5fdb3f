package analyzer;

import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;
import com.solradex.presenter.ScanQrActivity;

import scanqr.presenter.ScanResultHandler;

/**
 * Hands each camera frame to the barcode scanner; the barcodes it finds go to ScanResultHandler.
 * A frame is closed once its scan is done, so the camera can deliver the next one.
 */
public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {
    public final ScanQrActivity activity;
    public final BarcodeScanner scanner;

    public BarcodeAnalyzer(ScanQrActivity activity, BarcodeScanner scanner) {
        this.activity = activity;
        this.scanner = scanner;
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        Image image = imageProxy.getImage();
        if (image == null) {
            imageProxy.close();
            return;
        }
        InputImage input = InputImage.fromMediaImage(image, imageProxy.getImageInfo().getRotationDegrees());
        scanner.process(input)
                .addOnSuccessListener(barcodes -> new ScanResultHandler(activity).invoke(barcodes))
                .addOnCompleteListener(task -> imageProxy.close());
    }
}
