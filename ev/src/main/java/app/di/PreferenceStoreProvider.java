package app.di;

import android.content.SharedPreferences;

import language.LanguagePreferences;

/**
 * LanguagePreferences is built on the SharedPreferences resolved by type with a null qualifier.
 */
public final class PreferenceStoreProvider extends ob.m_2 implements nb.p_2 {

    public static final PreferenceStoreProvider INSTANCE = new PreferenceStoreProvider(2);

    public PreferenceStoreProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        Bc.c_2 single = (Bc.c_2) receiver;
        return new LanguagePreferences((SharedPreferences) single.a(null, ob.w_2.a(SharedPreferences.class), null));
    }
}
