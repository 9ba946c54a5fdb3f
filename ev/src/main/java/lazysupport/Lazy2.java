package lazysupport;

import kotlin.Lazy;

import org.koin.core.scope.Scope;

/**
 * A screen's Koin scope, created on first read.
 */
public final class Lazy2 implements Lazy<Scope> {
    private final Lazy<Scope> scope;

    public Lazy2(Lazy<Scope> scope) {
        this.scope = scope;
    }

    @Override
    public Scope getValue() {
        return this.scope.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.scope.isInitialized();
    }
}
