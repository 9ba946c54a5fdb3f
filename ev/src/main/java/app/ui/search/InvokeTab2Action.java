/*
 * A no-argument Kotlin function whose run sends tab index 2 to the holder's position callback and
 * then returns Unit. SearchAdapter uses it for a tab click.
 */
package app.ui.search;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class InvokeTab2Action extends Lambda implements Function0 {
    public final SearchAdapter.LocationViewHolder holder;

    public InvokeTab2Action(SearchAdapter.LocationViewHolder locationViewHolder) {
        super(0);
        this.holder = locationViewHolder;
    }

    @Override
    public Object invoke() {
        holder.positionListener.invoke(2);
        return Unit.INSTANCE;
    }
}
