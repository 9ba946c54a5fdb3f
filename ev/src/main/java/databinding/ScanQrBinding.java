package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_scan_qr, built by ScanQrActivity: close and flash buttons over the camera preview.
 * The flash button is also flashIcon and the preview previewView, the names the flash toggle and camera setup use.
 */
public final class ScanQrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView flashButton;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final AppCompatImageView flashIcon;

  @NonNull
  public final PreviewView previewView;

  public ScanQrBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView flashButton, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.root = rootView;
    this.closeButton = closeButton;
    this.flashButton = flashButton;
    this.viewFinder = viewFinder;
    this.flashIcon = flashButton;
    this.previewView = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
