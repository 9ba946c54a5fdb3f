/*
 * Click handler for the top-up button of a PointCardAdapter card. Each invoke reads the holder's
 * onTopUpClick and calls it when set. A null callback makes the click do nothing, and Unit is
 * returned either way.
 */
package home.transactions;

import app.ui.actions.ClickActionFunction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TopUpClickAction extends Lambda implements Function0 {
    public final PointCardAdapter.PointCardViewHolder holder;

    public TopUpClickAction(PointCardAdapter.PointCardViewHolder pointCardViewHolder) {
        super(0);
        this.holder = pointCardViewHolder;
    }

    @Override
    public final Object invoke() {
        ClickActionFunction clickActionFunction = this.holder.onTopUpClick;
        if (clickActionFunction != null) {
            clickActionFunction.invoke();
        }
        return Unit.INSTANCE;
    }
}
