/*
 * Returns source unchanged when source.c().i() is true; otherwise returns it wrapped in a new
 * k0_2.
 */
package app.wrap;

import Mb.k0_2;

public final class ConditionalWrapper {

    public static final <T> Ib.a_2<T> wrapIfNeeded(Ib.a_2<T> source) {
        if (!source.c().i()) {
            return new k0_2<>(source);
        }
        return source;
    }
}
