/*
 * Holds the arguments passed to the station info screen and rebuilds them from a navigation
 * Bundle. fromBundle treats id as optional with an empty default, but when the validator reports
 * it as present, a null value is rejected. isOpenService is required, so a Bundle without that key
 * throws. stationId always mirrors id.
 */
package app.station.info;

import android.os.Bundle;

import args.BundleArgsValidator;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class StationInfoFragmentArgs implements NavArgs {

    public final boolean isOpenService;

    public final String id;

    /** The station's id: the "id" argument. */
    public final String stationId;

    public StationInfoFragmentArgs(String id, boolean isOpenService) {
        this.isOpenService = isOpenService;
        this.id = id;
        this.stationId = id;
    }

    public static final StationInfoFragmentArgs fromBundle(Bundle bundle) {
        String _id;
        if (BundleArgsValidator.containsArgument(bundle, "bundle", StationInfoFragmentArgs.class, "id")) {
            _id = bundle.getString("id");
            if (_id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
        } else {
            _id = "";
        }
        // Unlike id, isOpenService has no default, so a missing key throws instead of quietly
        // reading false.
        if (!bundle.containsKey("isOpenService")) {
            throw new IllegalArgumentException("Required argument \"isOpenService\" is missing and does not have an android:defaultValue");
        }
        boolean isOpenService = bundle.getBoolean("isOpenService");
        return new StationInfoFragmentArgs(_id, isOpenService);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StationInfoFragmentArgs)) {
            return false;
        }
        StationInfoFragmentArgs that = (StationInfoFragmentArgs) other;
        boolean zIsOpenService = that.isOpenService;
        if (this.isOpenService != zIsOpenService) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Mixes the same two fields that equals compares; stationId adds nothing to either method
        // because it always equals id.
        return this.id.hashCode() + (Boolean.hashCode(this.isOpenService) * 31);
    }

    public String toString() {
        return "StationInfoFragmentArgs(isOpenService=" + this.isOpenService + ", id=" + this.id + ")";
    }
}
