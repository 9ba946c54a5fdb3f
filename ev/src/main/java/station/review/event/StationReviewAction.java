/*
 * Navigation and display events for a station review screen, passed as ViewEvent values. Several
 * variants wrap a station info model, for opening a connector page, the station review view or the
 * review writer, or for setting the station. Others carry a favourite flag for a button state or a
 * snackbar, or carry a review model. Each variant compares and hashes by its single field, and
 * those taking a station model reject null at construction.
 */
package station.review.event;

import kotlin.jvm.internal.Intrinsics;

import share.data.domain.station.model.StationInfoModel;

import app.ui.common.ViewEvent;


import reviewmodel.ReviewModel;

/**
 * Base type; its empty public constructor is what every nested variant invokes implicitly.
 */
public abstract class StationReviewAction implements ViewEvent {
    public StationReviewAction() {
    }

    /**
     * Carries a non-null station model; construction throws on null, which lets hashCode and
     * equals use the field without a guard.
     */
    public static final class OpenConnectorPage extends StationReviewAction {
        public final StationInfoModel stationInfoModel;

        public OpenConnectorPage(StationInfoModel stationInfoModel) {
            Intrinsics.checkNotNullParameter(stationInfoModel, "stationInfoModel");
            this.stationInfoModel = stationInfoModel;
        }

        public int hashCode() {
            return this.stationInfoModel.hashCode();
        }

        public String toString() {
            return "OpenConnectorPage(stationInfoModel=" + this.stationInfoModel + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenConnectorPage)) {
                return false;
            }
            OpenConnectorPage openConnectorPage = (OpenConnectorPage) obj;
            return Intrinsics.areEqual(this.stationInfoModel, openConnectorPage.stationInfoModel);
        }
    }

    /**
     * Same non-null station wrapper as OpenConnectorPage. Since both classes are final and equals
     * checks instanceof, it never equals an OpenConnectorPage holding the same model.
     */
    public static final class OpenStationReviewFragment extends StationReviewAction {
        public final StationInfoModel stationInfoModel;

        public OpenStationReviewFragment(StationInfoModel stationInfoModel) {
            Intrinsics.checkNotNullParameter(stationInfoModel, "stationInfoModel");
            this.stationInfoModel = stationInfoModel;
        }

        public int hashCode() {
            return this.stationInfoModel.hashCode();
        }

        public String toString() {
            return "OpenStationReviewFragment(stationInfoModel=" + this.stationInfoModel + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenStationReviewFragment)) {
                return false;
            }
            OpenStationReviewFragment openStationReviewFragment = (OpenStationReviewFragment) obj;
            return Intrinsics.areEqual(this.stationInfoModel, openStationReviewFragment.stationInfoModel);
        }
    }

    /**
     * Another non-null station wrapper, distinct in equality from the other two for the same
     * reason.
     */
    public static final class OpenWriteReviewFragment extends StationReviewAction {
        public final StationInfoModel stationInfoModel;

        public OpenWriteReviewFragment(StationInfoModel stationInfoModel) {
            Intrinsics.checkNotNullParameter(stationInfoModel, "stationInfoModel");
            this.stationInfoModel = stationInfoModel;
        }

        public int hashCode() {
            return this.stationInfoModel.hashCode();
        }

        public String toString() {
            return "OpenWriteReviewFragment(stationInfoModel=" + this.stationInfoModel + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenWriteReviewFragment)) {
                return false;
            }
            OpenWriteReviewFragment openWriteReviewFragment = (OpenWriteReviewFragment) obj;
            return Intrinsics.areEqual(this.stationInfoModel, openWriteReviewFragment.stationInfoModel);
        }
    }

    /**
     * Flag-only event: two instances are equal exactly when their flags match, and the hash is
     * Boolean.hashCode, giving 1231 for true and 1237 for false.
     */
    public static final class ChangeFavoriteButtonState extends StationReviewAction {
        public final boolean isFavorite;

        public ChangeFavoriteButtonState(boolean z) {
            this.isFavorite = z;
        }

        public int hashCode() {
            return Boolean.hashCode(this.isFavorite);
        }

        /**
         * Prints under the label ChangeStateFavoriteButton, not the class name, so search logs for
         * that text.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ChangeStateFavoriteButton(isFavorite=");
            return sb.append(this.isFavorite).append(")").toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChangeFavoriteButtonState)) {
                return false;
            }
            return this.isFavorite == ((ChangeFavoriteButtonState) obj).isFavorite;
        }
    }

    /**
     * Equality follows StationInfoModel.equals, so two events holding equal but distinct model
     * objects are equal.
     */
    public static final class SetStationInfo extends StationReviewAction {
        public final StationInfoModel stationInfoModel;

        public SetStationInfo(StationInfoModel stationInfoModel) {
            Intrinsics.checkNotNullParameter(stationInfoModel, "stationInfoModel");
            this.stationInfoModel = stationInfoModel;
        }

        public int hashCode() {
            return this.stationInfoModel.hashCode();
        }

        public String toString() {
            return "SetStationInfo(stationInfoModel=" + this.stationInfoModel + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetStationInfo)) {
                return false;
            }
            SetStationInfo setStationInfo = (SetStationInfo) obj;
            return Intrinsics.areEqual(this.stationInfoModel, setStationInfo.stationInfoModel);
        }
    }

    /**
     * Same boolean value semantics as ChangeFavoriteButtonState, but a different class, so the two
     * never compare equal even with the same flag.
     */
    public static final class ShowSnackBarFavorite extends StationReviewAction {
        public final boolean isFavorite;

        public ShowSnackBarFavorite(boolean z) {
            this.isFavorite = z;
        }

        public int hashCode() {
            return Boolean.hashCode(this.isFavorite);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ShowSnackBarFavorite(isFavorite=");
            return sb.append(this.isFavorite).append(")").toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowSnackBarFavorite)) {
                return false;
            }
            return this.isFavorite == ((ShowSnackBarFavorite) obj).isFavorite;
        }
    }

    /**
     * Unlike the station wrappers, the constructor accepts a null review model without a check.
     */
    public static final class SetReviews extends StationReviewAction {
        public final ReviewModel reviewModel;

        public SetReviews(ReviewModel reviewModel) {
            this.reviewModel = reviewModel;
        }

        /**
         * Calls the model directly, so hashing needs a non-null model even though equals would
         * compare null-safely.
         */
        public int hashCode() {
            return this.reviewModel.hashCode();
        }

        public String toString() {
            return "SetReviews(reviewModel=" + this.reviewModel + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetReviews)) {
                return false;
            }
            SetReviews setReviews = (SetReviews) obj;
            return Intrinsics.areEqual(this.reviewModel, setReviews.reviewModel);
        }
    }
}
