/*
 * Resolves a LanguageRepository and a NotificationGateway through two scope lookups and constructs
 * a new AlertUseCase from them on every invoke call; the shared INSTANCE keeps no state.
 */
package app.di;

import language.LanguageRepository;
import app.ads.NotificationGateway;
import org.koin.core.scope.Scope;
import notification.AlertUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds an AlertUseCase from LanguageRepository and NotificationGateway, passed in that order.
 * Both come from the scope, and a wrong type fails at the casts.
 */
public final class AlertUseCaseFactory extends Lambda implements Function2 {
    public static final AlertUseCaseFactory INSTANCE = new AlertUseCaseFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        // Casting null succeeds, so a null scope first fails here with a NullPointerException
        // naming "$this$factory"; a non-null object of another type fails at the cast above.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        Object languageRepository = dependencyScope.get(Reflection.getOrCreateKotlinClass(LanguageRepository.class), null, null);
        Object notificationGateway = dependencyScope.get(Reflection.getOrCreateKotlinClass(NotificationGateway.class), null, null);
        return new AlertUseCase((LanguageRepository) languageRepository, (NotificationGateway) notificationGateway);
    }

    public AlertUseCaseFactory(int arity) {
        // Passes arity to Lambda; INSTANCE supplies 2 for invoke's two arguments.
        super(arity);
    }
}
