/*
 * View model for the transaction detail screen. It holds a transaction use case, a receipt use
 * case and a wallet event bus, and exposes the inherited launchSafely for DialogConfirmListener's
 * confirm request.
 */
package app.ui.adapters;

import app.payment3.ReceiptUseCase;
import app.payment3.TransactionUseCase;
import app.ui.common.BaseViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import wallet.data.WalletEventBus;

public final class TransactionDetailViewModel extends BaseViewModel {
    public final TransactionUseCase repository;

    public final ReceiptUseCase navigator;

    public final WalletEventBus eventBus;

    public TransactionDetailViewModel(TransactionUseCase repository, ReceiptUseCase navigator, WalletEventBus eventBus) {
        this.repository = repository;
        this.navigator = navigator;
        this.eventBus = eventBus;
    }

    /** launchSafely under the name DialogConfirmListener calls. */
    public final Job launchRequest(Function1 block, Function2 onError) {
        // The block and error handler go through unchanged, and the resulting Job is returned to
        // the caller.
        return launchSafely(block, onError);
    }
}
