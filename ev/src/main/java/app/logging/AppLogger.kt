package app.logging

import timber.log.Timber

/**
 * Debug log under a tag: tag() sets the tag the following log() lines are written under.
 */
object AppLogger {
    private var tag: String = "AppLogger"

    fun tag(tag: String) {
        this.tag = tag
    }

    fun log(message: String) {
        Timber.tag(tag).d(message)
    }
}
