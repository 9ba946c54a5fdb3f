package app.log

import timber.log.Timber

/** Logging through Timber as the Kotlin callers write it: tag the next line, then log it at debug level. */
object Logger2 {
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    fun d(message: String, vararg args: Any?) {
        Timber.d(message, *args)
    }
}
