/*
 * Parses a string's HTML markup into styled Spanned text through StringUtils.
 */
@file:JvmName("Html")

package extension

import android.text.Spanned
import app.common.StringUtils

fun String.fromHtml(): Spanned = StringUtils.fromHtml2(this)
