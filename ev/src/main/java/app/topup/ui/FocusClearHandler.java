/*
 * Runs when a preset amount is tapped. It passes the amount to the holder's handler, then takes
 * focus off the custom field and hides the keyboard from the item view.
 */
package app.topup.ui;

import android.view.View;

import app.common.ViewUtils;

import databinding.TopUpGridBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FocusClearHandler extends Lambda implements Function1 {
    public final TopUpGridAdapter.GridViewHolder holder;
    public final TopUpGridBinding binding;

    public FocusClearHandler(TopUpGridAdapter.GridViewHolder gridViewHolder, TopUpGridBinding topUpGridBinding) {
        super(1);
        this.holder = gridViewHolder;
        this.binding = topUpGridBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int iIntValue = ((Number) obj).intValue();
        TopUpGridAdapter.GridViewHolder gridViewHolder = this.holder;
        AmountSelectHandler amountSelectHandler = gridViewHolder.onAmountSelected;
        if (amountSelectHandler != null) {
            // The amount is reported before focus changes, so the focus-loss handling below runs
            // afterwards.
            amountSelectHandler.invoke(iIntValue);
        }
        // If the field had focus, this fires AmountFocusListener's focus-loss branch, which
        // empties any typed text.
        this.binding.amountInput.clearFocus();
        View view = gridViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ViewUtils.hideKeyboard(view);
        return Unit.INSTANCE;
    }
}
