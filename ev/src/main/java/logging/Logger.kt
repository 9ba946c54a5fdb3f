package logging

import app.log.Logger2

/** Logging as the Java callers write it (Logger.Companion: tag the next line, then log it), through app.log.Logger2. */
class Logger {
    companion object {
        fun tag(tag: String) = Logger2.tag(tag)

        fun log(message: String) = Logger2.d(message)

        /** The same calls as a [Facade] object, as SaveBitmapAction takes them (Logger.INSTANCE). */
        @JvmField
        val INSTANCE = Facade()
    }

    class Facade {
        fun tag(tag: String) = Logger2.tag(tag)

        fun log(message: String) = Logger2.d(message)
    }
}
