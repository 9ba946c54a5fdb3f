/*
 * Converts a dp count to pixels; Java callers reach it through the Dimensions class.
 */
@file:JvmName("Dimensions")

package util

import android.content.Context
import app.flow.PriceFormatter

fun convertDpToPixel(context: Context, dp: Int): Int = PriceFormatter.dpToPx(context, dp)
