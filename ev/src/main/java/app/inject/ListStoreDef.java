/*
 * Koin definition, with a receiver named for the single builder, that creates a ListStoreImpl and
 * gives it a fresh empty ArrayList; nothing is resolved from the scope.
 */
package app.inject;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import liststore.ListStoreImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class ListStoreDef extends Lambda<ListStoreImpl> implements Function2<Scope, ParametersHolder, ListStoreImpl> {
    public static final ListStoreDef INSTANCE = new ListStoreDef(2);

    public ListStoreDef(int arity) {
        super(arity);
    }

    @Override
    public final ListStoreImpl invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ListStoreImpl store = new ListStoreImpl();
        // The items list is assigned after construction, so the store is returned already holding
        // an empty list.
        store.items = new ArrayList<>();
        return store;
    }
}
