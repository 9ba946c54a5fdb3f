/*
 * Carries an evseId and a name as a Parcelable, with @Keep stopping code shrinking from removing
 * it.
 */
package com.cytalor.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EvseDetailModel(
    val evseId: String,
    val name: String,
): Parcelable
