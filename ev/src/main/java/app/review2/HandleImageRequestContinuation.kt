/*
 * Handles an image returned to the write-review screen. The picked URI is compressed on the IO
 * dispatcher, the resulting file is added to the fragment's adapter as a PhotoItem, and the list
 * is redrawn. HandleImageRequestBlock wraps this call as a suspend block.
 */
package app.review2

import android.content.Intent
import app.image.CompressImageTask
import app.photo.upload.PhotoItem
import com.dalsania.presenter.review.WriteReviewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

object HandleImageRequestContinuation {
    suspend operator fun invoke(
        intent: Intent?,
        p1: WriteReviewFragment,
    ) {

        // A null intent, or one with no data, returns early. This is why the uri!! below cannot
        // fail.
        if (intent?.data == null) return
        val uri = intent.data
        val fn = uri?.path ?: ""
        // The compression task runs as the withContext block and yields the output file path. fn
        // falls back to an empty string when the URI has no path.
        val filePath = withContext(Dispatchers.IO, CompressImageTask(p1.requireActivity(), uri!!, fn, null) as suspend CoroutineScope.() -> String)
        p1.adapter.items.add(PhotoItem(File(filePath), intent.data, false, null))
        p1.adapter.notifyDataSetChanged()
    }
}

/** HandleImageRequestContinuation as the block WriteReviewResultListener launches; the completion argument is unused. */
class HandleImageRequestBlock(
    private val intent: Intent?,
    private val fragment: WriteReviewFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the call goes straight to the object.
     */
    override suspend fun invoke(scope: CoroutineScope) = HandleImageRequestContinuation(intent, fragment)
}
