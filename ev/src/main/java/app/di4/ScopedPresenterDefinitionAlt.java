/*
 * Returns a new TabEventHandler holding the scope's LocalRepository. It builds the handler the
 * same way ScopedPresenterDefinition does, but as a separate function object.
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

public final class ScopedPresenterDefinitionAlt extends Lambda implements Function2 {
    /**
     * It has its own INSTANCE, so references to this class and to ScopedPresenterDefinition use
     * distinct function objects.
     */
    public static final ScopedPresenterDefinitionAlt INSTANCE = new ScopedPresenterDefinitionAlt(2);

    public ScopedPresenterDefinitionAlt(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scoped = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // A null qualifier and null parameters select the default LocalRepository binding; Koin
        // throws if it is absent.
        return new TabEventHandler((LocalRepository) scoped.get(Reflection.getOrCreateKotlinClass(LocalRepository.class), null, null));
    }
}
