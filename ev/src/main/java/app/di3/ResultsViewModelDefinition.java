/*
 * Supplies a view model factory for the dependency container: invoked with a Scope and its
 * ParametersHolder, it null-checks both and returns a ChargerViewModel whose dependencies come
 * from that scope.
 */
package app.di3;

import app.charger.ChargerViewModel;
import app.charger.repository.AppPreferences;
import app.charger.usecase.ReserveChargerSource;
import app.charger.usecase.SessionUseCase;
import app.viewstate.ViewStateStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResultsViewModelDefinition extends Lambda implements Function2 {

    /**
     * One stateless instance serves every resolution, since invoke keeps nothing between calls.
     */
    public static final ResultsViewModelDefinition INSTANCE = new ResultsViewModelDefinition(2);

    /**
     * Arity 2 matches Function2: the scope receiver and the parameters holder.
     */
    public ResultsViewModelDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope dependencyScope = (Scope) receiver;
        // A null scope throws here before any lookup is made.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        // Passed parameters are null-checked but never read, so values supplied at the call site
        // do not reach the view model.
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // A new ChargerViewModel is built on each call. Its four dependencies are resolved from
        // the scope by class, with no qualifier, and the argument order must match the
        // ChargerViewModel constructor.
        return new ChargerViewModel(
                (ReserveChargerSource) dependencyScope.get(Reflection.getOrCreateKotlinClass(ReserveChargerSource.class), null, null),
                (SessionUseCase) dependencyScope.get(Reflection.getOrCreateKotlinClass(SessionUseCase.class), null, null),
                (ViewStateStore) dependencyScope.get(Reflection.getOrCreateKotlinClass(ViewStateStore.class), null, null),
                (AppPreferences) dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
