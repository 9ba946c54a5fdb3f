/*
 * Assembles a NewsReadState from three collaborators looked up by type in the calling Koin scope.
 * It resolves them in the order ViewStateStore, Saver, FlagProvider and returns the result to the
 * viewModel definition.
 */
package app.di7;

import app.news.NewsReadState;
import app.notification.mapper.FlagProvider;
import app.notification.mapper.Saver;
import app.viewstate.ViewStateStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Bound to NewsReadState with the Factory kind. Saver resolves to SaverImpl, FlagProvider resolves
 * to the NewsPagingSource built by FirstFactoryDefinition, and ViewStateStore must be resolvable
 * from the scope.
 */
public final class SeventhViewModelDefinition extends Lambda implements Function2 {
    public static final SeventhViewModelDefinition INSTANCE = new SeventhViewModelDefinition(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The first two lookups are held in locals before the constructor call. This keeps the
        // same left-to-right resolution order as passing them inline.
        ViewStateStore obj3 = (ViewStateStore) dependencyScope.get(Reflection.getOrCreateKotlinClass(ViewStateStore.class), null, null);
        Saver obj4 = (Saver) dependencyScope.get(Reflection.getOrCreateKotlinClass(Saver.class), null, null);
        // The constructor takes ViewStateStore, Saver and FlagProvider in that order. Any failing
        // lookup throws out of invoke before NewsReadState is built.
        return new NewsReadState(obj3, obj4, (FlagProvider) dependencyScope.get(Reflection.getOrCreateKotlinClass(FlagProvider.class), null, null));
    }

    public SeventhViewModelDefinition(int arity) {
        super(arity);
    }
}
