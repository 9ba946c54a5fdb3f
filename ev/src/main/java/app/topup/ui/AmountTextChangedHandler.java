/*
 * Turns debounced text from the custom amount field into an amount for the holder's
 * AmountSelectHandler. Non-empty text is parsed as an int, and empty text reports 0.
 */
package app.topup.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AmountTextChangedHandler extends Lambda implements Function1 {
    public final TopUpGridAdapter.GridViewHolder holder;

    public AmountTextChangedHandler(TopUpGridAdapter.GridViewHolder gridViewHolder) {
        super(1);
        this.holder = gridViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        if (str.length() > 0) {
            AmountSelectHandler amountSelectHandler = this.holder.onAmountSelected;
            if (amountSelectHandler != null) {
                // For example, "250" reports 250. Text with non-digits, or a value past the int
                // range such as "3000000000", makes parseInt throw NumberFormatException.
                amountSelectHandler.invoke(Integer.parseInt(str));
            }
        } else {
            AmountSelectHandler amountSelectHandler2 = this.holder.onAmountSelected;
            if (amountSelectHandler2 != null) {
                amountSelectHandler2.invoke(0);
            }
        }
        return Unit.INSTANCE;
    }
}
