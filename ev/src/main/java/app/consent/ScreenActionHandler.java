/*
 * Kotlin-style one-argument function whose behaviour depends on kind. Kind 0 opens the given Uri
 * in an ACTION_VIEW intent from the consent fragment. Kind 1 hides the explore screen's view state
 * and navigates to a fixed destination with an empty bundle. Any other kind treats the argument as
 * a ProcessCameraProvider and binds a back-camera Preview and a QR-scanning ImageAnalysis to the
 * ScanQrActivity's lifecycle, storing each use case on the activity after unbinding the previous
 * one. IllegalStateException and IllegalArgumentException from binding are logged under the tag
 * startCamera, not rethrown.
 */
package app.consent;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;

import androidx.navigation.fragment.NavHostFragment;


import kotlin.Unit;

import analyzer.BarcodeAnalyzer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import databinding.ScanQrBinding;

import com.ixnelio.presenter.main.view.ExploreFragment;
import com.home.presenter.consent.AcceptTermAndPolicyFragment;
import com.solradex.presenter.ScanQrActivity;

import core.manager.model.ViewState;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import share.data.domain.place.model.PlaceDetailModel;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ScreenActionHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the camera branch. Target must be
     * of the type that the chosen branch casts it to, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Created once when the class loads and shared by every instance.
     */
    private static final ExecutorService ANALYSIS_EXECUTOR = Executors.newSingleThreadExecutor();

    public ScreenActionHandler(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) p1;
                Intrinsics.checkNotNullParameter(uri, "uri");
                ((AcceptTermAndPolicyFragment) this.target).startActivity(new Intent("android.intent.action.VIEW", uri));
                // Each branch returns Unit.INSTANCE, as a Kotlin function returning Unit must.
                return Unit.INSTANCE;
            }
            case 1: {
                PlaceDetailModel it = (PlaceDetailModel) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                ExploreFragment exploreFragment = (ExploreFragment) this.target;
                // The view state is set to HIDE before navigating away. The PlaceDetailModel is
                // only null-checked and is not put into the bundle, which stays empty.
                exploreFragment.getViewModel().getViewState().setValue(ViewState.HIDE);
                NavController navController = NavHostFragment.findNavController(exploreFragment);
                Bundle bundle = new Bundle();
                navController.navigate(2131296336, bundle);
                return Unit.INSTANCE;
            }
            default: {
                // A null provider skips both bindings, although the scanner and the analysis
                // selector below are still built.
                ProcessCameraProvider cameraProvider = (ProcessCameraProvider) p1;
                ScanQrActivity activity = (ScanQrActivity) this.target;
                // Bind the camera preview
                if (cameraProvider != null) {
                    Preview oldPreview = activity.getScanLauncher();
                    // Unbinding the previous Preview first means repeated calls replace the bound
                    // preview instead of adding a second one.
                    if (oldPreview != null) {
                        cameraProvider.unbind(oldPreview);
                    }
                    CameraSelector previewSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
                    Preview preview = new Preview.Builder().build();
                    activity.setScanLauncher(preview);
                    // Preview frames go to the previewView surface of the activity's scan binding.
                    preview.setSurfaceProvider(((ScanQrBinding) activity.getScanBinding()).previewView.getSurfaceProvider());
                    try {
                        // The Camera returned by bindToLifecycle is stored through
                        // setViewModelFactory. On failure nothing is stored and the error message
                        // is only logged.
                        activity.setViewModelFactory(cameraProvider.bindToLifecycle(activity, previewSelector, activity.getScanLauncher()));
                    } catch (IllegalStateException e) {
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("startCamera");
                        logger.e(String.valueOf(e.getMessage()));
                    } catch (IllegalArgumentException e) {
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("startCamera");
                        logger.e(String.valueOf(e.getMessage()));
                    }
                }
                // Create the barcode scanner and bind the image analysis
                BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build();
                // The options limit detection to QR codes.
                BarcodeScanner scanner = BarcodeScanning.getClient(options);
                CameraSelector analysisSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
                if (cameraProvider != null) {
                    ImageAnalysis oldAnalysis = activity.getPermissionLauncher();
                    // As with the preview, the old ImageAnalysis is unbound before the new one is
                    // stored and bound.
                    if (oldAnalysis != null) {
                        cameraProvider.unbind(oldAnalysis);
                    }
                    ImageAnalysis analysis = new ImageAnalysis.Builder().build();
                    activity.setPermissionLauncher(analysis);
                    // One shared single-thread executor is reused on each call, so frames reach the
                    // analyzer one at a time.
                    ExecutorService executor = ANALYSIS_EXECUTOR;
                    // The analyzer is built with the activity and the QR-only scanner, and
                    // ImageAnalysis calls it on the executor for each frame.
                    BarcodeAnalyzer analyzer = new BarcodeAnalyzer(activity, scanner);
                    analysis.setAnalyzer(executor, analyzer);
                    try {
                        // The analysis use case is bound in a separate call with the same
                        // lifecycle, and the returned Camera is not kept.
                        cameraProvider.bindToLifecycle(activity, analysisSelector, activity.getPermissionLauncher());
                    } catch (IllegalStateException e) {
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("startCamera");
                        logger.e(String.valueOf(e.getMessage()));
                    } catch (IllegalArgumentException e) {
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("startCamera");
                        logger.e(String.valueOf(e.getMessage()));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
