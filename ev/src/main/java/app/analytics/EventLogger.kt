package app.analytics

import android.os.Bundle
import timber.log.Timber

/**
 * Records the events the screens log, with their parameters, to the app log.
 */
class EventLogger {
    fun logEvent(event: Any, params: Bundle) {
        val values = params.keySet().sorted().joinToString(", ") { "$it=${params.get(it)}" }
        Timber.tag("analytics").i("%s {%s}", event, values)
    }
}
