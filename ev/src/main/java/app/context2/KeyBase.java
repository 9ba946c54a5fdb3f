package app.context2;

import nb.l_2;

import ob.m_2;

/**
 * Base implementation for a simple key that associates elements with their base key or type.
 *
 * @param <B> The base type that uniquely identifies the element type.
 * @param <E> The specific element type that this key links, which is a subtype of [B].
 */
public abstract class KeyBase<B extends KeyedContext.Element, E extends B> implements KeyedContext.ElementKey<E> {
    public final m_2 safeCast;
    public final KeyedContext.ElementKey<?> topKey;

    public KeyBase(KeyedContext.ElementKey<B> baseKey, l_2<? super KeyedContext.Element, ? extends  E> safeCast) {
        ob.l_2.f(baseKey, "baseKey");
        ob.l_2.f(safeCast, "safeCast");
        this.safeCast = (m_2) safeCast;
        // Keys built on another KeyBase share its top key, so every chain of subkeys resolves to
        // the same root key.
        this.topKey = baseKey instanceof KeyBase ? ((KeyBase<?,?>) baseKey).topKey : baseKey;
    }
}
