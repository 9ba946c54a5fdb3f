/*
 * RecyclerView holder that keeps the connector item binding and its ConnectorLambda together for
 * one row.
 */
package station.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ConnectorItemBinding;

import station.adapter.ConnectorLambda;

/**
 * Holds the EVSE binding and the ConnectorLambda that ConnectorTapAction calls.
 */
public final class EvseViewHolder extends RecyclerView.ViewHolder {
    public final ConnectorItemBinding binding;
    public final ConnectorLambda listener;

    public EvseViewHolder(ConnectorItemBinding evseBinding, ConnectorLambda connectorLambda) {
        // rootView becomes the holder's item view.
        super(evseBinding.rootView);
        this.binding = evseBinding;
        this.listener = connectorLambda;
    }
}
