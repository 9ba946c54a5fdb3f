/*
 * Creates a LanguageRepository over the SharedPreferences found by type in the Koin scope given as
 * receiver.
 */
package app.di;

import android.content.SharedPreferences;

import language.LanguageRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * LanguagePreferences is built on the SharedPreferences resolved by type with a null qualifier.
 */
public final class PreferenceStoreProvider extends Lambda implements Function2 {

    public static final PreferenceStoreProvider INSTANCE = new PreferenceStoreProvider(2);

    public PreferenceStoreProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // A new repository is made on each invoke. It uses whatever SharedPreferences is bound
        // without a qualifier, and get throws if none is bound.
        return new LanguageRepository((SharedPreferences) single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
