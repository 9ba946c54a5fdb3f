/*
 * One listener class fills two roles, told apart only by the fragment it was built with: as a
 * refresh listener it must hold an AllTransactionFragment, and as an activity-result callback it
 * must hold a FeedbackFragment. A refresh resets the list view model's navigator and then loads
 * page 1. A successful activity result starts an image-handling coroutine in the feedback view
 * model's scope.
 */
package app.ui.adapters;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseFragment;
import kotlinx.coroutines.BuildersKt;
import com.cytalor.presenter.feedback.FeedbackFragment;
import com.cytalor.presenter.feedback.FeedbackViewModel;
import com.wallet.presenter.transaction.AllTransactionFragment;
import com.wallet.presenter.transaction.LoadTransactionsRequest;
import com.wallet.presenter.transaction.LoadTransactionsResult;
import feedback.HandleImageRequestSuspend;
import feedback.ToastExceptionHandler;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Pull-to-refresh listener of {@link AllTransactionFragment} and activity result callback of
 * {@link FeedbackFragment}.
 */
public final class FragmentEventListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    public final BaseFragment fragment;

    public FragmentEventListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /** Resets the transaction list and loads its first page again. */
    @Override
    public void onRefresh() {
        AllTransactionFragment transactionFragment = (AllTransactionFragment) fragment;
        Object viewModelLazy = transactionFragment.viewModelLazy;
        ((AllTransactionViewModel) ((Lazy) viewModelLazy).getValue()).navigator.reset();
        // Reading the Lazy again returns the same cached view model, so the reset and the request
        // act on one object.
        AllTransactionViewModel viewModel = (AllTransactionViewModel) ((Lazy) viewModelLazy).getValue();
        viewModel.launchRequest(new LoadTransactionsRequest(viewModel, 1, null),
                new LoadTransactionsResult(viewModel, null));
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        FeedbackFragment feedbackFragment = (FeedbackFragment) fragment;
        // -1 is Activity.RESULT_OK
        if (activityResult.getResultCode() == -1) {
            ToastExceptionHandler handler = new ToastExceptionHandler(feedbackFragment);
            CoroutineScope scope = ViewModelKt.getViewModelScope((FeedbackViewModel) ((Lazy) feedbackFragment.viewModelLazy).getValue());
            MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
            // The coroutine runs on the main dispatcher inside the view model's scope, so it is
            // cancelled when that view model is cleared. ToastExceptionHandler, built with the
            // fragment, is added to the same context.
            BuildersKt.launch(scope, dispatcher.plus(handler), CoroutineStart.DEFAULT,
                    new HandleImageRequestSuspend(activityResult.getData(), feedbackFragment, null));
        }
    }
}
