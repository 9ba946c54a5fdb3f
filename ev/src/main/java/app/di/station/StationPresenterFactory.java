/*
 * Serves each StationPresenter lookup, as StationModules binds it, with a new ChargingPresenter
 * built on the scope's ChargingGateway.
 */
package app.di.station;

import app.ads.ChargingGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import presenter.ChargingPresenter;

public final class StationPresenterFactory extends Lambda implements Function2 {
    /**
     * One shared instance, registered in StationModules.
     */
    public static final StationPresenterFactory INSTANCE = new StationPresenterFactory(2);

    public StationPresenterFactory(int index) {
        super(index);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // The object returned is a ChargingPresenter, and StationViewModelFactory casts whatever
        // it gets for StationPresenter to that type before building StationSourceImpl, so the
        // returned object has to be usable as a StationPresenter.
        return new ChargingPresenter((ChargingGateway) dependencyScope.get(Reflection.getOrCreateKotlinClass(ChargingGateway.class), null, null));
    }
}
