/*
 * Events a filter view model sends to its sheets through the events live data. Kinds without a
 * payload are single shared instances, so handlers can compare them by identity. The others carry
 * an index, a connector list or the cleared filter data.
 */
package app.filter.checker;

import app.ui.common.ViewEvent;
import app.filter.model.ConnectorItem;
import app.filter.model.FilterData;

import java.util.List;

public abstract class FilterEvent implements ViewEvent {

    /**
     * Carries a single position.
     */
    public static final class IndexEvent extends FilterEvent {
        public final int index;

        public IndexEvent(int index) {
            this.index = index;
        }
    }

    /**
     * Carries the connector list as given; nothing here copies it.
     */
    public static final class ChargersEvent extends FilterEvent {
        public final List<ConnectorItem> chargers;

        public ChargersEvent(List<ConnectorItem> chargers) {
            this.chargers = chargers;
        }
    }

    public static final class ClearEvent extends FilterEvent {
        /**
         * Shared instance; the confirm action sends it after writing the selection.
         */
        public static final ClearEvent INSTANCE = new ClearEvent();
    }

    /**
     * The selection is confirmed; the sheet closes.
     */
    public static final class Done extends FilterEvent {
        public static final Done INSTANCE = new Done();
    }

    /**
     * The filter screen (FilterFragment) applied its selection.
     */
    public static final class Apply extends FilterEvent {
        public static final Apply INSTANCE = new Apply();
    }

    /**
     * The filter screen cleared its selection; filterData is the cleared filter.
     */
    public static final class Reset extends FilterEvent {
        public final FilterData filterData;

        public Reset(FilterData filterData) {
            this.filterData = filterData;
        }
    }
}
