/*
 * Groups the ViewEvent types that the place-detail handlers pass to sendEvent: a place, a loading
 * flag, the place with its station list, and a favorite flag. Each nested class is immutable and
 * compares by value, so two events with equal contents are equal and hash alike.
 */
package app.place.detail;

import java.util.List;

import app.ui.common.ViewEvent;
import kotlin.jvm.internal.Intrinsics;
import share.data.domain.place.model.PlaceDetailModel;
import share.data.domain.station.model.StationInfoModel;

public abstract class PlaceDetailAction implements ViewEvent {

    /**
     * Carries one place; NearByCollector and LoadPlaceDetailErrorHandler both send it before
     * SetDataPlaceDetailAdapter.
     */
    public static final class SetPlaceDetail extends PlaceDetailAction {
        public final PlaceDetailModel placeDetail;

        public SetPlaceDetail(PlaceDetailModel placeDetailModel) {
            this.placeDetail = placeDetailModel;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPlaceDetail)) {
                return false;
            }
            // Intrinsics.areEqual accepts null on either side, but hashCode below calls
            // placeDetail.hashCode directly, so only a non-null place keeps both methods working.
            if (!Intrinsics.areEqual(this.placeDetail, ((SetPlaceDetail) obj).placeDetail)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.placeDetail.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("SetPlaceDetail(placeDetail=");
            sb.append(this.placeDetail);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class ShowViewLoading extends PlaceDetailAction {
        public final boolean loading;

        public ShowViewLoading(boolean z) {
            this.loading = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowViewLoading)) {
                return false;
            }
            if (this.loading == ((ShowViewLoading) obj).loading) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible events
            // hash to those two values.
            return Boolean.hashCode(this.loading);
        }

        @Override
        public final String toString() {
            // The text label reads isLoading though the field is named loading, so the text shows
            // isLoading=true.
            StringBuilder sb = new StringBuilder("ShowViewLoading(isLoading=");
            sb.append(this.loading);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The place together with its station list; LoadPlaceDetailErrorHandler passes EmptyList,
     * NearByCollector the list taken from each emitted Pair.
     */
    public static final class SetDataPlaceDetailAdapter extends PlaceDetailAction {
        public final PlaceDetailModel placeDetail;
        public final List<StationInfoModel> stations;

        public SetDataPlaceDetailAdapter(PlaceDetailModel placeDetailModel, List<StationInfoModel> list) {
            this.placeDetail = placeDetailModel;
            this.stations = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetDataPlaceDetailAdapter)) {
                return false;
            }
            SetDataPlaceDetailAdapter other = (SetDataPlaceDetailAdapter) obj;
            if (!Intrinsics.areEqual(this.placeDetail, other.placeDetail)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.stations, other.stations)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the 31-multiplier pattern: a place hashing to 2 and a list hashing to 5 give 5
            // + 2 * 31 = 67; with EmptyList, whose List hash is 1, the result is 31 * h + 1.
            return this.stations.hashCode() + (this.placeDetail.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("SetDataPlaceDetailAdapter(placeDetail=");
            sb.append(this.placeDetail);
            sb.append(", stations=");
            sb.append(this.stations);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Holds one favorite flag; equality and hashing work as in ShowViewLoading, so true and false
     * hash to 1231 and 1237.
     */
    public static final class UpdateFavoriteButton extends PlaceDetailAction {
        public final boolean favorite;

        public UpdateFavoriteButton(boolean z) {
            this.favorite = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateFavoriteButton)) {
                return false;
            }
            if (this.favorite == ((UpdateFavoriteButton) obj).favorite) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.favorite);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("UpdateFavoriteButton(isFavorite=");
            sb.append(this.favorite);
            sb.append(")");
            return sb.toString();
        }
    }
}
