/*
 * Holds the arguments of the station review detail screen: a required review comment and an
 * optional flag for showing the overflow menu. fromBundle reads both values from a navigation
 * Bundle and rejects a comment that is missing or null. equals, hashCode and toString treat both
 * fields as plain data.
 */
package app.review2;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalsania.domain.model.ReviewCommentModel;

import java.io.Serializable;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class StationReviewDetailFragmentArgs implements NavArgs {
    public final ReviewCommentModel reviewCommentModel;
    public final boolean isShowMenuMore;

    public StationReviewDetailFragmentArgs(ReviewCommentModel reviewCommentModel, boolean z) {
        this.reviewCommentModel = reviewCommentModel;
        this.isShowMenuMore = z;
    }

    public static final StationReviewDetailFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader has to be set before reading so that the Bundle can unmarshal the
        // comment's own class.
        bundle.setClassLoader(StationReviewDetailFragmentArgs.class.getClassLoader());
        // The flag is optional, so a bundle without this key yields false rather than an error.
        boolean z = bundle.containsKey("isShowMenuMore") ? bundle.getBoolean("isShowMenuMore") : false;
        if (!bundle.containsKey("reviewCommentModel")) {
            throw new IllegalArgumentException("Required argument \"reviewCommentModel\" is missing and does not have an android:defaultValue");
        }
        // Guards the untyped get below, because a comment type that is neither Parcelable nor
        // Serializable could not have been stored in a Bundle.
        if (!Parcelable.class.isAssignableFrom(ReviewCommentModel.class) && !Serializable.class.isAssignableFrom(ReviewCommentModel.class)) {
            throw new UnsupportedOperationException(ReviewCommentModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ReviewCommentModel reviewCommentModel = (ReviewCommentModel) bundle.get("reviewCommentModel");
        // A key that is present with a null value is rejected separately from a missing key, so
        // the two failures produce distinct messages.
        if (reviewCommentModel == null) {
            throw new IllegalArgumentException("Argument \"reviewCommentModel\" is marked as non-null but was passed a null value.");
        }
        return new StationReviewDetailFragmentArgs(reviewCommentModel, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationReviewDetailFragmentArgs)) {
            return false;
        }
        StationReviewDetailFragmentArgs stationReviewDetailFragmentArgs = (StationReviewDetailFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.reviewCommentModel, stationReviewDetailFragmentArgs.reviewCommentModel) || this.isShowMenuMore != stationReviewDetailFragmentArgs.isShowMenuMore) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For a comment hash of 2 and a true flag this gives 1231 + 62 = 1293.
        return Boolean.hashCode(this.isShowMenuMore) + (this.reviewCommentModel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StationReviewDetailFragmentArgs(reviewCommentModel=" + this.reviewCommentModel + ", isShowMenuMore=" + this.isShowMenuMore + ')';
    }
}
