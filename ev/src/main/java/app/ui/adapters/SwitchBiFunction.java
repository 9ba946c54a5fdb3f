/*
 * Two-argument callback for three owners chosen by kind. Kind 0 reloads an AllTransactionFragment
 * when a fragment result asks for it, kind 1 forwards a checkbox change from a StationAdapter to
 * its callback, and any other kind only refreshes a FilterFragment.
 */
package app.ui.adapters;

import android.os.Bundle;

import com.ixnelio.presenter.filter.view.FilterFragment;
import com.wallet.presenter.transaction.AllTransactionFragment;
import com.wallet.presenter.transaction.LoadTransactionsRequest;
import com.wallet.presenter.transaction.LoadTransactionsResult;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import station.adapter.StationAdapter;
import station.connector.ui.FragmentCallback;

public final class SwitchBiFunction extends Lambda implements Function2 {
    public final int kind;
    public final Object target;

    public SwitchBiFunction(int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Object owner = this.target;
        switch (kind) {
            case 0:
                {
                    Bundle result = (Bundle) second;
                    // Fragment result asking the transaction list to reload.
                    if (Intrinsics.areEqual(result.get("Refresh"), Boolean.TRUE)) {
                        Object viewModelLazy = ((AllTransactionFragment) owner).viewModelLazy;
                        ((AllTransactionViewModel) ((Lazy) viewModelLazy).getValue()).navigator.reset();
                        AllTransactionViewModel viewModel = (AllTransactionViewModel) ((Lazy) viewModelLazy).getValue();
                        viewModel.launchRequest(new LoadTransactionsRequest(viewModel, 1, null),
                                new LoadTransactionsResult(viewModel, null));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // first must be a Number; its int value is passed on as the position.
                    int position = ((Number) first).intValue();
                    Boolean checked = (Boolean) second;
                    FragmentCallback callback = ((StationAdapter) owner).callback;
                    // With no callback attached, the change is dropped.
                    if (callback != null) {
                        callback.onCheckedChanged(position, checked);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((FilterFragment) owner).getViewModel().refresh();
                    return Unit.INSTANCE;
                }
        }
    }
}
