package app.di;

import app.charger.usecase.ChargerStatusUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the charger status use case AppDependencies registers as a factory. It takes nothing from the scope.
 */
public final class ChargerStatusUseCaseProvider extends Lambda implements Function2 {
    public static final ChargerStatusUseCaseProvider INSTANCE = new ChargerStatusUseCaseProvider(2);

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        return new ChargerStatusUseCase();
    }

    public ChargerStatusUseCaseProvider(int arity) {
        super(arity);
    }
}
