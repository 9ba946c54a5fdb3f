/*
 * Carries the single navigation argument of the station review screen, a StationInfoModel, and
 * rebuilds it from a Bundle. fromBundle checks three things in order: that the key exists, that
 * the model type can be stored in a Bundle, and that the stored value is not null. It throws on
 * the first failure. equals, hashCode and toString all go through the single field.
 */
package app.review2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import args.BundleArgsValidator;
import share.data.domain.station.model.StationInfoModel;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class StationReviewFragmentArgs implements NavArgs {
    public final StationInfoModel stationInfo;

    public StationReviewFragmentArgs(StationInfoModel stationInfo) {
        this.stationInfo = stationInfo;
    }

    public static final StationReviewFragmentArgs fromBundle(Bundle bundle) {
        // When this check fails, IllegalArgumentException is thrown before the bundle is read.
        if (!BundleArgsValidator.hasRequiredArgument(bundle, "bundle", StationReviewFragmentArgs.class, "stationInfo")) {
            throw new IllegalArgumentException("Required argument \"stationInfo\" is missing and does not have an android:defaultValue");
        }
        // The test runs on the class, not the value, so it fails the same way for every bundle if
        // StationInfoModel is neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(StationInfoModel.class) && !Serializable.class.isAssignableFrom(StationInfoModel.class)) {
            throw new UnsupportedOperationException(StationInfoModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        StationInfoModel stationInfoModel = (StationInfoModel) bundle.get("stationInfo");
        if (stationInfoModel == null) {
            throw new IllegalArgumentException("Argument \"stationInfo\" is marked as non-null but was passed a null value.");
        }
        return new StationReviewFragmentArgs((StationInfoModel) stationInfoModel);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StationReviewFragmentArgs)) {
            return false;
        }
        StationReviewFragmentArgs cast = (StationReviewFragmentArgs) other;
        if (!Intrinsics.areEqual(this.stationInfo, cast.stationInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.stationInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "StationReviewFragmentArgs(stationInfo=" + this.stationInfo + ")";
    }
}
