package platform.util

import analytics.EventLogger
import android.os.Bundle
import android.util.Log
import com.google.android.gms.internal.measurement.J4_2
import com.google.android.gms.internal.measurement.K4_2
import com.google.android.gms.internal.measurement.b6_2
import com.google.android.gms.internal.measurement.e6_2
import org.koin.core.qualifier.QualifierKt
import com.google.android.gms.internal.measurement.h6_2
import com.google.android.gms.internal.measurement.k6_2
import com.google.android.gms.maps.model.LatLng
import core.InstanceProvider
import migration.MigrationBlock
import migration.UpdateRunner
import streams.SocketTimeout
import streams.StreamSink
import streams.StreamSource
import streams.TimedSink
import streams.TimedSource
import supply.ValueSupplier
import java.io.IOException
import java.net.Socket
import share.data.data.model.google.Location
import bitmatrix.ByteMatrix

/**
 * Kinds 8 and 9 pick their own value in get(); every other kind uses the default branch.
 */
class UtilityAdapter(val kind: Int) : Clock, EventLogger, ValueSupplier, InstanceProvider {

    override fun get(): Any? = when (kind) {
        8 -> (h6_2.o.get() as k6_2).zzc()
        9 -> (K4_2.o.get() as J4_2).F()
        else -> (b6_2.o.get() as e6_2).zzb()
    }

    override fun logEventWithoutAnalytics(bundle: Bundle) {
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag. The bundle is not used.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun now(): Long = System.currentTimeMillis()
}

/**
 * Hands [list] to [runner], then runs every clean-up collected on the way.
 * The first clean-up failure is rethrown, later ones are added to it as suppressed.
 */
suspend fun invokeAllSuspend(list: List<*>, runner: UpdateRunner) {
    // The runner fills this list during update; the clean-ups run afterwards in the order they
    // were added.
    val cleanups = ArrayList<suspend () -> Unit>()
    runner.update(MigrationBlock(list, cleanups, null))
    var thrown: Throwable? = null
    for (factory in cleanups) {
        // Every clean-up runs, even after an earlier one throws.
        try {
            factory()
        } catch (t: Throwable) {
            if (thrown == null) thrown = t else thrown.addSuppressed(t)
        }
    }
    // The exception is thrown only after all clean-ups have run.
    if (thrown != null) throw thrown
}

/**
 * Penalty for runs of five or more equal cells: each such run of length n scores n - 2.
 */
fun computePenaltyScore(matrix: ByteMatrix, isHorizontal: Boolean): Int {
    // x1 counts the lines to scan and y1 the cells per line. Cells are indexed [row][column].
    val x1 = if (isHorizontal) matrix.height else matrix.width
    val y1 = if (isHorizontal) matrix.width else matrix.height
    // -1 means no previous cell, so a line's first cell starts a run of 1.
    var performanceHint: Byte = -1
    var score = 0
    // In horizontal mode, loop over rows; otherwise, loop over columns.
    for (y2 in 0 until x1) {
        var x2 = 0
        var runLength = 0
        while (x2 < y1) {
            // check cells horizontally or vertically in YX or XY order
            val currentPerformance: Byte =
                if (isHorizontal) matrix.cells[y2][x2]
                else matrix.cells[x2][y2]
            if (currentPerformance == performanceHint) {
                runLength++
            } else {
                // runLength - 5 + 3 equals n - 2, so a run of 7 scores 5.
                if (runLength >= 5) score += runLength - 5 + 3
                runLength = 1 // Include the cell itself.
                performanceHint = currentPerformance
            }
            x2++
        }
        // No differing cell closes a run that reaches the end of the line, so it is scored here.
        if (runLength >= 5) score += runLength - 5 + 3
        // Resetting here keeps a run from carrying over into the next line.
        performanceHint = -1
    }
    return score
}

/**
 * True when the error has a cause and its message mentions "getsockname failed".
 */
fun isGetsocknameError(e: AssertionError): Boolean =
    e.cause != null && e.message?.contains("getsockname failed") == true

@Throws(IOException::class)
fun Socket.newSocketSink(): TimedSink {
    val timeout = SocketTimeout(this)
    // Socket.getOutputStream throws IOException if the socket is closed or not connected.
    val sink = StreamSink(this.getOutputStream(), timeout)
    return TimedSink(timeout, sink)
}

@Throws(IOException::class)
fun Socket.newSocketSource(): TimedSource {
    val timeout = SocketTimeout(this)
    val source = StreamSource(this.getInputStream(), timeout)
    return TimedSource(timeout, source)
}

/**
 * A missing lat or lng becomes 0.0 instead of failing.
 */
fun Location.toLatLng(): LatLng = LatLng(this.lat ?: 0.0, this.lng ?: 0.0)
