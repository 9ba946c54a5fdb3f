/*
 * Koin definition function that resolves a ChargerSummaryPort from the scope and wraps it in a new
 * ServiceChargeUseCase on every invocation; the parameters holder is never read.
 */
package app.charger.di;

import app.charger.data.ChargerSummaryPort;
import app.charger.usecase.ServiceChargeUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the ChargingUseCase the charging presenter reads the service charge from.
 */
public final class ServiceChargeFactory extends Lambda<ServiceChargeUseCase> implements Function2<Scope, ParametersHolder, ServiceChargeUseCase> {
    /**
     * One shared, stateless instance; arity 2 matches the two arguments of Function2.
     */
    public static final ServiceChargeFactory instance = new ServiceChargeFactory(2);

    @Override
    public ServiceChargeUseCase invoke(Scope scope, ParametersHolder definition) {
        // Unlike ReservePresenterFactory, neither argument is null-checked before the lookup.
        return new ServiceChargeUseCase(
                (ChargerSummaryPort) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChargerSummaryPort.class), null, null)
        );
    }

    public ServiceChargeFactory(int arity) {
        super(arity);
    }
}
