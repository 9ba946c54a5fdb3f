package payment.method;

import ab.B_2;

import nb.a_2;

import ob.m_2;

/**
 * Click on the low-balance notice. It is forwarded to the holder's onAddCard, which reaches the
 * adapter's onAddCard.
 */
public final class ForwardClickAction extends m_2 implements a_2 {
    public final WalletMethodAdapter.MethodViewHolder holder;

    public ForwardClickAction(WalletMethodAdapter.MethodViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override // nb.a_2
    public final Object invoke() {
        this.holder.onAddCard.invoke();
        return B_2.a;
    }
}
