/*
 * RecyclerView holder for an EVSE row with a title.
 */
package station.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListWithTitleBinding;

import station.adapter.ConnectorSelectLambda;

/**
 * Holds the binding and the ConnectorSelectLambda that EvseConnectorAction reports selections to.
 */
public final class ConnectorRowViewHolder extends RecyclerView.ViewHolder {
    public final ListWithTitleBinding binding;
    /**
     * Called with the EVSE id and the connector id.
     */
    public final ConnectorSelectLambda listener;

    public ConnectorRowViewHolder(ListWithTitleBinding listWithTitleBinding, ConnectorSelectLambda connectorSelectLambda) {
        // The binding's root view becomes the item view that RecyclerView recycles.
        super(listWithTitleBinding.root);
        this.binding = listWithTitleBinding;
        this.listener = connectorSelectLambda;
    }
}
