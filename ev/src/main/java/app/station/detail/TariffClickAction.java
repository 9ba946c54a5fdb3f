/*
 * Function of one argument, created per tariff holder with its adapter. invoke casts the argument
 * to Number, takes its int value and returns Unit, and throws ClassCastException for non-numbers.
 */
package app.station.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TariffClickAction extends Lambda implements Function1 {
    public final TariffInfoAdapter adapter;

    public TariffClickAction(TariffInfoAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();

        return Unit.INSTANCE;
    }
}
