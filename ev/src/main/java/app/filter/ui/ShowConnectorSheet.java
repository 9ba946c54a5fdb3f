package app.filter.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.filter.connector.FilterBottomSheetFragment;

import com.ixnelio.widget.filter.FilterWidget;

public final class ShowConnectorSheet extends ob.m_2 implements nb.a_2 {

    public final FilterWidget widget;

    public ShowConnectorSheet(FilterWidget connectorSheet) {
        super(0);
        this.widget = connectorSheet;
    }

    @Override
    public final Object invoke() {
        // A new sheet with no arguments is created on every call.
        DialogFragment connectorFilter = new FilterBottomSheetFragment();

        FragmentManager fragmentManager = this.widget.fragmentManager;
        // If the widget's fragmentManager has not been set, this ends in an exception and shows
        // nothing.
        if (fragmentManager == null) {
            ob.l_2.l("fragmentManager");
            throw null;
        }
        connectorFilter.show(fragmentManager, "FilterConnectorBottomSheetDialog");
        return ab.B_2.a;
    }

}
