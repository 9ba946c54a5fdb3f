/*
 * Describes the navigation from the station info screen to the write-review screen, carrying the
 * station id, the station name and an edit-mode flag. getArguments also sets a review comment
 * argument, which is always null here, and picks putParcelable or putSerializable according to how
 * ReviewCommentModel is declared. The action id, hash and text form are built only from the three
 * stored fields.
 */
package app.station.info;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalsania.domain.model.ReviewCommentModel;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionStationInfoToWriteReview implements NavDirections {

    public final boolean isEditMode;

    public final String stationId;

    public final String stationName;

    /**
     * No null checks are made here, but hashCode and equals call methods on stationId and
     * stationName, so both are expected to be non-null.
     */
    public ActionStationInfoToWriteReview(String stationId, String stationName, boolean isEditMode) {
        this.isEditMode = isEditMode;
        this.stationId = stationId;
        this.stationName = stationName;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The review comment argument is always passed as null.
        if (Parcelable.class.isAssignableFrom(ReviewCommentModel.class)) {
            result.putParcelable("reviewCommentModel", null);
        } else {
            // Parcelable is tested first, so a type that is both goes through putParcelable. A
            // type that is neither fits no Bundle put, so building the arguments throws
            // UnsupportedOperationException.
            if (!Serializable.class.isAssignableFrom(ReviewCommentModel.class)) {
                throw new UnsupportedOperationException(ReviewCommentModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            result.putSerializable("reviewCommentModel", null);
        }
        result.putBoolean("isEditMode", this.isEditMode);
        result.putString("stationId", this.stationId);
        result.putString("stationName", this.stationName);
        return result;
    }

    @Override
    public int getActionId() {
        return 2131296392;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionStationInfoToWriteReview)) {
            return false;
        }
        ActionStationInfoToWriteReview that = (ActionStationInfoToWriteReview) other;
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (this.isEditMode != that.isEditMode) {
            return false;
        }
        if (!this.stationId.equals(that.stationId)) {
            return false;
        }
        if (!this.stationName.equals(that.stationName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes ((flag * 31) + stationId hash) * 31 + stationName hash, folding the fields in
        // the same order that equals checks them.
        return this.stationName.hashCode() + (Boolean.hashCode(this.isEditMode) * 31 + this.stationId.hashCode()) * 31;
    }

    public String toString() {
        // The text always shows reviewCommentModel=null, matching the value getArguments sends.
        return new StringBuilder("ActionStationInfoFragmentToWriteReviewFragment(reviewCommentModel=null, isEditMode=")
                .append(this.isEditMode).append(", stationId=").append(this.stationId).append(", stationName=").append(this.stationName).append(")").toString();
    }
}
