/*
 * Click handler for the point button of a PointCardAdapter card. Each invoke reads the holder's
 * onPointClick and calls it when set. A null callback makes the click do nothing, and Unit is
 * returned either way.
 */
package home.transactions;

import app.ui.actions.ViewActionFunction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PointClickAction extends Lambda implements Function0 {
    public final PointCardAdapter.PointCardViewHolder holder;

    public PointClickAction(PointCardAdapter.PointCardViewHolder pointCardViewHolder) {
        super(0);
        this.holder = pointCardViewHolder;
    }

    @Override
    public final Object invoke() {
        ViewActionFunction viewActionFunction = this.holder.onPointClick;
        if (viewActionFunction != null) {
            viewActionFunction.invoke();
        }
        return Unit.INSTANCE;
    }
}
