/*
 * Forwards a connector pick inside one EVSE row. The instance captures the EvseModel and its
 * ConnectorRowViewHolder, and invoke pairs the EVSE's id with the received connector id before
 * calling the holder's ConnectorSelectLambda. onConnectorSelected is a typed entry point that
 * routes through invoke.
 */
package station.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import share.data.domain.station.model.EvseModel;

import station.adapter.ConnectorSelectLambda;

public final class EvseConnectorAction extends Lambda implements Function1 {
    public final /* synthetic */ EvseModel $evse;
    public final /* synthetic */ ConnectorRowViewHolder this$0;

    public EvseConnectorAction(ConnectorRowViewHolder connectorRowViewHolder, EvseModel evseModel) {
        super(1);
        this.this$0 = connectorRowViewHolder;
        this.$evse = evseModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "connectorId");
        ConnectorRowViewHolder connectorRowViewHolder = this.this$0;
        ConnectorSelectLambda connectorSelectLambda = connectorRowViewHolder.listener;
        String evseId = this.$evse.getEvseId();
        // A missing EVSE id becomes an empty string, so the listener always gets two non-null
        // strings; for example, a null id with connector "2" sends ("", "2").
        if (evseId == null) {
            evseId = "";
        }
        connectorSelectLambda.onConnectorSelected(evseId, str);
        return Unit.INSTANCE;
    }

    /** A selected connector id of this EVSE (ConnectorLambda kind 0): invoke. */
    public final void onConnectorSelected(String connectorId) {
        invoke(connectorId);
    }
}
