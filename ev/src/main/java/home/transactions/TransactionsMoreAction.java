/*
 * Click handler for the section's more button. It reads onMoreClick from the section adapter at
 * click time, so a handler assigned after binding still takes effect. When none is set, the click
 * does nothing.
 */
package home.transactions;

import app.navigation.ViewActionHandler;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TransactionsMoreAction extends Lambda implements Function0 {
    public final RecentTransactionsSectionAdapter section;

    public TransactionsMoreAction(RecentTransactionsSectionAdapter recentTransactionsSectionAdapter) {
        super(0);
        this.section = recentTransactionsSectionAdapter;
    }

    @Override
    public final Object invoke() {
        ViewActionHandler handler = this.section.onMoreClick;
        if (handler != null) {
            handler.invoke();
        }
        return Unit.INSTANCE;
    }
}
