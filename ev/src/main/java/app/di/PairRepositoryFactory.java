package app.di;

import Bc.Scope;
import app.ads.LookupGatewayImpl;
import network.api.InboxApi;
import network.api.NewsApi;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a LookupGatewayImpl from the InboxApi and NewsApi held in the scope. The parameters
 * argument is cast but never used.
 */
public final class PairRepositoryFactory extends Lambda implements Function2 {
    public static final PairRepositoryFactory INSTANCE = new PairRepositoryFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$single");
        Intrinsics.f((a_2) parameters, "it");
        Object inboxApi = dependencyScope.a(null, Reflection.a(InboxApi.class), null);
        Object newsApi = dependencyScope.a(null, Reflection.a(NewsApi.class), null);
        // Argument order must match the LookupGatewayImpl constructor. Either cast throws
        // ClassCastException if the scope yields another type.
        return new LookupGatewayImpl((InboxApi) inboxApi, (NewsApi) newsApi);
    }

    public PairRepositoryFactory(int arity) {
        super(arity);
    }
}
