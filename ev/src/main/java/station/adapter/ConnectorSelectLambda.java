/*
 * Two-argument callback that forwards an EVSE id and a connector id from a row to the
 * ReserveConfirmAction held by its EvseAdapter.
 */
package station.adapter;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import station.connector.ui.ReserveConfirmAction;

public final class ConnectorSelectLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
  public final EvseAdapter owner;

  public ConnectorSelectLambda(final EvseAdapter owner) {
    super(2);
    this.owner = owner;
  }

  @Override
  public final @NonNull Object invoke(final Object evseId, final Object connectorId) {
    final String evseIdStr;
    evseIdStr = (String) evseId;
    final String connectorIdStr;
    connectorIdStr = (String) connectorId;
    Intrinsics.checkNotNullParameter(evseIdStr, "evseId");
    Intrinsics.checkNotNullParameter(connectorIdStr, "connectorId");
    // The listener is read from the adapter at call time, so one set after rows were created is
    // still reached. When none is set, the call does nothing.
    final ReserveConfirmAction listener = this.owner.listener;
    if (listener == null) {
      return Unit.INSTANCE;
    }
    listener.invoke(evseIdStr, connectorIdStr);
    return Unit.INSTANCE;
  }

  /** An EVSE's selected connector (EvseConnectorAction): invoke with both ids. */
  public final void onConnectorSelected(final String evseId, final String connectorId) {
    // Same as invoke; a null id makes checkNotNullParameter throw.
    invoke(evseId, connectorId);
  }
}
