/*
 * Caches the first value a factory produces and returns that same value from every later get().
 * of() wraps a factory and sets instance to the UNINITIALIZED sentinel. get() locks only while
 * instance still holds that sentinel, then drops the factory once a value is stored.
 */
package app.di.provider;

public final class ScopedProvider<T> implements Ya.a_2<T> {
    /**
     * Compared by identity, so a factory result of null is still cached and not mistaken for an
     * unset value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ProviderSupplier<T> factory;
    /**
     * Volatile so that a thread reading it outside the lock sees a fully published value.
     */
    public volatile Object instance;

    public static <P> Ya.a_2<P> of(ProviderSupplier<P> factory) {
        if ((Object) factory instanceof ScopedProvider) {
            return factory;
        }
        ScopedProvider<P> sp = new ScopedProvider<>();
        sp.instance = UNINITIALIZED;
        sp.factory = factory;
        return sp;
    }

    // Double-checked locking: the factory runs at most once and is then released.
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = factory.get();
                    Object current = instance;
                    // Java locks are reentrant, so a factory that calls back into this get() may
                    // already have stored a value; a different one signals a cycle.
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning "
                                + "different results: " + current + " & " + result + ". "
                                + "This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // Instance is set by now and the factory is never read again, so dropping the
                    // reference lets it be collected.
                    factory = null;
                }
            }
        }
        return (T) result;
    }
}
