/*
 * Keeps one o_2$a value, set once at construction and read through a public final field.
 */
package app.concurrent;

import Rb.o_2$a;

public final class ThreadPoolHolder {
    public final o_2$a executor;

    public ThreadPoolHolder(o_2$a executor) {
        this.executor = executor;
    }
}
