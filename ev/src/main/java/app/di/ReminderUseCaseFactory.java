/*
 * Builds a new GenderRepository from the LookupServiceApi resolved in the scope each time invoke
 * runs; the shared INSTANCE keeps no state.
 */
package app.di;

import app.ads.LookupServiceApi;
import org.koin.core.scope.Scope;
import lookup.gender.GenderRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class ReminderUseCaseFactory extends Lambda implements Function2 {
    public static final ReminderUseCaseFactory INSTANCE = new ReminderUseCaseFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // No qualifier or parameters are passed, so the plain LookupServiceApi definition is used;
        // a different type fails at the cast below with ClassCastException.
        Object lookupApi = dependencyScope.get(Reflection.getOrCreateKotlinClass(LookupServiceApi.class), null, null);
        return new GenderRepository((LookupServiceApi) lookupApi);
    }

    public ReminderUseCaseFactory(int arity) {
        super(arity);
    }
}
