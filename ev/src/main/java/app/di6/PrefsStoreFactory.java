/*
 * Supplies the Koin definition lambda that RepositoryModuleInit binds to AppPreferences as a
 * singleton. Its SharedPreferences dependency is looked up in the scope Koin passes in, and
 * RepositoryModuleInit defines none, so it must come from another loaded definition or resolution
 * fails.
 */
package app.di6;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.util2.AppUtils;

/**
 * Builds AppPreferencesImpl from the context resolved for the scope and a SharedPreferences
 * instance looked up by type, with no qualifier or parameters.
 */
public final class PrefsStoreFactory extends Lambda implements Function2 {
    public static final PrefsStoreFactory instance = new PrefsStoreFactory(2);

    public PrefsStoreFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder beanDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(beanDefinition, "it");
        // Java evaluates arguments left to right, so the context is resolved before
        // SharedPreferences; the null qualifier and null parameters match only an unnamed binding.
        return new app.charger.repository.AppPreferencesImpl(
                AppUtils.resolveContext(dependencyScope),
                (SharedPreferences) dependencyScope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null,
                        null));
    }
}
