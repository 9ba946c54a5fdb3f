/*
 * Koin definition lambda that, after null checks on the scope and parameters, returns a new
 * FeedbackCache built with no arguments.
 */
package app.di;

import app.feedback.FeedbackCache;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the feedback cache AppDependencies registers as a factory. It takes nothing from the scope.
 */
public final class FeedbackCacheProvider extends Lambda implements Function2 {
    public static final FeedbackCacheProvider INSTANCE = new FeedbackCacheProvider(2);

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // The checked names only label the exception message; a null scope or parameters holder
        // throws before any object is created.
        Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        return new FeedbackCache();
    }

    public FeedbackCacheProvider(int arity) {
        super(arity);
    }
}
