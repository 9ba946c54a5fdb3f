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
}
