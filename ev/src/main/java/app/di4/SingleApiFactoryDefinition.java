/*
 * Builds a ProfileMapper from four scope lookups, passed in constructor order: ProfileRepository,
 * AppPreferences, a GenderRepository and SessionManager. Each invoke returns a new mapper, and the
 * ParametersHolder is only checked for null.
 */
package app.di4;

import app.ads.ProfileRepository;
import app.charger.repository.AppPreferences;
import lookup.gender.GenderRepository;
import lookup.gender.GenderLookup;
import session.SessionManager;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import data.profile.ProfileMapper;
import org.koin.core.parameter.ParametersHolder;

public final class SingleApiFactoryDefinition extends Lambda implements Function2 {
    public static final SingleApiFactoryDefinition INSTANCE = new SingleApiFactoryDefinition(2);

    public SingleApiFactoryDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right, and any one without a binding throws, which leaves the later
        // ones unresolved and returns no mapper.
        return new ProfileMapper((ProfileRepository) factory.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (AppPreferences) factory.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (GenderRepository) factory.get(Reflection.getOrCreateKotlinClass(GenderLookup.class), null, null), (SessionManager) factory.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
    }
}
