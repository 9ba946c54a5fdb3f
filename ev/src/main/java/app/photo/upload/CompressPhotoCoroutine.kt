/*
 * Chooses the activity's preview file: the captured photo as is, or a compressed copy made off the
 * main thread.
 */
package app.photo.upload

import com.component.view.photo.TakePhotoActivity
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TakePhotoActivity.compressPhotoCoroutine(
    resultFile: File,
) {
    previewFile = resultFile

    // Only photos of 1 MiB or more are compressed
    if (resultFile.length() >= 1048576L) previewFile = withContext(Dispatchers.IO) {
        // Compression settings come from compressPhotoLambda, and the returned file replaces the
        // preview.
        Compressor.compress(this@compressPhotoCoroutine, resultFile, compressionPatch = compressPhotoLambda)
    }
}
