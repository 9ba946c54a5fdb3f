package app.context2;

/**
 * A callback that carries the {@link KeyedContext} it runs in.
 */
public interface ContextSnapshot<T> {
    /**
     * Takes a state saved earlier; it is typed only as Object.
     */
    public void restore(Object oldState);
    public KeyedContext getContext();
}
