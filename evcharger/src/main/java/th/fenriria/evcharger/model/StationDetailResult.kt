/*
 * Carries a station's detail data, which Gson maps from JSON through the @SerializedName keys, and
 * makes it Parcelable so it can move between Android components. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them. Nullable numbers and Booleans go through
 * writeValue and readValue so that null survives the trip, and lists go through the list writers
 * so that a null list comes back as null.
 */
package th.fenriria.evcharger.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StationDetailResult(

    @SerializedName("image")
    val image: List<String>? = null,

    @SerializedName("ac")
    val ac: List<String>? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("fee")
    val fee: String? = null,

    @SerializedName("latitude")
    val latitude: Double? = null,

    @SerializedName("rating")
    val rating: Double? = null,

    @SerializedName("telephone")
    val telephone: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("isfavorite")
    val isfavorite: Boolean? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("time")
    val time: String? = null,

    @SerializedName("landmark")
    val landmark: String? = null,

    @SerializedName("facilities")
    val facilities: List<FacilitiesItem>? = null,

    @SerializedName("dc")
    val dc: List<String>? = null,

    @SerializedName("longitude")
    val longitude: Double? = null,

    @SerializedName("isfull")
    val isFull: Boolean,

    @SerializedName("isopen")
    val isOpen: Boolean,

    @SerializedName("supportremote")
    val supportRemote: Boolean,

    @SerializedName("logo")
    val logo: String? = null): Parcelable {
    /**
     * Arguments are named, so the read order here must be checked against writeToParcel, not
     * against the parameter list. The non-null flags isFull, isOpen and supportRemote are cast
     * with as Boolean, which throws if the parcel carried null in their slot.
     */
    constructor(p: Parcel) : this(image=p.createStringArrayList()
    ,ac=p.createStringArrayList()
    ,address=p.readString()
    ,fee=p.readString()
    ,latitude=p.readValue(Double::class.java.classLoader) as Double?
    ,rating=p.readValue(Double::class.java.classLoader) as Double?
    ,telephone=p.readString()
    ,name=p.readString()
    ,isfavorite = p.readValue(Boolean::class.java.classLoader) as Boolean?
    ,id = p.readString()
    ,time=p.readString()
    ,landmark=p.readString()
    ,facilities=p.createTypedArrayList(FacilitiesItem.CREATOR)
    ,dc=p.createStringArrayList()
    ,longitude=p.readValue(Double::class.java.classLoader) as Double?
    ,isFull=p.readValue(Boolean::class.java.classLoader) as Boolean
    ,isOpen=p.readValue(Boolean::class.java.classLoader) as Boolean
    ,supportRemote=p.readValue(Boolean::class.java.classLoader) as Boolean
    ,logo=p.readString())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(image)
        dest.writeStringList(ac)
        dest.writeString(address)
        dest.writeString(fee)
        dest.writeValue(latitude)
        dest.writeValue(rating)
        dest.writeString(telephone)
        dest.writeString(name)
        dest.writeValue(isfavorite)
        dest.writeString(id)
        dest.writeString(time)
        dest.writeString(landmark)
        // Facilities are written as a typed list and rebuilt with FacilitiesItem.CREATOR in the
        // Parcel constructor.
        dest.writeTypedList(facilities)
        dest.writeStringList(dc)
        dest.writeValue(longitude)
        // These three flags are non-null, so writeValue here always stores a Boolean, which
        // matches the non-null casts on read.
        dest.writeValue(isFull)
        dest.writeValue(isOpen)
        dest.writeValue(supportRemote)
        dest.writeString(logo)
    }

    companion object {
        /**
         * Static CREATOR that the framework uses to rebuild single instances and arrays of this
         * class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StationDetailResult> = object : Parcelable.Creator<StationDetailResult> {
            override fun createFromParcel(source: Parcel): StationDetailResult = StationDetailResult(source)
            override fun newArray(size: Int): Array<StationDetailResult?> = arrayOfNulls(size)
        }
    }
}
