@file:JvmName("Formatting")

package ext

import android.content.Context
import app.flow.PriceFormatter

/** A station's average rating as [PriceFormatter.formatRating] shows it. */
fun Double.formatAverageRating(): String = PriceFormatter.formatRating(this)

/** A distance in kilometres as [PriceFormatter.formatDistance] shows it. */
fun Double.formatDistance(): String = PriceFormatter.formatDistance(this)

fun Context.dpToPx(dp: Int): Int = PriceFormatter.dpToPx(this, dp)
