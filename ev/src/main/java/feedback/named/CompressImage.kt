package feedback.named

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.image.CompressImageTask
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Named-argument entry to [CompressImageTask] for Kotlin callers: the path of the compressed copy
 * of the image at uri, or "" when nothing was written. The task body never suspends.
 */
suspend fun compressImage(context: FragmentActivity, uri: Uri, originalPath: String): String =
    suspendCoroutineUninterceptedOrReturn<String> { continuation ->
        CompressImageTask(context, uri, originalPath, continuation).invokeSuspend(Unit)
    }
