package app.filter.model;

/**
 * One choice of a station filter (a charger type, connector, price band, operator ...): the title
 * the sheets show and whether the user has it selected.
 */
public final class ConnectorItem {
    public final String title;
    public boolean selected;
    /** The choice's icon (connector sheet rows); null for choices without one. */
    public String imageUrl;

    public ConnectorItem(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public final boolean isSelected() {
        return selected;
    }
}
