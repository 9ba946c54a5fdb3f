package app.filter.checker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Stores the checked state of a charger in the view model. */
public final class FilterCheckListener extends Lambda implements Function2 {

    /**
     * @param fragment the filter sheet whose view model is updated
     */
    public FilterCheckListener(FilterSheet fragment) {
        super(2);
        this.fragment = fragment;
    }

    /**
     * @param index index of the charger
     * @param isChecked whether the charger is checked
     */
    public final Object invoke(Object index, Object isChecked) {
        // index is an adapter position. connectors must have the same order and at least as many
        // entries as the list, or get throws IndexOutOfBoundsException.
        int indexInt = ((Number) index).intValue();
        boolean check = (Boolean) isChecked;

        // Only the view model entry changes; the adapter list is not rebound here.
        this.fragment.getViewModel().connectors.get(indexInt).selected = check;
        return Unit.INSTANCE;
    }

    public final FilterSheet fragment;
}
