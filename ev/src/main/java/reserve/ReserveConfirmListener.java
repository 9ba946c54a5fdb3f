package reserve;

import android.content.DialogInterface;

import com.beldavik.presenter.reserve.CancelReserveContinuation;
import com.beldavik.presenter.reserve.PerformCancelReserveJob;
import com.beldavik.presenter.reserve.ReserveFragment;
import com.beldavik.presenter.reserve.ReserveViewModel;

/**
 * Written from its caller (the reserve screen's cancel dialog, app.ui.action.DialogLambda kind 1): cancels the
 * reservation; a failure is shown by CancelReserveContinuation. kind is the caller's lambda index.
 */
public final class ReserveConfirmListener implements DialogInterface.OnClickListener {
    public final ReserveFragment fragment;

    public ReserveConfirmListener(ReserveFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ReserveViewModel viewModel = fragment.getViewModel();
        viewModel.launchSafely(new PerformCancelReserveJob(viewModel, fragment.requireContext(), null), new CancelReserveContinuation(viewModel, null));
    }
}
