/*
 * Carries a suspended SettingsStore.fetchPaymentMethods call: the resumed result, the label, and a
 * SettingsStore in scope. On resumption it saves the result and re-enters fetchPaymentMethods with
 * itself, returning that call's value or the suspension marker.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "share.data.data.service.LookupServiceImpl",
        f = "LookupService.kt",
        l = {43},
        m = "getPaymentMethod"
)
public final class PaymentMethodContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SettingsStore scope;
    public final SettingsStore outer;

    public PaymentMethodContinuation(SettingsStore outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags this continuation as resumed so the suspended call picks it up again.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchPaymentMethods(this);
    }
}
