/*
 * Lets the user photograph with CameraX, see the saved JPEG, and upload it. onCreate sets the
 * content view, requests the CAMERA permission and wires the upload, capture and close buttons,
 * with upload disabled. A grant fetches the camera provider. takePhoto needs imageCapture, which
 * is set outside this class, and writes to a new cache file. On success it shows the photo in
 * place of the live preview, enables upload and gives the capture button a retake listener. Upload
 * then launches a coroutine on the lifecycle scope with the saved file.
 */
package com.component.view.photo;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.bumptech.glide.util.Preconditions;

import androidx.viewbinding.ViewBindings;

import app.common.ViewUtils;

import binding.ActivityTakePhotoBinding;
import app.ui.binding.ProgressBinding;

import upload.CameraStartAction;
import upload.RetakeClickListener;
import app.photo.upload.UploadPhotoCoroutine;

import kotlin.Unit;
import kotlin.Lazy;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.core.content.ContextCompat;

import permissions.PermissionHelper;
import kotlin.LazyKt;
import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.common.util.concurrent.ListenableFuture;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import timber.log.Timber;

public final class TakePhotoActivity extends LocalizationActivity implements PermissionHelper.PermissionCallbacks {
   public final Lazy binding$delegate;
   /**
    * Set when permission is granted; its listener runs CameraStartAction once the provider is
    * ready.
    */
   public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
   public ImageCapture imageCapture;
   /**
    * Null until the first capture starts, and the upload action does nothing while it is null.
    */
   public File photoFile;
   public File previewFile;

