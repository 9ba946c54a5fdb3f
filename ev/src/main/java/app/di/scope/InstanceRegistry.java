/*
 * Holds a Koin reference plus two stores that start out empty: a concurrent instances map, and a
 * definitions map from Integer keys to SingleInstanceFactory objects. The constructor rejects a
 * null Koin before storing it.
 */
package app.di.scope;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;

import org.koin.core.instance.SingleInstanceFactory;

public final class InstanceRegistry {
    public final Koin koin;
    public final ConcurrentHashMap instances;
    public final HashMap<Integer, SingleInstanceFactory<?>> definitions;

    public InstanceRegistry(Koin koin) {
        Intrinsics.checkNotNullParameter(koin, "_koin");
        this.koin = koin;
        this.instances = new ConcurrentHashMap();
        this.definitions = new HashMap();
    }
}
