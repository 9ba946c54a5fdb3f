/*
 * Creates the app's encrypted preferences wrapper in one pass. It checks the master key spec,
 * makes sure an AES key under its alias exists in the Android keystore, runs a series of
 * registrations, and then loads two keysets. Both keysets name the master key through an
 * android-keystore URI. Each keyset is turned into a primitive set whose entries are type-checked,
 * and both results wrap a private preferences file. Any exception thrown along the way, checked or
 * not, leaves invoke as it is.
 */
package app.di;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.crypto.KeyGenerator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

public final class EncryptedPreferencesModule extends Lambda implements Function2 {

    public static final EncryptedPreferencesModule INSTANCE = new EncryptedPreferencesModule(2);

    public EncryptedPreferencesModule(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        try {
            Scope single = (Scope) receiver;

            // validate the AES256-GCM master key spec
            KeyGenParameterSpec spec = l1.b_2.a;
            // The spec must describe a 256-bit key, and any other size stops the whole definition
            // with an IllegalArgumentException.
            if (spec.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + spec.getKeySize() + " bits");
            }
            if (spec.getBlockModes().equals(new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got "
                        + Arrays.toString(spec.getBlockModes()));
            }
            // 3 is PURPOSE_ENCRYPT (1) ORed with PURPOSE_DECRYPT (2), so a spec allowing only one
            // of them, or also signing (7), is rejected.
            if (spec.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got "
                        + spec.getPurposes());
            }
            if (spec.getEncryptionPaddings().equals(new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got "
                        + Arrays.toString(spec.getEncryptionPaddings()));
            }

            // create the master key in the Android keystore when it doesn't exist yet
            String keystoreAlias = spec.getKeystoreAlias();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // AndroidKeyStore must be loaded, with a null parameter, before containsAlias can be
            // called, because an unloaded keystore throws KeyStoreException.
            keyStore.load(null);
            // A key is generated only when the alias is absent, so a key made on an earlier run is
            // reused and not replaced.
            if (!keyStore.containsAlias(keystoreAlias)) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                keyGenerator.init(spec);
                keyGenerator.generateKey();
            }
            // This is the same alias checked above, so both keysets below refer to the key that
            // now exists.
            String masterKeyAlias = spec.getKeystoreAlias();
            Context context = ModuleExtKt.androidContext(single);
            l1.a_2.b_2 keyScheme = l1.a_2.b_2.o;
            l1.a_2.c_2 valueScheme = l1.a_2.c_2.o;

            // reading the field loads its class before the registrations below
            int config = n6.a_2.a;
            // These registrations all run before any keyset handle is passed to l6.o_2.c below.
            l6.o_2.a("TinkDeterministicAead", new o6.b_2());
            l6.c_2.b(o6.c_2.b);
            p6.c_2.a();
            l6.o_2.a("TinkPublicKeySign", new t6.e_2());
            l6.o_2.a("TinkPublicKeyVerify", new t6.f_2());
            l6.c_2.b(t6.h_2.c);

            // keyset used to encrypt the preference keys
            q6.a_2.a_3 keyKeysetBuilder = new q6.a_2.a_3();
            keyKeysetBuilder.d = keyScheme.n;
            // The key and value keysets use distinct names, so each is loaded or created
            // separately even though both point at the same master key.
            keyKeysetBuilder.a(context, "__androidx_security_crypto_encrypted_prefs_key_keyset__");
            String keyMasterKeyUri = "android-keystore://".concat(masterKeyAlias);
            if (!keyMasterKeyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyKeysetBuilder.c = keyMasterKeyUri;
            q6.a_2 keyKeysetManager = new q6.a_2(keyKeysetBuilder);
            l6.g_2 keyKeysetHandle;
            synchronized (keyKeysetManager) {
                keyKeysetHandle = keyKeysetManager.e.a();
            }

            // keyset used to encrypt the preference values
            q6.a_2.a_3 valueKeysetBuilder = new q6.a_2.a_3();
            valueKeysetBuilder.d = valueScheme.n;
            valueKeysetBuilder.a(context, "__androidx_security_crypto_encrypted_prefs_value_keyset__");
            String valueMasterKeyUri = "android-keystore://".concat(masterKeyAlias);
            if (!valueMasterKeyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueKeysetBuilder.c = valueMasterKeyUri;
            q6.a_2 valueKeysetManager = new q6.a_2(valueKeysetBuilder);
            l6.g_2 valueKeysetHandle;
            synchronized (valueKeysetManager) {
                valueKeysetHandle = valueKeysetManager.e.a();
            }

            Logger deterministicAeadLogger = o6.e_2.a;
            // Every entry in every group must be an l6.e_2, and a single other entry aborts with
            // GeneralSecurityException.
            l6.l_2 keyPrimitives = l6.o_2.c(keyKeysetHandle);
            Iterator keyIterator = keyPrimitives.a.values().iterator();
            while (keyIterator.hasNext()) {
                // The map values are raw, so each one is cast to a collection of entries, and a
                // value of another type would fail with ClassCastException.
                for (l6.l_2.a_2 entry : (Collection<l6.l_2.a_2>) keyIterator.next()) {
                    if (!(entry.a instanceof l6.e_2)) {
                        throw new GeneralSecurityException("invalid Deterministic AEAD key material");
                    }
                }
            }
            o6.d_2 deterministicAead = new o6.d_2(keyPrimitives);

            Logger aeadLogger = m6.d_2.a;
            l6.l_2 valuePrimitives = l6.o_2.c(valueKeysetHandle);
            Iterator valueIterator = valuePrimitives.a.values().iterator();
            while (valueIterator.hasNext()) {
                for (l6.l_2.a_2 entry : (Collection<l6.l_2.a_2>) valueIterator.next()) {
                    // This is the same check as for the key keyset, but here the value entries
                    // must be l6.a_2 instances.
                    if (!(entry.a instanceof l6.a_2)) {
                        throw new GeneralSecurityException("invalid AEAD key material");
                    }
                }
            }
            m6.c_2 aead = new m6.c_2(valuePrimitives);

            // The file is opened in MODE_PRIVATE, so only this app's user ID can read it; the
            // value primitive is passed before the key primitive.
            return new l1.a_2(context.getSharedPreferences("shared_preferences_mea", Context.MODE_PRIVATE),
                    aead, deterministicAead);
        } catch (Throwable thrown) {
            // GeneralSecurityException, KeyStoreException and any other Throwable propagate
            // unwrapped. The throw keyword only tells the compiler this path ends, because
            // sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast is not checked at run time and the original
        // object is thrown, while the throws T clause spares callers from declaring checked
        // exceptions.
        throw (T) thrown;
    }
}
