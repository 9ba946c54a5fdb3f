package model;

import share.data.domain.station.model.OperatorModel;

/**
 * One row of the keyword search results (SearchResultsAdapter): the place's name, the number and
 * description of its chargers, its lowest price (0 or less hides the price) and its operator.
 */
public final class SearchResultItem {
    public final String name;
    public final double amount;
    public final String details;
    public final double price;
    public final OperatorModel operator;

    public SearchResultItem(String name, double amount, String details, double price, OperatorModel operator) {
        this.name = name;
        this.amount = amount;
        this.details = details;
        this.price = price;
        this.operator = operator;
    }
}
