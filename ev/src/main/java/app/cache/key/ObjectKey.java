/*
 * Wraps any object as an f_2 key, with equality and hashing taken from that object and its text
 * form fed into a MessageDigest.
 */
package app.cache.key;

import Cb.w_2;

import d2.f_2;

import java.security.MessageDigest;

public final class ObjectKey implements f_2 {
    public final Object object;

    public ObjectKey(Object object) {
        w_2.e(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        // The digest reads toString while equals uses the object's own equals, so two unequal
        // objects with the same text produce the same digest bytes.
        messageDigest.update(this.object.toString().getBytes(f_2.a));
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ObjectKey)) {
            return false;
        }
        return this.object.equals(((ObjectKey) o).object);
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ObjectKey{object=");
        sb.append(this.object);
        sb.append('}');
        return sb.toString();
    }
}
