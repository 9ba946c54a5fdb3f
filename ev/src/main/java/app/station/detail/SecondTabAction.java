/*
 * Zero-argument Kotlin function that reports tab index 1 to the fee holder's clickHandler. The
 * handler is read at each call, so one assigned later is used, and a null handler is skipped.
 */
package app.station.detail;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SecondTabAction extends Lambda<Unit> implements Function0<Unit> {
    public final FeeInfoAdapter.FeeViewHolder holder;

    public SecondTabAction(FeeInfoAdapter.FeeViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Unit invoke() {
        ChargingFeeClickAction onTabSelect = this.holder.clickHandler;
        if (onTabSelect != null) {
            onTabSelect.invoke(1);
        }
        return Unit.INSTANCE;
    }
}
