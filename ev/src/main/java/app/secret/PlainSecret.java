/*
 * Wraps a non-null string as a SecretValue; equality, hashing and toString are all based on that
 * string.
 */
package app.secret;

import kotlin.jvm.internal.Intrinsics;

public final class PlainSecret implements SecretValue {
    public final String value;

    public PlainSecret(String str) {
        // Null is rejected at construction, so getValue never returns null.
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlainSecret)) {
            return false;
        }
        return Intrinsics.areEqual(getValue(), ((PlainSecret) obj).getValue());
    }

    @Override // app.secret.SecretValue
    public String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return getValue().hashCode();
    }

    @Override
    public String toString() {
        // Returns the raw value, so printing or logging this object shows it.
        return getValue();
    }
}
