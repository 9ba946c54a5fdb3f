/*
 * Gives Koin a builder for EmptyViewModel. On each invoke it casts its two arguments to Scope and
 * ParametersHolder and null-checks both. It then returns a new EmptyViewModel. AppModule binds
 * this lambda's INSTANCE under the EmptyViewModel key with Factory kind.
 */
package app.di7;

import app.viewmodel.EmptyViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds EmptyViewModel with no lookups. Neither the scope nor the parameters feed into it.
 */
public final class EmptyViewModelDefinition extends Lambda implements Function2 {
    /**
     * The arity of 2 matches invoke, and the lambda has no fields, so one instance is shared.
     */
    public static final EmptyViewModelDefinition INSTANCE = new EmptyViewModelDefinition(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new EmptyViewModel();
    }

    public EmptyViewModelDefinition(int arity) {
        super(arity);
    }
}
