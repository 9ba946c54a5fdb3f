/*
 * Forwards a row's add-card request to the adapter's onAddCard action. The field is read on every
 * call, so an action assigned after the holder was built is still used. If none is set, nothing
 * happens.
 */
package payment.method;

import app.ui.adapters.ViewSwitchAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda implements Function0 {
    public final WalletMethodAdapter adapter;

    public CallbackInvoker(WalletMethodAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewSwitchAction viewSwitchAction = this.adapter.onAddCard;
        if (viewSwitchAction != null) {
            viewSwitchAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
