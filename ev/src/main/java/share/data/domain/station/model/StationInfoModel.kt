/*
 * Holds one station's details and carries them across Android Parcels, written out by hand.
 * writeToParcel writes each field in constructor order. It puts an int flag before each nullable
 * value and a count before each list. StationInfoParcelCreator reads the fields back in exactly
 * that order to rebuild the object. Adding, removing or reordering a field means changing both
 * sides together, or each later read pulls the wrong data.
 */
package share.data.domain.station.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.android.gms.maps.model.LatLng

@Keep
data class StationInfoModel(
    val id: String = "",
    val name: String = "",
    val logo: String = "",
    val operatorLogo: String = "",
    val isOpen: Boolean = false,
    val isRoaming: Boolean = false,
    val isLowPriority: Boolean = false,
    val phoneNumber: String = "",
    val distance: Double = 0.00,
    val spendTime: Double = 0.00,
    var location: LatLng? = null,
    var landmark: String? = null,
    val address: String = "",
    var ratingAverage: Double = 0.00,
    var reviews: Int? = null,
    var isFavourite: Boolean = false,
    var evses: List<EvseModel> = emptyList(),
    val connectors: List<ConnectorModel> = emptyList(),
    val connectorsWithoutDuplicate: List<ConnectorModel> = emptyList(),
    val thumbList: List<String> = emptyList(),
    val openingTimeModels: List<StationOpeningTimeModel> = emptyList(),
    val operator: OperatorModel,
    val services: StationServicesModel? = null,
    val facilities: List<FacilitiesModel> = emptyList()
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Booleans go out as 1 or 0 ints, and the reader treats any nonzero value as true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(id)
        writeString(name)
        writeString(logo)
        writeString(operatorLogo)
        writeInt(if (isOpen) 1 else 0)
        writeInt(if (isRoaming) 1 else 0)
        writeInt(if (isLowPriority) 1 else 0)
        writeString(phoneNumber)
        writeDouble(distance)
        writeDouble(spendTime)
        // writeParcelable also records the class and a null case, so the reader must pass a class
        // loader to readParcelable.
        writeParcelable(location, flags)
        writeString(landmark)
        writeString(address)
        writeDouble(ratingAverage)
        // A nullable Int gets a marker: 1 followed by the value, or a lone 0 for null. For
        // example, reviews = 5 writes 1 then 5.
        reviews?.let {
            writeInt(1)
            writeInt(it)
        } ?: run {
            writeInt(0)
        }
        writeInt(if (isFavourite) 1 else 0)
        // Each list goes out as its size followed by each element, so the reader knows how many
        // elements to read. An empty list writes only 0.
        writeInt(evses.size)
        evses.forEach { it.writeToParcel(this, flags) }
        writeInt(connectors.size)
        connectors.forEach { it.writeToParcel(this, flags) }
        writeInt(connectorsWithoutDuplicate.size)
        connectorsWithoutDuplicate.forEach { it.writeToParcel(this, flags) }
        writeStringList(thumbList)
        writeInt(openingTimeModels.size)
        openingTimeModels.forEach { it.writeToParcel(this, flags) }
        // operator is non-null, so it is written with no marker, and the reader always expects it
        // here.
        operator.writeToParcel(this, flags)
        // This uses the same 1 or 0 marker scheme as reviews, but the value is a nested
        // parcelable.
        services?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: run {
            writeInt(0)
        }
        writeInt(facilities.size)
        facilities.forEach { it.writeToParcel(this, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StationInfoModel> = StationInfoParcelCreator()
    }

    class StationInfoParcelCreator : Parcelable.Creator<StationInfoModel> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The arguments are positional and must match the write order. Each !! throws if a
            // string written as non-null comes back null, for example after a misaligned read.
            StationInfoModel(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readString()!!,
                readDouble(),
                readDouble(),
                readParcelable(StationInfoModel::class.java.classLoader),
                readString(),
                readString()!!,
                readDouble(),
                if (readInt() == 0) null else readInt(),
                readInt() != 0,
                arrayListOf<EvseModel>().apply {
                    // This reads the count written before the list, then that many elements
                    // through the element type's CREATOR.
                    val n = readInt()
                    repeat(n) {
                        add(EvseModel.CREATOR.createFromParcel(parcel))
                    }
                },
                arrayListOf<ConnectorModel>().apply {
                    val n = readInt()
                    repeat(n) {
                        add(ConnectorModel.CREATOR.createFromParcel(parcel))
                    }
                },
                arrayListOf<ConnectorModel>().apply {
                    val n = readInt()
                    repeat(n) {
                        add(ConnectorModel.CREATOR.createFromParcel(parcel))
                    }
                },
                createStringArrayList()!!,
                arrayListOf<StationOpeningTimeModel>().apply {
                    val n = readInt()
                    repeat(n) {
                        add(StationOpeningTimeModel.CREATOR.createFromParcel(parcel))
                    }
                },
                OperatorModel.CREATOR.createFromParcel(parcel),
                if (readInt() != 0) StationServicesModel.CREATOR.createFromParcel(parcel) else null,
                arrayListOf<FacilitiesModel>().apply {
                    val n = readInt()
                    repeat(n) {
                        add(FacilitiesModel.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * Used when a Parcel reads an array of this type, and it returns a null-filled array of
         * the requested size.
         */
        override fun newArray(size: Int): Array<StationInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
