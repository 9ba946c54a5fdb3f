/*
 * Supplies a PaymentMethodSource to Koin. invoke takes the resolving Scope and a ParametersHolder
 * and throws if either is null. It then builds the source from a ChargerGateway and AppPreferences
 * fetched from the scope without qualifier or parameters.
 */
package payment.di;

import app.ads.ChargerGateway;
import app.charger.repository.AppPreferences;
import app.payment.PaymentMethodSource;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentProcessorFactory extends Lambda implements Function2 {
    /**
     * One shared instance suffices because the factory keeps no state; 2 is the arity given to
     * Lambda.
     */
    public static final PaymentProcessorFactory instance = new PaymentProcessorFactory(2);

    public PaymentProcessorFactory(int i10) {
        super(i10);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        return new PaymentMethodSource((ChargerGateway) dependencyScope.get(Reflection.getOrCreateKotlinClass(ChargerGateway.class), null, null), (AppPreferences) dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
