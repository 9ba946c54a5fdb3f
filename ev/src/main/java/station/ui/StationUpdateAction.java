/*
 * A no-argument callback bound to one ConnectorViewHolder, an adapter position and a
 * ConnectorItem. invoke reports that position and the item's selected flag to the holder's
 * SwitchBiFunction listener.
 */
package station.ui;

import app.station2.ConnectorItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StationUpdateAction extends Lambda implements Function0 {
    public final /* synthetic */ ConnectorViewHolder this$0;
    public final /* synthetic */ int position;
    public final /* synthetic */ ConnectorItem $item;

    public StationUpdateAction(ConnectorViewHolder connectorViewHolder, int i10, ConnectorItem connectorItem) {
        super(0);
        this.this$0 = connectorViewHolder;
        this.position = i10;
        this.$item = connectorItem;
    }

    @Override
    public final Object invoke() {
        ConnectorViewHolder connectorViewHolder = this.this$0;
        // selected is read when invoke runs, not at construction, and both values are boxed for
        // the generic invoke.
        connectorViewHolder.listener.invoke(Integer.valueOf(this.position), Boolean.valueOf(this.$item.selected));
        return Unit.INSTANCE;
    }
}
