/*
 * Stores values encrypted in a private SharedPreferences file that is opened lazily through
 * PrefsProvider. putEncrypted encrypts a value with its own key as the alias and saves alias, data
 * and IV as one JSON string; getDecrypted parses that JSON and decrypts it. application must be
 * assigned before the first getPrefs call, since the lazy value is built from it.
 */
package app.charger.repository;

import kotlin.Lazy;
import androidx.viewbinding.ViewBindings;

import android.app.Application;
import android.content.SharedPreferences;

import org.json.JSONObject;
import kotlin.LazyKt;

public final class EncryptedPrefs {
    public static Application application;
    public static final Lazy prefs = LazyKt.lazy(PrefsProvider.instance);

    public static String getDecrypted(String key) {
        try {
            // A missing key yields null rather than an error; bad JSON or a failed decryption is
            // rethrown unchanged.
            String string = getPrefs().getString(key, null);
            if (string == null) {
                return null;
            }
            JSONObject jSONObject = new JSONObject(string);
            String alias = jSONObject.getString("alias");
            String iv = jSONObject.getString("iv");
            String data = jSONObject.getString("data");
            return SecretCipher.decrypt(new DecryptionSecret(alias, data, iv)).data;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static SharedPreferences getPrefs() {
        Lazy lazy = prefs;
        return (SharedPreferences) lazy.getValue();
    }

    public static void putEncrypted(String str, String str2) {
        try {
            // Entries are write-once: if the key already exists, this throws
            // IllegalAccessException, so callers must remove the key first.
            if (!getPrefs().contains(str)) {
                DecryptionSecret encrypted = SecretCipher.encrypt(new EncryptionSecret(str, str2));
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("alias", encrypted.alias);
                jSONObject.put("data", encrypted.data);
                jSONObject.put("iv", encrypted.iv);
                getPrefs().edit().putString(str, jSONObject.toString()).apply();
                return;
            }
            throw new IllegalAccessException("The key already exist.");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions such as JSONException leave these methods
        // without a throws clause; the declared return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
