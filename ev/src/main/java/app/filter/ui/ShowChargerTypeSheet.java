/*
 * Opens the charger type filter sheet by building a new FilterSheet dialog for that filter type
 * and showing it on the widget's fragment manager.
 */
package app.filter.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.filter.checker.FilterSheet;

import com.ixnelio.widget.filter.FilterType;
import com.ixnelio.widget.filter.FilterWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowChargerTypeSheet extends Lambda implements Function0 {

    public final FilterWidget widget;

    public ShowChargerTypeSheet(FilterWidget filterWidget) {
        super(0);
        this.widget = filterWidget;
    }

    @Override
    public final Object invoke() {
        DialogFragment chargerFilter =
                FilterSheet.Companion.newInstance(FilterType.CHARGER_TYPE.getValue());

        FragmentManager fragmentManager = this.widget.fragmentManager;
        // While the widget has no fragment manager, this throws
        // UninitializedPropertyAccessException and shows nothing.
        if (fragmentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
            throw null;
        }
        // Each call creates and shows a new sheet; nothing here checks for one already shown under
        // this tag.
        chargerFilter.show(fragmentManager, "ChargerTypeBottomSheetDialog");
        return Unit.INSTANCE;
    }

}
