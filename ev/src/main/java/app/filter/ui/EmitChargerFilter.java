package app.filter.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmitChargerFilter extends Lambda implements Function1 {

    public final FilterViewModel callback;

    public EmitChargerFilter(FilterViewModel viewModel) {
        super(1);
        this.callback = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Pair pair = (Pair) value;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        // first must be a String and second a non-null Boolean, or the casts and unboxing here throw.
        FilterState.ChargerFilter filter = new FilterState.ChargerFilter((String) pair.getFirst(), ((Boolean) pair.getSecond()).booleanValue());
        this.callback.sendEvent(filter);
        return Unit.INSTANCE;
    }
}
