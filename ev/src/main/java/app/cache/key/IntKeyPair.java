/*
 * Pairs an int id with another f_2 key so that both parts decide equality, the hash code and what
 * b feeds into a MessageDigest.
 */
package app.cache.key;

import d2.f_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import z2.l_2;

public final class IntKeyPair implements f_2 {
    public final int id;
    public final f_2 key;

    public IntKeyPair(int id2, f_2 key) {
        this.id = id2;
        this.key = key;
    }

    @Override
    public final void b(MessageDigest digest) {
        // The wrapped key writes first, then the id as four big-endian bytes, so id 258 adds 00 00
        // 01 02; swapping the two steps would give a different digest.
        this.key.b(digest);
        digest.update(ByteBuffer.allocate(4).putInt(this.id).array());
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (!(obj instanceof IntKeyPair)) {
            return false;
        }
        IntKeyPair other = (IntKeyPair) obj;
        int i = other.id;
        int i2 = this.id;
        if (i2 == i && this.key.equals(other.key)) {
            equals = true;
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        int i = this.id;
        f_2 key = this.key;
        return l_2.h(i, key);
    }
}
