/*
 * Typed arguments for the user's review screen, rebuilt from a navigation Bundle by fromBundle: a
 * required non-null ReviewCommentModel and an optional station id. equals, hashCode and toString
 * cover both fields.
 */
package app.review2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import args.BundleArgsValidator;
import com.dalsania.domain.model.ReviewCommentModel;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class StationMyReviewFragmentArgs implements NavArgs {
    public final ReviewCommentModel reviewCommentModel;
    public final String stationId;

    public StationMyReviewFragmentArgs(ReviewCommentModel reviewCommentModel, String stationId) {
        this.reviewCommentModel = reviewCommentModel;
        this.stationId = stationId;
    }

    public static final StationMyReviewFragmentArgs fromBundle(Bundle bundle) {
        String string;
        // The station id is optional and defaults to an empty string when absent, but a key that
        // is present with a null value is rejected.
        if (BundleArgsValidator.hasArgument(bundle, "bundle", StationMyReviewFragmentArgs.class, "stationId")) {
            string = bundle.getString("stationId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"stationId\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = "";
        }
        // Unlike the station id, the review is checked with containsKey directly and has no
        // default, so a missing key throws before any type check.
        if (!bundle.containsKey("reviewCommentModel")) {
            throw new IllegalArgumentException("Required argument \"reviewCommentModel\" is missing and does not have an android:defaultValue");
        }
        // Both storage paths read with bundle.get and reject null; the interface checks only
        // decide whether the model class can be read at all.
        if (!Parcelable.class.isAssignableFrom(ReviewCommentModel.class)) {
            if (Serializable.class.isAssignableFrom(ReviewCommentModel.class)) {
                Object obj = bundle.get("reviewCommentModel");
                if (obj != null) {
                    return new StationMyReviewFragmentArgs((ReviewCommentModel) obj, string);
                }
                throw new IllegalArgumentException("Argument \"reviewCommentModel\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(ReviewCommentModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Object obj2 = (ReviewCommentModel) bundle.get("reviewCommentModel");
        if (obj2 != null) {
            return new StationMyReviewFragmentArgs((ReviewCommentModel) obj2, string);
        }
        throw new IllegalArgumentException("Argument \"reviewCommentModel\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationMyReviewFragmentArgs) || !Intrinsics.areEqual(this.reviewCommentModel, ((StationMyReviewFragmentArgs) obj).reviewCommentModel) || !Intrinsics.areEqual(this.stationId, ((StationMyReviewFragmentArgs) obj).stationId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Equivalent to 31 * model hash + station id hash; a model hash of 2 and station id "a"
        // (hash 97) give 62 + 97 = 159.
        return this.stationId.hashCode() + (this.reviewCommentModel.hashCode() * 31);
    }

    public String toString() {
        return "StationMyReviewFragmentArgs(reviewCommentModel=" + this.reviewCommentModel + ", stationId=" + this.stationId + ')';
    }
}
