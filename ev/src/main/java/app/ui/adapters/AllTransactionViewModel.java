/*
 * View model behind the paged transaction list. It holds the history repository and a navigator
 * that the list's refresh paths reset before reloading page one, and it exposes the inherited
 * launchSafely to the listeners in this package.
 */
package app.ui.adapters;

import app.ui.common.BaseViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import wallet.data.TransactionHistoryRepository;
import wallet.navigation.TransactionNavigator;

public final class AllTransactionViewModel extends BaseViewModel {
    public final TransactionHistoryRepository repository;

    public final TransactionNavigator navigator;

    public AllTransactionViewModel(TransactionHistoryRepository repository, TransactionNavigator navigator) {
        this.repository = repository;
        this.navigator = navigator;
    }

    /** launchSafely under the name the list listeners (FragmentEventListener, CallbackAdapter, SwitchBiFunction) call. */
    public final Job launchRequest(Function1 block, Function2 onError) {
        // Passes block and onError through unchanged and returns the same Job.
        return launchSafely(block, onError);
    }
}
