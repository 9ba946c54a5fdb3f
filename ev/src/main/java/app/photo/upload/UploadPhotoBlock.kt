package app.photo.upload

import com.component.view.photo.TakePhotoActivity
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/** What the camera screen (TakePhotoActivity, Java) launches in its lifecycle scope on upload: runs [uploadPhotoCoroutine]. */
class UploadPhotoCoroutine(
    private val activity: TakePhotoActivity,
    private val resultFile: File,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.uploadPhotoCoroutine(resultFile)
    }
}
