/*
 * Takes an image-picker result, compresses the picked image on the IO dispatcher and appends it to
 * the fragment's photo adapter. HandleImageRequestSuspend wraps this as a suspend block taking a
 * CoroutineScope, and it ignores both that scope and its completion argument.
 */
package feedback

import android.content.Intent
import feedback.named.compressImage
import app.photo.upload.PhotoItem
import com.cytalor.presenter.feedback.FeedbackFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

internal suspend fun FeedbackFragment.handleImageRequestSuspend(intent: Intent?) {
    // A null intent or one without data adds nothing.
    intent?.data?.let { uri ->
        val originalPath = uri.path.orEmpty()
        requireActivity().run {
            // Compression runs off the caller's thread; withContext resumes on the caller's
            // dispatcher before the adapter is touched.
            val compressedPath = withContext(Dispatchers.IO) {
                compressImage(
                    context = this@run,
                    uri = uri,
                    originalPath = originalPath
                )
            }
            adapter.apply {
                items.add(
                    element = PhotoItem(
                        file = File(compressedPath),
                        imageUrl = uri,
                        false,
                        null
                    )
                )
                // Rebinds every row, not only the appended one.
                notifyDataSetChanged()
            }
        }
    }
}

/** What app/ui/adapters/FragmentEventListener (Java) launches with a picked image's result: runs [handleImageRequestSuspend]. */
class HandleImageRequestSuspend(
    private val intent: Intent?,
    private val fragment: FeedbackFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.handleImageRequestSuspend(intent)
}
