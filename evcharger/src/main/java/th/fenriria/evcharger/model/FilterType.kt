/*
 * Mutable filter option whose Parcelable code @Parcelize generates from all six constructor
 * fields.
 */
package th.fenriria.evcharger.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FilterType(
    var id: String,
    var name: String,
    var image: String,
    var isCheck: Boolean,
    var type: Int,
    var layerId: String? = null
) : Parcelable
