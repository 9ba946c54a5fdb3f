/*
 * Compresses a captured photo while a progress bar shows, then hands the resulting preview file
 * back as the activity result and finishes. Any failure hides the bar, prints the trace and shows
 * a retry toast.
 */
package app.photo.upload

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.component.view.photo.TakePhotoActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TakePhotoActivity.uploadPhotoCoroutine(
    resultFile: File,
) = runCatching {
    binding.progressBinding.progressBar.visibility = View.VISIBLE

    withContext(Dispatchers.Default) {
        compressPhotoCoroutine(resultFile)
    }

    binding.progressBinding.progressBar.visibility = View.GONE

    setResult(
        Activity.RESULT_OK,
        Intent().apply {
            // previewFile now holds either the compressed copy or the original photo.
            putExtra("take_photo_result", previewFile)
        }
    )
    finish()
}.onFailure {
    binding.progressBinding.progressBar.visibility = View.GONE

    it.printStackTrace()

    Toast.makeText(
        this@uploadPhotoCoroutine,
        "Cannot upload photo. Please try again.",
        Toast.LENGTH_LONG
    ).show()
}
