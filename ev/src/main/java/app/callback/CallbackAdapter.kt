package app.callback

import android.app.Activity
import android.os.Build
import android.util.Log
import app.photo.upload.PhotoItem
import com.cytalor.presenter.feedback.FeedbackFragment
import java.io.File
import java.util.concurrent.TimeUnit
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.TaskCompletionSource
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

/**
 * target is cast to a different type in each override,
 * so it must match the method this instance is called through.
 */
class CallbackAdapter(val type: Int, val target: Any)
: Continuation<Any?, Any?>,
    ActivityResultCallback<Any?> {
    // Adds the photo returned by the camera screen to the feedback attachments
    override fun onActivityResult(output: Any?) {
        val res = output as ActivityResult
        val fragment = (target as FeedbackFragment)
        // Results other than RESULT_OK leave the attachment list unchanged.
        if(res.resultCode == Activity.RESULT_OK) {
            var file: File? = null
            // On API 33 and later the file is read through PhotoResultExtras. Older releases read
            // the serializable extra "take_photo_result".
            if (Build.VERSION.SDK_INT >= 33) {
                res.data?.let { intent ->
                    file = maintenance.PhotoResultExtras.getPhotoFile(intent) as File
                }
            } else{
                file = res.data?.getSerializableExtra("take_photo_result")  as File
            }
            fragment.adapter.items.add(
                PhotoItem(
                    file = file,
                    imageUrl = null,
                    hasBtnRemove = true,
                    null,
                )
            )
            // The whole list is refreshed after a single item is added.
            fragment.adapter.notifyDataSetChanged()
        }

    }

    override fun then(source: Task<Any?>): Any? {
        var task = source
        val tcs = target as TaskCompletionSource<Any?>
        // When task.o() is false and task.j() is null, tcs fails with a CancellationException. The
        // return value is always null.
        if (task.isSuccessful) {
            tcs.setResult(task.result)
        } else if (task.exception != null) {
            tcs.setException(task.exception!!)
        } else {
            tcs.setException(java.util.concurrent.CancellationException())
        }
        return null
    }
}
