package kotlinsupport;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * The reference to a screen's binding property (its getter's signature), as the binding delegates
 * read it.
 */
public final class PropertyRef extends PropertyReference1Impl {
    public PropertyRef(Class<?> owner, String signature) {
        super(owner, "binding", signature, 0);
    }
}
