/*
 * Produces a new ArticleDetailLoader on each factory call, giving it the one LookupGateway
 * resolved by type from the calling Koin scope. The parameters are ignored.
 */
package app.di7;

import app.ads.LookupGateway;
import app.notification.mapper.ArticleDetailLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Bound to the Loader key in AppModule. It resolves only LookupGateway, which must be resolvable
 * from the scope.
 */
public final class SixthFactoryDefinition extends Lambda implements Function2 {
    public static final SixthFactoryDefinition INSTANCE = new SixthFactoryDefinition(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        // A null scope or parameters makes these checks throw before the gateway is requested.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // If LookupGateway cannot be resolved, the failure propagates and no loader is created.
        return new ArticleDetailLoader((LookupGateway) dependencyScope.get(Reflection.getOrCreateKotlinClass(LookupGateway.class), null, null));
    }

    public SixthFactoryDefinition(int arity) {
        super(arity);
    }
}
