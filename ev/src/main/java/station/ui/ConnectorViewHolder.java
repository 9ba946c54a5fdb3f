/*
 * Holds a DoubleRootBinding and a SwitchBiFunction listener for one RecyclerView item;
 * StationUpdateAction reads that listener when it fires.
 */
package station.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DoubleRootBinding;
import app.ui.adapters.SwitchBiFunction;

public final class ConnectorViewHolder extends RecyclerView.ViewHolder {
    public final DoubleRootBinding binding;
    public final SwitchBiFunction listener;

    public ConnectorViewHolder(DoubleRootBinding doubleRootBinding, SwitchBiFunction switchBiFunction) {
        // The binding's root view is the item view that RecyclerView manages for this holder.
        super(doubleRootBinding.root);
        this.binding = doubleRootBinding;
        this.listener = switchBiFunction;
    }
}
