package upload

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import com.component.view.photo.TakePhotoActivity

/**
 * Runs once the camera provider is ready: case 0 (the camera screen, TakePhotoActivity) binds a
 * preview into its PreviewView and the image capture that takePhoto uses to the back camera.
 */
class CameraStartAction(private val case: Int, private val target: Any) : Runnable {
    override fun run() {
        when (case) {
            0 -> {
                val activity = target as TakePhotoActivity
                val cameraProvider = activity.cameraProviderFuture.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(activity.binding.previewView.surfaceProvider)
                val imageCapture = ImageCapture.Builder().build()
                activity.imageCapture = imageCapture
                // Use cases left bound from an earlier start are dropped before binding again.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
            }
        }
    }
}
