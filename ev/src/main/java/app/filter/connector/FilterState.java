/*
 * Two kinds of ViewEvent for the connector filter: a shared EmptyState singleton, or a LoadedState
 * carrying the connector list and the charger-type list.
 */
package app.filter.connector;

import app.filter.model.ConnectorItem;
import app.ui.common.ViewEvent;

import java.util.List;

public abstract class FilterState implements ViewEvent {

    public static final class EmptyState extends FilterState {
        public static final EmptyState INSTANCE = new EmptyState();
    }

    public static final class LoadedState extends FilterState {
        public final Object connectors;
        public final Object chargerType;

        /**
         * Both lists are kept as passed, with no copy, and exposed as Object.
         */
        public LoadedState(List<ConnectorItem> list, List<ConnectorItem> list2) {
            this.connectors = list;
            this.chargerType = list2;
        }
    }
}
