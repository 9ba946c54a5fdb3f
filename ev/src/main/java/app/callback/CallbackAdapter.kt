package app.callback

import android.app.Activity
import android.os.Build
import android.util.Log
import app.photo.upload.PhotoItem
import com.cytalor.presenter.feedback.FeedbackFragment
import java.io.File
import java.util.concurrent.TimeUnit
import v.J_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.TaskCompletionSource
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

/**
 * The type value picks the branch in apply. target is cast to a different type in each override,
 * so it must match the method this instance is called through.
 */
class CallbackAdapter(val type: Int, val target: Any)
: a7.a_2.a_3,
    Continuation<Any?, Any?>,
    I.a_2,
    ActivityResultCallback<Any?> {
    // Registers the Crashlytics analytics listener once the connector becomes available
    override fun a(provider: a7.b_2) {
        val proxy = target as D6.c_2
        var logger = E6.f_2.a
        logger.b("AnalyticsConnector now available.")
        var connector = provider.get() as y6.a_2
        var firebase = F6.e_2(connector)
        var analyticsListener = D6.d_2()
        // Registration is tried under "clx" first and then under "crash". The update warning is
        // logged only when that second attempt succeeds.
        var listener = connector.c("clx", analyticsListener)
        if (listener == null) {
            // Level 3 is Log.DEBUG.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null
                )
            }
            listener = connector.c("crash", analyticsListener)
            if (listener != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }
        if (listener != null) {
            logger.b("Registered Firebase Analytics listener.")
            var receiver = F6.d_2()
            var eventLogger = F6.c_2(firebase, TimeUnit.MILLISECONDS)
            // proxy's lock is held while its pending items are copied into receiver and all four
            // fields are set. Other code that locks proxy sees them as one step.
            synchronized(proxy) {
                var iterator: Iterator<G6.a_2> = proxy.c.iterator()
                while (iterator.hasNext())
                    receiver.a(iterator.next())
                analyticsListener.b = receiver
                analyticsListener.a = eventLogger
                proxy.b = receiver
                proxy.a = eventLogger
            }
        } else {
            logger.d("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    override fun apply(input: Any?): ListenableFuture<Any> {
        when(type) {
            2 -> {
                // Casting fails with ClassCastException when input is not an E.j_2.
                var request = input as E.j_2
                var adapter = target as ListenableFuture<*>
                var adapter1 = adapter.get().let { it as E.j_2 }

                return adapter1.b()
            }
                 else -> {
                     var ignored = input as Void?
                     var validator = B6.g_2()
                     var capBuilder = target as J_2.g_2
                     var executor = capBuilder.c
                     // toMillis truncates, so 1_500_000 ns becomes 1 ms.
                     var nanos = TimeUnit.NANOSECONDS.toMillis(J_2.g_2.f)
                     var resultListener = J_2.f_2(validator)
                     var control = capBuilder.a

                     control.k(resultListener)
                     var removeListener = h1.q_2(1, control, resultListener)
                     var future = resultListener.b
                     future.o.a(removeListener, control.c)

                     return CallbackToFutureAdapter.getFuture(I.h_2(future, executor, nanos))
                 }
        }
    }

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
        // When task.o() is false and task.j() is null, tcs is left untouched. The return value is
        // always null.
        if (task.isSuccessful) {
            tcs.setResult(task.result)
        } else if (task.exception != null) {
            tcs.setException(task.exception!!)
        }
        return null
    }
}
