/*
 * Describes a navigation action that opens the write-review screen in edit mode for one existing
 * review comment. getActionId supplies the navigation action resource id, and getArguments packs
 * the comment together with fixed values, so the destination always receives isEditMode true and
 * empty station fields. equals and hashCode depend only on the comment, because it is the single
 * field that varies.
 */
package app.review2;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalsania.domain.model.ReviewCommentModel;

import java.io.Serializable;
import androidx.navigation.NavDirections;

public final class ActionStationReviewDetailToWriteReview implements NavDirections {
    public final ReviewCommentModel reviewCommentModel;

    public ActionStationReviewDetailToWriteReview(ReviewCommentModel reviewCommentModel) {
        this.reviewCommentModel = reviewCommentModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionStationReviewDetailToWriteReview)) {
            return false;
        }
        ActionStationReviewDetailToWriteReview other = (ActionStationReviewDetailToWriteReview) obj;
        if (!this.reviewCommentModel.equals(other.reviewCommentModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed arguments add a constant term, since true hashes to 1231: with a comment hash
        // of 1 the result is (31 + 1231) * 961 = 1212782, and large hashes wrap on int overflow.
        return ImageLoaderComponent.combineHash(this.reviewCommentModel.hashCode() * 31, 961, true);
    }

    @Override
    public final String toString() {
        return "ActionStationReviewDetailFragmentToWriteReviewFragment(reviewCommentModel=" + this.reviewCommentModel + ", isEditMode=true, stationId=, stationName=)";
    }

    @Override
    public final int getActionId() {
        return 2131296397;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The comment is stored as a Parcelable when its type allows it, with Serializable as the
        // fallback; a type that is neither makes the action unusable, and this method throws.
        if (Parcelable.class.isAssignableFrom(ReviewCommentModel.class)) {
            bundle.putParcelable("reviewCommentModel", (Parcelable) this.reviewCommentModel);
        } else if (Serializable.class.isAssignableFrom(ReviewCommentModel.class)) {
            bundle.putSerializable("reviewCommentModel", (Serializable) (Object) this.reviewCommentModel);
        } else {
            throw new UnsupportedOperationException(ReviewCommentModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putBoolean("isEditMode", true);
        bundle.putString("stationId", "");
        bundle.putString("stationName", "");
        return bundle;
    }
}
