/*
 * Produces a PaymentRepository for Koin from a single LookupServiceApi resolved out of the scope
 * passed to invoke; the ParametersHolder is null-checked but not otherwise read.
 */
package payment.di;

import app.ads.LookupServiceApi;
import app.payment.PaymentRepository;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentRepositoryFactory extends Lambda implements Function2 {
    public static final PaymentRepositoryFactory instance = new PaymentRepositoryFactory(2);

    public PaymentRepositoryFactory(int i10) {
        super(i10);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        // checkNotNullParameter throws, naming the argument, if the Scope is null, so no lookup
        // runs on a missing scope.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // The lookup is by type alone, with null qualifier and null parameters.
        return new PaymentRepository((LookupServiceApi) dependencyScope.get(Reflection.getOrCreateKotlinClass(LookupServiceApi.class), null, null));
    }
}
