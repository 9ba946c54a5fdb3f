/*
 * Koin definition lambda: it null-checks the scope and parameters, resolves MediaApi from the
 * scope by type with no qualifier, and returns a new FeedbackRepository over it.
 */
package app.di;

import org.koin.core.scope.Scope;
import data.feedback.FeedbackRepository;
import network.api.MediaApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds the FeedbackRepository, which uploads feedback photos through the scope's MediaApi.
 */
public final class FeedbackRepositoryProvider extends Lambda implements Function2 {
    public static final FeedbackRepositoryProvider INSTANCE = new FeedbackRepositoryProvider(2);

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Resolved on every invoke; if MediaApi has no definition, Scope.get throws and no
        // repository is built. The result is cast only at the constructor call.
        Object api = dependencyScope.get(Reflection.getOrCreateKotlinClass(MediaApi.class), null, null);
        return new FeedbackRepository((MediaApi) api);
    }

    public FeedbackRepositoryProvider(int arity) {
        super(arity);
    }
}
