/*
 * Holds a map from index keys to instance factories, along with two sets and a list that start
 * empty, and takes its identity from a random UUID drawn at construction. Two registries are equal
 * only when their UUID strings match, so equality and hashing ignore the strict flag and every
 * collection.
 */
package app.registry;

import org.koin.core.definition.BeanDefinitionKt;

import app.secret.SecretValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.InstanceFactory;

public final class Registry {
    public final String uuid;
    public final boolean strict;
    public final HashSet<SingleInstanceFactory<?>> activeKeys;
    public final HashMap<String, InstanceFactory<?>> bindings;
    public final HashSet<SecretValue> listeners;
    public final ArrayList entries;

    /**
     * Delegates to the main constructor with strict set to false.
     */
    public Registry() {
        this(false);
    }

    public Registry(boolean strict) {
        this.strict = strict;
        // A fresh random UUID per instance gives each registry its own identity; the following
        // check throws if toString returned null.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        this.uuid = uuid;

        this.activeKeys = new HashSet<SingleInstanceFactory<?>>();
        this.bindings = new HashMap<String, InstanceFactory<?>>();
        this.listeners = new HashSet<SecretValue>();
        this.entries =  new ArrayList();
    }
    // Indexes the factory under the key built from its definition's type, name and scope.
    public void register(InstanceFactory<?> instanceFactory) {
        final BeanDefinition<?> beanDefinition = instanceFactory.getBeanDefinition();
        String stringKey = BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), beanDefinition.getQualifier(), beanDefinition.getScopeQualifier());
        Intrinsics.checkNotNullParameter(stringKey, "mapping");
        // HashMap.put overwrites, so a later factory with the same index key replaces the earlier
        // one.
        bindings.put(stringKey, instanceFactory);
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Registry.class != obj.getClass()) {
            return false;
        }
        Registry flowCollector = (Registry) obj;
        // Only the UUID decides equality, which keeps equals consistent with hashCode.
        if (!Intrinsics.areEqual(this.uuid, flowCollector.uuid)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        return this.uuid.hashCode();
    }
}
