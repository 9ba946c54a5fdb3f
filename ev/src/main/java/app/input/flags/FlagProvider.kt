/*
 * Creates flag components and flag values. createComponent builds a new FlagComponentImpl from
 * three dependencies looked up in the given ComponentContext. getValue returns one of two values,
 * chosen by the constructor's type. The companion holds static helpers: a code check, an
 * HTTP-method check, an EditText input-type test, and a routine that turns a dispatched task's
 * state into a Result and resumes a continuation with it, optionally around a saved and restored
 * context value.
 */
package app.input.flags

import Cb.G_2
import Cb.k_2
import android.widget.EditText
import com.google.android.gms.internal.measurement.J4_2
import com.google.android.gms.internal.measurement.K4_2
import com.google.android.gms.internal.measurement.f6_2
import com.google.android.gms.internal.measurement.g6_2
import components.ComponentContext
import components.ConfigComponent
import ui.util.ConfigProvider
import ui.util.DetailProvider
import supplier.ValueSupplier
import dispatcher.i_2
import dispatcher.w_2
import kotlin.coroutines.Continuation

internal open class FlagProvider(
    private val type: Int
) : ConfigComponent, ValueSupplier {

    override fun createComponent(context: ComponentContext): Any {
        return FlagComponentImpl(
            dependency = context.get(FlagDependency::class.java),
            detailProvider = context.get(DetailProvider::class.java),
            configProvider = context.get(ConfigProvider::class.java)
        )
    }

    companion object {
        @JvmStatic
        fun isValidCode(
            code: Int
        ): Boolean {
            // Only 1 and 2 pass, so 0, 3 or any negative code returns false.
            return code == 1 || code == 2
        }

        @JvmStatic
        fun hasInputType(
            editText: EditText
        ): Boolean {
            // Zero is InputType.TYPE_NULL, so a field with no text input type returns false.
            return editText.inputType != 0
        }

        @JvmStatic
        fun requiresBody(
            method: String
        ): Boolean {
            // The comparison is case-sensitive, so "get" or "head" returns true.
            return method != "GET" && method != "HEAD"
        }

        @JvmStatic
        fun resumeDispatched(
            dispatchedTask: i_2<*>,
            continuation: Continuation<Any?>,
            enabled: Boolean
        ) {
            val state = i_2.t.get(dispatchedTask)
            val exception = dispatchedTask.h(state)
            // A non-null throwable from h becomes a failed Result; otherwise the success value
            // comes from i on the same state.
            val result = exception?.let { Result.failure<Any?>(it) }
                ?: Result.success(dispatchedTask.i(state))
            if (enabled) {
                // Resume within the delegate's thread context
                val dispatchedContinuation = continuation as k_2<Any?>
                val continuation = dispatchedContinuation.r
                val context = continuation.context
                val prevValue = G_2.c(context, dispatchedContinuation.t)
                // If c returned the a_5 object itself, the context is not touched here, nothing is
                // restored later, and w_2.c is skipped.
                val undispatchedCoroutine = if (prevValue !== G_2.a_5) {
                    w_2.c(continuation, context, prevValue)
                } else null
                try {
                    continuation.resumeWith(result)
                } finally {
                    // This runs in finally, so even if resumeWith throws, G_2.a gets prevValue
                    // back when w_2.c returned null or p0 reports true.
                    if (undispatchedCoroutine == null || undispatchedCoroutine.p0()) {
                        G_2.a(context, prevValue)
                    }
                }
            } else continuation.resumeWith(result)
        }
    }

    override fun getValue(): Any? {
        return when(type) {
            // Type 3 reads the first source and converts it to Int; any other type falls through
            // to the second source.
            3 -> {
                (K4_2.o.get() as J4_2).zzg().toInt()
            }
            else -> {
                (g6_2.o.get() as f6_2).zzb()
            }
        }
    }
}
