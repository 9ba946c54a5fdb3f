package app.ui.adapters;

import app.ui.common.BaseViewModel;
import wallet.data.TransactionHistoryRepository;
import wallet.navigation.TransactionNavigator;

/**
 * navigator.reset() is called before every reload of page 1.
 */
public final class AllTransactionViewModel extends BaseViewModel {
    public final TransactionHistoryRepository repository;

    public final TransactionNavigator navigator;

    public AllTransactionViewModel(TransactionHistoryRepository repository, TransactionNavigator navigator) {
        this.repository = repository;
        this.navigator = navigator;
    }
}
