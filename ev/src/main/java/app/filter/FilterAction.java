/*
 * Events for a filter screen: set the title from a resource id, replace the connector item list,
 * or reset; ResetAction is a shared singleton.
 */
package app.filter;

import app.filter.model.ConnectorItem;

import app.ui.common.ViewEvent;

import java.util.List;

public abstract class FilterAction implements ViewEvent {

    public static final  class SetTitleAction extends FilterAction {
        public final int titleRes;

        public SetTitleAction(int titleRes) {
            super();
            this.titleRes = titleRes;
        }
    }

    public static final class SetItemsAction extends FilterAction {
        public final List<ConnectorItem> items;

        public SetItemsAction(List<ConnectorItem> items) {
            super();
            this.items = items;
        }
    }

    public static final class ResetAction extends FilterAction {
        public static final ResetAction INSTANCE = new ResetAction();

    }
}
