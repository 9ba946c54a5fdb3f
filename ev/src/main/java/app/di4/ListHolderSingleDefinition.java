/*
 * Produces a ListHolder whose items field is set to a new empty ArrayList, so every invoke returns
 * a distinct holder with its own list rather than one shared list.
 */
package app.di4;

import app.station.ListHolder;
import org.koin.core.scope.Scope;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class ListHolderSingleDefinition extends Lambda implements Function2 {
    public static final ListHolderSingleDefinition INSTANCE = new ListHolderSingleDefinition(2);

    public ListHolderSingleDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ListHolder listHolder = new ListHolder();
        // The list is assigned after construction, so items is non-null and empty on return;
        // adding to it changes only this holder.
        listHolder.items = new ArrayList<>();
        return listHolder;
    }
}
