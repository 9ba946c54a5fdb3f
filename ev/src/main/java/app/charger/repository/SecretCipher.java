package app.charger.repository;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/GCM cipher of the stored secrets. The key is derived from the alias (SHA-256), the IV is
 * random per encryption; data and IV travel as Base64 text.
 */
public final class SecretCipher {
    private SecretCipher() {
    }

    public static DecryptionSecret encrypt(EncryptionSecret secret) {
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(secret.alias), new GCMParameterSpec(128, iv));
            byte[] data = cipher.doFinal(secret.data.getBytes(StandardCharsets.UTF_8));
            return new DecryptionSecret(secret.alias, Base64.encodeToString(data, Base64.NO_WRAP), Base64.encodeToString(iv, Base64.NO_WRAP));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static EncryptionSecret decrypt(DecryptionSecret secret) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key(secret.alias), new GCMParameterSpec(128, Base64.decode(secret.iv, Base64.NO_WRAP)));
            byte[] data = cipher.doFinal(Base64.decode(secret.data, Base64.NO_WRAP));
            return new EncryptionSecret(secret.alias, new String(data, StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static SecretKeySpec key(String alias) throws Exception {
        return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(alias.getBytes(StandardCharsets.UTF_8)), "AES");
    }
}
