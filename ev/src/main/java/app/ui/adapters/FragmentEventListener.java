package app.ui.adapters;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseFragment;
import com.google.android.gms.internal.measurement.N2_2;
import com.cytalor.presenter.feedback.FeedbackFragment;
import com.cytalor.presenter.feedback.FeedbackViewModel;
import com.wallet.presenter.transaction.AllTransactionFragment;
import com.wallet.presenter.transaction.LoadTransactionsRequest;
import com.wallet.presenter.transaction.LoadTransactionsResult;
import feedback.HandleImageRequestSuspend;
import feedback.ToastExceptionHandler;
import kotlin.Lazy;
import dispatcher.C_2;
import dispatcher.s0_2;

/**
 * Pull-to-refresh listener of {@link AllTransactionFragment} and activity result callback of
 * {@link FeedbackFragment}.
 */
public final class FragmentEventListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    /**
     * The fragment is cast to AllTransactionFragment in onRefresh and to FeedbackFragment in
     * onActivityResult. Register each instance only where its owner matches that cast, or a
     * ClassCastException is thrown.
     */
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
        // The navigator is reset before the request is launched, so the reload starts again from
        // page 1.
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
            // Any other result code, such as a cancel, is ignored.
            ToastExceptionHandler handler = new ToastExceptionHandler(feedbackFragment);
            C_2 scope = Db.b_2.i((FeedbackViewModel) ((Lazy) feedbackFragment.viewModelLazy).getValue());
            s0_2 dispatcher = Cb.u_2.a;
            // getData() may be null even with RESULT_OK, and it is passed on as it is.
            N2_2.b(scope, eb.f_2.a_2.a_3.c(dispatcher, handler), null,
                    new HandleImageRequestSuspend(activityResult.getData(), feedbackFragment, null), 2);
        }
    }
}
