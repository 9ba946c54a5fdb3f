/*
 * Opens the operators filter sheet. Each call builds a new FilterBottomSheet, stores the operators
 * type value in its arguments under filter_key, and shows it through the widget's fragment
 * manager.
 */
package app.filter.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.filter.FilterBottomSheet;

import com.ixnelio.widget.filter.FilterType;
import com.ixnelio.widget.filter.FilterWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowOperatorSheet extends Lambda implements Function0 {

    public final FilterWidget widget;
    public ShowOperatorSheet(FilterWidget filterWidget) {
        super(0);
        this.widget = filterWidget;
    }

    @Override
    public final Object invoke() {
        String filterKey = FilterType.OPERATORS.getValue();
        FilterBottomSheet operatorsFilter = new FilterBottomSheet();
        Bundle bundle = new Bundle();
        // The key filter_key carries the operators type value to the sheet.
        bundle.putString("filter_key", filterKey);
        // Arguments are attached before show, while the fragment is not yet added to a manager.
        operatorsFilter.setArguments(bundle);

        FragmentManager fragmentManager = this.widget.fragmentManager;
        // A null manager throws UninitializedPropertyAccessException after the sheet is built but
        // before it is shown.
        if (fragmentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
            throw null;
        }
        operatorsFilter.show(fragmentManager, "FilterSelectorBottomSheetDialog");
        return Unit.INSTANCE;
    }

}
