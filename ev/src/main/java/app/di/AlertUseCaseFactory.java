package app.di;

import session.LanguageRepository;
import app.ads.NotificationGateway;
import Bc.Scope;
import notification.AlertUseCase;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds an AlertUseCase from LanguageRepository and NotificationGateway, passed in that order.
 * Both come from the scope, and a wrong type fails at the casts.
 */
public final class AlertUseCaseFactory extends Lambda implements Function2 {
    public static final AlertUseCaseFactory INSTANCE = new AlertUseCaseFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f((a_2) parameters, "it");
        Object languageRepository = dependencyScope.a(null, Reflection.a(LanguageRepository.class), null);
        Object notificationGateway = dependencyScope.a(null, Reflection.a(NotificationGateway.class), null);
        return new AlertUseCase((LanguageRepository) languageRepository, (NotificationGateway) notificationGateway);
    }

    public AlertUseCaseFactory(int arity) {
        super(arity);
    }
}
