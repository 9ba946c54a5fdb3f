/*
 * A no-argument Kotlin function that passes tab index 0 to its holder's position callback and
 * returns Unit. SearchAdapter installs it as a tab click action.
 */
package app.ui.search;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class InvokeTab0Action extends Lambda implements Function0 {
    public final SearchAdapter.LocationViewHolder holder;

    public InvokeTab0Action(SearchAdapter.LocationViewHolder locationViewHolder) {
        super(0);
        this.holder = locationViewHolder;
    }

    @Override
    public Object invoke() {
        holder.positionListener.invoke(0);
        return Unit.INSTANCE;
    }
}
