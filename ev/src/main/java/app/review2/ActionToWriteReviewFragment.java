/*
 * Packs the inputs of one navigation to the write-review destination into a NavDirections object.
 * The constructor checks and stores four values, getArguments copies them into a fresh Bundle
 * under keys named after each field, and getActionId supplies the fixed action id. equals,
 * hashCode and toString read the same four fields, so two instances built from equal inputs behave
 * as the same directions.
 */
package app.review2;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalsania.domain.model.ReviewCommentModel;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action to the write-review screen. The review model may be null; the station id and
 * name may not.
 */
public final class ActionToWriteReviewFragment implements NavDirections {
    /**
     * Copied unchanged into the bundle under the key "isEditMode".
     */
    public final boolean isEditMode;
    public final ReviewCommentModel reviewCommentModel;
    public final String stationId;
    public final String stationName;

    /**
     * The two checks run before any field is assigned, so a null station id or name fails
     * construction outright.
     */
    public ActionToWriteReviewFragment(ReviewCommentModel reviewCommentModel, boolean isEditMode, String stationId, String stationName) {
        Intrinsics.checkNotNullParameter(stationId, "stationId");
        Intrinsics.checkNotNullParameter(stationName, "stationName");
        this.reviewCommentModel = reviewCommentModel;
        this.isEditMode = isEditMode;
        this.stationId = stationId;
        this.stationName = stationName;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so changes a caller makes to one result never reach
        // later calls.
        Bundle bundle = new Bundle();
        // The model is stored as Parcelable when possible, otherwise as Serializable. Any other
        // type throws, and no bundle is built.
        if (Parcelable.class.isAssignableFrom(ReviewCommentModel.class)) {
            // The branch is chosen from the declared class, not from the value, so a null model
            // still takes this path and is stored as a null entry under the key.
            bundle.putParcelable("reviewCommentModel", this.reviewCommentModel);
        } else if (Serializable.class.isAssignableFrom(ReviewCommentModel.class)) {
            bundle.putSerializable("reviewCommentModel", (Serializable) (Object) this.reviewCommentModel);
        } else {
            throw new UnsupportedOperationException(ReviewCommentModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // These key strings are what a reader of the bundle must look up, so renaming one here
        // breaks that lookup.
        bundle.putBoolean("isEditMode", this.isEditMode);
        bundle.putString("stationId", this.stationId);
        bundle.putString("stationName", this.stationName);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // A constant, so every instance triggers the same navigation action whatever its arguments
        // hold.
        return 2131296401;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToWriteReviewFragment)) {
            return false;
        }
        ActionToWriteReviewFragment cast = (ActionToWriteReviewFragment) other;
        // Equality covers all four fields, which matches hashCode.
        if (!Intrinsics.areEqual(this.reviewCommentModel, cast.reviewCommentModel)) {
            return false;
        }
        if (this.isEditMode != cast.isEditMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationId, cast.stationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationName, cast.stationName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ReviewCommentModel model = this.reviewCommentModel;
        // Fields are folded in declaration order with multiplier 31, and a null model counts as 0.
        int i = (ImageLoaderComponent.combineHash((model == null ? 0 : model.hashCode()) * 31, 31, this.isEditMode) + this.stationId.hashCode()) * 31;
        return this.stationName.hashCode() + i;
    }

    @Override
    public final String toString() {
        // Prints the four fields in declaration order, each as name=value.
        StringBuilder sb = new StringBuilder("ActionStationReviewFragmentToWriteReviewFragment(reviewCommentModel=").append(this.reviewCommentModel).append(", isEditMode=").append(this.isEditMode).append(", stationId=").append(this.stationId).append(", stationName=");
        return sb.append(this.stationName).append(")").toString();
    }
}
