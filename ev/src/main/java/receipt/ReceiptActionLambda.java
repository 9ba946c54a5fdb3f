/*
 * A zero-argument callback whose kind field picks one of three actions. Each action casts receiver
 * and argument to the types it expects and returns Unit. Kind 0 stores the receipt details root
 * view on the fragment and then asks for the write-storage permission. Kind 1 passes a review
 * comment to the view holder's handler, and any other kind passes station info to the bottom
 * sheet's add-stop listener. A kind paired with objects of other types fails with
 * ClassCastException when invoked, not when built.
 */
package receipt;

import app.review2.ReviewActionHandlerLambda;
import review.adapter.ReviewItemViewHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldavik.presenter.receipt.ReceiptFragment;
import com.ixnelio.presenter.main.view.customview.station.StationDetailBottomSheetView;
import com.dalsania.domain.model.ReviewCommentModel;

import permission.PermissionHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import share.data.domain.station.model.StationInfoModel;

import com.beldavik.databinding.FragmentReceiptBinding;

public final class ReceiptActionLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value, which falls to the default branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ReceiptActionLambda(int kind, Object receiver, Object argument) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The details sub-binding's root is the view that gets kept on the fragment.
                ConstraintLayout constraintLayout = ((FragmentReceiptBinding) this.argument).detailsBinding.root;
                ReceiptFragment receiptFragment = (ReceiptFragment) this.receiver;
                // Stored before the permission request is made, so the fragment already holds this
                // view when the request starts.
                receiptFragment.receiptView = constraintLayout;
                String string = receiptFragment.getString(2131952036);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The message is read from resources first, then passed with request code 127 and
                // the single storage permission.
                PermissionHelper.requestPermissions(receiptFragment, string, 127, "android.permission.WRITE_EXTERNAL_STORAGE");
                return Unit.INSTANCE;
            case 1:
                ReviewActionHandlerLambda reviewActionHandlerLambda = ((ReviewItemViewHolder) this.receiver).imageLoader;
                // The handler field may be null, in which case invoking does nothing beyond
                // returning Unit.
                if (reviewActionHandlerLambda != null) {
                    reviewActionHandlerLambda.invoke((ReviewCommentModel) this.argument);
                }
                return Unit.INSTANCE;
            default:
                Function1<StationInfoModel, Unit> clickAddStopListener = ((StationDetailBottomSheetView) this.receiver).getClickAddStopListener();
                // A null listener is skipped, so the call is a no-op until one is set on the
                // bottom sheet.
                if (clickAddStopListener != null) {
                    clickAddStopListener.invoke((StationInfoModel) this.argument);
                }
                return Unit.INSTANCE;
        }
    }
}
