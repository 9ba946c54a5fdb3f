/*
 * Click action for the low-balance notice. It calls the holder's onAddCard function, which reaches
 * the adapter's onAddCard action, the same path a wallet-section tap takes.
 */
package payment.method;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ForwardClickAction extends Lambda implements Function0 {
    public final WalletMethodAdapter.MethodViewHolder holder;

    public ForwardClickAction(WalletMethodAdapter.MethodViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.holder.onAddCard.invoke();
        return Unit.INSTANCE;
    }
}
