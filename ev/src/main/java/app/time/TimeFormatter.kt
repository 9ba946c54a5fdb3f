package app.time

import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Date
import java.util.Locale

/** Formats the review API's ISO date-times for display. */
object TimeFormatter {
    /** An ISO-8601 date-time as "d MMM yyyy HH:mm" in [locale] and the device's zone; unparsable text is returned as is. */
    fun format(iso: String, locale: Locale): String = try {
        SimpleDateFormat("d MMM yyyy HH:mm", locale).format(Date.from(OffsetDateTime.parse(iso).toInstant()))
    } catch (e: Exception) {
        iso
    }
}
