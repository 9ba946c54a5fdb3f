/*
 * Key wrapping an int code. equals is true only for another StatusKey with the same code when both
 * n_2.a(null, null) calls return true; hashCode hashes code together with FALSE and two nulls.
 */
package app.lifecycle;

import S4.n_2;

import java.util.Arrays;

public final class StatusKey {
    public final int code;

    public StatusKey(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StatusKey)) {
            return false;
        }
        StatusKey statusKey = (StatusKey) obj;
        return this.code == statusKey.code && n_2.a(null, null) && n_2.a(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.code), Boolean.FALSE, null, null});
    }
}
