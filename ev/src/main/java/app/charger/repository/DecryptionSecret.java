/*
 * Carries the output of SecretCipher.encrypt and the input of SecretCipher.decrypt as one value.
 * EncryptedPrefs writes its alias, data and iv into a JSON entry and rebuilds the object from that
 * entry on read, while saveCreatedPin stores data and iv under separate keys.
 */
package app.charger.repository;


import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Ciphertext with its IV and alias, compared field by field. readCreatedPin needs both data and
 * iv.
 */
public final class DecryptionSecret {
    public final String alias;
    public final String data;
    public final String iv;

    /**
     * Order is alias, data, iv, and callers pass the ciphertext before the iv.
     */
    public DecryptionSecret(String str, String str2, String str3) {
        this.alias = str;
        this.data = str2;
        this.iv = str3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecryptionSecret)) {
            return false;
        }
        DecryptionSecret decryptionSecret = (DecryptionSecret) obj;
        if (!Intrinsics.areEqual(this.alias, decryptionSecret.alias) || !Intrinsics.areEqual(this.data, decryptionSecret.data) || !Intrinsics.areEqual(this.iv, decryptionSecret.iv)) {
            return false;
        }
        return true;
    }

    /**
     * Only alias and iv are dereferenced here, while data goes through Objects.hashCode, which
     * yields 0 for null.
     */
    @Override
    public int hashCode() {
        // All three fields are dereferenced, so none may be null.
        return this.iv.hashCode() + (this.alias.hashCode() * 31 + Objects.hashCode(this.data)) * 31;
    }

    @Override
    public String toString() {
        return new StringBuilder("DecryptionSecret(alias=").append(this.alias).append(", data=").append(this.data).append(", iv=").append(this.iv).append(")").toString();
    }
}
