/*
 * A two-argument action with two kinds, each tied to a fragment type. Kind 0 takes an evesId and
 * connectorId from the connector see-more screen. It reserves straight away, or first shows a
 * confirmation dialog when the view model's reserveAllowed is set. Any other kind takes a String
 * and a Bundle from the review screen and shows a dialog whose negative button hands the review ID
 * to DeleteReviewClickListener. In both dialogs the positive button uses DialogDismissListener,
 * which does no work of its own.
 */
package station.connector.ui;

import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;

import com.dalsania.presenter.reserve.connector.StationConnectorSeeMoreFragment;
import com.dalsania.presenter.reserve.connector.StationConnectorSeeMoreViewModel;
import com.dalsania.presenter.review.StationMyReviewFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.review2.DeleteReviewClickListener;

import base.BaseFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReserveConfirmAction extends Lambda implements Function2 {
    public final int kind;
    public final BaseFragment fragment;

    /**
     * The fragment must match kind: StationConnectorSeeMoreFragment for 0 and
     * StationMyReviewFragment otherwise. A mismatch makes invoke throw ClassCastException.
     */
    public ReserveConfirmAction(BaseFragment baseFragment, int i) {
        super(2);
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "evesId");
                Intrinsics.checkNotNullParameter(str2, "connectorId");
                StationConnectorSeeMoreFragment stationConnectorSeeMoreFragment = (StationConnectorSeeMoreFragment) this.fragment;
                // When reserveAllowed is set, the reservation waits for the dialog. Its negative
                // button runs ConnectorReserveClickListener, which makes the same
                // performReserveClick call as the else branch.
                if (stationConnectorSeeMoreFragment.getViewModel().reserveAllowed) {
                    MaterialAlertDialogBuilder roundedDialogBuilder = new MaterialAlertDialogBuilder(stationConnectorSeeMoreFragment.requireContext());
                    roundedDialogBuilder.setTitle(stationConnectorSeeMoreFragment.getResources().getString(2131952045));
                    roundedDialogBuilder.setMessage(stationConnectorSeeMoreFragment.getResources().getString(2131952044));
                    roundedDialogBuilder.setPositiveButton(stationConnectorSeeMoreFragment.getResources().getString(2131951675), new DialogDismissListener(0));
                    roundedDialogBuilder.setNegativeButton(stationConnectorSeeMoreFragment.getResources().getString(2131952359), new ConnectorReserveClickListener(stationConnectorSeeMoreFragment, str, str2));
                    roundedDialogBuilder.show();
                } else {
                    // Without the flag, the reservation starts at once with the station ID from
                    // the nav args.
                    StationConnectorSeeMoreViewModel viewModel = stationConnectorSeeMoreFragment.getViewModel();
                    ConnectorSeeMoreArgs connectorSeeMoreArgs = (ConnectorSeeMoreArgs) stationConnectorSeeMoreFragment.navArgs.getValue();
                    Context requireContext = stationConnectorSeeMoreFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    viewModel.performReserveClick(connectorSeeMoreArgs.stationId, str, str2, requireContext);
                }
                return Unit.INSTANCE;
            default:
                // Both arguments must be non-null, but their values are not used.
                Intrinsics.checkNotNullParameter((String) obj, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((Bundle) obj2, "<anonymous parameter 1>");
                KProperty<Object>[] kPropertyArr = StationMyReviewFragment.bindingProperties;
                StationMyReviewFragment stationMyReviewFragment = (StationMyReviewFragment) this.fragment;
                String reviewId = stationMyReviewFragment.getNavArgs().reviewCommentModel.getReviewId();
                // A review with no ID is passed on as an empty string rather than null.
                if (reviewId == null) {
                    reviewId = "";
                }
                MaterialAlertDialogBuilder roundedDialogBuilder2 = new MaterialAlertDialogBuilder(stationMyReviewFragment.requireContext());
                roundedDialogBuilder2.setTitle(stationMyReviewFragment.getResources().getString(2131952200));
                roundedDialogBuilder2.setMessage(stationMyReviewFragment.getResources().getString(2131952199));
                roundedDialogBuilder2.setPositiveButton(stationMyReviewFragment.getResources().getString(2131951675), new DialogDismissListener(1));
                // Only the negative button acts on the review; the positive one leaves it
                // untouched.
                roundedDialogBuilder2.setNegativeButton(stationMyReviewFragment.getResources().getString(2131951730), new DeleteReviewClickListener(stationMyReviewFragment, reviewId));
                roundedDialogBuilder2.show();
                return Unit.INSTANCE;
        }
    }
}
