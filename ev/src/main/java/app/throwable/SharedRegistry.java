/*
 * Holds a single kb.a_2 instance, created when this class is initialized and shared through a
 * static field.
 */
package app.throwable;

public final class SharedRegistry {
    public static final kb.a_2 instance = new kb.a_2();
}
