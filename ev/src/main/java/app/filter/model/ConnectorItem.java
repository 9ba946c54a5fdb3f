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
    /** The choice's value as the station search takes it (e.g. "CHADEMO", "AC", "OP1"). */
    public String value;

    public ConnectorItem(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public final boolean isSelected() {
        return selected;
    }
}
