/*
 * Pairs an alias with plaintext data, as the input to SecretCipher.encrypt and the result of
 * decrypt, with value equality on both fields.
 */
package app.charger.repository;


import kotlin.jvm.internal.Intrinsics;

public final class EncryptionSecret {
    public final String alias;
    public final String data;

    public EncryptionSecret(String str, String str2) {
        // Only data is null-checked; equals compares alias through areEqual, which accepts null.
        Intrinsics.checkNotNullParameter(str2, "data");
        this.alias = str;
        this.data = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncryptionSecret)) {
            return false;
        }
        EncryptionSecret encryptionSecret = (EncryptionSecret) obj;
        if (!Intrinsics.areEqual(this.alias, encryptionSecret.alias) || !Intrinsics.areEqual(this.data, encryptionSecret.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as alias hash times 31 plus data hash, matching equals on both
        // fields.
        return this.data.hashCode() + (this.alias.hashCode() * 31);
    }

    @Override
    public String toString() {
        // The text includes the plaintext data exactly as stored.
        return new StringBuilder("EncryptionSecret(alias=").append(this.alias).append(", data=").append(this.data).append(")").toString();
    }
}
