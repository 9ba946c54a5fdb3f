package payment.method;

import ab.B_2;

import nb.l_2;

import ob.m_2;

/**
 * Bridge from a holder to the adapter's onEnabledChanged. The field is read at call time. When it
 * is null, enable or disable requests are dropped.
 */
public final class EnabledStateHandler extends m_2 implements l_2 {
    public final WalletMethodAdapter adapter;

    public EnabledStateHandler(WalletMethodAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override // nb.l_2
    public final Object j(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PaymentStyleUpdater paymentStyleUpdater = this.adapter.onEnabledChanged;
        if (paymentStyleUpdater != null) {
            paymentStyleUpdater.j(Boolean.valueOf(booleanValue));
        }
        return B_2.a;
    }
}
