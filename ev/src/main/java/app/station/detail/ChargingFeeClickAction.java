/*
 * Bridges an int callback to the fee adapter's listener: invoke unboxes its argument as a Number
 * and passes the int to onFeeChanged, doing nothing while no listener is set.
 */
package app.station.detail;

import app.station.info.FeeChangeListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChargingFeeClickAction extends Lambda implements Function1 {
    public final FeeInfoAdapter adapter;

    public ChargingFeeClickAction(FeeInfoAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        int value = ((Number) obj).intValue();
        // The listener is read at call time, so one set later still applies.
        FeeChangeListener feeChangeListener = this.adapter.listener;
        if (feeChangeListener != null) {
            feeChangeListener.onFeeChanged(value);
        }

        return Unit.INSTANCE;
    }
}
