/*
 * Bundles five zero-argument UI actions into one Kotlin Function0, and the kind field, fixed at
 * construction, picks which body runs on invoke. Each body casts the stored fragment reference to
 * the screen type its action expects. The kind given to the constructor must therefore match the
 * fragment given with it, or invoke fails with a ClassCastException. Every branch returns
 * Unit.INSTANCE, the value a Kotlin Function0 with no useful result hands back.
 */
package app.ui.action;

import androidx.activity.ComponentActivity;

import base.AddressFragmentRef;

import com.beldavik.presenter.charging.ChargingFragment;
import com.beldavik.presenter.reserve.ReserveEvent;
import com.beldavik.presenter.reserve.ReserveFragment;
import com.beldavik.presenter.summary.ChargerSummaryFragment;
import com.ixnelio.presenter.filter.view.FilterFragment;
import com.cytalor.presenter.edit.gender.GenderSelectorFragment;

import app.filter.checker.FilterEvent;
import filter.FilterViewModel;

import app.filter.model.FilterData;

import app.util.SwitchSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Zero-argument action callbacks whose body is selected by {@code kind}.
 */
public final class ActionLambda extends Lambda implements Function0 {

    /**
     * Selects the branch in invoke. Kinds 0 to 3 each have their own case, and any other value,
     * negative ones included, falls through to the filter reset.
     */
    public final int kind;
    public final AddressFragmentRef target;

    public ActionLambda(AddressFragmentRef viewRef, int kind) {
        super(0);
        this.kind = kind;
        this.target = viewRef;
    }

    @Override
    public final Object invoke() {
        AddressFragmentRef f = this.target;
        switch (kind) {
            case 0 -> {
                // Delegates to a static helper on the charging screen, which takes the fragment as
                // its argument instead of being called on it.
                ChargingFragment.showChargeRetryDialog((ChargingFragment) f);

                return Unit.INSTANCE;
            }
            case 1 -> {
                // Emit Navigate on the reserve view model.
                ((ReserveFragment) f).getViewModel().sendEvent(ReserveEvent.Navigate.instance);

                return Unit.INSTANCE;
            }
            case 2 -> {
                // Close the summary screen's activity.
                ChargerSummaryFragment frag3 = (ChargerSummaryFragment) f;
                ComponentActivity activity = frag3.requireActivity();
                activity.finish();

                return Unit.INSTANCE;
            }
            case 3 -> {
                // Navigate back from the gender selector.
                NavHostFragment.findNavController((GenderSelectorFragment) f).navigateUp();

                return Unit.INSTANCE;
            }
            default -> {
                // Reset the search filter model and send the reset event with it.
                KProperty<Object>[] properties = FilterFragment.delegatedProperties;
                FilterFragment frag5 = (FilterFragment) f;
                FilterViewModel viewModel = frag5.getViewModel();
                FilterData model = viewModel.searchFilterModel;
                // The view model's filter model can be unset. Reading it unset throws Kotlin's
                // uninitialized-property exception rather than passing null on, and the throw null
                // after it is never reached.
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchFilterModel");
                    throw null;
                }
                // Flags are cleared on the current model before resetFilter runs. The field is
                // read again afterwards, so the reset event carries whatever model resetFilter
                // left in place, not the one read before the call.
                SwitchSupplier.clearAllFlags(model);
                viewModel.resetFilter();
                FilterData updated = viewModel.searchFilterModel;
                if (updated == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchFilterModel");
                    throw null;
                }
                viewModel.sendEvent(new FilterEvent.Reset(updated));

                return Unit.INSTANCE;
            }
        }
    }
}
