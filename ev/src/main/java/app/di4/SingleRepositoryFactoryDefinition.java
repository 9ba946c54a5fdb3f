/*
 * Returns a separate IssueTypeDetailMapper on every invoke, each wrapping the LookupServiceApi the
 * scope resolves. EvseDetailsMapper and LookupMapper are built the same way from that dependency
 * class in their own files.
 */
package app.di4;

import app.ads.LookupServiceApi;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import sessiondata.IssueTypeDetailMapper;
import org.koin.core.parameter.ParametersHolder;

/**
 * Stateless two-argument function returning a new IssueTypeDetailMapper, built from the Scope's
 * result for the LookupServiceApi class.
 */
public final class SingleRepositoryFactoryDefinition extends Lambda implements Function2 {
    public static final SingleRepositoryFactoryDefinition INSTANCE = new SingleRepositoryFactoryDefinition(2);

    public SingleRepositoryFactoryDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // Call-site parameters are validated non-null here and never read afterwards.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A missing default LookupServiceApi binding throws from get, so construction never
        // starts.
        return new IssueTypeDetailMapper((LookupServiceApi) factory.get(Reflection.getOrCreateKotlinClass(LookupServiceApi.class), null, null));
    }
}
