/*
 * Holds one transit leg: the stops and times at each end, the line, the headsign and the stop
 * count, each field annotated with its key. It round-trips through an Android Parcel, with the
 * five nested objects written as parcelables and the last two as strings. writeToParcel and the
 * parcel constructor use the same seven-field order.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripStopTime implements Parcelable {

    @p7.b_2("arrival_stop")
    private final TransitStop arrivalStop;

    @p7.b_2("arrival_time")
    private final TransitTime arrivalTime;

    @p7.b_2("departure_stop")
    private final TransitStop departureStop;

    @p7.b_2("departure_time")
    private final TransitTime departureTime;

    @p7.b_2("line")
    private final TransitLine line;

    @p7.b_2("headsign")
    private final String headsign;

    /**
     * The stop count is kept as a string, not a number, so no parsing happens here.
     */
    @p7.b_2("num_stops")
    private final String numStops;

    /**
     * Reads must follow writeToParcel's order: arrival stop, arrival time, departure stop,
     * departure time, line, headsign, stop count. Each nested read uses its own class's loader so
     * that type can be found when it is rebuilt.
     */
    public TripStopTime(Parcel parcel) {
        this.arrivalStop = parcel.readParcelable(TransitStop.class.getClassLoader());
        this.arrivalTime = parcel.readParcelable(TransitTime.class.getClassLoader());
        this.departureStop = parcel.readParcelable(TransitStop.class.getClassLoader());
        this.departureTime = parcel.readParcelable(TransitTime.class.getClassLoader());
        this.line = parcel.readParcelable(TransitLine.class.getClassLoader());
        this.headsign = parcel.readString();
        this.numStops = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The flags are passed on to each nested object's writeToParcel; a null nested object is
        // written as null and read back as null.
        parcel.writeParcelable(this.arrivalStop, i);
        parcel.writeParcelable(this.arrivalTime, i);
        parcel.writeParcelable(this.departureStop, i);
        parcel.writeParcelable(this.departureTime, i);
        parcel.writeParcelable(this.line, i);
        parcel.writeString(this.headsign);
        parcel.writeString(this.numStops);
    }

    /**
     * Rebuilds instances through the parcel constructor; newArray returns an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<TripStopTime> CREATOR = new Parcelable.Creator<TripStopTime>() {
        @Override
        public TripStopTime createFromParcel(Parcel parcel) {
            return new TripStopTime(parcel);
        }

        @Override
        public TripStopTime[] newArray(int size) {
            return new TripStopTime[size];
        }
    };
}
