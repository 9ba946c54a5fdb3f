/*
 * Builds a TabEventHandler around the LocalRepository resolved from the scope passed in, creating
 * a new handler on each invoke.
 */
package app.di4;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.events.TabEventHandler;
import repository.LocalRepository;
import org.koin.core.parameter.ParametersHolder;

public final class ScopedPresenterDefinition extends Lambda implements Function2 {
    public static final ScopedPresenterDefinition INSTANCE = new ScopedPresenterDefinition(2);

    public ScopedPresenterDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scoped = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // The label string only names the receiver in the exception thrown for a null scope.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution goes through the scope argument itself, so the LocalRepository comes from
        // that scope's unqualified binding.
        return new TabEventHandler((LocalRepository) scoped.get(Reflection.getOrCreateKotlinClass(LocalRepository.class), null, null));
    }
}
