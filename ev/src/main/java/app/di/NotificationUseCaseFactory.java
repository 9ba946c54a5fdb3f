package app.di;

import app.ads.NotificationGateway;
import Bc.Scope;
import notification.NotificationUseCase;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a NotificationUseCase around the scope's NotificationGateway. AlertUseCaseFactory pairs
 * the same gateway type with a LanguageRepository.
 */
public final class NotificationUseCaseFactory extends Lambda implements Function2 {
    public static final NotificationUseCaseFactory INSTANCE = new NotificationUseCaseFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f((a_2) parameters, "it");
        Object api = dependencyScope.a(null, Reflection.a(NotificationGateway.class), null);
        return new NotificationUseCase((NotificationGateway) api);
    }

    public NotificationUseCaseFactory(int arity) {
        super(arity);
    }
}
