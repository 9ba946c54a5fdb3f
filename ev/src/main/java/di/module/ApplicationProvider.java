/*
 * A two-argument Koin definition function that checks its scope and parameters for null and then
 * returns the Context it captured, cast to Application.
 */
package di.module;

import org.koin.core.scope.Scope;

import android.app.Application;
import android.content.Context;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplicationProvider extends Lambda implements Function2 {
    public final Context context;

    public ApplicationProvider(Context context) {
        super(2);
        this.context = context;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope dependencyScope = (Scope) receiver;
        ParametersHolder moduleDefinition = (ParametersHolder) argument;
        // Both arguments must be non-null, and a null throws here before anything is returned.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // Throws ClassCastException if the constructor was given a Context that is not an
        // Application, such as an Activity.
        return (Application) this.context;
    }
}
