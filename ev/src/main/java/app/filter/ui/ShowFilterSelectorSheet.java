package app.filter.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.filter.checker.DisplayStationFilterSheet;

import com.ixnelio.widget.filter.FilterWidget;

public final class ShowFilterSelectorSheet extends ob.m_2 implements nb.a_2 {

    public final FilterWidget widget;

    public ShowFilterSelectorSheet(FilterWidget filterWidget) {
        super(0);
        this.widget = filterWidget;
    }

    @Override
    public final Object invoke() {
        // A new sheet with no arguments is created on each call.
        DialogFragment filterSelectorSheet = new DisplayStationFilterSheet();

        FragmentManager fragmentManager = this.widget.fragmentManager;
        // Throws, showing nothing, while the widget's fragmentManager is null.
        if (fragmentManager == null) {
            ob.l_2.l("fragmentManager");
            throw null;
        }
        // ShowOperatorSheet uses this same tag.
        filterSelectorSheet.show(fragmentManager, "FilterSelectorBottomSheetDialog");
        return ab.B_2.a;
    }

}
