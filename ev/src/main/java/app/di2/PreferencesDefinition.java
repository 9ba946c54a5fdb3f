/*
 * Wraps the SharedPreferences found in the scope in a new SessionPreferences whenever the
 * container runs this definition; the unread parameters are only null-checked.
 */
package app.di2;

import android.content.SharedPreferences;

import session.SessionPreferences;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

/**
 * Builds SessionPreferences from the SharedPreferences in scope. AppModules registers this as the
 * SessionManager singleton, so every SessionManager lookup gets this object.
 */
public final class PreferencesDefinition extends Lambda implements Function2 {
    /**
     * Stateless shared instance; arity 2 matches the scope and parameters arguments of invoke.
     */
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition(2);

    public PreferencesDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup uses no qualifier, so a SharedPreferences registered only under a name is not
        // found and the call fails.
        return new SessionPreferences((SharedPreferences) dependencyScope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
