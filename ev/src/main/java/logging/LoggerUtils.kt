package logging

import app.log.Logger2

/** Logging in the form the review screen writes it (tag the next line, then log a format with its arguments), through app.log.Logger2. */
object LoggerUtils {
    fun tag(tag: String) = Logger2.tag(tag)

    fun log(message: String, vararg args: Any?) = Logger2.d(message, *args)
}
