/*
 * Builds a StationSourceImpl from the StationPresenter in the scope; StationModules binds it as
 * StationSource, which ReviewViewModelFactory requests as its third dependency.
 */
package app.di.station;

import app.review.StationSourceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import presenter.StationPresenter;

public final class StationViewModelFactory extends Lambda implements Function2 {
    /**
     * Arity 2 is passed to Lambda to match invoke.
     */
    public static final StationViewModelFactory INSTANCE = new StationViewModelFactory(2);

    public StationViewModelFactory(int index) {
        super(index);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // Resolving StationPresenter runs StationPresenterFactory, so each StationSource lookup
        // also creates a new ChargingPresenter and resolves a ChargingGateway.
        return new StationSourceImpl((StationPresenter) dependencyScope.get(Reflection.getOrCreateKotlinClass(StationPresenter.class), null, null));
    }
}
