/*
 * Typed holder for the single required argument of the edit-review dialog, rebuilt from a
 * navigation Bundle by fromBundle. The Bundle must carry a non-null ReviewCommentModel under
 * "reviewCommentModel", and equals, hashCode and toString depend only on that model.
 */
package app.review2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import args.BundleArgsValidator;
import com.dalsania.domain.model.ReviewCommentModel;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EditReviewDialogFragmentArgs implements NavArgs {
    public final ReviewCommentModel reviewCommentModel;

    public EditReviewDialogFragmentArgs(ReviewCommentModel reviewCommentModel) {
        this.reviewCommentModel = reviewCommentModel;
    }

    public static final EditReviewDialogFragmentArgs fromBundle(Bundle bundle) {
        // When BundleArgsValidator.hasArgument reports the key absent, control skips to the final
        // throw, since this argument has no default.
        if (BundleArgsValidator.hasArgument(bundle, "bundle", EditReviewDialogFragmentArgs.class, "reviewCommentModel")) {
            // Both storage paths read the value the same way with bundle.get and both reject null;
            // the interface checks only decide whether the model class can be read at all.
            if (!Parcelable.class.isAssignableFrom(ReviewCommentModel.class)) {
                if (Serializable.class.isAssignableFrom(ReviewCommentModel.class)) {
                    Object obj = bundle.get("reviewCommentModel");
                    if (obj != null) {
                        return new EditReviewDialogFragmentArgs((ReviewCommentModel) obj);
                    }
                    throw new IllegalArgumentException("Argument \"reviewCommentModel\" is marked as non-null but was passed a null value.");
                }
                throw new UnsupportedOperationException(ReviewCommentModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Object obj2 = (ReviewCommentModel) bundle.get("reviewCommentModel");
            if (obj2 != null) {
                return new EditReviewDialogFragmentArgs((ReviewCommentModel) obj2);
            }
            throw new IllegalArgumentException("Argument \"reviewCommentModel\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"reviewCommentModel\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditReviewDialogFragmentArgs) || !Intrinsics.areEqual(this.reviewCommentModel, ((EditReviewDialogFragmentArgs) obj).reviewCommentModel)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Needs a non-null model, which fromBundle guarantees; equals, by contrast, accepts null
        // through Intrinsics.areEqual.
        return this.reviewCommentModel.hashCode();
    }

    public String toString() {
        return "EditReviewDialogFragmentArgs(reviewCommentModel=" + this.reviewCommentModel + ')';
    }
}
