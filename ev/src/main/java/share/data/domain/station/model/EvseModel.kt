/*
 * Carries a list of ConnectorModel entries, three strings and an optional EvseAllowedModel as a
 * Parcelable. writeToParcel and the private Parcel constructor used by CREATOR must keep the same
 * field order: the connector list, then evseId, status and name, then the allowed model.
 */
package share.data.domain.station.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EvseModel(
    var connectors: List<ConnectorModel>? = null,
    val evseId: String? = null,
    val status: String? = null,
    val name: String? = null,
    val allowed: EvseAllowedModel? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag: 0 = null, 1 = present
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ConnectorModel.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) EvseAllowedModel.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // connectors is a var, so Kotlin cannot smart-cast the property after a null check; the
        // local copy lets the null test, the size and the loop all use the same value.
        val connectors = connectors
        if (connectors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the entries so that the constructor's List(size) reads exactly
            // that many ConnectorModel records; two connectors write 1, 2 and then each connector.
            parcel.writeInt(connectors.size)
            for (connector in connectors) {
                connector.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(evseId)
        parcel.writeString(status)
        parcel.writeString(name)
        // allowed is a val, so it smart-casts after the null check without a local copy.
        if (allowed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            allowed.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvseModel> {
        override fun createFromParcel(parcel: Parcel): EvseModel {
            return EvseModel(parcel)
        }

        override fun newArray(size: Int): Array<EvseModel?> {
            return arrayOfNulls(size)
        }
    }

}
