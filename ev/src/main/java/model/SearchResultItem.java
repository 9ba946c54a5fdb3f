package model;

import app.charging.model2.Operator;
import app.location.ChargingLocation;

import share.data.domain.station.model.OperatorModel;

/**
 * One row of the keyword search results (SearchResultsAdapter): the place's name, an amount and details shown after
 * it (see of), its lowest price (0 or less hides the price) and its operator.
 */
public final class SearchResultItem {
    public final String name;
    public final double amount;
    public final String details;
    public final double price;
    public final OperatorModel operator;

    /** The station's id (locationId), which a click hands back to the map. */
    public String locationId;

    /** A place the keyword search found (Google Places' result), which a click hands back to the map; null for stations. */
    public places.Result place;

    public SearchResultItem(String name, double amount, String details, double price, OperatorModel operator) {
        this.name = name;
        this.amount = amount;
        this.details = details;
        this.price = price;
        this.operator = operator;
    }

    /**
     * A station the keyword search found: its distance from the searched point as the amount, its address as the
     * details; the search gives no price (0 hides it).
     */
    public static SearchResultItem of(ChargingLocation location) {
        Operator operator = location.getOperator();
        SearchResultItem item = new SearchResultItem(location.getName(), location.getDistance() == null ? 0.0 : location.getDistance(),
                location.getAddress(), 0.0, new OperatorModel(operator == null ? null : operator.getName(),
                operator == null ? null : operator.getOperatorLogoPath(), null));
        item.locationId = location.getLocationId();
        return item;
    }

    /**
     * A place the keyword search found: its distance from the searched point (km; 0 when the point is unknown) as the
     * amount, its vicinity as the details; no price and no operator.
     */
    public static SearchResultItem of(places.Result place, app.explore.search.LocationData from) {
        float[] metres = new float[1];
        share.data.data.model.google.Geometry geometry = place.getGeometry();
        if (from != null && geometry != null && geometry.getLocation() != null)
            android.location.Location.distanceBetween(from.getLatitude(), from.getLongitude(), geometry.getLocation().getLat(),
                    geometry.getLocation().getLng(), metres);
        SearchResultItem item = new SearchResultItem(place.getName(), metres[0] / 1000.0, place.getVicinity(), 0.0,
                new OperatorModel(null, null, null));
        item.place = place;
        return item;
    }

    /** The place as the map's place sheet shows it (as placedetail.PlaceDetailRepository maps a Places result). */
    public final share.data.domain.place.model.PlaceDetailModel placeDetail() {
        return new share.data.domain.place.model.PlaceDetailModel(place.getPlaceId(), place.getName(), " - ", place.getVicinity(),
                place.getRating(), place.getGeometry(), place.getPhotos(), new java.util.ArrayList<>());
    }
}