   /**
    * Only sets up the lazy binding. Inflation waits for the first getBinding call, which onCreate
    * makes after the activity has a window and layout inflater.
    */
   public TakePhotoActivity() {
      // Inflates the layout and binds its required views, failing on the first missing one.
      this.binding$delegate = LazyKt.lazy(() -> {
         // Inflated with no parent and not attached; setContentView attaches the root later.
         View view = this.getLayoutInflater().inflate(2131492902, null, false);
         // missingId always holds the ID currently being looked up, so when a lookup returns null
         // the nesting falls through and the error names that view.
         int missingId = 2131296519;
         ImageButton closeButton = (ImageButton)ViewBindings.findChildViewById(view, 2131296519);
         if (closeButton != null) {
            missingId = 2131296544;
            AppCompatTextView captureButton = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131296544);
            if (captureButton != null) {
               missingId = 2131296547;
               AppCompatTextView uploadButton = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131296547);
               if (uploadButton != null) {
                  missingId = 2131296550;
                  // This container must exist, but it is not kept in the binding.
                  if ((LinearLayoutCompat)ViewBindings.findChildViewById(view, 2131296550) != null) {
                     missingId = 2131296555;
                     PreviewView previewView = (PreviewView)ViewBindings.findChildViewById(view, 2131296555);
                     if (previewView != null) {
                        missingId = 2131296919;
                        ImageView photoView = (ImageView)ViewBindings.findChildViewById(view, 2131296919);
                        if (photoView != null) {
                           missingId = 2131297008;
                           View progressView = ViewBindings.findChildViewById(view, 2131297008);
                           if (progressView != null) {
                              // The progress view is itself the ProgressBar, so it serves as both
                              // the root and the bar of the nested binding.
                              ProgressBar progressBar = (ProgressBar)progressView;
                              ProgressBinding progressBinding = new ProgressBinding(progressBar, progressBar);
                              return new ActivityTakePhotoBinding((ConstraintLayout)view, closeButton, captureButton,
                                      uploadButton, previewView, photoView, progressBinding);
                           }
                        }
                     }
                  }
               }
            }
         }

         // Reached only after a failed lookup; the message gives the resource name rather than the
         // numeric ID.
         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      });
   }

   public final ActivityTakePhotoBinding getBinding() {
      return (ActivityTakePhotoBinding)this.binding$delegate.getValue();
   }

   @Override
   public final void onPermissionsDenied(List permissions) {
      // 1 is Toast.LENGTH_LONG; on denial the camera is not started and nothing here asks again.
      Toast.makeText(this, "Camera permissions are denied", 1).show();
   }

   @Override
   public final void onPermissionsGranted(List permissions) {
      // Checks CAMERA directly, because the granted list passed in is not inspected.
      if (PermissionHelper.hasPermissions(this, "android.permission.CAMERA")) {
         ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(this);
         this.cameraProviderFuture = providerFuture;
         // The provider future completes asynchronously, and the main executor runs
         // CameraStartAction on the UI thread.
         providerFuture.addListener(new CameraStartAction(0, this), ContextCompat.getMainExecutor(this));
         Timber.Forest tree = Timber.Forest;
         // Timber's tag applies only to the next log call, so the grant message is logged under it
         // at error level.
         tree.tag("Permission");
         tree.e("Camera permissions are granted");
      }

   }

   public final void takePhoto() {
      if (this.imageCapture == null) {
         return;
      }
      // The name comes from the current epoch milliseconds, so a capture at T ms writes
      // receipt-T.jpg in the cache directory and each capture gets its own file.
      Calendar calendar = Calendar.getInstance();
      Date now = calendar.getTime();
      this.photoFile = new File(this.getCacheDir(), "receipt-" + now.getTime() + ".jpg");
      // Callbacks run on the main executor, so they can update views directly.
      Executor executor = ContextCompat.getMainExecutor(this);
      ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(this.photoFile).build();
      // Requires imageCapture to be non-null; this method returns early when it is not set.
      ImageCapture capture = this.imageCapture;
      capture.takePicture(outputOptions, executor, new ImageCapture.OnImageSavedCallback() {
         @Override
         public void onError(ImageCaptureException exception) {
            // On failure only a long toast is shown; the views and the capture action stay as they
            // were, so the user can press capture again.
            String message = "onCaptureError = " + exception.getMessage();
            Toast.makeText(TakePhotoActivity.this, message, 1).show();
         }

         @Override
         public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
            TakePhotoActivity activity = TakePhotoActivity.this;
            Preconditions.checkNotNull(activity,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // The Glide request is bound to this activity's lifecycle.
            RequestManager requestManager = Glide.get(activity).getRequestManagerRetriever().get(activity);
            // The disk cache is skipped, so Glide reads the file just written instead of storing a
            // copy.
            File photoFile = activity.photoFile;
            ((RequestBuilder)requestManager.as(Drawable.class).load(photoFile).diskCacheStrategy(DiskCacheStrategy.NONE)).into(activity.getBinding().photoView);
            // 0 is VISIBLE and 8 is GONE, so the saved still replaces the live preview.
            activity.getBinding().photoView.setVisibility(0);
            activity.getBinding().previewView.setVisibility(8);
            // Enables the upload button now that a file exists.
            activity.updateCaptureButton(true);
            activity.getBinding().captureButton.setText(activity.getResources().getString(2131951671));
            // From here on, RetakeClickListener is the capture button's click listener.
            activity.getBinding().captureButton.setOnClickListener(new RetakeClickListener(activity));
         }
      });
   }

   /**
    * Sets the upload button's enabled state together with a matching background and text color, so
    * its look follows its state.
    */
   public final void updateCaptureButton(boolean enabled) {
      this.getBinding().uploadButton.setEnabled(enabled);
      if (enabled) {
         this.getBinding().uploadButton.setBackgroundResource(2131231637);
         this.getBinding().uploadButton.setTextColor(ContextCompat.getColor(this, 2131100476));
      } else {
         this.getBinding().uploadButton.setBackgroundResource(2131231624);
         this.getBinding().uploadButton.setTextColor(ContextCompat.getColor(this, 2131099778));
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This first getBinding call triggers the lazy inflation.
      this.setContentView(this.getBinding().root);
      String rationale = this.getString(2131952033);
      // The result arrives through onRequestPermissionsResult, which forwards it to
      // PermissionHelper.
      PermissionHelper.requestPermissions(this, rationale, "android.permission.CAMERA");
      // Upload does nothing until a photo file exists. The coroutine runs in the lifecycle scope,
      // so it is cancelled when the activity is destroyed.
      ViewUtils.setOnClickAction(this.getBinding().uploadButton, () -> {
         File photoFile = this.photoFile;
         if (photoFile != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadPhotoCoroutine(this, photoFile, null));
         }
         return Unit.INSTANCE;
      });
      ViewUtils.setOnClickAction(this.getBinding().captureButton, () -> {
         this.takePhoto();
         return Unit.INSTANCE;
      });
      ViewUtils.setOnClickAction(this.getBinding().closeButton, () -> {
         this.finish();
         return Unit.INSTANCE;
      });
      // Upload starts disabled, and only onImageSaved enables it.
      this.updateCaptureButton(false);
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Passes the result to PermissionHelper, with this activity as the PermissionCallbacks
      // receiver.
      PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
   }
}
