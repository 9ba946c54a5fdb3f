/*
 * Supplies the lazy initializer for EncryptedPrefs.prefs: invoke opens the SharedPreferences file
 * named __encrypted_data from EncryptedPrefs.application.
 */
package app.charger.repository;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PrefsProvider extends Lambda implements Function0 {
    public static final PrefsProvider instance = new PrefsProvider(0);

    public PrefsProvider(int i) {
        super(i);
    }

    @Override
    public Object invoke() {
        Context application = EncryptedPrefs.application;
        if (application != null) {
            // Mode 0 is Context.MODE_PRIVATE.
            return application.getSharedPreferences("__encrypted_data", 0);
        }
        // With application still unset, this throws UninitializedPropertyAccessException, so
        // getPrefs keeps failing until application is assigned.
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }
}
