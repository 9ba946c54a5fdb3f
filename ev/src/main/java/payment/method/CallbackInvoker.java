package payment.method;

import app.ui.adapters.ViewSwitchAction;

import ab.B_2;

import nb.a_2;

import ob.m_2;

/**
 * Bridge from a holder to the adapter's onAddCard. The field is read at call time, so a callback
 * assigned later still applies. Null does nothing.
 */
public final class CallbackInvoker extends m_2 implements a_2 {
    public final WalletMethodAdapter adapter;

    public CallbackInvoker(WalletMethodAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override // nb.a_2
    public final Object invoke() {
        ViewSwitchAction viewSwitchAction = this.adapter.onAddCard;
        if (viewSwitchAction != null) {
            viewSwitchAction.invoke();
        }
        return B_2.a;
    }
}
