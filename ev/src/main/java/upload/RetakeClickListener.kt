package upload

import android.view.View
import com.component.view.photo.TakePhotoActivity

/**
 * The capture button after a photo was saved: back to the live preview with upload disabled, and
 * the button takes a photo again.
 */
class RetakeClickListener(private val activity: TakePhotoActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.binding.photoView.visibility = View.GONE
        activity.binding.previewView.visibility = View.VISIBLE
        activity.updateCaptureButton(false)
        activity.binding.captureButton.setOnClickListener { activity.takePhoto() }
    }
}
