package app.payment.view;

import kotlin.Unit;

import android.content.Context;

import com.payment.presenter.summary.wallet.SummaryWalletFragment;
import com.payment.presenter.summary.wallet.PerformConfirmContinuation;
import com.payment.presenter.summary.wallet.PerformConfirmErrorLambda;
import com.payment.presenter.summary.wallet.SummaryWalletViewModel;
import com.dalsania.presenter.customview.ButtonLoadingView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of two no-argument callbacks chosen by classId. Case 0 forwards a ButtonLoadingView's
 * click to its listener. Any other value starts the wallet confirm step on SummaryWalletFragment's
 * view model. The receiver's runtime type must match the case or the cast fails.
 */
public final class WalletActionHandler extends Lambda implements Function0 {
    public final int classId;
    public final Object receiver;

    public WalletActionHandler(int i, Object obj) {
        super(0);
        this.classId = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.receiver;
        // Several callbacks share this class; classId picks the body.
        switch (i) {
            case 0:
                // The listener is optional; with none set, the click is dropped and Unit is still
                // returned.
                Function0<Unit> clickItemListener = ((ButtonLoadingView) obj).getClickItemListener();
                if (clickItemListener != null) {
                    clickItemListener.invoke();
                }
                return Unit.INSTANCE;
            default:
                SummaryWalletFragment summaryWalletFragment = (SummaryWalletFragment) obj;
                SummaryWalletViewModel viewModel = summaryWalletFragment.getViewModel();
                // requireContext throws if the fragment is not attached, so the confirm step can
                // only start from an attached fragment.
                Context requireContext = summaryWalletFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                viewModel.getClass();
                // The same Context goes to both the confirm body and its error lambda, which
                // launchSafely receives together.
                viewModel.launchSafely(new PerformConfirmContinuation(viewModel, requireContext, null), new PerformConfirmErrorLambda(viewModel, requireContext, null));
                return Unit.INSTANCE;
        }
    }
}
