/*
 * No-argument callback whose kind selects one of five unrelated actions on target; a target of the
 * wrong type fails with ClassCastException when invoked. Kinds 0, 1, 2 and the default return
 * Unit, while kind 3 returns the resolved ChargerViewModel, so callers of that kind use the
 * result.
 */
package app.ui.adapters;

import app.charger.ChargerViewModel;
import biometric.BiometricSession;
import com.beldavik.presenter.charging.ChargingFragment;
import com.beldavik.presenter.summary.ChargerSummaryFragment;
import com.component.view.HeaderView;
import com.component.view.charger.ChargerWidget;
import com.ixnelio.presenter.main.view.ExploreFragment;
import com.zalvabex.presenter.edit.EditMyCarFragment;
import com.zalvabex.presenter.edit.EditMyCarViewModel;
import explore.presenter.main.ExploreViewModel;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.zalvabex.presenter.edit.EditMyCarAction;
import androidx.navigation.Navigation;
import app.koin.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

/**
 * kind fixes the type of target: HeaderView for 0, ChargingFragment for 1, ChargerSummaryFragment
 * for 2, ChargerWidget for 3, and EditMyCarFragment for any other value.
 */
public final class FragmentSwitchAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public FragmentSwitchAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The nav controller is found from the header view itself, and the boolean
                    // returned by popBackStack is discarded.
                    Navigation.findNavController((HeaderView) target).popBackStack();
                    return Unit.INSTANCE;
                }
            case 1:
                ChargingFragment.showChargeRetryDialog((ChargingFragment) target);
                return Unit.INSTANCE;
            case 2:
                {
                    ChargerSummaryFragment fragment = (ChargerSummaryFragment) target;
                    ((BiometricSession) ((Lazy) fragment.sessionLazy).getValue()).openTaxInvoice(fragment.getViewModel().getRequestData(), false);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Resolves ChargerViewModel through the widget's component.
                    KoinComponent component = (ChargerWidget) target;
                    // A widget that is also a KoinScopeComponent resolves from its own scope;
                    // otherwise the root scope of its Koin instance is used. Both lookups pass a
                    // null qualifier and null parameters.
                    return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                            .get(Reflection.getOrCreateKotlinClass(ChargerViewModel.class), null, null);
                }
            default:
                {
                    EditMyCarViewModel viewModel = (EditMyCarViewModel) ((Lazy) ((EditMyCarFragment) target).viewModel$delegate)
                            .getValue();
                    // The stored car is cleared before the ClearCar event is sent, so anything
                    // that reacts to the event finds the repository already updated.
                    viewModel.carRepository.update(null);
                    EditMyCarAction.ClearCar event = EditMyCarAction.ClearCar.instance;
                    viewModel.sendEvent(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
