/*
 * Sets up Koin scope bookkeeping with the root scope already in place. It keeps a set of scope
 * qualifiers and a concurrent map from scope id to Scope, and the constructor seeds both with the
 * root entry.
 */
package app.di.scope;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class ScopeRegistry {
    public final Koin koin;
    public final HashSet<Qualifier> scopeIds;
    public final ConcurrentHashMap scopesById;
    public final Scope rootScope;
    /**
     * This field is static, so every ScopeRegistry shares this one "_root_" qualifier. The same
     * text is the root scope's id and its key in scopesById.
     */
    public static final StringQualifier rootQualifier = new StringQualifier("_root_");

    public ScopeRegistry(Koin koin) {
        Intrinsics.checkNotNullParameter(koin, "_koin");
        this.koin = koin;
        this.scopeIds = new HashSet();
        this.scopesById = new ConcurrentHashMap();
        this.rootScope = new Scope(rootQualifier, "_root_", true, this.koin);
        this.scopeIds.add(rootQualifier);
        this.scopesById.put("_root_", this.rootScope);
    }
}
