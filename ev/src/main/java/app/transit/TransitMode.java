/*
 * Holds one transit mode as three strings, each annotated with its key, and carries them across
 * Android Parcels. The parcel constructor reads the strings in the same order that writeToParcel
 * writes them.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

public final class TransitMode implements Parcelable {

    @p7.b_2("icon")
    private final String icon;

    @p7.b_2("name")
    private final String name;

    @p7.b_2("type")
    private final String type;

    /**
     * The read order must match writeToParcel exactly, or values would land in the wrong fields; a
     * null string written is read back as null.
     */
    public TransitMode(Parcel parcel) {
        this.icon = parcel.readString();
        this.name = parcel.readString();
        this.type = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.icon);
        parcel.writeString(this.name);
        parcel.writeString(this.type);
    }

    /**
     * Required by the Parcelable contract to rebuild instances; newArray returns an array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<TransitMode> CREATOR = new Parcelable.Creator<TransitMode>() {
        @Override
        public TransitMode createFromParcel(Parcel parcel) {
            return new TransitMode(parcel);
        }

        @Override
        public TransitMode[] newArray(int size) {
            return new TransitMode[size];
        }
    };
}
