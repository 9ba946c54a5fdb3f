package time

import android.content.Context
import app.R
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Date, clock and duration texts for the charging, session, receipt and feedback screens. */
object TimeFormatter {
    /** An ISO-8601 date-time as "d MMM yyyy HH:mm" in [locale] and the device's zone; unparsable text is returned as is. */
    @JvmStatic
    fun format(iso: String, locale: Locale): String = try {
        SimpleDateFormat("d MMM yyyy HH:mm", locale).format(Date.from(OffsetDateTime.parse(iso).toInstant()))
    } catch (e: Exception) {
        iso
    }

    /** [date] in [pattern] with [locale]'s month and day names, in the device's zone. */
    @JvmStatic
    fun format(pattern: String, date: Date, locale: Locale): String = SimpleDateFormat(pattern, locale).format(date)

    /** Epoch milliseconds in [pattern] with [locale], in the device's zone. */
    @JvmStatic
    fun format(millis: Long, pattern: String, locale: Locale): String = format(pattern, Date(millis), locale)

    /** A span of milliseconds as "HH:mm:ss"; parts of a second are dropped, so 90,999 ms gives "00:01:30". */
    @JvmStatic
    fun format(millis: Long): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    /** Time since a start, as [format] shows it. */
    @JvmStatic
    fun formatElapsed(millis: Long): String = format(millis)

    /** Time left as "m:ss", counting a started second as whole: 59,001 ms gives "1:00", 0 gives "0:00". */
    @JvmStatic
    fun formatRemaining(millis: Long): String {
        val seconds = (millis + 999) / 1000
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }

    /** Whether both dates fall on the same calendar day in the device's zone. */
    @JvmStatic
    fun isSameDay(first: Date, second: Date): Boolean {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * A span of [seconds]: the long form is "HH:mm:ss" and the hour unit, plural above one hour
     * (5400 gives "01:30:00 Hours"); the short form is "HH:mm" (5400 gives "01:30").
     */
    @JvmStatic
    fun formatDuration(seconds: Int, context: Context, isLong: Boolean): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        if (!isLong) {
            return String.format(Locale.US, "%02d:%02d", hours, minutes)
        }
        val unit = context.resources.getString(if (seconds > 3600) R.string.hours else R.string.hour)
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds % 60) + " " + unit
    }

    @JvmStatic
    fun formatTime(seconds: Int, context: Context, isLong: Boolean): String = formatDuration(seconds, context, isLong)
}
