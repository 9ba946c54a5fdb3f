/*
 * Describes the navigation from the user's own review screen to the review editor. It packs the
 * review and station id into the Bundle that WriteReviewFragmentArgs.fromBundle later reads under
 * the same keys. Edit mode is always written as true and the station name always as an empty
 * string, so only the two fields vary between instances.
 */
package app.review2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.dalsania.domain.model.ReviewCommentModel;

import java.io.Serializable;

public final class ActionStationMyReviewToWriteReview implements NavDirections {
    public final ReviewCommentModel reviewCommentModel;
    public final String stationId;

    public ActionStationMyReviewToWriteReview(ReviewCommentModel reviewCommentModel, String stationId) {
        this.reviewCommentModel = reviewCommentModel;
        this.stationId = stationId;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_stationMyReview_to_writeReview;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is checked first, so a model implementing both interfaces is stored as
        // Parcelable. A model class implementing neither makes this method throw instead of
        // returning a partial Bundle.
        if (Parcelable.class.isAssignableFrom(ReviewCommentModel.class)) {
            bundle.putParcelable("reviewCommentModel", this.reviewCommentModel);
        } else {
            if (!Serializable.class.isAssignableFrom(ReviewCommentModel.class)) {
                throw new UnsupportedOperationException(ReviewCommentModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("reviewCommentModel", (Serializable) (Object) this.reviewCommentModel);
        }
        bundle.putBoolean("isEditMode", true);
        bundle.putString("stationId", this.stationId);
        bundle.putString("stationName", "");
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both fields must be non-null, because equals is called on this instance's own fields.
        // The fixed edit flag and station name take no part in the comparison.
        if (!(obj instanceof ActionStationMyReviewToWriteReview) || !this.reviewCommentModel.equals(((ActionStationMyReviewToWriteReview) obj).reviewCommentModel) || !this.stationId.equals(((ActionStationMyReviewToWriteReview) obj).stationId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the constant true flag in as Boolean.hashCode(true), which is 1231; with both
        // field hashes 0 the result is 1231 * 31 * 31 = 1182991.
        return ((this.reviewCommentModel.hashCode() * 31 + Boolean.hashCode(true)) * 31 + this.stationId.hashCode()) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ActionStationMyReviewFragmentToWriteReviewFragment(reviewCommentModel=");
        sb.append(this.reviewCommentModel);
        sb.append(", isEditMode=true, stationId=");
        return sb.append(this.stationId).append(", stationName=)").toString();
    }
}
