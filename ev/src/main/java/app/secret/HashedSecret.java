/*
 * Wraps a name that TypeNames.getTypeName derives from a Kotlin class as a SecretValue. Equality,
 * hash and toString all use that name, so two instances built from the same class are equal.
 */
package app.secret;

import app.typename.TypeNames;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class HashedSecret implements SecretValue {
    public final String hash;

    public HashedSecret(KClass kClass) {
        this.hash = TypeNames.getTypeName(kClass);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact runtime classes; since the class is final, this gives the same result as
        // an instanceof check.
        if (obj != null && HashedSecret.class == obj.getClass()) {
            return Intrinsics.areEqual(getValue(), ((HashedSecret) obj).getValue());
        }
        return false;
    }

    @Override // app.secret.SecretValue
    public String getValue() {
        return this.hash;
    }

    @Override
    public int hashCode() {
        return getValue().hashCode();
    }

    @Override
    public String toString() {
        return getValue();
    }
}
