/*
 * Turns a secret's text into a DecryptionSecret and back, with encrypt and decrypt both getting
 * the per-alias key through key, which loads it or creates it. The IV that encrypt returns is the
 * one decrypt needs, so the two work only as a pair under the same alias. Any failure comes out as
 * an IllegalStateException wrapping the cause.
 */
package app.charger.repository;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES/GCM cipher of the stored secrets. The key is kept in the AndroidKeyStore under the alias (made on
 * first use), the cipher picks a random IV per encryption; data and IV travel as Base64 text.
 */
public final class SecretCipher {
    /**
     * Static methods only; no instance is ever made.
     */
    private SecretCipher() {
    }

    public static DecryptionSecret encrypt(EncryptionSecret secret) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed, so the cipher makes one during init, and getIV reads it back
            // afterwards.
            cipher.init(Cipher.ENCRYPT_MODE, key(secret.alias));
            byte[] iv = cipher.getIV();
            byte[] data = cipher.doFinal(secret.data.getBytes(StandardCharsets.UTF_8));
            return new DecryptionSecret(secret.alias, Base64.encodeToString(data, Base64.NO_WRAP), Base64.encodeToString(iv, Base64.NO_WRAP));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static EncryptionSecret decrypt(DecryptionSecret secret) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // 128 is the GCM tag length in bits, and the IV must be the one stored with this data.
            cipher.init(Cipher.DECRYPT_MODE, key(secret.alias), new GCMParameterSpec(128, Base64.decode(secret.iv, Base64.NO_WRAP)));
            // doFinal checks the GCM tag, so changed data, a wrong IV or a different key throws
            // here, wrapped below.
            byte[] data = cipher.doFinal(Base64.decode(secret.data, Base64.NO_WRAP));
            return new EncryptionSecret(secret.alias, new String(data, StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static SecretKey key(String alias) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The AndroidKeyStore has to be loaded before use, and it takes no input stream.
        keyStore.load(null);
        // Reusing an existing key keeps earlier ciphertexts under this alias decryptable.
        if (keyStore.containsAlias(alias)) {
            return (SecretKey) keyStore.getKey(alias, null);
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build());
        // The key is generated inside the AndroidKeyStore under the alias, so later calls find it
        // there.
        return keyGenerator.generateKey();
    }
}
