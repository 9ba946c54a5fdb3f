package app.di;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/**
 * The app's SharedPreferences, "shared_preferences_mea", encrypted under the keystore master key (AES256-GCM):
 * preference names deterministically (AES256-SIV), values with AES256-GCM. EncryptedPreferencesModule holds the same
 * steps as R8 inlined them from EncryptedSharedPreferences.create and MasterKeys.getOrCreate; this is the library call.
 */
public final class EncryptedPreferencesProvider extends Lambda implements Function2 {

    public static final EncryptedPreferencesProvider INSTANCE = new EncryptedPreferencesProvider(2);

    public EncryptedPreferencesProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        try {
            Scope single = (Scope) receiver;
            return EncryptedSharedPreferences.create("shared_preferences_mea", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                    ModuleExtKt.androidContext(single), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Throwable thrown) {
            // Every failure, checked or not, propagates unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
