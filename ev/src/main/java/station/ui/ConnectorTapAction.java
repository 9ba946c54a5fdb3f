/*
 * A no-argument callback for one connector row. It holds the tapped ConnectorModel and the
 * EvseViewHolder that owns it, and on invoke forwards the connector to that holder's listener when
 * the check below allows it.
 */
package station.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import share.data.domain.station.model.ConnectorModel;

public final class ConnectorTapAction extends Lambda implements Function0 {
    public final /* synthetic */ ConnectorModel $connector;
    public final /* synthetic */ EvseViewHolder this$0;

    public ConnectorTapAction(ConnectorModel ConnectorModel, EvseViewHolder evseViewHolder) {
        super(0);
        this.$connector = ConnectorModel;
        this.this$0 = evseViewHolder;
    }

    @Override
    public final Object invoke() {
        ConnectorModel ConnectorModel = this.$connector;
        // Only open stations with an available connector react to taps
        if (ConnectorModel.getStationIsOpen() && ConnectorModel.isAvailableButton()) {
            this.this$0.listener.onConnectorSelected(ConnectorModel);
        }
        // Unit is returned whether or not the listener ran, since Function0 must yield a value.
        return Unit.INSTANCE;
    }
}
