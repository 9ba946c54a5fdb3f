/*
 * A no-argument Kotlin function that hands tab index 1 to the holder's position callback and
 * returns Unit. SearchAdapter attaches it as a tab click action.
 */
package app.ui.search;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class InvokeTab1Action extends Lambda implements Function0 {
    public final SearchAdapter.LocationViewHolder holder;

    public InvokeTab1Action(SearchAdapter.LocationViewHolder locationViewHolder) {
        super(0);
        this.holder = locationViewHolder;
    }

    @Override
    public Object invoke() {
        holder.positionListener.invoke(1);
        return Unit.INSTANCE;
    }
}
