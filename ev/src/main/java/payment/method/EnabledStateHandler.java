/*
 * Takes a Boolean enabled flag and passes it to the adapter's onEnabledChanged updater, if one is
 * set. Unboxing throws NullPointerException for null and ClassCastException for a non-Boolean
 * argument.
 */
package payment.method;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EnabledStateHandler extends Lambda implements Function1 {
    public final WalletMethodAdapter adapter;

    public EnabledStateHandler(WalletMethodAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PaymentStyleUpdater paymentStyleUpdater = this.adapter.onEnabledChanged;
        if (paymentStyleUpdater != null) {
            paymentStyleUpdater.invoke(Boolean.valueOf(booleanValue));
        }
        return Unit.INSTANCE;
    }
}
