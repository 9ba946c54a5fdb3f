package app.di;

import app.ads.ProfileRepository;
import app.charger.repository.AppPreferences;
import Bc.Scope;
import data.profile.ProfileMapper;
import lookup.gender.GenderSource;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a ProfileMapper from ProfileRepository, AppPreferences and GenderSource, taken from the
 * scope in the constructor's order. A type mismatch fails at the casts.
 */
public final class FavoritesUseCaseFactory extends Lambda implements Function2 {
    public static final FavoritesUseCaseFactory INSTANCE = new FavoritesUseCaseFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f((a_2) parameters, "it");
        Object api = dependencyScope.a(null, Reflection.a(ProfileRepository.class), null);
        Object prefs = dependencyScope.a(null, Reflection.a(AppPreferences.class), null);
        Object genderSource = dependencyScope.a(null, Reflection.a(GenderSource.class), null);
        return new ProfileMapper((ProfileRepository) api, (AppPreferences) prefs, (GenderSource) genderSource);
    }

    public FavoritesUseCaseFactory(int arity) {
        super(arity);
    }
}
