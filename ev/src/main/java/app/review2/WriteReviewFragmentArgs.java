/*
 * Typed arguments for the review editor, rebuilt from a navigation Bundle by fromBundle, which
 * reads the keys ActionStationMyReviewToWriteReview writes. The review key is required, while edit
 * mode, station id and station name are optional, defaulting to false, an empty string and an
 * empty string. equals compares all four fields, and hashCode and toString follow the same field
 * order.
 */
package app.review2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import args.BundleArgsValidator;
import com.dalsania.domain.model.ReviewCommentModel;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class WriteReviewFragmentArgs implements NavArgs {
    public final ReviewCommentModel reviewCommentModel;

    public final boolean isEditMode;

    public final String stationId;

    public final String stationName;

    public WriteReviewFragmentArgs(ReviewCommentModel reviewCommentModel, boolean isEditMode, String stationId, String stationName) {
        this.reviewCommentModel = reviewCommentModel;
        this.isEditMode = isEditMode;
        this.stationId = stationId;
        this.stationName = stationName;
    }

    public static final WriteReviewFragmentArgs fromBundle(Bundle bundle) {
        ReviewCommentModel reviewCommentModel;
        boolean editMode;
        String string;
        String string2;
        // A missing review key throws, but a present key holding null is accepted, so
        // reviewCommentModel may be null here.
        if (!BundleArgsValidator.hasArgument(bundle, "bundle", WriteReviewFragmentArgs.class, "reviewCommentModel")) {
            throw new IllegalArgumentException("Required argument \"reviewCommentModel\" is missing and does not have an android:defaultValue");
        }
        // Both type branches read the value the same way; the checks only reject a model class
        // that is neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(ReviewCommentModel.class)) {
            if (!Serializable.class.isAssignableFrom(ReviewCommentModel.class)) {
                throw new UnsupportedOperationException(ReviewCommentModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            reviewCommentModel = (ReviewCommentModel) bundle.get("reviewCommentModel");
        } else {
            reviewCommentModel = (ReviewCommentModel) bundle.get("reviewCommentModel");
        }
        // Defaults to false when absent, so edit mode is on only when the sender sets the key.
        if (bundle.containsKey("isEditMode")) {
            editMode = bundle.getBoolean("isEditMode");
        } else {
            editMode = false;
        }
        // Station id and name each default to an empty string when absent, but a key that is
        // present with a null value throws.
        if (bundle.containsKey("stationId")) {
            string = bundle.getString("stationId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"stationId\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = "";
        }
        if (bundle.containsKey("stationName")) {
            string2 = bundle.getString("stationName");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"stationName\" is marked as non-null but was passed a null value.");
            }
        } else {
            string2 = "";
        }
        return new WriteReviewFragmentArgs(reviewCommentModel, editMode, string, string2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WriteReviewFragmentArgs) || !Intrinsics.areEqual(this.reviewCommentModel, ((WriteReviewFragmentArgs) obj).reviewCommentModel) || this.isEditMode != ((WriteReviewFragmentArgs) obj).isEditMode || !Intrinsics.areEqual(this.stationId, ((WriteReviewFragmentArgs) obj).stationId) || !Intrinsics.areEqual(this.stationName, ((WriteReviewFragmentArgs) obj).stationName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        ReviewCommentModel reviewCommentModel = this.reviewCommentModel;
        // Treats a null review as hash 0. With a null review, edit mode false (Boolean hash 1237),
        // station id "a" (97) and name "b" (98): (1237 * 31 + 97) * 31 + 98 = 1191862.
        return this.stationName.hashCode() + (((reviewCommentModel == null ? 0 : reviewCommentModel.hashCode()) * 31 + Boolean.hashCode(this.isEditMode)) * 31 + this.stationId.hashCode()) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("WriteReviewFragmentArgs(reviewCommentModel=");
        sb.append(this.reviewCommentModel);
        sb.append(", isEditMode=");
        sb.append(this.isEditMode);
        sb.append(", stationId=");
        sb.append(this.stationId);
        sb.append(", stationName=");
        return sb.append(this.stationName).append(")").toString();
    }
}
