/*
 * Builds a LookupGatewayImpl from the InboxApi and NewsApi services resolved from the Koin scope;
 * the parameters holder is checked for null and otherwise ignored.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.ads.LookupGatewayImpl;
import network.api.InboxApi;
import network.api.NewsApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class PairRepositoryFactory extends Lambda implements Function2 {
    public static final PairRepositoryFactory INSTANCE = new PairRepositoryFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        Object inboxApi = dependencyScope.get(Reflection.getOrCreateKotlinClass(InboxApi.class), null, null);
        Object newsApi = dependencyScope.get(Reflection.getOrCreateKotlinClass(NewsApi.class), null, null);
        // Argument order matters: LookupGatewayImpl takes the inbox service first and the news
        // service second, and each cast from Object fails at runtime if a definition yields
        // another type.
        return new LookupGatewayImpl((InboxApi) inboxApi, (NewsApi) newsApi);
    }

    public PairRepositoryFactory(int arity) {
        super(arity);
    }
}
