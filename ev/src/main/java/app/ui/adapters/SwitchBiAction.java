/*
 * Two-argument callback with two uses selected by kind. Kind 0 reads a fragment result for a
 * TransactionDetailFragment, and any other kind applies a charger-type checkbox change in a
 * FilterFragment.
 */
package app.ui.adapters;

import android.os.Bundle;

import base.AddressFragmentRef;
import com.ixnelio.presenter.filter.view.FilterFragment;
import com.ixnelio.widget.filter.FilterType;
import com.wallet.presenter.transaction.TransactionDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchBiAction extends Lambda implements Function2 {
    public final int kind;
    public final AddressFragmentRef fragment;

    public SwitchBiAction(AddressFragmentRef fragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object first, Object second) {
        AddressFragmentRef owner = this.fragment;
        switch (kind) {
            case 0:
                {
                    Bundle result = (Bundle) second;
                    // Only a Boolean TRUE under Top_up_success sets the flag. A missing key or
                    // false leaves the flag as it was, since this never sets it back to false; the
                    // first argument is not used.
                    if (Intrinsics.areEqual(result.get("Top_up_success"), Boolean.TRUE)) {
                        ((TransactionDetailFragment) owner).topUpSucceeded = true;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int position = ((Number) first).intValue();
                    // first must be a Number and second a non-null Boolean; a null second value
                    // fails with NullPointerException when unboxed.
                    boolean checked = (Boolean) second;
                    FilterFragment filterFragment = (FilterFragment) owner;
                    // The charger-type filter is updated first, and refresh is then requested on
                    // the same view model.
                    filterFragment.getViewModel().updateFilter(FilterType.CHARGER_TYPE, position, checked);
                    filterFragment.getViewModel().refresh();
                    return Unit.INSTANCE;
                }
        }
    }
}
