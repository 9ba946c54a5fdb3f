/*
 * Switches an included layout from its empty state to showing a value, displaying only the first
 * character of the station input's text.
 */
package app.review2;

import databinding.IncludedLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import state.InputState;
import kotlin.text.StringsKt;

public final class UpdateStationInfoLambda extends Lambda<Unit> implements Function0<Unit> {
    public final IncludedLayoutBinding binding;
    public final InputState stationState;

    public UpdateStationInfoLambda(IncludedLayoutBinding binding, InputState stationState) {
        super(0);
        this.binding = binding;
        this.stationState = stationState;
    }

    @Override
    public final Unit invoke() {
        IncludedLayoutBinding layout = this.binding;
        // INVISIBLE hides the empty-state view but keeps its space in the layout.
        layout.emptyState.setVisibility(4);
        layout.valueContainer.setVisibility(0);
        // Text "Main" shows as "M"; StringsKt.first throws NoSuchElementException on empty text,
        // so callers must supply non-empty input.
        String text = String.valueOf(StringsKt.first(this.stationState.text));
        layout.valueText.setText(text);
        return Unit.INSTANCE;
    }
}
