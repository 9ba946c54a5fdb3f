/*
 * Creates a NotificationUseCase around a NotificationGateway taken from the scope, once per invoke
 * call, with no state kept between calls.
 */
package app.di;

import app.ads.NotificationGateway;
import org.koin.core.scope.Scope;
import notification.NotificationUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a NotificationUseCase around the scope's NotificationGateway. AlertUseCaseFactory pairs
 * the same gateway type with a LanguageRepository.
 */
public final class NotificationUseCaseFactory extends Lambda implements Function2 {
    public static final NotificationUseCaseFactory INSTANCE = new NotificationUseCaseFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        // Only a null check: a null holder throws NullPointerException labelled "it", and any
        // non-null ParametersHolder passes and is then ignored.
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Unqualified lookup; the result is cast to NotificationGateway on the next line, so a
        // different type throws ClassCastException there.
        Object api = dependencyScope.get(Reflection.getOrCreateKotlinClass(NotificationGateway.class), null, null);
        return new NotificationUseCase((NotificationGateway) api);
    }

    public NotificationUseCaseFactory(int arity) {
        super(arity);
    }
}
