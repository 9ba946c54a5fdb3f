/*
 * Click action for one adapter row: it flips the item's selected flag, then reports the position
 * and new value to the holder's change handler, which forwards them to the adapter listener and
 * redraws the list.
 */
package app.filter;

import kotlin.Unit;

import app.filter.model.ConnectorItem;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ToggleItemAction extends Lambda implements Function0 {

    public final FilterViewHolder holder;

    public final ConnectorItem item;

    public final int position;

    public ToggleItemAction(
            ConnectorItem connectorItem,
            FilterViewHolder viewHolder,
            int pos
    ) {
        super(0);
        this.item = connectorItem;
        this.holder = viewHolder;
        this.position = pos;
    }

    @Override
    public final Object invoke() {
        ConnectorItem connectorItem = this.item;
        // Flipped before the handler runs, so the listener and the redraw see the new value.
        connectorItem.selected = !connectorItem.selected;

        FilterChangeHandler listener = this.holder.listener;
        if (listener != null) {
            listener.invoke(
                    this.position,
                    connectorItem.selected);
        }

        return Unit.INSTANCE;
    }
}
