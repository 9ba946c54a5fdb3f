/*
 * Button handler shared by two dialogs. Kind 0 confirms the transaction shown in a
 * TransactionDetailFragment, and any other kind confirms leaving a MaintenanceFragment; neither
 * the dialog nor the clicked button is consulted.
 */
package app.ui.adapters;

import android.content.DialogInterface;

import base.AddressFragmentRef;
import com.wallet.presenter.transaction.ConfirmTransactionRequest;
import com.wallet.presenter.transaction.ConfirmTransactionResult;
import com.wallet.presenter.transaction.TransactionDetailFragment;
import kotlin.Lazy;
import maintenance.MaintenanceFragment;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AddressFragmentRef fragment;

    public DialogConfirmListener(AddressFragmentRef fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AddressFragmentRef owner = this.fragment;
        switch (kind) {
            case 0:
                {
                    TransactionDetailFragment detailFragment = (TransactionDetailFragment) owner;
                    TransactionDetailViewModel viewModel = (TransactionDetailViewModel) ((Lazy) detailFragment.viewModelLazy).getValue();
                    // The transaction number comes from the fragment's navigation arguments and
                    // goes to both the request and the result handler, so both act on the same
                    // transaction.
                    String transactionNo = detailFragment.getArgs().transactionNo;
                    viewModel.launchRequest(new ConfirmTransactionRequest(viewModel, null, transactionNo),
                            new ConfirmTransactionResult(viewModel, null, transactionNo));
                    break;
                }
            default:
                {
                    MaintenanceFragment exitFragment = (MaintenanceFragment) owner;
                    // onExitConfirmed runs before finishAffinity, which finishes this activity and
                    // the activities below it in the task that share its affinity.
                    exitFragment.onExitConfirmed();
                    exitFragment.requireActivity().finishAffinity();
                    break;
                }
        }
    }
}
