/*
 * Resolves four dependencies from the scope and passes them to a new ProfileMapper; invoke keeps
 * no state, so every call repeats all four lookups and builds a fresh mapper.
 */
package app.di;

import app.ads.ProfileRepository;
import app.charger.repository.AppPreferences;
import org.koin.core.scope.Scope;
import data.profile.ProfileMapper;
import lookup.gender.GenderRepository;
import lookup.gender.GenderLookup;
import session.SessionManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a ProfileMapper from ProfileRepository, AppPreferences, GenderSource and SessionManager, taken from the
 * scope in the constructor's order. A type mismatch fails at the casts.
 */
public final class FavoritesUseCaseFactory extends Lambda implements Function2 {
    /**
     * Single shared lambda instance, created with arity 2 for the scope and parameters arguments.
     */
    public static final FavoritesUseCaseFactory INSTANCE = new FavoritesUseCaseFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Each get passes no qualifier and no parameters, so it returns the unqualified definition
        // the scope holds for that class; the values stay typed as Object until the constructor
        // call casts them.
        Object api = dependencyScope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null);
        Object prefs = dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        Object genderSource = dependencyScope.get(Reflection.getOrCreateKotlinClass(GenderLookup.class), null, null);
        Object sessionManager = dependencyScope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        return new ProfileMapper((ProfileRepository) api, (AppPreferences) prefs, (GenderRepository) genderSource, (SessionManager) sessionManager);
    }

    public FavoritesUseCaseFactory(int arity) {
        super(arity);
    }
}
