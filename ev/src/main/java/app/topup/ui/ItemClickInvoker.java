/*
 * Ties a click on one preset row to the adapter position it was bound at, and passes that position
 * to the holder's select handler when one is present.
 */
package app.topup.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemClickInvoker extends Lambda implements Function0 {
    public final TopUpAdapter.TopUpViewHolder holder;
    /**
     * This value is fixed at bind time, and each rebind creates a new invoker with the current
     * position.
     */
    public final int position;

    public ItemClickInvoker(TopUpAdapter.TopUpViewHolder topUpViewHolder, int i) {
        super(0);
        this.holder = topUpViewHolder;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        TopUpSelectHandler topUpSelectHandler = this.holder.onItemClick;
        if (topUpSelectHandler != null) {
            topUpSelectHandler.invoke(this.position);
        }
        return Unit.INSTANCE;
    }
}
