/*
 * Forwards an amount from the grid holder to the grid adapter's amountListener. The listener is
 * read when the call happens, so one set after binding still gets amounts, and nothing happens
 * while it is null.
 */
package app.topup.ui;

import app.topup.TopUpAmountLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AmountSelectHandler extends Lambda implements Function1 {
    public final TopUpGridAdapter gridAdapter;

    public AmountSelectHandler(TopUpGridAdapter topUpGridAdapter) {
        super(1);
        this.gridAdapter = topUpGridAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, and it is narrowed to int.
        int iIntValue = ((Number) obj).intValue();
        TopUpAmountLambda topUpAmountLambda = this.gridAdapter.amountListener;
        if (topUpAmountLambda != null) {
            topUpAmountLambda.invoke(iIntValue);
        }
        return Unit.INSTANCE;
    }
}
