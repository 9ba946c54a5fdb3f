/*
 * Opens the price filter sheet: each call gets a new FilterSheet dialog for the price filter type
 * and shows it on the widget's fragment manager under a fixed tag.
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

public final class ShowPriceSheet extends Lambda implements Function0 {

    public final FilterWidget widget;

    public ShowPriceSheet(FilterWidget filterWidget) {
        super(0);
        this.widget = filterWidget;
    }

    @Override
    public final Object invoke() {
        DialogFragment priceFilter =
                FilterSheet.Companion.newInstance(FilterType.PRICE.getValue());

        FragmentManager fragmentManager = this.widget.fragmentManager;
        // While the widget's manager is still null, this throws
        // UninitializedPropertyAccessException and no sheet appears.
        if (fragmentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
            throw null;
        }
        // A new sheet is added on every call; nothing looks for one already shown under this tag.
        priceFilter.show(fragmentManager, "ChargerTypeBottomSheetDialog");
        return Unit.INSTANCE;
    }
}
