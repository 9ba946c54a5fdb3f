package app.di2;

import android.content.SharedPreferences;

import session.SessionPreferences;

import app.ui.actions.DependencyScope;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import params.DefinitionParameters;

/**
 * Builds SessionPreferences from the SharedPreferences in scope. AppModules registers this as the
 * SessionManager singleton, so every SessionManager lookup gets this object.
 */
public final class PreferencesDefinition extends Lambda implements Function2 {
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition(2);

    public PreferencesDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DependencyScope dependencyScope = (DependencyScope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.f(dependencyScope, "$this$single");
        Intrinsics.f(parameters, "it");
        return new SessionPreferences((SharedPreferences) dependencyScope.get(null, Reflection.a(SharedPreferences.class), null));
    }
}
