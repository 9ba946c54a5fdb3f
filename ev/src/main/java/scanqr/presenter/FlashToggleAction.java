/*
 * Flips the scan screen's torch each time it runs. It reads the activity's torch flag, stores the
 * opposite value, asks the camera's control to match, and swaps the flash icon. The activity's
 * flag is the source of truth: the toggle follows it and never queries the camera for the torch
 * state.
 */
package scanqr.presenter;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;

import androidx.appcompat.widget.AppCompatImageView;

import com.solradex.presenter.ScanQrActivity;

import kotlin.Unit;
import com.fenriria.ev.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import databinding.ScanQrBinding;

public final class FlashToggleAction extends Lambda implements Function0 {
    public final ScanQrActivity activity;
    public final ScanQrBinding binding;

    public FlashToggleAction(ScanQrActivity scanQrActivity, ScanQrBinding scanQrBinding) {
        super(0);
        this.activity = scanQrActivity;
        this.binding = scanQrBinding;
    }

    @Override
    public final Object invoke() {
        ScanQrActivity scanQrActivity = this.activity;
        boolean torchEnabled = scanQrActivity.getTorchEnabled();
        AppCompatImageView appCompatImageView = this.binding.flashIcon;
        if (torchEnabled) {
            scanQrActivity.setTorchEnabled(false);
            // With no camera yet, the flag and icon still change while the torch stays as it was.
            Camera camera = scanQrActivity.getViewModelFactory();
            if (camera != null) {
                CameraControl cameraControl = camera.getCameraControl();
                if (cameraControl != null) {
                    cameraControl.enableTorch(false);
                }
            }
            // The icon shows the opposite of the new state: flash_on after switching off,
            // flash_off after switching on.
            appCompatImageView.setImageResource(R.drawable.flash_on);
        } else {
            scanQrActivity.setTorchEnabled(true);
            Camera camera = scanQrActivity.getViewModelFactory();
            if (camera != null) {
                CameraControl cameraControl = camera.getCameraControl();
                if (cameraControl != null) {
                    cameraControl.enableTorch(true);
                }
            }
            appCompatImageView.setImageResource(R.drawable.flash_off);
        }
        return Unit.INSTANCE;
    }
}
