/*
 * Opens the station filter selector: each call creates a new DisplayStationFilterSheet with no
 * arguments and shows it on the widget's fragment manager.
 */
package app.filter.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.filter.checker.DisplayStationFilterSheet;

import com.ixnelio.widget.filter.FilterWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowFilterSelectorSheet extends Lambda implements Function0 {

    public final FilterWidget widget;

    public ShowFilterSelectorSheet(FilterWidget filterWidget) {
        super(0);
        this.widget = filterWidget;
    }

    @Override
    public final Object invoke() {
        DialogFragment filterSelectorSheet = new DisplayStationFilterSheet();

        FragmentManager fragmentManager = this.widget.fragmentManager;
        // Throws UninitializedPropertyAccessException while the widget's manager is null, so the
        // sheet is never shown in that case.
        if (fragmentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
            throw null;
        }
        filterSelectorSheet.show(fragmentManager, "FilterSelectorBottomSheetDialog");
        return Unit.INSTANCE;
    }

}
