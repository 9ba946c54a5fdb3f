package payment

import android.content.Context
import java.util.Timer

/**
 * One name for two jobs the program asks of it: the charging screen keeps its once-a-minute poll
 * [timer] here and [reset]s it, and the top-up screen reads the top-up options through
 * [getTopUp] (walletdata.PaymentServiceImpl answers it from the lookup API).
 */
open class PaymentService(val context: Context?) {
    @JvmField
    var timer: Timer? = null

    /** Stops the poll timer, if one runs. */
    fun reset() {
        timer?.cancel()
        timer = null
    }

    /** [reset] under the name the home screen calls when it is destroyed. */
    fun release() = reset()

    /** The least amount and the offered amounts of a top-up. */
    open suspend fun getTopUp(): Pair<Double, List<Double>> =
        throw IllegalStateException("No top-up options source")
}
